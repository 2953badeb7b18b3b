/*
 * Carries one activation-code record with the phone and name tied to it and two fields named
 * recurrenceNo and recurrenceYes, all kept as strings. It has no constructor of its own, so every
 * field starts null until a setter or Gson fills it.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/*
 * 商户激活码列表
 * */
public class ActivationMerchant {
    private String activationCode;

    private String activationPhone;

    private String activationName;

    private String recurrenceNo;

    private String recurrenceYes;


    /**
     * Returns Base<ActivationMerchant> as a reflected Type; the empty anonymous subclass is what
     * lets TypeToken keep the generic argument at runtime.
     */
    public static Type getClassType() {
        return new TypeToken<Base<ActivationMerchant>>() {
        }.getType();
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getActivationPhone() {
        return activationPhone;
    }

    public void setActivationPhone(String activationPhone) {
        this.activationPhone = activationPhone;
    }

    public String getActivationName() {
        return activationName;
    }

    public void setActivationName(String activationName) {
        this.activationName = activationName;
    }

    public String getRecurrenceNo() {
        return recurrenceNo;
    }

    public void setRecurrenceNo(String recurrenceNo) {
        this.recurrenceNo = recurrenceNo;
    }

    public String getRecurrenceYes() {
        return recurrenceYes;
    }

    public void setRecurrenceYes(String recurrenceYes) {
        this.recurrenceYes = recurrenceYes;
    }
}
