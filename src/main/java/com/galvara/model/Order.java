/*
 * Wraps an order reply: a bank number string plus an OrderBean holding the ordered product rows.
 * Gson builds the three nested levels from one JSON object, using the type from getClassType.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class Order implements Serializable {
    private String bankNumberInfo;
    /**
     * Null when the reply has no order key, so getOrder().getOrderProductList() needs a null check
     * at each step.
     */
    private OrderBean order;

    public static Type getClassType() {
        return new TypeToken<Base<Order>>() {
        }.getType();
    }

    public String getBankNumberInfo() {
        return bankNumberInfo;
    }

    public void setBankNumberInfo(String bankNumberInfo) {
        this.bankNumberInfo = bankNumberInfo;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * A different type from OrderDetails.OrderBean despite the shared name. This one holds only
     * product rows carrying an orderId, so imports must pick the right one.
     */
    public static class OrderBean implements Serializable {
        private List<OrderProductListBean> orderProductList;

        public List<OrderProductListBean> getOrderProductList() {
            return orderProductList;
        }

        public void setOrderProductList(List<OrderProductListBean> orderProductList) {
            this.orderProductList = orderProductList;
        }

        /**
         * Nested static and Serializable so Gson can create it and Java serialization of the outer
         * Order can reach it.
         */
        public static class OrderProductListBean implements Serializable {
            private String orderId;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }
    }
}
