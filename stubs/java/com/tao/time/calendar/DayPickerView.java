// Stand-in for the calendar library's DayPickerView (com.tao.time.calendar): a scrolling list of month grids.
package com.tao.time.calendar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DayPickerView extends RecyclerView {

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setParameter(DataModel model, DatePickerController controller) {
        setAdapter(new SimpleMonthAdapter(getContext(), model, controller));
    }

    public static class DataModel {
        public enum TYPE { TYPE_DAY_NUMBER, TYPE_MULTI }

        public int yearStart;
        // 0-based, as Calendar.MONTH
        public int monthStart;
        public int monthCount;
        public int leastDaysNum;
        public int mostDaysNum;
        public TYPE mTimeType;
        // false: today cannot be picked
        public boolean isToDayOperation;
        public int numberOfDays;
    }
}
