/*
 * Holds one week's summary, a transaction count and two money amounts, all as strings, filled by
 * Gson through the Base<WeekRecord> type from getClassType.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class WeekRecord implements Serializable {
    /**  "count": 交易笔数 ,   "weekRecordMoney": 本周毛利 ,"withdrawMoney": 提现到账**/
    public static Type getClassType() {
        return new TypeToken<Base<WeekRecord>>() {
        }.getType();
    }
    private String count; //交易笔数

    /**
     * Both amounts stay as text, so parse them before adding. Expect null when the JSON omits a
     * key.
     */
    private String weekRecordMoney;
    private String withdrawMoney;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getWeekRecordMoney() {
        return weekRecordMoney;
    }

    public void setWeekRecordMoney(String weekRecordMoney) {
        this.weekRecordMoney = weekRecordMoney;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }
}
