/*
 * Describes one order in full: the order header with its product lines, a delivery address and an
 * overtime string. Gson fills OrderDetails, its OrderBean, each OrderProductListBean and the
 * AddressBean from one JSON object, using the Base<OrderDetails> type from getClassType. Every
 * nested class is static and Serializable, so Gson can create each one and Java serialization of
 * the outer object reaches the whole tree. No method computes anything; amounts, times and status
 * all stay as the strings received, and parsing is left to callers.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class OrderDetails implements Serializable {
    /**
     * Null if the JSON lacks an order key, and then every header and product getter chained
     * through it would fail.
     */
    private OrderBean order;
    /**
     * Held apart from the order header, so a reply can carry order data with no address and leave
     * this null.
     */
    private AddressBean address;
    /**
     * Kept as a string and never parsed here; its format depends entirely on the sender.
     */
    private String overtime;

    /**
     * Supplies Base<OrderDetails> as a runtime Type for Gson, because a class literal cannot
     * express the generic wrapper.
     */
    public static Type getClassType() {
        return new TypeToken<Base<OrderDetails>>() {
        }.getType();
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    /**
     * A different type from Order.OrderBean with the same simple name. This one carries the full
     * header fields as well as product rows.
     */
    public static class OrderBean implements Serializable {
        private String id;
        private String orderNumber;
        private String createTime;
        /**
         * orderAmount, shipmentAmount and payAmount are all text. Checking that, for example,
         * "100.00" plus "5.00" matches "105.00" requires parsing each one first.
         */
        private String orderAmount;
        private String shipmentAmount;
        private String payAmount;
        /**
         * A raw status string with no mapping here, so callers compare it as text.
         */
        private String orderStatus;
        private String paymentTime;
        private String updateTime;
        /**
         * Null when absent, and an empty list when the JSON array is empty.
         */
        private List<OrderProductListBean> orderProductList;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getShipmentAmount() {
            return shipmentAmount;
        }

        public void setShipmentAmount(String shipmentAmount) {
            this.shipmentAmount = shipmentAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<OrderProductListBean> getOrderProductList() {
            return orderProductList;
        }

        public void setOrderProductList(List<OrderProductListBean> orderProductList) {
            this.orderProductList = orderProductList;
        }

        /**
         * Uses the same simple name as the Order class but has different fields: picture, name,
         * price, quantity and line amount.
         */
        public static class OrderProductListBean implements Serializable {
            private String picImg;
            private String name;
            private String price;
            /**
             * An int here, unlike the String buyNumber in OrderList, and 0 when the key is
             * missing.
             */
            private int buyNumber;
            /**
             * Stored as sent, not computed from price times buyNumber, so it can differ from that
             * product.
             */
            private String productAmount;

            public String getPicImg() {
                return picImg;
            }

            public void setPicImg(String picImg) {
                this.picImg = picImg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getBuyNumber() {
                return buyNumber;
            }

            public void setBuyNumber(int buyNumber) {
                this.buyNumber = buyNumber;
            }

            public String getProductAmount() {
                return productAmount;
            }

            public void setProductAmount(String productAmount) {
                this.productAmount = productAmount;
            }
        }
    }

    /**
     * Holds the recipient and a split address: province, city and district names plus a street
     * line.
     */
    public static class AddressBean implements Serializable {
        private String userName;
        private String userPhone;
        private String provinceName;
        private String cityName;
        private String districtName;
        /**
         * With Gson's default field naming the JSON key must match this exact spelling, so
         * renaming the field changes which key is read.
         */
        private String userAdress;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getUserAdress() {
            return userAdress;
        }

        public void setUserAdress(String userAdress) {
            this.userAdress = userAdress;
        }
    }
}
