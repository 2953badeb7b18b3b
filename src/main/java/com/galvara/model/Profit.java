/*
 * Groups profit figures for one time value: two double amounts plus tax revenue, integral and time
 * strings. Gson reads it through the Base<Profit> type from getClassType.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class Profit implements Serializable {
    /**
     * A double, so a missing key leaves 0.0, and sums such as 0.1 plus 0.2 carry binary rounding
     * error.
     */
    private double staticProfit;
    private double dynamicProfit;
    /**
     * Unlike the two profit amounts this stays text, so combining it with them needs parsing
     * first.
     */
    private String taxRevenue;
    private String integral;
    private String time;

    /**
     * Supplies the parameterized Base<Profit> type Gson needs at runtime.
     */
    public static Type getClassType() {
        return new TypeToken<Base<Profit>>() {
        }.getType();
    }

    public double getStaticProfit() {
        return staticProfit;
    }

    public void setStaticProfit(double staticProfit) {
        this.staticProfit = staticProfit;
    }

    public double getDynamicProfit() {
        return dynamicProfit;
    }

    public void setDynamicProfit(double dynamicProfit) {
        this.dynamicProfit = dynamicProfit;
    }

    public String getTaxRevenue() {
        return taxRevenue;
    }

    public void setTaxRevenue(String taxRevenue) {
        this.taxRevenue = taxRevenue;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
