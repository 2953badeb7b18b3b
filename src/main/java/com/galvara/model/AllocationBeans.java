/*
 * Describes one merchant by id, name and phone, all stored as strings, and exposes the Type used
 * to parse it wrapped in Base.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class AllocationBeans implements Serializable {
    private String merchantId;
    private String merchantName;
    private String phone;

    /**
     * A new anonymous TypeToken is built on each call; its getType keeps the Base<AllocationBeans>
     * argument that erasure would otherwise drop.
     */
    public static Type getClassType() {
        return new TypeToken<Base<AllocationBeans>>() {
        }.getType();
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
