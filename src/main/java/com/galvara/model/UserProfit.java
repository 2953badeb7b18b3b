/*
 * Holds one profit or settlement row of six text fields, which Gson reads singly or as a list
 * through the two type tokens. The accessors only store and return values.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class UserProfit implements Serializable {

    /**     "profit":"1.33"          消费金   收益金额
     "userName":              招商后的名字
     "creditNumber": 尾号1234 招行后的是01234
     "amountMoney":" 一条结款的总金额",
     "clearingStatus":" 结款状态",
     "completeTime": "结款时间",**/

    public static Type getClassType() {
        return new TypeToken<Base<UserProfit>>() {
        }.getType();
    }
    /**
     * Matches a payload whose inner value is a JSON array of these rows; the single-object token
     * will not parse that shape.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<UserProfit>>>() {
        }.getType();
    }
    private String profit;
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreditNumber() {
        return creditNumber;
    }

    public void setCreditNumber(String creditNumber) {
        this.creditNumber = creditNumber;
    }

    /**
     * Declared after the accessors that use it. Field order does not affect Java access, and Gson
     * still maps the field by name.
     */
    private String creditNumber;
    /**
     * Money and status arrive as strings, so amountMoney and profit need parsing before any
     * arithmetic. completeTime is stored exactly as given, with no date handling.
     */
    private String amountMoney;
    private String clearingStatus;
    private String completeTime;


    public String getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(String amountMoney) {
        this.amountMoney = amountMoney;
    }

    public String getClearingStatus() {
        return clearingStatus;
    }

    public void setClearingStatus(String clearingStatus) {
        this.clearingStatus = clearingStatus;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
