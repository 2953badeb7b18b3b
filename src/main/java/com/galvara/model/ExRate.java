/*
 * Holds a base currency code, an amount in that currency and the matching CNY amount, all as
 * strings. Unlike most models here it has no TypeToken helper, so whoever parses it must supply
 * the type itself.
 */
package com.galvara.model;

import java.io.Serializable;

/*
 * 外币汇率模型
 * */
public class ExRate implements Serializable {
    private String baseCurrencyCode;
    private String baseAmount;
    private String cnyAmount;

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public String getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public String getCnyAmount() {
        return cnyAmount;
    }

    public void setCnyAmount(String cnyAmount) {
        this.cnyAmount = cnyAmount;
    }
}
