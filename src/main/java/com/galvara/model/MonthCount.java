/*
 * Holds a monthly earnings summary parsed from JSON: one ProfitTotalBean of fixed keyed counts and
 * a list of per-month ProfitTotalMonthVoBean entries. getClassType gives Gson the full
 * Base<MonthCount> type, and Gson fills the nested classes because their types appear in these
 * field declarations.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

//月累计收款
public class MonthCount implements Serializable {

    /**
     * Stays null if the JSON has no profitTotal key, since Gson leaves absent fields untouched.
     */
    private ProfitTotalBean profitTotal;
    /**
     * Keeps the order of the JSON array; null when the key is absent, empty when the array is
     * empty.
     */
    private List<ProfitTotalMonthVoBean> profitTotalMonthVo;

    public static Type getClassType() {
        return new TypeToken<Base<MonthCount>>() {
        }.getType();
    }

    public ProfitTotalBean getProfitTotal() {
        return profitTotal;
    }

    public void setProfitTotal(ProfitTotalBean profitTotal) {
        this.profitTotal = profitTotal;
    }

    public List<ProfitTotalMonthVoBean> getProfitTotalMonthVo() {
        return profitTotalMonthVo;
    }

    public void setProfitTotalMonthVo(List<ProfitTotalMonthVoBean> profitTotalMonthVo) {
        this.profitTotalMonthVo = profitTotalMonthVo;
    }

    /**
     * Static nested, so Gson can create it without an enclosing MonthCount instance.
     */
    public static class ProfitTotalBean {
        /**
         * 10A : 200
         * 10C : 30
         * 10D : 40
         * 10E : 50
         * 10G : 60
         * 10J : 70
         * 10M : 80
         */

        @SerializedName("10A")
        private int _$10A;
        /**
         * These SerializedName annotations map JSON keys that begin with a digit onto fields,
         * because a Java field name cannot start with one.
         */
        @SerializedName("10C")
        private int _$10C;
        @SerializedName("10D")
        private int _$10D;
        @SerializedName("10E")
        private int _$10E;
        @SerializedName("10G")
        private int _$10G;
        @SerializedName("10J")
        private int _$10J;
        @SerializedName("10M")
        private int _$10M;

        /**
         * The fields are int, so a key missing from the JSON reads back as 0, and a fractional
         * JSON value fails the parse.
         */
        public int get_$10A() {
            return _$10A;
        }

        public void set_$10A(int _$10A) {
            this._$10A = _$10A;
        }

        public int get_$10C() {
            return _$10C;
        }

        public void set_$10C(int _$10C) {
            this._$10C = _$10C;
        }

        public int get_$10D() {
            return _$10D;
        }

        public void set_$10D(int _$10D) {
            this._$10D = _$10D;
        }

        public int get_$10E() {
            return _$10E;
        }

        public void set_$10E(int _$10E) {
            this._$10E = _$10E;
        }

        public int get_$10G() {
            return _$10G;
        }

        public void set_$10G(int _$10G) {
            this._$10G = _$10G;
        }

        public int get_$10J() {
            return _$10J;
        }

        public void set_$10J(int _$10J) {
            this._$10J = _$10J;
        }

        public int get_$10M() {
            return _$10M;
        }

        public void set_$10M(int _$10M) {
            this._$10M = _$10M;
        }
    }

    /**
     * One month's entry; time is kept as text while profit is an int, so a profit above 2147483647
     * cannot be parsed.
     */
    public static class ProfitTotalMonthVoBean {
        /**
         * profit : 1300000
         * time : 201712
         */

        private int profit;
        private String time;

        public int getProfit() {
            return profit;
        }

        public void setProfit(int profit) {
            this.profit = profit;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
