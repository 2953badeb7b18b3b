/*
 * Holds three team summary figures as strings: realDyfTotal, realMerchantTotal and
 * teamMonthTradingVolume. Unlike several models here it is not marked Serializable, so Java
 * serialization rejects it. It is shaped only for Gson parsing through its Base-wrapped token.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class InfoBeans {

    private String realDyfTotal;
    private String realMerchantTotal;
    private String teamMonthTradingVolume;

    public static Type getClassType() {
        return new TypeToken<Base<InfoBeans>>() {
        }.getType();
    }

    public String getRealDyfTotal() {
        return realDyfTotal;
    }

    public void setRealDyfTotal(String realDyfTotal) {
        this.realDyfTotal = realDyfTotal;
    }

    public String getRealMerchantTotal() {
        return realMerchantTotal;
    }

    public void setRealMerchantTotal(String realMerchantTotal) {
        this.realMerchantTotal = realMerchantTotal;
    }

    public String getTeamMonthTradingVolume() {
        return teamMonthTradingVolume;
    }

    public void setTeamMonthTradingVolume(String teamMonthTradingVolume) {
        this.teamMonthTradingVolume = teamMonthTradingVolume;
    }
}
