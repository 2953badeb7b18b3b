/*
 * Holds an amount and a product id, both as strings Gson reads from a reply. UpgradeBeans holds a
 * list of these, and getClassType gives Base<MoneyBean> for a reply whose data is a single one.
 */
package com.galvara.shopview;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class MoneyBean implements Serializable {
    private String money;
    private String productId;

    public static Type getClassType() {
        return new TypeToken<Base<MoneyBean>>() {
        }.getType();
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
