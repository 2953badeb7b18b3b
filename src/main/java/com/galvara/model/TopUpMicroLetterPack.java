/*
 * Carries a payment request payload: app and partner ids, prepay id, package, nonce, timestamp and
 * sign. Gson fills it through the Base<TopUpMicroLetterPack> type, and every value stays an
 * unchanged string.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class TopUpMicroLetterPack implements Serializable {
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * Named packageStr because package is a Java keyword. With Gson's default naming the JSON key
     * must therefore be packageStr.
     */
    private String packageStr;
    private String nonceStr;
    /**
     * A string, so no numeric conversion or range check happens here.
     */
    private String timeStamp;
    /**
     * Kept byte-for-byte as received, since no method here recomputes it from the other fields.
     */
    private String sign;

    /**
     * Returns Base<TopUpMicroLetterPack> as a runtime Type for Gson.
     */
    public static Type getClassType() {
        return new TypeToken<Base<TopUpMicroLetterPack>>() {
        }.getType();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
