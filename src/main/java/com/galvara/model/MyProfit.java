/*
 * Holds one merchant's earnings breakdown: nine values as strings, each filled from the JSON key
 * of the same name. The two static methods give Gson the type for a single record or for a list,
 * both wrapped in Base. Unlike most sibling models it does not implement Serializable, so Java
 * object serialization cannot write it.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

//我的受益
public class MyProfit {

    //返现收益
    private String money;

    //加速器收益
    private String bonus;

    //营销奖励
    private String marketing;

    //复投收益
    private String recurrenceMoney;

    //商户ID
    private String merId;

    //直推奖励
    private String direct;

    //商户级别
    private String profit;

    //团队奖励
    private String team;

    //积分
    private String integral;

    /**
     * Use this when the response holds one MyProfit object; a JSON array in that place fails to
     * parse.
     */
    public static Type getClassType() {
        return new TypeToken<Base<MyProfit>>() {
        }.getType();
    }

    /**
     * Use this when the response holds an array of records; each element becomes a MyProfit.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<MyProfit>>>() {
        }.getType();
    }

    /**
     * Accessors only read or replace the field; none parse or validate the string.
     */
    public String getMarketing() {
        return marketing;
    }

    public void setMarketing(String marketing) {
        this.marketing = marketing;
    }

    public String getRecurrenceMoney() {
        return recurrenceMoney;
    }

    public void setRecurrenceMoney(String recurrenceMoney) {
        this.recurrenceMoney = recurrenceMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
