/*
 * Summarises the counts for one activation type code: unused, not activated, activated and overdue
 * totals. They are kept as strings rather than numbers, so any arithmetic needs parsing first. Two
 * static helpers give Gson the types for a single Base-wrapped object or a Base-wrapped list.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ActivationTypeCode {

    private String notUsedTotal;
    private String notActivationTotal;
    private String activationTotal;
    private String beOverdueTotal;
    private String activationTypeCode;

    /**
     * Type for a response whose Base payload is one ActivationTypeCode.
     */
    public static Type getClassType() {
        return new TypeToken<Base<ActivationTypeCode>>() {
        }.getType();
    }

    /**
     * Type for Base<List<ActivationTypeCode>>; with it Gson builds each list element as an
     * ActivationTypeCode instead of a generic map.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<ActivationTypeCode>>>() {
        }.getType();
    }

    public String getNotUsedTotal() {
        return notUsedTotal;
    }

    public void setNotUsedTotal(String notUsedTotal) {
        this.notUsedTotal = notUsedTotal;
    }

    public String getNotActivationTotal() {
        return notActivationTotal;
    }

    public void setNotActivationTotal(String notActivationTotal) {
        this.notActivationTotal = notActivationTotal;
    }

    public String getActivationTotal() {
        return activationTotal;
    }

    public void setActivationTotal(String activationTotal) {
        this.activationTotal = activationTotal;
    }

    public String getBeOverdueTotal() {
        return beOverdueTotal;
    }

    public void setBeOverdueTotal(String beOverdueTotal) {
        this.beOverdueTotal = beOverdueTotal;
    }

    public String getActivationTypeCode() {
        return activationTypeCode;
    }

    public void setActivationTypeCode(String activationTypeCode) {
        this.activationTypeCode = activationTypeCode;
    }
}
