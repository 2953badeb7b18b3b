/*
 * Parses a reply whose data holds an upgrade string beside a list of MoneyBean entries. Gson fills
 * both, and list stays null when the reply leaves it out.
 */
package com.galvara.shopview;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class UpgradeBeans implements Serializable {
    private String upgrade;
    private List<MoneyBean> list;

    public static Type getClassType() {
        return new TypeToken<Base<UpgradeBeans>>() {
        }.getType();
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public List<MoneyBean> getList() {
        return list;
    }

    public void setList(List<MoneyBean> list) {
        this.list = list;
    }
}
