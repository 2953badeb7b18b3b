/*
 * Holds one rate option, with id, cost rate, bind id, flag and type as strings, built either by
 * the constructor or by Gson through the type helpers.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class PlanAcqList implements Serializable {

    /**
     * id : 15
     * costRate : 0.019900
     * bindId : 10M
     * isSmall : 否
     * type : 2_T0D1
     */

    //卡ID
    private String id;
    //结算费率
    private String costRate;
    //快捷绑定费率
    private String bindId;
    /**
     * Set from the isSmall key or from the constructor argument; no value is checked.
     */
    private String isSmall;
    //费率类型
    private String type;

    /**
     * The only constructor, for code that builds an entry directly; with no no-arg constructor
     * available, Gson allocates the object without running this and fills fields from JSON keys.
     */
    public PlanAcqList(String id, String costRate, String bindId, String isSmall, String type) {
        this.id = id;
        this.costRate = costRate;
        this.bindId = bindId;
        this.isSmall = isSmall;
        this.type = type;
    }

    public static Type getClassType() {
        return new TypeToken<Base<PlanAcqList>>() {
        }.getType();
    }

    /**
     * Use when the response is an array of entries inside Base.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<PlanAcqList>>>() {
        }.getType();
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCostRate() {
        return costRate;
    }

    public void setCostRate(String costRate) {
        this.costRate = costRate;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getIsSmall() {
        return isSmall;
    }

    public void setIsSmall(String isSmall) {
        this.isSmall = isSmall;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
