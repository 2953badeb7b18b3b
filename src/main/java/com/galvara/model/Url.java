/*
 * Holds two text values, acqBindId and qcodeUrl, that Gson fills from a JSON object through the
 * Base<Url> type from getClassType.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class Url implements Serializable {
    /**
     *     "acqBindId", "qcodeUrl"
     收银绑定商户
     */
    public static Type getClassType() {
        return new TypeToken<Base<Url>>() {
        }.getType();
    }
    /**
     * Either field stays null if its key is missing, so check both before use.
     */
    private String acqBindId;
    private String qcodeUrl;


    public String getAcqBindId() {
        return acqBindId;
    }

    public void setAcqBindId(String acqBindId) {
        this.acqBindId = acqBindId;
    }

    public String getQcodeUrl() {
        return qcodeUrl;
    }

    public void setQcodeUrl(String qcodeUrl) {
        this.qcodeUrl = qcodeUrl;
    }
}
