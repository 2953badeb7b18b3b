/*
 * Holds one record's amount, creation time, bank name, card number and order status, each a string
 * as Gson reads it from a reply. getClassType gives the Base<ProfitBeans> type that an API is
 * built with.
 */
package com.galvara.shopview;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class ProfitBeans implements Serializable {
    /**
     * Kept as text, exactly as the server sends it; nothing here parses it as a number.
     */
    private String amountMoney;
    private String createTime;
    private String bankName;
    private String creditNumber;
    private String orderStatus;

    public static Type getClassType() {
        return new TypeToken<Base<ProfitBeans>>() {
        }.getType();
    }

    public String getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(String amountMoney) {
        this.amountMoney = amountMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCreditNumber() {
        return creditNumber;
    }

    public void setCreditNumber(String creditNumber) {
        this.creditNumber = creditNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
