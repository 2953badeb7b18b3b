/*
 * Holds a personal dashboard of counts and earnings, with all twelve values kept as strings
 * exactly as the JSON sends them. getClassType parses one record inside Base and getListClassType
 * parses an array. Gson matches each JSON key to the field of the same name, so a key the server
 * omits leaves its field null.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

//个人统计
public class PersonalStatistics implements Serializable {
    /**
     * indirectTotal : 505  团队间接数量
     * newTotal : 30 入户总量
     * profitMoth : 150.0 月累计收益
     * teamTotal : 506 团队总量
     * todayProfit : 10.0 今日收益
     * customerTotal : 595 客户总量
     * newOrdinaryTotal : 15 入户普通商户数
     * sale :刷卡 100.0
     * teamSale 团队非直联 100.0
     * newVipTotal : 15 入户直联商户数
     * thisMonthProfit : 10.0 本月收益
     * yesterdayProfit : 10.0 昨日收益
     */

    //团队间接数量
    private String indirectTotal;
    //入户总量
    private String newTotal;
    //月累计收益
    private String profitMoth;
    //团队总量
    private String teamTotal;
    //今日收益
    private String todayProfit;
    //客户总量
    private String customerTotal;
    //入户普通商户数
    private String newOrdinaryTotal;
    //刷卡
    private String sale;
    //团队非直联
    private String teamSale;
    //入户直联商户数
    private String newVipTotal;
    //本月收益
    private String thisMonthProfit;
    //昨日收益
    private String yesterdayProfit;

    /**
     * Builds the type for a single object; the anonymous subclass is what keeps the generic
     * argument past erasure.
     */
    public static Type getClassType() {
        return new TypeToken<Base<PersonalStatistics>>() {
        }.getType();
    }

    /**
     * Builds the type for an array response; each element becomes its own PersonalStatistics.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<PersonalStatistics>>>() {
        }.getType();
    }


    /**
     * All accessors hand back the raw string; a count such as 15 or an amount such as 150.0 must
     * be parsed by the caller, and null must be handled when the key was missing.
     */
    public String getNewOrdinaryTotal() {
        return newOrdinaryTotal;
    }

    public void setNewOrdinaryTotal(String newOrdinaryTotal) {
        this.newOrdinaryTotal = newOrdinaryTotal;
    }

    public String getNewVipTotal() {
        return newVipTotal;
    }

    public void setNewVipTotal(String newVipTotal) {
        this.newVipTotal = newVipTotal;
    }


    public String getNewTotal() {
        return newTotal;
    }

    public void setNewTotal(String newTotal) {
        this.newTotal = newTotal;
    }

    public String getCustomerTotal() {
        return customerTotal;
    }

    public void setCustomerTotal(String customerTotal) {
        this.customerTotal = customerTotal;
    }

    public String getTeamTotal() {
        return teamTotal;
    }

    public void setTeamTotal(String teamTotal) {
        this.teamTotal = teamTotal;
    }

    public String getIndirectTotal() {
        return indirectTotal;
    }

    public void setIndirectTotal(String indirectTotal) {
        this.indirectTotal = indirectTotal;
    }

    public String getYesterdayProfit() {
        return yesterdayProfit;
    }

    public void setYesterdayProfit(String yesterdayProfit) {
        this.yesterdayProfit = yesterdayProfit;
    }

    public String getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(String todayProfit) {
        this.todayProfit = todayProfit;
    }

    /**
     * Accessor for profitMoth; the JSON key must be spelled profitMoth to fill it, since Gson
     * matches field names exactly.
     */
    public String getProfitMoth() {
        return profitMoth;
    }

    public void setProfitMoth(String profitMoth) {
        this.profitMoth = profitMoth;
    }

    /**
     * sale and teamSale are strings, so a value like 100.0 keeps its decimal text as received.
     */
    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getTeamSale() {
        return teamSale;
    }

    public void setTeamSale(String teamSale) {
        this.teamSale = teamSale;
    }

    public String getThisMonthProfit() {
        return thisMonthProfit;
    }

    public void setThisMonthProfit(String thisMonthProfit) {
        this.thisMonthProfit = thisMonthProfit;
    }

}
