/*
 * Describes one product listing: id, type, name, price, image, introduction, remark and product
 * number, all strings. Gson reads it through the Base<Shop> type from getClassType, and no field
 * is converted or checked.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class Shop implements Serializable {
    private String id;
    /**
     * A free-form string with no mapping here, so callers filter on it by text comparison.
     */
    private String type;
    private String productName;
    /**
     * Text, not a number, so "9.9" sorts after "10" under string ordering unless parsed first.
     */
    private String price;
    private String img;
    private String introduce;
    private String remark;
    private String productNumber;

    /**
     * Supplies the Base<Shop> type Gson needs, since erasure removes the type argument from a
     * class literal.
     */
    public static Type getClassType() {
        return new TypeToken<Base<Shop>>() {
        }.getType();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }
}
