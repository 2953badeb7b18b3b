/*
 * Represents one transfer record: holder name and phone, type, insert time, status and number, all
 * as strings. Gson reads it through the Base<TransferRecordList> type from getClassType. There is
 * no logic beyond accessors, so meaning and ordering come from the data.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class TransferRecordList implements Serializable {
    private String holderPeopleName;
    private String holderPeoplePhone;
    /**
     * A raw string with no mapping here, so callers compare it as text.
     */
    private String type;
    private String insertTime;
    private String status;
    /**
     * Text rather than an int, so a missing key gives null instead of 0.
     */
    private String number;

    /**
     * Supplies Base<TransferRecordList> as a runtime Type, which erasure would otherwise hide.
     */
    public static Type getClassType() {
        return new TypeToken<Base<TransferRecordList>>() {
        }.getType();
    }

    public String getHolderPeopleName() {
        return holderPeopleName;
    }

    public void setHolderPeopleName(String holderPeopleName) {
        this.holderPeopleName = holderPeopleName;
    }

    public String getHolderPeoplePhone() {
        return holderPeoplePhone;
    }

    public void setHolderPeoplePhone(String holderPeoplePhone) {
        this.holderPeoplePhone = holderPeoplePhone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
