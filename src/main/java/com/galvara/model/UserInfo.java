/*
 * Holds one user's fields as Gson fills them from a server reply, all as strings. API reads the id
 * of the instance HKApplication returns and sends it as userId with each request. getClassType
 * supplies the Base<UserInfo> type that an API is built with, so a reply's data parses into this
 * class.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class UserInfo implements Serializable {
    private String id;
    private String phone;
    private String passwd;
    private String level;
    private String parentPhone;
    private String realNameStatus;
    private String mechanismNo;

    /**
     * The anonymous TypeToken subclass keeps the generic argument at run time; passing Base.class
     * alone would not tell Gson to build a UserInfo for the data field.
     */
    public static Type getClassType() {
        return new TypeToken<Base<UserInfo>>() {
        }.getType();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public String getMechanismNo() {
        return mechanismNo;
    }

    public void setMechanismNo(String mechanismNo) {
        this.mechanismNo = mechanismNo;
    }
}
