// Stand-in for the calendar library's DatePickerController (com.tao.time.calendar).
package com.tao.time.calendar;

import java.util.List;

public interface DatePickerController {
    void onDateSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    void alertSelected(int selected);
}
