/*
 * Describes one service product with its name, price, introduction text and image, all as strings.
 * Gson reads it through the Base<ServiceData> type from getClassType.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class ServiceData implements Serializable {
    private String productName;
    /**
     * Held as text, so sorting or totals need a numeric parse first.
     */
    private String price;
    private String introduce;
    private String img;

    /**
     * Supplies Base<ServiceData> as a runtime Type, which a class literal cannot express.
     */
    public static Type getClassType() {
        return new TypeToken<Base<ServiceData>>() {
        }.getType();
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
