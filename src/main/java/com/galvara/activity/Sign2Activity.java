/*
 * Builds a month calendar of sign-in days and lets the user sign in for today. initView asks the
 * server for today's sign-in list, fills dataList with blank leading cells plus one SignBeans per
 * day of the current month, and hands the list to SignAdapter. onCompleteData then pushes each
 * returned list into the adapter and shows its size as the sign-in count. The signIn flag is read
 * from the Intent and set to "1" after a successful sign-in; it decides the button text and
 * whether a tap sends a request.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.adapter.SignAdapter;
import com.galvara.model.SignBeans;
import com.galvara.model.userSignInList;
import com.galvara.net.API;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Sign2Activity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.sign_num)
    TextView signNum;
    @BindView(R.id.btn_sign)
    TextView btnSign;
    private SignAdapter adapter;
    private String signIn;
    ArrayList<SignBeans> dataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only Lollipop and newer enable isImmersion, and the flag is set before super.onCreate
        // runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isImmersion = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign2;
    }

    @Override
    protected void initView() {
        //获取当前时间
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(date);
        new API(this, userSignInList.getClassType()).userSignInList(time);
        // This first fill is only there so that dataList.get(0) holds the first day of the month;
        // the list is cleared right after.
        initTime();
        int firstWeekday = 0;
        try {
            // The string was built by initTime with the same pattern, so parsing normally
            // succeeds; if it fails, firstWeekday stays 0 and no padding is added.
            Date firstDay = stringToDate(dataList.get(0).getData(), "yyyy-MM-dd");
            //获取当前月第一天星期数
            firstWeekday = getWeek(firstDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dataList.clear();
        // getWeek gives 0 for Sunday through 6 for Saturday, and the grid starts on Monday, so
        // (firstWeekday + 6) % 7 blanks are added. A month starting on Wednesday (3) gets two, one
        // starting on Monday (1) gets none, and one starting on Sunday (0) gets six.
        if (firstWeekday != 1) {
            for (int z = 1; z <= (firstWeekday + 6) % 7; z++) {
                SignBeans blank = new SignBeans("", "", "", "", true);
                dataList.add(blank);
            }
        }
        //填充当前月的每一天
        initTime();
        // At this point dataList holds the padding followed by the days appended by the second
        // initTime call; today's yyyy-MM-dd string is passed to the adapter as well.
        adapter = new SignAdapter(R.layout.item_sign, dataList, time, null);
        recycler.setAdapter(adapter);

        signIn = getIntent().getStringExtra("signIn");
        // The Intent must carry a "signIn" extra; "0" means not yet signed, and any other value is
        // shown as signed.
        if (signIn.equals("0")) {
            btnSign.setText("立即签到");
        } else {
            btnSign.setText("已签到");
        }

        // signIn is read at tap time, so once a success sets it to "1", taps only show the repeat
        // warning.
        btnSign.setOnClickListener(v -> {
            if (signIn.equals("0")) {
                new API(this, Base.getClassType()).userSign();
            } else {
                showToast("无法重复签到!");
            }
        });
    }

    /**
     * Appends without clearing: each call adds one bean per day of the current month and writes
     * yyyy-MM into textTime.
     */
    private void initTime() {
        Date date = new Date();
        //获取当前年月
        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("yyyy-MM");
        String monthTime = simpleDateFormatMonth.format(date);
        textTime.setText(monthTime);
        //获取当前年
        SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy");
        String yearTime = simpleDateFormatYear.format(date);
        //获取当前月
        SimpleDateFormat simpleDateFormatMon = new SimpleDateFormat("MM");
        String month = simpleDateFormatMon.format(date);
        //获取当前月天数
        int monthOfDay = getMonthOfDay(Integer.parseInt(yearTime), Integer.parseInt(month));
        for (int i = 1; i <= monthOfDay; i++) {
            // Days below 10 get a leading zero so that each string fits yyyy-MM-dd: day 5 becomes
            // yyyy-MM-05 and day 12 becomes yyyy-MM-12.
            if (i<10){
                SignBeans day = new SignBeans(i + "", simpleDateFormatYear.format(date) + "-"
                        + simpleDateFormatMon.format(date) + "-0" + i, null,
                        "0", false);
                dataList.add(day);
            }else {
                SignBeans day = new SignBeans(i + "", simpleDateFormatYear.format(date) + "-"
                        + simpleDateFormatMon.format(date) + "-" + i, null,
                        "0", false);
                dataList.add(day);
            }
        }
    }

    public static Date stringToDate(String strTime, String formatType)
          throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime);

    }


    /**
     * 得到星期几
     *
     * @param date 日期
     * @return 0星期天 1星期一...6星期六
     */
    public static int getWeek(Date date) {
        Calendar cd = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the 0 to 6
        // range in the doc comment.
        cd.setTime(date);
        // 获取星期
        return cd.get(Calendar.DAY_OF_WEEK) - 1;
    }


    /**
     * 获取某年某月份有多少天
     *
     * @param year  年
     * @param month 月
     * @return 天数，月份无效时为0
     */
    public static int getMonthOfDay(int year, int month) {
        // Each switch overrides the one before it. 1996 gets true from %4. 1900 is reset to false
        // by %100, and 1900 %400 is 300, so it stays false. 2000 passes %400 and ends true, giving
        // February 29 days.
        boolean leapYear = false;
        //当这一年可以整除4，是闰年。闰年的二月份是29天。
        //当这一年可以整除100,又不是闰年.
        //当这一年可以被整除400,是闰年.
        switch (year % 4) {
            case 0:
                leapYear = true;
                break;
            default:
                leapYear = false;
                break;
        }
        switch (year % 100) {
            case 0:
                leapYear = false;
                break;
            default:
        }
        switch (year % 400) {
            case 0:
                leapYear = true;
                break;
            default:
        }
        int days = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                if (leapYear) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
            // Months outside 1 to 12 leave days at 0.
            default:
                break;
        }
        return days;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(Base baseModel, int requestCode) {
        super.onCompleteData(baseModel, requestCode);
        String code = baseModel.getCode();
        String msg = baseModel.getMsg();
        List listData = baseModel.getListData();
        closeLoadingDialog();
        switch (requestCode) {
            // 签到记录列表
            case 100179:
                // Code "0" means success; any other code sends msg to initReturnBack and leaves
                // the adapter as it was.
                if (code.equals("0")) {
                    adapter.setListData(listData);
                    adapter.notifyDataSetChanged();
                    if (listData == null) {
                        signNum.setText("0");
                    } else {
                        signNum.setText(listData.size() + "");
                    }
                } else {
                    initReturnBack(msg);
                }
                break;
            // 签到
            case 100168:
                if (code.equals("0")) {
                    List signInList = baseModel.getListData();
                    signIn = "1";
                    showToast("签到成功");
                    btnSign.setText("已签到");
                    // An empty or missing list in the sign-in reply triggers a fresh list request
                    // for today instead of updating the adapter; until that reply arrives, the
                    // count shows 0.
                    if (signInList == null || signInList.size() == 0) {
                        //获取当前时间
                        Date date = new Date();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String time = simpleDateFormat.format(date);
                        new API(this, userSignInList.getClassType()).userSignInList(time);
                    } else {
                        adapter.setListData(signInList);
                        adapter.notifyDataSetChanged();
                    }
                    if (signInList == null) {
                        signNum.setText("0");
                    } else {
                        signNum.setText(signInList.size() + "");
                    }
                } else {
                    initReturnBack(msg);
                }
                break;
            default:
                break;
        }
    }
}
