/*
 * Holds one id and name pair, with getClassType supplying Base<ServiceType> for Gson.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class ServiceType implements Serializable {
    /**
     * A string id, so comparisons are textual: "10" and "010" are different values.
     */
    private String id;
    private String name;

    public static Type getClassType() {
        return new TypeToken<Base<ServiceType>>() {
        }.getType();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
