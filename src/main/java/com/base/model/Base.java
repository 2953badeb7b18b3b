/*
 * Holds one decoded server reply: a code and a message, plus three payload slots of which the
 * reply fills whichever it uses. getClassType gives the Type a JSON parser needs to read this
 * envelope with Object as T.
 */
package com.base.model;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A server reply: code "0" is success; data holds one object, listData a list, datas a plain string.
 */
public class Base<T> implements Serializable {
    private String code;
    private String msg;
    private T data;
    private List<T> listData;
    private String datas;

    public Base() {
    }

    public static Type getClassType() {
        // The empty anonymous subclass keeps the generic argument Base<Object> at runtime, which a
        // plain Base.class would lose to erasure.
        return new TypeToken<Base<Object>>() {
        }.getType();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }
}
