/*
 * Holds one name and code pair, the same fields as PosType but a distinct class. getClassType
 * supplies the Base<PosTypeList> type.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class PosTypeList implements Serializable {
    private String name;
    private String code;

    /**
     * Returns Base<PosTypeList>, which Gson treats as separate from Base<PosType>.
     */
    public static Type getClassType() {
        return new TypeToken<Base<PosTypeList>>() {
        }.getType();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
