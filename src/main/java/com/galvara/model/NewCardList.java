/*
 * Holds one bank card's details as text fields, parsed by Gson either alone or as a list inside
 * Base through the two type helpers. Gson fills fields by name, so the JSON keys must match the
 * field names, and any key not sent leaves its field null. Setters only change this in-memory
 * copy.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

//银行卡列表信息
public class NewCardList implements Serializable {

    //银行卡卡号
    private String bankAccount;
    //银行名称
    private String bankName;
    //银行背景图
    private String bankBackgroundImg;
    //银行LOGO图
    private String bankLogoImg;
    //银行预留人姓名
    private String bankAccountName;
    //银行预留身份证
    private String idCardNumber;
    //银行预留电话
    private String bankPhone;
    //信用卡有效期
    private String expdate;
    //银行卡额度
    private String limitMoney;
    //入账日期
    private String billDay;
    //还款日期
    private String repaymentDay;

    /**
     * Filled from the JSON key cvn like the other fields; nothing in this class formats or checks
     * it.
     */
    private String cvn;

    //卡ID
    private String id;
    //签约号
    private String thawTrx;
    //商户ID
    private String merchantId;

    /**
     * Filled from the JSON key bankCode; when the key is absent, the field is null.
     */
    private String bankCode;

    /**
     * Use for a response that holds one card object.
     */
    public static Type getClassType() {
        return new TypeToken<Base<NewCardList>>() {
        }.getType();
    }

    /**
     * Use for a response that holds an array of cards; an empty array yields an empty list.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<NewCardList>>>() {
        }.getType();
    }

    /**
     * Kept as a String, so leading zeros and the full length of the card number are preserved,
     * which an int could not hold.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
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

    public String getBankLogoImg() {
        return bankLogoImg;
    }

    public void setBankLogoImg(String bankLogoImg) {
        this.bankLogoImg = bankLogoImg;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public String getExpdate() {
        return expdate;
    }

    public void setExpdate(String expdate) {
        this.expdate = expdate;
    }

    /**
     * Kept as text; callers must parse it before doing arithmetic.
     */
    public String getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }

    public String getBillDay() {
        return billDay;
    }

    public void setBillDay(String billDay) {
        this.billDay = billDay;
    }

    public String getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(String repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    /**
     * The accessors are named getIds and setIds but read and write the field id; Gson works on
     * fields, so the JSON key is still id.
     */
    public String getIds() {
        return id;
    }

    public void setIds(String id) {
        this.id = id;
    }

    public String getCvn() {
        return cvn;
    }

    public void setCvn(String cvn) {
        this.cvn = cvn;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getThawTrx() {
        return thawTrx;
    }

    public void setThawTrx(String thawTrx) {
        this.thawTrx = thawTrx;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
