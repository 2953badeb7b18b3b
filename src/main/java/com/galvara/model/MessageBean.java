/*
 * Holds a message's title and body as a plain bean. getClassType supplies the Gson type used to
 * read it wrapped in Base.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class MessageBean implements Serializable {
    private String title;
    private String content;

    /**
     * An anonymous TypeToken subclass keeps the full type Base<MessageBean> at runtime, which a
     * plain class literal would lose to erasure.
     */
    public static Type getClassType() {
        return new TypeToken<Base<MessageBean>>() {
        }.getType();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
