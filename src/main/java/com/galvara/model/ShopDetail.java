package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Holds the detail view of one product: id, image, remarks, name, price, score, freight and code
 * number, all strings. Gson reads it through the Base<ShopDetail> type from getClassType.
 */
public class ShopDetail implements Serializable {
    private String id;
    private String img;
    /**
     * Named remarks here but remark in Shop. Under Gson's default naming each maps to its own JSON
     * key.
     */
    private String remarks;
    private String productName;
    private String price;
    private String showScore;
    /**
     * Kept apart from price as text, so a total cost means parsing both and adding them.
     */
    private String freight;
    private String codeNumber;

    /**
     * Returns Base<ShopDetail> as a runtime Type for Gson.
     */
    public static Type getClassType() {
        return new TypeToken<Base<ShopDetail>>() {
        }.getType();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getShowScore() {
        return showScore;
    }

    public void setShowScore(String showScore) {
        this.showScore = showScore;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCodeNumber() {
        return codeNumber;
    }

    public void setCodeNumber(String codeNumber) {
        this.codeNumber = codeNumber;
    }
}
