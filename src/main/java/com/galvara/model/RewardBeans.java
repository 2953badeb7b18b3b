/*
 * Holds one record of seven string values keyed by typeCode and typeName, parsed by Gson from JSON
 * either singly or as a list inside Base.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class RewardBeans implements Serializable {

    /**
     * No field has SerializedName, so each JSON key must equal the field name exactly, and a
     * missing key leaves null.
     */
    private String stock;
    private String activationMerTotal;
    private String typeCode;
    private String typeName;
    private String createMerTotal;
    private String trueProfit;
    private String falseProfit;

    public static Type getClassType() {
        return new TypeToken<Base<RewardBeans>>() {
        }.getType();
    }

    /**
     * For an array response; the resulting list keeps the array order.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<RewardBeans>>>() {
        }.getType();
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getCreateMerTotal() {
        return createMerTotal;
    }

    public void setCreateMerTotal(String createMerTotal) {
        this.createMerTotal = createMerTotal;
    }

    public String getActivationMerTotal() {
        return activationMerTotal;
    }

    public void setActivationMerTotal(String activationMerTotal) {
        this.activationMerTotal = activationMerTotal;
    }

    /**
     * trueProfit and falseProfit are separate strings; nothing here derives one from the other or
     * sums them.
     */
    public String getTrueProfit() {
        return trueProfit;
    }

    public void setTrueProfit(String trueProfit) {
        this.trueProfit = trueProfit;
    }

    public String getFalseProfit() {
        return falseProfit;
    }

    public void setFalseProfit(String falseProfit) {
        this.falseProfit = falseProfit;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Returned as received, so comparisons on type codes must use equals rather than ==.
     */
    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
