/*
 * Lists transfer records (ProfitBeans) within a start and end date, loading them page by page.
 * Both dates are "yyyy-MM-dd" strings. By default they run from day 1 of the current month to
 * today, and they can be changed with two date-picker dialogs that check the order of the dates.
 * Every request calls incomeDetails with the current page, start_time and end_time. A refresh or
 * an accepted date resets the list to page 0; load-more moves to the next page until a short page
 * turns isMore off. onCompleteData replaces the data for page 0 and appends it for later pages. On
 * failure it steps the page back.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.galvara.R;
import com.galvara.net.API;
import com.galvara.shopview.ProfitBeans;
import com.gyf.barlibrary.ImmersionBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 账户明细-->转账记录
 */
public class WithdrawalRecordActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_MyOrderActivity)
    TextView tvTitleMyOrderActivity;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Always formatted as "yyyy-MM-dd". They are sent to the API as-is and compared with
     * timeCompare when a new date is picked.
     */
    private String start_time, end_time;
    /**
     * Zero-based page index. When the reply arrives, page 0 means replace the data and any other
     * value means append.
     */
    private int page = 0;
    /**
     * Cleared when a page returns fewer than 10 rows. Refresh and each accepted date set it back
     * to true.
     */
    private boolean isMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        // calendar.set(Calendar.DATE, 1) keeps the current month and year and moves only the day,
        // so the default range starts on day 1 of this month and ends today.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        start_time = dateFormat.format(calendar.getTime());
        end_time = dateFormat.format(new Date(System.currentTimeMillis()));
        startTime.setText(start_time);
        endTime.setText(end_time);
        imgBack.setOnClickListener(v -> finishAnim());
        initRecycler();
    }

    private void initRecycler() {
        loadingDialog.show();
        recycler.setAdapter(R.layout.item_account_recycler, (position, holder, item) -> {
            ProfitBeans bean = (ProfitBeans) item;
            // Row text shows the amount with a 元 suffix, the creation time, and the bank name
            // followed by the last four characters of the credit number. For example, a number
            // ending 1234 gives "Name(1234)", and the substring needs a number at least four
            // characters long.
            holder.setText(R.id.trxAmt, bean.getAmountMoney() + "元");//金额
            //time
            holder.setText(R.id.createTime, bean.getCreateTime());
            //银行卡名字加尾号
            holder.setText(R.id.bankName, bean.getBankName() + "(" + bean.getCreditNumber().substring(bean.getCreditNumber().length() - 4) + ")");
            // Only the order status values "0" to "3" get a label; any other value leaves the
            // status view untouched.
            switch (bean.getOrderStatus()) {
                case "0":
                    holder.setText(R.id.status, "清算中");
                    break;
                case "1":
                    holder.setText(R.id.status, "清算成功");
                    break;
                case "2":
                    holder.setText(R.id.status, "清算失败");
                    break;
                case "3":
                    holder.setText(R.id.status, "审核驳回");
                    break;
            }
        });

        // A refresh starts the range over from page 0 and allows loading more again.
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isMore = true;
                page = 0;
                new API(WithdrawalRecordActivity.this, ProfitBeans.getClassType()).incomeDetails(page, start_time, end_time);

                loadingDialog.show();

            }

            @Override
            public void onLoadMore() {
                // Once a short page has been seen, further load-more calls return without sending
                // a request.
                if (!isMore) {
                    return;
                }
                // The page is advanced before the request is sent. The failure path in
                // onCompleteData steps it back, so a retry asks for the same page.
                page++;
                new API(WithdrawalRecordActivity.this, ProfitBeans.getClassType()).incomeDetails(page, start_time, end_time);
                loadingDialog.show();
            }
        });
        recycler.setRefreshing(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        switch (requestCode) {
            case 100164:
                // Only this request code stops the refresh indicator.
                recycler.setRefreshing(false);
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    List<ProfitBeans> listData = base.getListData();
                    List<ProfitBeans> list = new ArrayList<>();
                    list.clear();
                    list.addAll(listData);
                    // The page size is treated as 10. For example, 7 rows sets isMore to false.
                    // Exactly 10 rows keeps it true, so the next load-more still sends a request,
                    // and if that returns 0 rows it clears the flag then.
                    if (list.size() < 10) {
                        isMore = false;
                    }
                    // Only page 0 replaces the data and switches between the empty placeholder and
                    // the list. Later pages append and leave the visibility as it is.
                    if (page == 0) {
                        recycler.setData(list);
                        if (list.size() == 0) {
                            linear.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        } else {
                            linear.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recycler.addData(list);
                    }

                } else {
                    closeLoadingDialog();
                    // Undoes the increment from onLoadMore; the guard keeps page from going below
                    // 0 on a failed first page.
                    if (page > 0) page--;
                    initReturnBack(base.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Formats epoch milliseconds with the given pattern in the default time zone. The pickers use
     * it to turn the chosen Date into "yyyy-MM-dd".
     */
    public static String getDateToString(long time, String format) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

    /**
     * ButterKnife wires this method only to the two date views; the back image gets its listener
     * in initView.
     */
    @OnClick({R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.end_time:
                // When no start date is set, the picked end date is accepted directly. Otherwise
                // it is rejected only if the start is later than the pick. For example, start on
                // day 10 and a pick of day 5 gives timeCompare 1 and shows a toast, while picking
                // the same day gives 2 and is accepted.
                Dialog endDialog = new TimePickerBuilder(WithdrawalRecordActivity.this, (date, v) -> {
                    // 选中事件回调
                    Log.e("select_time", "pvTime onTimeSelect:" + date.getTime());
                    if (start_time == null || start_time.isEmpty()) {
                        end_time = (getDateToString(date.getTime(), "yyyy-MM-dd"));
                        endTime.setText(end_time);
                        isMore = true;
                        page = 0;
                        new API(WithdrawalRecordActivity.this, ProfitBeans.getClassType()).incomeDetails(page, start_time, end_time);

                        loadingDialog.show();
                    } else {
                        // A result of 0, meaning a parse failure, is not 1, so that case also
                        // accepts the pick.
                        if (timeCompare(start_time, getDateToString(date.getTime(), "yyyy-MM-dd")) == 1) {
                            showToast("结束时间不可小于开始时间");
                        } else {
                            end_time = (getDateToString(date.getTime(), "yyyy-MM-dd"));
                            endTime.setText(end_time);
                            isMore = true;
                            page = 0;
                            new API(WithdrawalRecordActivity.this, ProfitBeans.getClassType()).incomeDetails(page, start_time, end_time);

                            loadingDialog.show();
                        }
                    }

                })
                        .setTimeSelectChangeListener(date -> Log.i("select_time", "pvTime onTimeSelectChanged:" + date.getTime())).setTitleText("时间选择").setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.hometextcolor))//取消按钮文字颜色
                        .setContentTextSize(18)
                        .setType(new boolean[]{true, true, true, false, false, false}).isDialog(true)//是否显示为对话框样式
                        .build().getDialog();

                // requireNonNull throws NullPointerException if the dialog has no window.
                // Otherwise the picker is placed at the bottom with a transparent window
                // background.
                Objects.requireNonNull(endDialog.getWindow()).setGravity(Gravity.BOTTOM);
                endDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                endDialog.show();
                break;
            case R.id.img_back:
                finishAnim();
                break;
            case R.id.start_time:

                // Mirror of the end-date picker. The picked day becomes date1 and end_time becomes
                // date2, so a pick later than the current end date is rejected with the same
                // toast.
                Dialog startDialog = new TimePickerBuilder(WithdrawalRecordActivity.this, (date, v) -> {
                    // 选中事件回调
                    Log.e("select_time", "pvTime onTimeSelect:" + date.getTime());

                    if (end_time == null || end_time.isEmpty()) {
                        start_time = (getDateToString(date.getTime(), "yyyy-MM-dd"));
                        startTime.setText(start_time);
                        isMore = true;
                        page = 0;
                        new API(WithdrawalRecordActivity.this, ProfitBeans.getClassType()).incomeDetails(page, start_time, end_time);

                        loadingDialog.show();
                    } else {
                        // Any result other than 1 is accepted, which includes equal days (2) and a
                        // parse failure (0).
                        if (timeCompare(getDateToString(date.getTime(), "yyyy-MM-dd"), end_time) == 1) {
                            showToast("结束时间不可小于开始时间");
                        } else {
                            start_time = (getDateToString(date.getTime(), "yyyy-MM-dd"));
                            startTime.setText(start_time);
                            isMore = true;
                            page = 0;
                            new API(WithdrawalRecordActivity.this, ProfitBeans.getClassType()).incomeDetails(page, start_time, end_time);
                            loadingDialog.show();
                        }
                    }

                }).setTimeSelectChangeListener(date -> Log.i("select_time", "pvTime onTimeSelectChanged:" + date.getTime()))
                        .setTitleText("时间选择").setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.hometextcolor))//取消按钮文字颜色
                        .setContentTextSize(18)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isDialog(true)//是否显示为对话框样式
                        .build().getDialog();

                Objects.requireNonNull(startDialog.getWindow()).setGravity(Gravity.BOTTOM);
                startDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                startDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 比较两个时间的大小
     *
     * @param date1 时间1
     * @param date2 时间2
     * @return int 1：时间1大于时间2
     * 2：时间1等于时间2
     * 3：时间1小于时间2
     * 0：解析失败
     */
    public static int timeCompare(String date1, String date2) {
        // Both strings are parsed with the same pattern and compared by epoch milliseconds. The
        // result is 1 when date1 is later and 3 when it is earlier. For example, day 10 against
        // day 5 of the same month gives 1.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt2.getTime() < dt1.getTime()) {
                return 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                return 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                return 3;
            } else {
                return 0;
            }
        } catch (Exception exception) {

        }
        // Reached when either string fails to parse, since the caught exception leaves the try
        // block without returning.
        return 0;
    }
}
