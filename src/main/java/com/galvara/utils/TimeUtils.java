/*
 * Converts between date text and epoch milliseconds, with the milliseconds carried as strings. It
 * uses the default time zone and locale, and makes a new formatter on each call.
 */
package com.galvara.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String getTime(String s){
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd");
        String t = null;
        try {
            // The result is midnight at the start of the parsed day in local time. A
            // ParseException is printed and leaves null as the result.
            t = String.valueOf(format.parse(s).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static String getMonthTime(String s){
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM");
        String t = null;
        try {
            // Only year and month are parsed, so the result is the first day of that month at
            // local midnight.
            t = String.valueOf(format.parse(s).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }
    public static String getStrTime(String millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Long.parseLong throws NumberFormatException if millis is not a plain integer string.
        return sdf.format(new Date(Long.parseLong(millis)));
    }

    public static String getStrMonthTime(String millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(new Date(Long.parseLong(millis)));
    }
}
