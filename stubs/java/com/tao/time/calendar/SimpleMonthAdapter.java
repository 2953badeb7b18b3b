// Stand-in for the calendar library's SimpleMonthAdapter (com.tao.time.calendar): one month grid per row; taps go to the controller.
package com.tao.time.calendar;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {
    private static final int ALERT_TODAY = 1;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Context context;
    private final DayPickerView.DataModel model;
    private final DatePickerController controller;
    private final List<CalendarDay> selectedDays = new ArrayList<>();
    private final CalendarDay today;

    public SimpleMonthAdapter(Context context, DayPickerView.DataModel model, DatePickerController controller) {
        this.context = context;
        this.model = model;
        this.controller = controller;
        Calendar now = Calendar.getInstance();
        today = new CalendarDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public int getItemCount() {
        return Math.max(1, model.monthCount);
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(context);
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(month);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        LinearLayout month = (LinearLayout) holder.itemView;
        month.removeAllViews();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(model.yearStart, model.monthStart, 1);
        c.add(Calendar.MONTH, position);
        int year = c.get(Calendar.YEAR);
        int monthOfYear = c.get(Calendar.MONTH);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int blank = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;

        TextView title = cell(year + "年" + (monthOfYear + 1) + "月", Color.BLACK);
        title.setPadding(0, dp(12), 0, dp(12));
        month.addView(title);
        LinearLayout row = row(month);
        for (String w : WEEK) {
            row.addView(cell(w, Color.parseColor("#999999")), weight());
        }
        row = row(month);
        for (int i = 0; i < blank; i++) {
            row.addView(cell("", Color.BLACK), weight());
        }
        for (int d = 1; d <= days; d++) {
            if ((blank + d - 1) % 7 == 0 && d > 1) {
                row = row(month);
            }
            final CalendarDay day = new CalendarDay(year, monthOfYear, d);
            int order = compare(day, today);
            TextView cell = cell(String.valueOf(d), Color.BLACK);
            if (order < 0) {
                cell.setTextColor(Color.parseColor("#CCCCCC"));
            } else if (order == 0 && !model.isToDayOperation) {
                cell.setTextColor(Color.parseColor("#CCCCCC"));
                cell.setOnClickListener(v -> controller.alertSelected(ALERT_TODAY));
            } else {
                if (selectedDays.contains(day)) {
                    cell.setBackgroundColor(Color.parseColor("#E53935"));
                    cell.setTextColor(Color.WHITE);
                }
                cell.setOnClickListener(v -> toggle(day));
            }
            row.addView(cell, weight());
        }
        while (row.getChildCount() < 7) {
            row.addView(cell("", Color.BLACK), weight());
        }
    }

    // Single-day mode replaces the choice; multi mode adds or removes up to mostDaysNum days.
    private void toggle(CalendarDay day) {
        if (selectedDays.contains(day)) {
            selectedDays.remove(day);
        } else if (model.mTimeType == DayPickerView.DataModel.TYPE.TYPE_DAY_NUMBER || model.mostDaysNum <= 1) {
            selectedDays.clear();
            selectedDays.add(day);
        } else if (selectedDays.size() < model.mostDaysNum) {
            selectedDays.add(day);
            Collections.sort(selectedDays, SimpleMonthAdapter::compare);
        } else {
            return;
        }
        controller.onDateSelected(selectedDays);
        notifyDataSetChanged();
    }

    private static int compare(CalendarDay a, CalendarDay b) {
        if (a.year != b.year) {
            return a.year < b.year ? -1 : 1;
        }
        if (a.month != b.month) {
            return a.month < b.month ? -1 : 1;
        }
        return Integer.compare(a.day, b.day);
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private LinearLayout row(LinearLayout month) {
        LinearLayout row = new LinearLayout(context);
        month.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        return row;
    }

    private LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    }

    private TextView cell(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(LinearLayout itemView) {
            super(itemView);
        }
    }

    public static class CalendarDay {
        public int year;
        // 0-based, as Calendar.MONTH
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CalendarDay && compare(this, (CalendarDay) o) == 0;
        }

        @Override
        public int hashCode() {
            return (year * 12 + month) * 31 + day;
        }

        @Override
        public String toString() {
            return "CalendarDay{" + year + "-" + (month + 1) + "-" + day + "}";
        }
    }
}
