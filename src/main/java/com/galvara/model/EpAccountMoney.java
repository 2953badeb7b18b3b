/*
 * Holds three account amounts, all as strings, with a token for reading them from a Base-wrapped
 * response. No relation between them, such as the total equalling a sum of the others, is checked
 * or computed here. Each value is stored exactly as set.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class EpAccountMoney implements Serializable {
    private String cashOutMoney;//可提现金额
    private String swingCardMoney;//刷卡可用金额
    private String totalMoney;//账户总金额

    public static Type getClassType() {
        return new TypeToken<Base<EpAccountMoney>>() {
        }.getType();
    }

    public String getCashOutMoney() {
        return cashOutMoney;
    }

    public void setCashOutMoney(String cashOutMoney) {
        this.cashOutMoney = cashOutMoney;
    }

    public String getSwingCardMoney() {
        return swingCardMoney;
    }

    public void setSwingCardMoney(String swingCardMoney) {
        this.swingCardMoney = swingCardMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
