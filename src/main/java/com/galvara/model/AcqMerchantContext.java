/*
 * Plain data holder for one receiving merchant's number, name, ID card value and channel code, set
 * and read through getters and setters. Its static type helper lets Gson parse a Base-wrapped
 * response straight into this class.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/*
 * 收款商户号
 * */
public class AcqMerchantContext implements Serializable {
    private String acqMerchantNo;
    private String merName;
    private String idCard;
    private String channelCode;

    /**
     * Builds the generic type Base<AcqMerchantContext> through an anonymous TypeToken subclass,
     * because type erasure would otherwise drop the type argument Gson needs to fill the inner
     * object.
     */
    public static Type getClassType() {
        return new TypeToken<Base<AcqMerchantContext>>() {
        }.getType();
    }

    public String getAcqMerchantNo() {
        return acqMerchantNo;
    }

    public void setAcqMerchantNo(String acqMerchantNo) {
        this.acqMerchantNo = acqMerchantNo;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
