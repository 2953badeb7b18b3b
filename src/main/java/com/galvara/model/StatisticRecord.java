/*
 * Holds a statistics summary of customer counts, earnings, and day and month figures, with every
 * value a string parsed from JSON. getClassType is the only type helper, so this model is parsed
 * as one object inside Base, not as a list. Keys map to fields by identical name.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

//统计管理
public class StatisticRecord implements Serializable {

    //新入户
    private String addCount;
    //总户数
    private String customerTotal;
    //间推户数
    private String indirectTotal;
    //未激活
    private String level1Count;
    //普通未激活
    private String level2Count;
    //月增直联户
    private String level4Count;
    //累计直联户
    private String level4CountTotal;
    /**
     * teamTotal has its own getter and setter like the rest; when it is absent from the JSON, it
     * stays null.
     */
    private String teamTotal;
    //今日收益
    private String todayProfit;
    //昨日收益
    private String yesterdayProfit;
    //本月收益
    private String thisMonthProfit;
    //上月收益
    private String lastMonthProfit;
    /**
     * dayHk, monthHk and monthSk are filled only from JSON keys of those exact names.
     */
    private String dayHk;
    //信用卡支出
    private String daySk;
    private String monthHk;
    private String monthSk;


    /**
     * The anonymous TypeToken subclass captures Base<StatisticRecord> so Gson can build the nested
     * object; an array response would not match this type.
     */
    public static Type getClassType() {
        return new TypeToken<Base<StatisticRecord>>() {
        }.getType();
    }


    /**
     * Getters return the raw string; a count must be parsed before arithmetic and may be null when
     * the key was absent.
     */
    public String getAddCount() {
        return addCount;
    }

    public void setAddCount(String addCount) {
        this.addCount = addCount;
    }

    public String getLevel1Count() {
        return level1Count;
    }

    public void setLevel1Count(String level1Count) {
        this.level1Count = level1Count;
    }

    public String getLevel2Count() {
        return level2Count;
    }

    public void setLevel2Count(String level2Count) {
        this.level2Count = level2Count;
    }

    public String getLevel4Count() {
        return level4Count;
    }

    public void setLevel4Count(String level4Count) {
        this.level4Count = level4Count;
    }

    public String getTeamTotal() {
        return teamTotal;
    }

    public void setTeamTotal(String teamTotal) {
        this.teamTotal = teamTotal;
    }

    public String getCustomerTotal() {
        return customerTotal;
    }

    public void setCustomerTotal(String customerTotal) {
        this.customerTotal = customerTotal;
    }

    public String getIndirectTotal() {
        return indirectTotal;
    }

    public void setIndirectTotal(String indirectTotal) {
        this.indirectTotal = indirectTotal;
    }

    /**
     * level4Count and level4CountTotal are separate fields from the JSON; this class does not add
     * one into the other.
     */
    public String getLevel4CountTotal() {
        return level4CountTotal;
    }

    public void setLevel4CountTotal(String level4CountTotal) {
        this.level4CountTotal = level4CountTotal;
    }

    public String getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(String todayProfit) {
        this.todayProfit = todayProfit;
    }

    public String getYesterdayProfit() {
        return yesterdayProfit;
    }

    public void setYesterdayProfit(String yesterdayProfit) {
        this.yesterdayProfit = yesterdayProfit;
    }

    public String getThisMonthProfit() {
        return thisMonthProfit;
    }

    public void setThisMonthProfit(String thisMonthProfit) {
        this.thisMonthProfit = thisMonthProfit;
    }

    /**
     * Each profit getter returns text as sent, so a value like 10.0 keeps its decimal form until a
     * caller parses it.
     */
    public String getLastMonthProfit() {
        return lastMonthProfit;
    }

    public void setLastMonthProfit(String lastMonthProfit) {
        this.lastMonthProfit = lastMonthProfit;
    }

    public String getDayHk() {
        return dayHk;
    }

    public void setDayHk(String dayHk) {
        this.dayHk = dayHk;
    }

    public String getDaySk() {
        return daySk;
    }

    public void setDaySk(String daySk) {
        this.daySk = daySk;
    }

    public String getMonthHk() {
        return monthHk;
    }

    public void setMonthHk(String monthHk) {
        this.monthHk = monthHk;
    }

    public String getMonthSk() {
        return monthSk;
    }

    /**
     * Setters change only this object; nothing in the class sends changes anywhere.
     */
    public void setMonthSk(String monthSk) {
        this.monthSk = monthSk;
    }
}
