/*
 * Holds one reward record with four strings and an int type, parsed by Gson singly or as a list
 * inside Base.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

//奖励查询
public class RewardInquiry {

    /**
     * Gson matches these names exactly, so the JSON must use the keys insertTim, merNmae and
     * hnmae; renaming a field stops it being filled.
     */
    private String insertTim;
    private String merNmae;
    private String hnmae;
    private String money;
    /**
     * An int, so a missing type key reads back as 0.
     */
    private int type;

    public static Type getClassType() {
        return new TypeToken<Base<RewardInquiry>>() {
        }.getType();
    }

    public static Type getListClassType() {
        return new TypeToken<Base<List<RewardInquiry>>>() {
        }.getType();
    }

    public String getMerNmae() {
        return merNmae;
    }

    public void setMerNmae(String merNmae) {
        this.merNmae = merNmae;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInsertTim() {
        return insertTim;
    }

    public void setInsertTim(String insertTim) {
        this.insertTim = insertTim;
    }

    public String getHnmae() {
        return hnmae;
    }

    public void setHnmae(String hnmae) {
        this.hnmae = hnmae;
    }
}
