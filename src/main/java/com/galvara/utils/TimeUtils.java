package com.galvara.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String getTime(String s){
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd");
        Date time;
        String t = null;
        try {
            time = (Date) format.parse(s);
            t = String.valueOf(time.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static String getTime1(String s){
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM");
        Date time;
        String t = null;
        try {
            time = (Date) format.parse(s);
            t = String.valueOf(time.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }
    public static String getStrTime(String cc_time) {
        String re_StrTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.parseLong(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }

    public static String getStrTime1(String cc_time) {
        String re_StrTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        long lcc_time = Long.parseLong(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }
}
