/*
 * Shows a two-month calendar starting at the current month and returns the chosen dates to the
 * calling screen as an activity result. initView reads the "type" and optional "time" extras and
 * sets the picker to one day (types 10006 and 10007) or 2 to 25 days (other types). It registers a
 * callback that rebuilds list as yyyy-MM-dd strings, rejecting days more than 25 days ahead and,
 * when time is given, days on the wrong side of it. onViewClicked reads list on confirm and sets
 * result code 20003, 20006 or 20007 to match the type.
 */
package com.galvara.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.tao.time.calendar.DatePickerController;
import com.tao.time.calendar.DayPickerView;
import com.tao.time.calendar.SimpleMonthAdapter;

import crossoverone.statuslib.StatusUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 日期选择界面
 */
public class DateSelectionActivity extends BaseActivity {
    
    @BindView(R.id.daypickeview_DateSelection_Activity)
    DayPickerView daypickeview;


    /**
     * Read from the "type" extra in initView, defaulting to 0; confirming sets a result only for
     * 10003, 10006 and 10007.
     */
    private int type = 0;////交易类型（10003：消费， 10006:设置消费日， 10007:设置还款日，当交易类型为消费日或者还款日时，选择日期为单选）
    /**
     * The accepted selection as yyyy-MM-dd strings, emptied and rebuilt on every picker callback
     * and read when the user confirms.
     */
    List<String> list = new ArrayList<>();
    /**
     * Comes from the "time" extra and may be null; when null or empty the ordering check is
     * skipped, and if it does not parse as yyyy-MM-dd the day is kept without that check.
     */
    private String time;///用于判断消费日与还款日先后的对比日期



    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_selection;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);//状态栏的背景色改为白色
        StatusUtil.setSystemStatus(this, true, true);//状态栏字体颜色改为黑色
        type = getIntent().getIntExtra("type", 0);
        time = getIntent().getStringExtra("time");
        DayPickerView.DataModel model = new DayPickerView.DataModel();
        Calendar calendar = Calendar.getInstance();

        model.yearStart = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so January is 0; the picker opens on the current month
        // of the current year.
        model.monthStart = calendar.get(Calendar.MONTH);
        model.monthCount = 2;//显示的月数
        if(type==10006 || type==10007){
            model.leastDaysNum=1;//最少选择天数
            model.mostDaysNum=1;//最多选择天数
            model.mTimeType=DayPickerView.DataModel.TYPE.TYPE_DAY_NUMBER;
        }else{
            model.leastDaysNum=2;//最少选择天数
            model.mostDaysNum=25;//最多选择天数
            model.mTimeType=DayPickerView.DataModel.TYPE.TYPE_MULTI;
        }

        model.isToDayOperation=false;//设置不可选择当日日期
        model.numberOfDays=2;
        daypickeview.setParameter(model, new DatePickerController() {
            @Override
            public void onDateSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {

                Log.i("aaa", "111选择时间="+selectedDays);
                // The picker passes its whole current selection each time, so list is rebuilt from
                // scratch rather than appended to.
                list.clear();
                for(int i=0;i<selectedDays.size();i++){
                SimpleMonthAdapter.CalendarDay daySelect= selectedDays.get(i);
                String month;
                String day;
                // The picker's month is zero-based: month 8 becomes "09", while month 9 (October)
                // becomes "10" and needs no padding.
                if(daySelect.month<9){
                     month="0"+(daySelect.month+1);
                }else {
                    month=""+(daySelect.month+1);
                }
                if(daySelect.day<10){
                 day="0"+daySelect.day;
                }else{
                  day=""+daySelect.day;
                }


                String selectedDate=daySelect.year+"-"+month+"-"+day;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // Formatting now and parsing it back gives midnight today, so the difference
                    // below counts whole calendar days and is not skewed by the time of day.
                    String todayDate = sdf.format(new Date(System.currentTimeMillis()));
                    Date date = null;
                    Date today = null;
                    try {
                        today = sdf.parse(todayDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (!TextUtils.isEmpty(selectedDate)) {
                            date = sdf.parse(selectedDate);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    GregorianCalendar todayCalendar = new GregorianCalendar();
                    GregorianCalendar selectedCalendar = new GregorianCalendar();
                    todayCalendar.setTime(today);
                    if(date!=null){
                        selectedCalendar.setTime(date);
                    }
                    long days ;
                    if(date==null) {
                        // If the selected date did not parse, days falls back to today's count of
                        // days since the epoch, which is far above 25.
                        days = todayCalendar.getTimeInMillis() / (24 * 60 * 60 * 1000);
                    }else{
                        // Both dates are at midnight, so integer division gives the day gap: a day
                        // 30 days after today gives 30 and is rejected below, while one 25 days
                        // after gives 25 and is kept.
                        days =(selectedCalendar.getTimeInMillis() - todayCalendar.getTimeInMillis())/ (24 * 60 * 60 * 1000);
                    }

                    // The 25-day limit is checked per selected day and does not apply to 10006. On
                    // rejection the caller's list and the days kept so far are cleared and the method
                    // returns, so later days are neither checked nor added.
                    if(days>25 && type!=10006){
                        selectedDays.clear();
                        list.clear();
                        initReturnBack("还款周期不能超过25天");
                        return;
                    }
                    if(time!=null && !time.isEmpty()) {
                        if (type == 10006) {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            Date beginDate = null;
                            try {
                                beginDate = formatter.parse(selectedDate);
                                Date endDate = formatter.parse(time);
                                // For type 10006 the selected day must not fall after time; the
                                // same day passes, because only a strictly later date is rejected.
                                if (beginDate.getTime() > endDate.getTime()) {/////结束时间小于开始时间
                                    selectedDays.clear();
                                    list.clear();
                                    initReturnBack("消费日须在还款日之前");
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        } else if (type == 10007) {/////还款日可以和消费日处于同一天
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            Date beginDate = null;
                            try {
                                beginDate = formatter.parse(time);
                                Date endDate = formatter.parse(selectedDate);
                                // In single-select mode list was cleared at the top of the
                                // callback, so returning here leaves it empty and confirm reports
                                // that no day is chosen; selectedDays is left as the picker passed
                                // it.
                                if (beginDate.getTime() > endDate.getTime()) {/////结束时间小于开始时间
                                    initReturnBack("还款日须在消费日之后才");
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    // Only days that pass every check reach list.
                    list.add(selectedDate);


                }

            }

            @Override
            public void alertSelected(int selected) {
                Log.i("aaa", "错误代号="+selected);
                initReturnBack("错误信息:不可选当前日期");
            }
        });
    }
    

    
    @OnClick({R.id.img_back_DateSelection_Activity,  R.id.tv_Determine_DateSelection_Activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_back_DateSelection_Activity:
                // Back calls onBackKey and then closes with the activity's animation without
                // setting a result.
                onBackKey();
                finishAnim();
                break;
            case R.id.tv_Determine_DateSelection_Activity:
                // Confirming with no accepted day shows a prompt and keeps the screen open with no
                // result set.
                if(list == null || list.equals("")) {
                    initReturnBack("至少选择一天");
                    return;
                }
                if(list.size()==0){
                    initReturnBack("至少选择一天");
                    return;
                }
                switch (type){
                    case 10003://消费
                        Intent intent = new Intent();
                        // The whole list goes back under "date"; the cast holds because the field
                        // is an ArrayList, which is Serializable.
                        intent.putExtra("date", (Serializable) list);
                        setResult(20003, intent);
                        finishAnim();
                        break;
                    case 10006://设置消费日
                        Intent intent6 = new Intent();
                        Log.e("data",list.get(0));
                        // Single-select types return only the first string, since at most one day
                        // is kept for them.
                        intent6.putExtra("date", list.get(0));
                        setResult(20006, intent6);
                        finishAnim();
                        break;
                    case 10007://设置还款日
                        Intent intent7 = new Intent();
                        Log.e("data",list.get(0));
                        intent7.putExtra("date", list.get(0));
                        setResult(20007, intent7);
                        finishAnim();
                        break;

                }
                break;
            }
    }


}
