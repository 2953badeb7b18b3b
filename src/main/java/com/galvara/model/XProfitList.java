/*
 * Holds one profit list row of four text fields, which Gson reads singly or as a list through the
 * two type tokens.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class XProfitList implements Serializable {
    public static Type getClassType() {
        return new TypeToken<Base<XProfitList>>() {
        }.getType();
    }
    /**
     * Use this token when the wrapped value is a JSON array. It yields a List in which each entry
     * is filled from one array element.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<XProfitList>>>() {
        }.getType();
    }
    /**     "createTime": "结款时间",**/
    private String createTime;
    private String name; //周均返现属性
    /**
     * amountMoney and trxAmt are strings, so parse them before any arithmetic or comparison by
     * size.
     */
    private String amountMoney;
    private String trxAmt;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(String amountMoney) {
        this.amountMoney = amountMoney;
    }

    public String getTrxAmt() {
        return trxAmt;
    }

    public void setTrxAmt(String trxAmt) {
        this.trxAmt = trxAmt;
    }
}
