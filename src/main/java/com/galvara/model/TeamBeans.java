/*
 * Summarizes one team merchant: id, name, phone, creation time, trading volume, two counts and a
 * purchase value, all strings. Gson reads it through the Base<TeamBeans> type from getClassType.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class TeamBeans implements Serializable {
    private String merId;
    private String merchantName;
    private String phone;
    private String createTime;
    /**
     * Text rather than a number, so ranking merchants by volume needs parsing, or "900" sorts
     * after "1000".
     */
    private String tradingVolume;
    /**
     * createNum and acNum are counts held as strings. A missing key leaves null, not 0.
     */
    private String createNum;
    private String acNum;
    private String purchase;

    /**
     * Supplies Base<TeamBeans> as a runtime Type so Gson can deserialize the generic wrapper.
     */
    public static Type getClassType() {
        return new TypeToken<Base<TeamBeans>>() {
        }.getType();
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTradingVolume() {
        return tradingVolume;
    }

    public void setTradingVolume(String tradingVolume) {
        this.tradingVolume = tradingVolume;
    }

    public String getCreateNum() {
        return createNum;
    }

    public void setCreateNum(String createNum) {
        this.createNum = createNum;
    }

    public String getAcNum() {
        return acNum;
    }

    public void setAcNum(String acNum) {
        this.acNum = acNum;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }
}
