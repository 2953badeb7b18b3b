/*
 * Describes one merchant activation-code row: the code, the phone and name it was activated with,
 * time, purchaser, trading volume, status, profit flag and an int named standardTwoIndex. It
 * repeats the fields of ActivationMerchantList and adds the code, volume, status and index, but
 * the two classes share no code. All values are strings except the index, and a token supports
 * Base-wrapped parsing.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/*
 * 商户激活码列表
 * */
public class MerchantActivationCodeList {
    private String activationCode;

    private String activationPhone;

    private String activationName;

    private String activationTime;

    private String purchaseName;

    /**
     * tradingVolume stays a string, so sorting or summing rows needs explicit parsing; as strings,
     * "100" sorts before "20".
     */
    private String tradingVolume;
    private String activationStatus;
    private String isProfit;
    /**
     * A primitive int, so when the JSON omits it Gson leaves it at 0, which reads the same as a
     * real index of 0.
     */
    private int standardTwoIndex;

    public static Type getClassType() {
        return new TypeToken<Base<MerchantActivationCodeList>>() {
        }.getType();
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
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

    public String getTradingVolume() {
        return tradingVolume;
    }

    public void setTradingVolume(String tradingVolume) {
        this.tradingVolume = tradingVolume;
    }

    public String getActivationStatus() {
        return activationStatus;
    }

    public void setActivationStatus(String activationStatus) {
        this.activationStatus = activationStatus;
    }

    public String getIsProfit() {
        return isProfit;
    }

    public void setIsProfit(String isProfit) {
        this.isProfit = isProfit;
    }

    public int getStandardTwoIndex() {
        return standardTwoIndex;
    }
    public void setStandardTwoIndex(int standardTwoIndex) {
        this.standardTwoIndex = standardTwoIndex;
    }
}
