/*
 * Records one registration entry: a phone number, the amount paid and the creation time. All three
 * are strings exactly as received, and getClassType gives the Base<NewRegister> type for Gson.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class NewRegister implements Serializable {
    private String phone;
    /**
     * Text, not a number, so a value such as "10.00" must be parsed before any arithmetic.
     */
    private String payAmount;
    private String createTime;

    public static Type getClassType() {
        return new TypeToken<Base<NewRegister>>() {
        }.getType();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
