/*
 * Carries one address entry: an id, a contact name and phone, a province, city and area, a detail
 * line, and a status, all as strings. getClassType supplies the Type needed to parse a Base that
 * wraps one entry.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class AddressList implements Serializable {
    private String id;
    private String userName;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String addressDetails;
    /**
     * status is kept as raw text; nothing here parses or checks it, so any comparison on it is a
     * string comparison.
     */
    private String status;

    /**
     * The anonymous TypeToken subclass records Base<AddressList> at runtime, which a class literal
     * cannot express because of erasure.
     */
    public static Type getClassType() {
        return new TypeToken<Base<AddressList>>() {
        }.getType();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
