/*
 * Carries one team record: its level, merchant name, creation time and head image, plus a list of
 * member rows. Gson fills the outer object and its MyTeamVoListBean entries from one JSON object,
 * creating one entry per array element. getClassType supplies the Base<Myteam> type that this
 * deserialization needs. All state is plain fields with no checks, so values stay exactly as
 * received.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class Myteam implements Serializable {
    /**
     * Stays 0 when the JSON has no level key, because Gson leaves absent fields at their Java
     * default.
     */
    private int level;
    private String merchantCnName;
    private String createTime;
    private String imageHead;
    /**
     * Null rather than empty when the key is absent, so callers must check for null before
     * iterating.
     */
    private List<MyTeamVoListBean> myTeamVoList;

    /**
     * Returns Base<Myteam> as a runtime Type so a Gson call can deserialize the generic wrapper
     * and this class together.
     */
    public static Type getClassType() {
        return new TypeToken<Base<Myteam>>() {
        }.getType();
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMerchantCnName() {
        return merchantCnName;
    }

    public void setMerchantCnName(String merchantCnName) {
        this.merchantCnName = merchantCnName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImageHead() {
        return imageHead;
    }

    public void setImageHead(String imageHead) {
        this.imageHead = imageHead;
    }

    public List<MyTeamVoListBean> getMyTeamVoList() {
        return myTeamVoList;
    }

    public void setMyTeamVoList(List<MyTeamVoListBean> myTeamVoList) {
        this.myTeamVoList = myTeamVoList;
    }

    /**
     * Static, so Gson can create it without an enclosing Myteam. Its level is a String while the
     * outer level is an int, so the two are not directly comparable.
     */
    public static class MyTeamVoListBean implements Serializable {
        private String phone;
        private String level;
        private String sale;
        /**
         * Kept as text like sale, so any sum or comparison needs parsing first.
         */
        private String teamSale;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
        }

        public String getTeamSale() {
            return teamSale;
        }

        public void setTeamSale(String teamSale) {
            this.teamSale = teamSale;
        }
    }
}
