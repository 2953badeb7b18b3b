/*
 * Holds the reply of a binding step: a result code, a bind id and a field named qcodeUrl, with a
 * token for parsing the Base-wrapped response. No field is checked, so callers see null for any
 * key the reply omits.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class BindH5 implements Serializable {
    private String resCode;
    private String acqBindId;
    private String qcodeUrl;

    public static Type getClassType() {
        return new TypeToken<Base<BindH5>>() {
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

    public String getQcodeUrl() {
        return qcodeUrl;
    }

    public void setQcodeUrl(String qcodeUrl) {
        this.qcodeUrl = qcodeUrl;
    }
}
