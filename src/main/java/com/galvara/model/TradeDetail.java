/*
 * Holds one trade summary row of three text fields, which Gson reads either alone or as a list
 * depending on which of the two type tokens the caller passes.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class TradeDetail implements Serializable {
    public static Type getClassType() {
        return new TypeToken<Base<TradeDetail>>() {
        }.getType();
    }
    /**
     * Use this token when the wrapped payload is a JSON array. The single-object token and this
     * one are not interchangeable, and passing the wrong one makes Gson fail to parse.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<TradeDetail>>>() {
        }.getType();
    }
    private String transactionTotal;
    private String dateTime;
    private String rewardTotal;

    public String getTransactionTotal() {
        return transactionTotal;
    }

    public void setTransactionTotal(String transactionTotal) {
        this.transactionTotal = transactionTotal;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getRewardTotal() {
        return rewardTotal;
    }

    public void setRewardTotal(String rewardTotal) {
        this.rewardTotal = rewardTotal;
    }
}
