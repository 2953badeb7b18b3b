package com.galvara.utils;

/**
 * Reports whether at least minInterval milliseconds have passed since the previous call, from any
 * caller. Every call, including refused ones, resets the clock.
 */
public class UtilsDwon {
    private static long lastClickTime;
    private final static int MIN_CLICK_DELAY_TIME = 1000;

    public static boolean canClick(long minInterval) {
        long currentTime = System.currentTimeMillis();
        boolean flag = (currentTime - lastClickTime) >= minInterval;

        lastClickTime = currentTime;
        return flag;

    }
}
