/*
 * Holds one goods entry's number, foreign amount, price, currency code and an isSave flag, with a
 * token for parsing it from a Base-wrapped response.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class GoodsList implements Serializable {

    private String goodsNo;
    private String foreignAmt;
    private String price;
    private String currercyCode;
    /**
     * Gson reads this flag under the field name isSave, while the accessors follow bean style as
     * isSave() and setSave(), so code that relies on bean property names sees it as save.
     */
    private boolean isSave;


    public static Type getClassType() {
        return new TypeToken<Base<GoodsList>>(){}.getType();
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getForeignAmt() {
        return foreignAmt;
    }

    public void setForeignAmt(String foreignAmt) {
        this.foreignAmt = foreignAmt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrercyCode() {
        return currercyCode;
    }

    public void setCurrercyCode(String currercyCode) {
        this.currercyCode = currercyCode;
    }
}
