/*
 * Describes one bill line: an id, the amount, an order type and a completion time, every value a
 * string with no parsing or validation here. It is Serializable so it can go through Java
 * serialization whole. Its two tokens serve single-object and list responses.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class BillDetail implements Serializable {

    private String id;
    private String amountMoney;
    private String orderType;
    private String completeTime;

    public static Type getClassType() {
        return new TypeToken<Base<BillDetail>>() {
        }.getType();
    }
    /**
     * Token for Base<List<BillDetail>>, the form for a response that carries several bill lines.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<BillDetail>>>() {
        }.getType();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(String amountMoney) {
        this.amountMoney = amountMoney;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }
}
