/*
 * Holds one point of line chart data, a creation time and a profit total, both as strings, plus
 * the Type for parsing it inside Base.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class LineChartList implements Serializable {
    private String createTime;
    /**
     * Held as a string; no conversion to a number happens in this class.
     */
    private String profitTotal;

    public static Type getClassType() {
        return new TypeToken<Base<LineChartList>>() {
        }.getType();
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProfitTotal() {
        return profitTotal;
    }

    public void setProfitTotal(String profitTotal) {
        this.profitTotal = profitTotal;
    }
}
