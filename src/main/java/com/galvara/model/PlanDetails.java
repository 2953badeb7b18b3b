/*
 * Wraps a list of plan items, each with a type, planned time, amount, city and status, all as
 * strings. Gson builds the list and its PlanItemListBean elements from one JSON object, using the
 * type from getClassType. There are no methods beyond accessors, so ordering and meaning come from
 * the data as sent.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class PlanDetails implements Serializable {
    /**
     * Null when the JSON omits the key, so callers must check before iterating.
     */
    private List<PlanItemListBean> planItemList;

    /**
     * Returns Base<PlanDetails> as a Type so Gson can fill the generic wrapper and this class in
     * one call.
     */
    public static Type getClassType() {
        return new TypeToken<Base<PlanDetails>>() {
        }.getType();
    }

    public List<PlanItemListBean> getPlanItemList() {
        return planItemList;
    }

    public void setPlanItemList(List<PlanItemListBean> planItemList) {
        this.planItemList = planItemList;
    }

    /**
     * Static and Serializable, so Gson can create each element and the whole list survives Java
     * serialization with the outer object.
     */
    public static class PlanItemListBean implements Serializable {
        private String type;
        private String planTime;
        /**
         * Text, not a number, so any total across items needs each value parsed first.
         */
        private String money;
        private String customizeCity;
        private String status;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPlanTime() {
            return planTime;
        }

        public void setPlanTime(String planTime) {
            this.planTime = planTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCustomizeCity() {
            return customizeCity;
        }

        public void setCustomizeCity(String customizeCity) {
            this.customizeCity = customizeCity;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
