/*
 * Holds one activation entry's phone, name, time, purchaser name and isProfit flag, all as strings
 * passed through untouched. Gson by default matches JSON keys to these field names, so renaming a
 * field stops that key from being read.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/*
*商户上下级的激活码
* */
public class ActivationMerchantList{


    private String activationPhone;
    private String activationName;

    private String activationTime;
    private String purchaseName;
    private String isProfit;

    /**
     * Gives the Base<ActivationMerchantList> type for single-object parsing; unlike some sibling
     * models, this class offers no list token, only the single-object form.
     */
    public static Type getClassType() {
        return new TypeToken<Base<ActivationMerchantList>>() {
        }.getType();
    }

    public String getActivationPhone() {
        return activationPhone;
    }

    public void setActivationPhone(String activationPhone) {
        this.activationPhone = activationPhone;
    }

    public String getActivationName() {
        return activationName;
    }

    public void setActivationName(String activationName) {
        this.activationName = activationName;
    }

    public String getActivationTime() {
        return activationTime;
    }

    public void setActivationTime(String activationTime) {
        this.activationTime = activationTime;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getIsProfit() {
        return isProfit;
    }

    public void setIsProfit(String isProfit) {
        this.isProfit = isProfit;
    }
}
