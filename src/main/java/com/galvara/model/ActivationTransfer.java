/*
 * Holds a user name and a number, both as strings, in a serializable object that is parsed inside
 * a Base wrapper.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class ActivationTransfer implements Serializable {
    private String userName;
    private String number;

    /**
     * The anonymous TypeToken subclass keeps the generic argument that erasure would lose, so Gson
     * can build Base<ActivationTransfer> rather than a raw Base.
     */
    public static Type getClassType() {
        return new TypeToken<Base<ActivationTransfer>>() {
        }.getType();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
