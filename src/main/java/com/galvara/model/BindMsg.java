/*
 * Same shape as BindH5, except that the third field is cjOrderNo instead of a URL. Each value
 * stays null when its key is absent from the parsed JSON.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class BindMsg implements Serializable {
    private String resCode;
    private String acqBindId;
    private String cjOrderNo;

    /**
     * Captures Base<BindMsg> through an anonymous TypeToken so the generic argument survives
     * erasure.
     */
    public static Type getClassType() {
        return new TypeToken<Base<BindMsg>>() {
        }.getType();
    }

    public String getAcqBindId() {
        return acqBindId;
    }

    public void setAcqBindId(String acqBindId) {
        this.acqBindId = acqBindId;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getCjOrderNo() {
        return cjOrderNo;
    }

    public void setCjOrderNo(String cjOrderNo) {
        this.cjOrderNo = cjOrderNo;
    }
}
