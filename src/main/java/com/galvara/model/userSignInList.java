/*
 * Holds a single createTime string that Gson reads from a reply. getClassType gives the
 * Base<userSignInList> type for the API that fetches it.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class userSignInList implements Serializable {
    private String createTime;

    public static Type getClassType() {
        return new TypeToken<Base<userSignInList>>() {
        }.getType();
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
