/*
 * Carries a user profile: bank card details, merchant name, contact and ID values, status flags,
 * image references, password fields and several level numbers. It mixes int and String fields,
 * which matters for parsing. Gson leaves an int at 0 when its key is missing and fails on a
 * non-numeric value, while a missing String simply stays null. One static helper supplies the
 * Base-wrapped type for that parsing.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class GetUserInfo implements Serializable {


    private String bankAccount;
    private String bankName;
    private String merchantCnName;
    private String phone;
    private String idCardNumber;
    /**
     * Kept as an int, so a missing key reads as 0 and cannot be told apart from a real zero score.
     */
    private int shoppingScore;
    private String bankLogoImg;
    private String bankBackgroundImg;
    /**
     * The level fields are ints, so an absent value and a real level 0 look the same to callers.
     */
    private int level;
    /**
     * freezeStatus, isFull, signIn and userStatus are status values kept as strings, so
     * comparisons with String.equals must match the exact text, including case.
     */
    private String freezeStatus;
    private String imageHead;
    private String isFull;
    private String fullTips;
    /**
     * Both password fields are plain strings held on the object and written out when it is
     * serialized, as every non-transient field is.
     */
    private String pwd;
    private String signIn;
    private String userStatus;
    /**
     * Image fields such as depositCardImg hold whatever string was set; nothing here loads or
     * checks them.
     */
    private String depositCardImg;
    private String createTime;
    private String payPwd;
    private String mechanismNo;
    /**
     * Unlike shoppingScore, this points value is a String, so the two score-like fields need
     * different handling when read.
     */
    private String integral;
    /**
     * leaderLevel and teamLevel default to 0, like level, when absent from the reply.
     */
    private int leaderLevel;
    private int teamLevel;


    /**
     * Returns Base<GetUserInfo> captured by an anonymous TypeToken, the form Gson needs to build
     * the inner profile object rather than a map.
     */
    public static Type getClassType() {
        return new TypeToken<Base<GetUserInfo>>() {
        }.getType();
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getMerchantCnName() {
        return merchantCnName;
    }

    public void setMerchantCnName(String merchantCnName) {
        this.merchantCnName = merchantCnName;
    }

    public int getShoppingScore() {
        return shoppingScore;
    }

    public void setShoppingScore(int shoppingScore) {
        this.shoppingScore = shoppingScore;
    }

    public String getBankLogoImg() {
        return bankLogoImg;
    }

    public void setBankLogoImg(String bankLogoImg) {
        this.bankLogoImg = bankLogoImg;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(String freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public String getImageHead() {
        return imageHead;
    }

    public void setImageHead(String imageHead) {
        this.imageHead = imageHead;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBackgroundImg() {
        return bankBackgroundImg;
    }

    public void setBankBackgroundImg(String bankBackgroundImg) {
        this.bankBackgroundImg = bankBackgroundImg;
    }

    public String getFullTips() {
        return fullTips;
    }

    public void setFullTips(String fullTips) {
        this.fullTips = fullTips;
    }

    public String getIsFull() {
        return isFull;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public String getMechanismNo() {
        return mechanismNo;
    }

    public void setMechanismNo(String mechanismNo) {
        this.mechanismNo = mechanismNo;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDepositCardImg() {
        return depositCardImg;
    }

    public void setDepositCardImg(String depositCardImg) {
        this.depositCardImg = depositCardImg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getSignIn() {
        return signIn;
    }

    public void setSignIn(String signIn) {
        this.signIn = signIn;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getLeaderLevel() {
        return leaderLevel;
    }

    public void setLeaderLevel(int leaderLevel) {
        this.leaderLevel = leaderLevel;
    }

    public int getTeamLevel() {
        return teamLevel;
    }

    public void setTeamLevel(int teamLevel) {
        this.teamLevel = teamLevel;
    }
}
