/*
 * Represents one row of an order list: ids, product image, name and price, amounts, quantity,
 * status and payment type. Gson reads it through the Base<OrderList> type from getClassType. Apart
 * from payType, every field is a string kept exactly as received, so the class does no conversion
 * or validation.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class OrderList implements Serializable {
    private String id;
    private String orderNumber;
    /**
     * goodImg, goodName and goodPrice describe a single product. A row carries one product's data
     * rather than a product list.
     */
    private String goodImg;
    private String goodName;
    private String goodPrice;
    private String payAmount;
    /**
     * A String here, while OrderDetails keeps its product quantity as an int, so the two
     * quantities need converting before comparison.
     */
    private String buyNumber;
    private String shipmentAmount;
    private String orderStatus;
    /**
     * The only int in the row. A missing key leaves it 0, which cannot be told apart from an
     * explicit 0.
     */
    private int payType;

    /**
     * Gives Gson the parameterized Base<OrderList> type, which erasure would hide from a class
     * literal.
     */
    public static Type getClassType() {
        return new TypeToken<Base<OrderList>>() {
        }.getType();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public void setGoodImg(String goodImg) {
        this.goodImg = goodImg;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public String getShipmentAmount() {
        return shipmentAmount;
    }

    public void setShipmentAmount(String shipmentAmount) {
        this.shipmentAmount = shipmentAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
