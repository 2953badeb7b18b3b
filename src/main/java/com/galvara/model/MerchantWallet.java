/*
 * Holds two parallel sets of wallet values, a luxury set and an ordinary set, each with an SkNum
 * value, a Baifen value, a time and a status, all as strings. The names are not symmetric, for
 * example luxurySkNumTime against ordinaryTime. Gson keys must match these exact spellings,
 * including Stutas. Nothing links or computes the values, and a token supports Base-wrapped
 * parsing.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/*
*  钱包模型
* */
public class MerchantWallet implements Serializable {

    private String luxurySkNum;
    private String luxurySkNumBaifen;
    private String luxurySkNumTime;
    private String ordinarySkNum;
    private String ordinarySkNumBaifen;

    /**
     * ordinaryTime is the ordinary counterpart of luxurySkNumTime despite the shorter name;
     * renaming either to match would change the JSON key Gson expects by default.
     */
    private String ordinaryTime;
    private String luxuryStutas;
    private String ordinaryStutas;

    /**
     * Captures Base<MerchantWallet> through an anonymous TypeToken subclass so the wrapped wallet
     * is built as this class.
     */
    public static Type getClassType() {
        return new TypeToken<Base<MerchantWallet>>() {
        }.getType();
    }

    public String getLuxuryStutas() {
        return luxuryStutas;
    }

    public void setLuxuryStutas(String luxuryStutas) {
        this.luxuryStutas = luxuryStutas;
    }

    public String getOrdinaryStutas() {
        return ordinaryStutas;
    }

    public void setOrdinaryStutas(String ordinaryStutas) {
        this.ordinaryStutas = ordinaryStutas;
    }

    public String getOrdinarySkNumBaifen() {
        return ordinarySkNumBaifen;
    }

    public void setOrdinarySkNumBaifen(String ordinarySkNumBaifen) {
        this.ordinarySkNumBaifen = ordinarySkNumBaifen;
    }

    public String getOrdinarySkNum() {
        return ordinarySkNum;
    }

    public void setOrdinarySkNum(String ordinarySkNum) {
        this.ordinarySkNum = ordinarySkNum;
    }

    public String getLuxurySkNumBaifen() {
        return luxurySkNumBaifen;
    }

    public void setLuxurySkNumBaifen(String luxurySkNumBaifen) {
        this.luxurySkNumBaifen = luxurySkNumBaifen;
    }

    public String getLuxurySkNumTime() {
        return luxurySkNumTime;
    }

    public void setLuxurySkNumTime(String luxurySkNumTime) {
        this.luxurySkNumTime = luxurySkNumTime;
    }

    public String getOrdinaryTime() {
        return ordinaryTime;
    }

    public void setOrdinaryTime(String ordinaryTime) {
        this.ordinaryTime = ordinaryTime;
    }

    public String getLuxurySkNum() {
        return luxurySkNum;
    }

    public void setLuxurySkNum(String luxurySkNum) {
        this.luxurySkNum = luxurySkNum;
    }
}
