/*
 * Represents one merchant binding entry with merchant name, phone, trading volume, a stage index,
 * bind date and masn. It also has a select flag for client-side use. getClassType supplies the
 * Base type for Gson, and the select flag never takes part in either Gson or Java serialization.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class POSMerchantActivationCodeList implements Serializable {
    private String mercName;
    private String tradingVolume;
    private String mercPhone;
    /**
     * An int, so an entry read without this key gets stage 0.
     */
    private int stageIndex;
    private String bindDate;
    private String masn;
    /**
     * transient keeps this out of Java serialization, and Gson skips transient fields by default,
     * so it is never read from or written to JSON. A boxed Boolean starts as null rather than
     * false.
     */
    private transient Boolean select;

    /**
     * Supplies Base<POSMerchantActivationCodeList> as a runtime Type for Gson.
     */
    public static Type getClassType() {
        return new TypeToken<Base<POSMerchantActivationCodeList>>() {
        }.getType();
    }

    public String getMercName() {
        return mercName;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    public String getTradingVolume() {
        return tradingVolume;
    }

    public void setTradingVolume(String tradingVolume) {
        this.tradingVolume = tradingVolume;
    }

    public String getMercPhone() {
        return mercPhone;
    }

    public void setMercPhone(String mercPhone) {
        this.mercPhone = mercPhone;
    }

    public int getStageIndex() {
        return stageIndex;
    }

    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
    }

    public String getBindDate() {
        return bindDate;
    }

    public void setBindDate(String bindDate) {
        this.bindDate = bindDate;
    }

    public String getMasn() {
        return masn;
    }

    public void setMasn(String masn) {
        this.masn = masn;
    }

    /**
     * Returns null until setSelect is called, so unboxing it straight into a boolean would throw
     * NullPointerException.
     */
    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
