/*
 * Models an advert list payload: an int flag named isRemarks and a list of entries, each with url,
 * name, creation time, introduction and remarks strings. getClassType gives the parser the type of
 * a Base holding one such payload.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class AdvertListBeans implements Serializable {
    /**
     * This is an int, so it reads 0 when never set rather than null.
     */
    private int isRemarks;
    /**
     * Stays null until it is set, so an absent list is null rather than empty.
     */
    private List<ListBean> list;

    public static Type getClassType() {
        return new TypeToken<Base<AdvertListBeans>>() {
        }.getType();
    }

    public int getIsRemarks() {
        return isRemarks;
    }

    public void setIsRemarks(int isRemarks) {
        this.isRemarks = isRemarks;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static and Serializable, so entries can be created without an outer instance and serialized
     * along with the enclosing list; a non-serializable element would make serialization fail.
     */
    public static class ListBean implements Serializable {
        private String url;
        private String name;
        private String createTime;
        private String introduce;
        private String remarks;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
