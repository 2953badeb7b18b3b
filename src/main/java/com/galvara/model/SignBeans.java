/*
 * Holds one sign-in entry with date text, data, time, status and a fill flag. Its only constructor
 * takes all five values at once, and there is no getClassType.
 */
package com.galvara.model;

import java.io.Serializable;

public class SignBeans implements Serializable {
    private String dataStr;
    private String data;
    private String time;
    private String status;
    /**
     * Has a getter but no setter, so it stays as passed to the constructor.
     */
    private boolean fill;

    /**
     * The only constructor, so every instance needs all five values, and fill cannot change
     * afterward.
     */
    public SignBeans(String dataStr, String data, String time, String status, boolean fill) {
        this.dataStr = dataStr;
        this.data = data;
        this.time = time;
        this.status = status;
        this.fill = fill;
    }

    public boolean getFill() {
        return fill;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
