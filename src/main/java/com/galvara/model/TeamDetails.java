/*
 * Holds one flat record of the pos, label and spos counters and trading volumes that Team nests in
 * its month beans, plus one extra tradingVolume field, filled by Gson through the
 * Base<TeamDetails> type from getClassType.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Unlike the other model classes here, it does not implement Serializable, so writing it through
 * an ObjectOutputStream throws NotSerializableException.
 */
public class TeamDetails {
    /**
     * tradingVolume  交易量   周榜单放的
     * "posTradingVolume": 交易量 pos机,
     * "posPurchaseNum": 激活量pos机,
     * "sposTradingVolume": 交易量 s pos,
     * "sposPurchaseNum": 激活量  s pos,
     * "labelTradingVolume": 交易量  标签pos,
     * "labelPurchaseNum": 激活量 标签pos
     */
    public static Type getClassType() {
        // The anonymous subclass keeps the type argument of Base<TeamDetails> past erasure, so
        // Gson knows which class to build for it.
        return new TypeToken<Base<TeamDetails>>() {
        }.getType();
    }

    /**
     * Under Gson's default naming, field names are the JSON keys. A field whose key is absent
     * stays null, so any getter here can return null.
     */
    private String id;
    private String userId;
    private String posPurchaseNum;
    private String posUserCreateNum;
    private String posUserActivationNum;
    private String labelPurchaseNum;
    private String labelUserCreateNum;
    private String labelUserActivationNum;
    private String sposPurchaseNum;
    private String sposUserCreateNum;
    private String sposUserActivationNum;
    /**
     * status and createTime stay as raw text with no parsing here, so comparisons or date
     * arithmetic fall to the caller.
     */
    private String status;
    private String createTime;

    /**
     * This is the only field not present in Team's month beans. It is a single total rather than a
     * pos, label and spos split, and nothing here relates it to the three split volumes or adds
     * them into it.
     */
    private String tradingVolume;

    private String posTradingVolume;
    private String labelTradingVolume;
    private String sposTradingVolume;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSposTradingVolume() {
        return sposTradingVolume;
    }

    public void setSposTradingVolume(String sposTradingVolume) {
        this.sposTradingVolume = sposTradingVolume;
    }

    public String getLabelTradingVolume() {
        return labelTradingVolume;
    }

    public void setLabelTradingVolume(String labelTradingVolume) {
        this.labelTradingVolume = labelTradingVolume;
    }

    public String getPosTradingVolume() {
        return posTradingVolume;
    }

    public void setPosTradingVolume(String posTradingVolume) {
        this.posTradingVolume = posTradingVolume;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSposUserCreateNum() {
        return sposUserCreateNum;
    }

    public void setSposUserCreateNum(String sposUserCreateNum) {
        this.sposUserCreateNum = sposUserCreateNum;
    }

    public String getSposUserActivationNum() {
        return sposUserActivationNum;
    }

    public void setSposUserActivationNum(String sposUserActivationNum) {
        this.sposUserActivationNum = sposUserActivationNum;
    }

    public String getLabelUserCreateNum() {
        return labelUserCreateNum;
    }

    public void setLabelUserCreateNum(String labelUserCreateNum) {
        this.labelUserCreateNum = labelUserCreateNum;
    }

    public String getLabelUserActivationNum() {
        return labelUserActivationNum;
    }

    public void setLabelUserActivationNum(String labelUserActivationNum) {
        this.labelUserActivationNum = labelUserActivationNum;
    }

    public String getPosUserCreateNum() {
        return posUserCreateNum;
    }

    public void setPosUserCreateNum(String posUserCreateNum) {
        this.posUserCreateNum = posUserCreateNum;
    }

    public String getPosUserActivationNum() {
        return posUserActivationNum;
    }

    public void setPosUserActivationNum(String posUserActivationNum) {
        this.posUserActivationNum = posUserActivationNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSposPurchaseNum() {
        return sposPurchaseNum;
    }

    public void setSposPurchaseNum(String sposPurchaseNum) {
        this.sposPurchaseNum = sposPurchaseNum;
    }

    public String getLabelPurchaseNum() {
        return labelPurchaseNum;
    }

    public void setLabelPurchaseNum(String labelPurchaseNum) {
        this.labelPurchaseNum = labelPurchaseNum;
    }

    public String getPosPurchaseNum() {
        return posPurchaseNum;
    }

    public void setPosPurchaseNum(String posPurchaseNum) {
        this.posPurchaseNum = posPurchaseNum;
    }

    public String getTradingVolume() {
        return tradingVolume;
    }

    public void setTradingVolume(String tradingVolume) {
        this.tradingVolume = tradingVolume;
    }
}
