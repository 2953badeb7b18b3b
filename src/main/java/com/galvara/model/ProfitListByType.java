/*
 * Holds one row of profit data for a merchant: seven string fields parsed from JSON, with Gson's
 * default matching of keys to field names.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

//查询商户某天某个类型的分润列表
public class ProfitListByType implements Serializable {

    //姓名或者名称
    private String merchantName;
    //所有业绩
    private String orderAmount;
    //手机号码
    private String merchantPhone;
    //金额
    private String trxAmt;
    //日期(交易日期)
    private String createTime;
    //字段类型
    private String moneyType;
    //字段名称  直推/间推
    private String moneyTypeName;

    /**
     * Gives the type for a single object inside Base; the class has no list variant, so an array
     * response needs a different TypeToken.
     */
    public static Type getClassType() {
        return new TypeToken<Base<ProfitListByType>>() {
        }.getType();
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getMoneyTypeName() {
        return moneyTypeName;
    }

    public void setMoneyTypeName(String moneyTypeName) {
        this.moneyTypeName = moneyTypeName;
    }

    /**
     * moneyType and moneyTypeName arrive separately; nothing here keeps them consistent.
     */
    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * Amounts such as trxAmt and orderAmount stay text, so callers must parse them before any sum
     * or comparison.
     */
    public String getTrxAmt() {
        return trxAmt;
    }

    public void setTrxAmt(String trxAmt) {
        this.trxAmt = trxAmt;
    }

    /**
     * Returned as received; no date parsing happens in this class.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
