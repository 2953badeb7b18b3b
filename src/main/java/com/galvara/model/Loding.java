/*
 * Wraps a single isOnline string, with a token for reading it from a Base-wrapped response. The
 * value is returned exactly as set, and it is null when the reply omitted it.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/*
 * 默认值
 * */
public class Loding implements Serializable {
    private String isOnline;

    public static Type getClassType() {
        return new TypeToken<Base<Loding>>() {
        }.getType();
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }
}
