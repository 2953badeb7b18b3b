/*
 * Pairs an activation type code with its display name, with tokens for parsing one entry or a list
 * of them from a Base-wrapped response.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ActivationTypeList {

    private String activationTypeCode;
    private String activationTypeName;

    public static Type getClassType() {
        return new TypeToken<Base<ActivationTypeList>>() {
        }.getType();
    }

    /**
     * List form of the token; without the captured List<ActivationTypeList> argument, Gson would
     * produce maps for the elements.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<ActivationTypeList>>>() {
        }.getType();
    }

    public String getActivationTypeName() {
        return activationTypeName;
    }

    public void setActivationTypeName(String activationTypeName) {
        this.activationTypeName = activationTypeName;
    }

    public String getActivationTypeCode() {
        return activationTypeCode;
    }

    public void setActivationTypeCode(String activationTypeCode) {
        this.activationTypeCode = activationTypeCode;
    }
}
