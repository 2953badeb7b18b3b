/*
 * Breaks profit for one time value into direct, team, marketing and bonus parts, all kept as
 * strings. Gson reads it through the Base<ProfitDetails> type from getClassType.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class ProfitDetails implements Serializable {
    private String time;
    /**
     * direct, team, marketing and bonus are never summed here. Any total must parse each string
     * first.
     */
    private String direct;
    private String team;
    private String marketing;
    private String bonus;

    /**
     * Returns Base<ProfitDetails> as a runtime Type for Gson.
     */
    public static Type getClassType() {
        return new TypeToken<Base<ProfitDetails>>() {
        }.getType();
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getMarketing() {
        return marketing;
    }

    public void setMarketing(String marketing) {
        this.marketing = marketing;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }
}
