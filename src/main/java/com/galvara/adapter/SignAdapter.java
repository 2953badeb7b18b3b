/*
 * Builds sign-in calendar cells from SignBeans and checks them against a separately supplied list
 * of sign-in records to mark which days were signed and at what time. convert first resets each
 * recycled cell. It then looks for a record whose creation time contains the cell's date, copies
 * the parsed date, day and time back into the item, and styles the cell for today and for signed
 * days. The static helpers parse strings with SimpleDateFormat, and compareDate orders two
 * yyyy-MM-dd strings. setListData only swaps the list, so cells change when they are next bound.
 */
package com.galvara.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.R;
import com.galvara.model.SignBeans;
import com.galvara.model.userSignInList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SignBeans, BaseViewHolder> {
    private String currentTime;
    private List<userSignInList> listData;

    public List<userSignInList> getListData() {
        return listData;
    }

    public void setListData(List<userSignInList> listData) {
        this.listData = listData;
    }

    public SignAdapter(int layoutResId, @Nullable List<SignBeans> data, String currentTime, List<userSignInList> userSignInList) {
        super(layoutResId, data);
        listData = userSignInList;
        this.currentTime = currentTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBeans item) {
        // Filler items keep their space in the layout but are hidden.
        if (item.getFill()) {
            helper.getView(R.id.item).setVisibility(View.INVISIBLE);
            Log.e("position", "占位:" + helper.getLayoutPosition());
        } else {
            helper.getView(R.id.item).setVisibility(View.VISIBLE);
        }
        // Cells are recycled, so colour, background and time are cleared first; otherwise a
        // previous cell's highlight would carry over.
        TextView date = (TextView) helper.getView(R.id.date);
        date.setTextColor(mContext.getResources().getColor(R.color.black_333));
        date.setBackground(null);
        helper.setText(R.id.time, "");
        if (listData != null) {
            for (int i = 0; i < listData.size(); i++) {
                // The first record whose createTime text contains this item's date wins. The loop
                // breaks after it, so later records for the same day are ignored.
                if (listData.get(i).getCreateTime().contains(item.getData())) {
                    Date dateTime=null;
                    try {
                        dateTime= stringToDate(listData.get(i).getCreateTime(),"yyyy-MM-dd HH:mm:ss");
                        // A record stamped 08:30:15 sets time to "08:30" and dataStr to its
                        // two-digit day. The item keeps these values on later binds.
                        item.setData(new SimpleDateFormat("yyyy-MM-dd").format(dateTime));
                        item.setDataStr(new SimpleDateFormat("dd").format(dateTime));
                        item.setTime(new SimpleDateFormat("HH:mm").format(dateTime));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                }

            }
        }
        date.setText(item.getDataStr());
        //处理当天和已打卡
        Date today = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");

        // Today's style is applied first, so a signed-in today is overridden by the signed style
        // below.
        if (item.getData().equals(fmt.format(today))){
            date.setBackground(mContext.getResources().getDrawable(R.drawable.bg_sign_text3));
            date.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        if (item.getTime()!=null&&!item.getTime().isEmpty()){
            helper.setText(R.id.time, item.getTime());
            date.setBackground(mContext.getResources().getDrawable(R.drawable.bg_sign_text1));
            date.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }
    /**
     * Throws ParseException when the argument is not in yyyy-MM-dd form. The day bounds are
     * rebuilt from today's formatted date string.
     */
    public static boolean isToday(String date1Str) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = dateFormat.parse(date1Str);
        Date todayDate = new Date(System.currentTimeMillis());

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = fmt.format(todayDate);
        nowDate = nowDate.substring(0, 10);
        String start = nowDate + " 00:00:00";
        String end = nowDate + " 23:59:59";

        Date dayStart = null;
        Date dayEnd = null;

        try {
            SimpleDateFormat bounds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dayStart = bounds.parse(start);
            dayEnd = bounds.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // date1 is the midnight that starts its day, so today's equals the start bound.
        return !date1.before(dayStart) && date1.before(dayEnd);
    }
    public static Date stringToDate(String strTime,String formatType)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime);
    }
    /**
     * Returns true only when date1 is strictly earlier than date2; equal dates or an unparsable
     * string give false.
     */
    public  boolean compareDate(String date1,String date2){
        boolean flag =false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date first= null;
        Date second= null;
        try {
            first = sdf.parse(date1);
            second = sdf.parse(date2);
            if (first.before(second)) {
                flag =true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }
}
