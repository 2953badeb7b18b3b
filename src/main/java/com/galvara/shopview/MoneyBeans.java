/*
 * Pairs an amount and a product id, both fixed at construction, with a select flag. Only the flag
 * has a setter, so it is the one value that can change afterwards.
 */
package com.galvara.shopview;

import java.io.Serializable;

public class MoneyBeans implements Serializable {
    private boolean select;
    private String money;
    private String productId;

    public MoneyBeans(boolean select, String money, String productId) {
        this.select = select;
        this.money = money;
        this.productId = productId;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getMoney() {
        return money;
    }

    public String getProductId() {
        return productId;
    }
}
