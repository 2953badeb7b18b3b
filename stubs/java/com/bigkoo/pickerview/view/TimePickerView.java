// Stand-in for Android-PickerView's TimePickerView: year, month and day wheels, today first.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;
    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    // type: which of year, month, day (hour, minute, second are not offered) are shown.
    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener, String title,
                          int cancelColor, int submitColor, int textSizeSp, boolean[] type) {
        // The library builds this view through TimePickerBuilder; this stub takes its settings as
        // arguments and passes 0 for the title and center text colors.
        super(context, title, 0, 0, 0, cancelColor, submitColor, textSizeSp, 0);
        this.listener = listener;
        this.changeListener = changeListener;
        Calendar today = Calendar.getInstance();
        year = addWheel();
        month = addWheel();
        day = addWheel();
        List<String> years = new ArrayList<>();
        for (int y = FIRST_YEAR; y <= LAST_YEAR; y++) {
            years.add(y + "年");
        }
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        fill(year, years, today.get(Calendar.YEAR) - FIRST_YEAR);
        fill(month, months, today.get(Calendar.MONTH));
        fillDays(today.get(Calendar.DAY_OF_MONTH) - 1);
        NumberPicker[] wheels = {year, month, day};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(type == null || (i < type.length && type[i]) ? View.VISIBLE : View.GONE);
        }
        NumberPicker.OnValueChangeListener dateChanged = (picker, oldVal, newVal) -> {
            if (picker != day) {
                fillDays(day.getValue());
            }
            if (this.changeListener != null) {
                this.changeListener.onTimeSelectChanged(date());
            }
        };
        year.setOnValueChangedListener(dateChanged);
        month.setOnValueChangedListener(dateChanged);
        day.setOnValueChangedListener(dateChanged);
    }

    private void fillDays(int value) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(FIRST_YEAR + year.getValue(), month.getValue(), 1);
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.add(d + "日");
        }
        fill(day, days, value);
    }

    private Date date() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(FIRST_YEAR + year.getValue(), month.getValue(), day.getValue() + 1);
        return c.getTime();
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onTimeSelect(date(), v);
        }
    }
}
