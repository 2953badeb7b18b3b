/*
 * Holds share data: a url, a user name and an extension code, all strings. Gson reads it through
 * the Base<ShareBeans> type from getClassType.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class ShareBeans implements Serializable {
    private String url;
    private String userName;
    private String extensionCode;

    /**
     * Returns Base<ShareBeans> as a runtime Type so Gson can fill the generic wrapper.
     */
    public static Type getClassType() {
        return new TypeToken<Base<ShareBeans>>() {
        }.getType();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getExtensionCode() {
        return extensionCode;
    }

    public void setExtensionCode(String extensionCode) {
        this.extensionCode = extensionCode;
    }
}
