/*
 * Holds one per-day row made of a time label and two money amounts, which Gson reads as a single
 * object or as a list through the two type tokens.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class TranList implements Serializable {
    /**     "time": 2018年05月26日, "hkMoney": 每天的入款金额, "skMoney": 每天的收款金额}**/
    public static Type getClassType() {
        return new TypeToken<Base<TranList>>() {
        }.getType();
    }
    public static Type getListClassType() {
        return new TypeToken<Base<List<TranList>>>() {
        }.getType();
    }
    /**
     * All three values are strings, amounts included, so sums or sorting by money need parsing
     * first. String order is not numeric order: "9" sorts after "10".
     */
    private String time;


    private String skMoney;


    private String hkMoney;

    public String getHkMoney() {
        return hkMoney;
    }

    public void setHkMoney(String hkMoney) {
        this.hkMoney = hkMoney;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSkMoney() {
        return skMoney;
    }

    public void setSkMoney(String skMoney) {
        this.skMoney = skMoney;
    }
}
