/*
 * Holds an account summary of four money amounts, each kept as text just as the JSON gives it;
 * getClassType supplies the full generic type Gson needs to parse a response wrapped in Base.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

//微额动账   账户总览
public class MoneyTotal implements Serializable {

    //已提现到微信、支付宝（提现到卡的不算）
    private String haveWithdrawal ;
    //冻结金额
    private String freeze;
    //可提现金额
    private String canWithdrawal;
    //累计收益
    private String totalRevenue;

    /**
     * The empty braces create an anonymous TypeToken subclass so the Base<MoneyTotal> type
     * argument survives erasure; each call builds a new token.
     */
    public static Type getClassType() {
        return new TypeToken<Base<MoneyTotal>>() {
        }.getType();
    }

    public String getHaveWithdrawal() {
        return haveWithdrawal;
    }

    public void setHaveWithdrawal(String haveWithdrawal) {
        this.haveWithdrawal = haveWithdrawal;
    }

    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public String getCanWithdrawal() {
        return canWithdrawal;
    }

    public void setCanWithdrawal(String canWithdrawal) {
        this.canWithdrawal = canWithdrawal;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }
}
