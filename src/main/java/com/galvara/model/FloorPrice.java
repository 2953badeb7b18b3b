/*
 * Pairs a type string with a rate string; getClassType returns the Type of a Base wrapping one
 * pair.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class FloorPrice implements Serializable {
    private String type;
    /**
     * rate stays text; no numeric parsing or range check happens here.
     */
    private String rate;

    public static Type getClassType() {
        return new TypeToken<Base<FloorPrice>>() {
        }.getType();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
