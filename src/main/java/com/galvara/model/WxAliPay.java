/*
 * Holds four text values, mercId, orderType, jsAppId and url, that Gson fills from a JSON object
 * through the Base<WxAliPay> type from getClassType.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class WxAliPay implements Serializable {
    /**
     *     微信：
     private String mercId;     --商户号，用于之后交易

     private String orderType;  --APP，JSPAY（微信或支付宝统一使用此字段）

     private String jsAppId; --微信公众号APPID

     private String url; --微信JSPAY跳转到公众号的url地址
     */
    public static Type getClassType() {
        return new TypeToken<Base<WxAliPay>>() {
        }.getType();
    }
    /**
     * Each SerializedName fixes the JSON key, so a Java field can be renamed without changing what
     * Gson reads, while editing the annotation value changes the key. The values equal the field
     * names, so the keys match what default naming would give.
     */
    @SerializedName("mercId")
    private String mercId;
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("jsAppId")
    private String jsAppId;
    @SerializedName("url")
    private String url;

    public String getMercId() {
        return mercId;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getJsAppId() {
        return jsAppId;
    }

    public void setJsAppId(String jsAppId) {
        this.jsAppId = jsAppId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
