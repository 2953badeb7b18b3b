/*
 * Holds one team record that Gson reads from JSON: three plain text fields plus two nested
 * per-month beans with the same set of counters, one under directRecordMonth and one under
 * teamRecordMonth. getClassType supplies the wrapped type Base<Team> that a caller hands to Gson.
 * Gson then fills the fields by reflection and leaves any field whose key is missing as null. The
 * two nested beans have no shared supertype, so code that reads both must go through each one's
 * own accessors. Nothing here checks or converts values, and every count and amount stays a String
 * for the caller to parse.
 */
package com.galvara.model;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that id, and Team bytes written before the change
 * will no longer read back.
 */
public class Team implements Serializable {
    /**
     * The anonymous TypeToken subclass records the full generic type Base<Team> in its superclass
     * signature, which survives erasure. Passing Team.class alone would give Gson no way to learn
     * the type argument. Each call builds a new token, so callers may keep the result and reuse
     * it.
     */
    public static Type getClassType() {
        return new TypeToken<Base<Team>>() {
        }.getType();
    }

    /**
     * Under Gson's default naming, each field is matched to the JSON key with the same name, so
     * renaming a field changes which key it reads.
     */
    private String teamName;
    /**
     * Kept as a String even though it holds a total, so callers must parse it. It is null when the
     * key is absent or holds JSON null.
     */
    private String teamMerchantTotal;
    private String teamNameParent;
    /**
     * Gson builds this bean from a nested JSON object under the same-named key. If that key is
     * missing the field stays null, so check it before reading any counter.
     */
    private DirectRecordMonthBean directRecordMonth;
    /**
     * Filled the same way as the direct bean but from the teamRecordMonth object. The two are read
     * independently, so one may be null while the other is set.
     */
    private TeamRecordMonthBean teamRecordMonth;

    public DirectRecordMonthBean getDirectRecordMonth() {
        return directRecordMonth;
    }

    public void setDirectRecordMonth(DirectRecordMonthBean directRecordMonth) {
        this.directRecordMonth = directRecordMonth;
    }

    public String getTeamMerchantTotal() {
        return teamMerchantTotal;
    }

    public void setTeamMerchantTotal(String teamMerchantTotal) {
        this.teamMerchantTotal = teamMerchantTotal;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamNameParent() {
        return teamNameParent;
    }

    public void setTeamNameParent(String teamNameParent) {
        this.teamNameParent = teamNameParent;
    }

    public TeamRecordMonthBean getTeamRecordMonth() {
        return teamRecordMonth;
    }

    public void setTeamRecordMonth(TeamRecordMonthBean teamRecordMonth) {
        this.teamRecordMonth = teamRecordMonth;
    }

    /**
     * Nested beans are static so Gson can build them without an enclosing Team instance; they
     * implement Serializable, so a Team serializes with either bean set.
     */
    public static class DirectRecordMonthBean implements Serializable {
        /**
         * The fields fall into three groups, pos, label and spos, each with a purchase count, a
         * user-create count and a user-activation count, plus id, userId, status and createTime.
         * All of them arrive as strings.
         */
        private String id;
        private String userId;
        private String posPurchaseNum;
        private String posUserCreateNum;
        private String posUserActivationNum;
        private String labelPurchaseNum;
        private String labelUserCreateNum;
        private String labelUserActivationNum;
        private String sposPurchaseNum;
        private String sposUserCreateNum;
        private String sposUserActivationNum;
        private String status;
        private String createTime;
        /**
         * The three trading-volume fields follow the same pos, label and spos split. Because they
         * are strings, a sum across the groups has to parse each one first and decide what a null
         * in any group counts as.
         */
        private String posTradingVolume;

        private String labelTradingVolume;

        private String sposTradingVolume;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSposTradingVolume() {
            return sposTradingVolume;
        }

        public void setSposTradingVolume(String sposTradingVolume) {
            this.sposTradingVolume = sposTradingVolume;
        }

        public String getLabelTradingVolume() {
            return labelTradingVolume;
        }

        public void setLabelTradingVolume(String labelTradingVolume) {
            this.labelTradingVolume = labelTradingVolume;
        }



        public String getPosTradingVolume() {
            return posTradingVolume;
        }

        public void setPosTradingVolume(String posTradingVolume) {
            this.posTradingVolume = posTradingVolume;
        }


        public Object getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSposUserCreateNum() {
            return sposUserCreateNum;
        }

        public void setSposUserCreateNum(String sposUserCreateNum) {
            this.sposUserCreateNum = sposUserCreateNum;
        }

        public String getSposUserActivationNum() {
            return sposUserActivationNum;
        }

        public void setSposUserActivationNum(String sposUserActivationNum) {
            this.sposUserActivationNum = sposUserActivationNum;
        }

        public String getLabelUserCreateNum() {
            return labelUserCreateNum;
        }

        public void setLabelUserCreateNum(String labelUserCreateNum) {
            this.labelUserCreateNum = labelUserCreateNum;
        }

        public String getLabelUserActivationNum() {
            return labelUserActivationNum;
        }

        public void setLabelUserActivationNum(String labelUserActivationNum) {
            this.labelUserActivationNum = labelUserActivationNum;
        }

        public String getPosUserCreateNum() {
            return posUserCreateNum;
        }

        public void setPosUserCreateNum(String posUserCreateNum) {
            this.posUserCreateNum = posUserCreateNum;
        }

        public String getPosUserActivationNum() {
            return posUserActivationNum;
        }

        public void setPosUserActivationNum(String posUserActivationNum) {
            this.posUserActivationNum = posUserActivationNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        public String getSposPurchaseNum() {
            return sposPurchaseNum;
        }

        public void setSposPurchaseNum(String sposPurchaseNum) {
            this.sposPurchaseNum = sposPurchaseNum;
        }

        public String getLabelPurchaseNum() {
            return labelPurchaseNum;
        }

        public void setLabelPurchaseNum(String labelPurchaseNum) {
            this.labelPurchaseNum = labelPurchaseNum;
        }

        public String getPosPurchaseNum() {
            return posPurchaseNum;
        }

        public void setPosPurchaseNum(String posPurchaseNum) {
            this.posPurchaseNum = posPurchaseNum;
        }
    }

    /**
     * Matches DirectRecordMonthBean field for field but is an unrelated type, so a value of one
     * cannot be assigned to the other. A counter added to one bean must be added to the other by
     * hand to keep their JSON shapes in step.
     */
    public static class TeamRecordMonthBean implements Serializable {
        private String id;
        private String userId;
        private String posPurchaseNum;
        private String posUserCreateNum;
        private String posUserActivationNum;
        private String labelPurchaseNum;
        private String labelUserCreateNum;
        private String labelUserActivationNum;
        private String sposPurchaseNum;
        private String sposUserCreateNum;
        private String sposUserActivationNum;
        /**
         * status and createTime are kept as raw text with no date parsing or status check, so
         * their format is whatever the JSON carried.
         */
        private String status;
        private String createTime;
        private String posTradingVolume;

        private String labelTradingVolume;

        private String sposTradingVolume;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSposTradingVolume() {
            return sposTradingVolume;
        }

        public void setSposTradingVolume(String sposTradingVolume) {
            this.sposTradingVolume = sposTradingVolume;
        }

        public String getLabelTradingVolume() {
            return labelTradingVolume;
        }

        public void setLabelTradingVolume(String labelTradingVolume) {
            this.labelTradingVolume = labelTradingVolume;
        }



        public String getPosTradingVolume() {
            return posTradingVolume;
        }

        public void setPosTradingVolume(String posTradingVolume) {
            this.posTradingVolume = posTradingVolume;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSposUserCreateNum() {
            return sposUserCreateNum;
        }

        public void setSposUserCreateNum(String sposUserCreateNum) {
            this.sposUserCreateNum = sposUserCreateNum;
        }

        public String getSposUserActivationNum() {
            return sposUserActivationNum;
        }

        public void setSposUserActivationNum(String sposUserActivationNum) {
            this.sposUserActivationNum = sposUserActivationNum;
        }

        public String getLabelUserCreateNum() {
            return labelUserCreateNum;
        }

        public void setLabelUserCreateNum(String labelUserCreateNum) {
            this.labelUserCreateNum = labelUserCreateNum;
        }

        public String getLabelUserActivationNum() {
            return labelUserActivationNum;
        }

        public void setLabelUserActivationNum(String labelUserActivationNum) {
            this.labelUserActivationNum = labelUserActivationNum;
        }

        public String getPosUserCreateNum() {
            return posUserCreateNum;
        }

        public void setPosUserCreateNum(String posUserCreateNum) {
            this.posUserCreateNum = posUserCreateNum;
        }

        public String getPosUserActivationNum() {
            return posUserActivationNum;
        }

        public void setPosUserActivationNum(String posUserActivationNum) {
            this.posUserActivationNum = posUserActivationNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }




        public String getSposPurchaseNum() {
            return sposPurchaseNum;
        }

        public void setSposPurchaseNum(String sposPurchaseNum) {
            this.sposPurchaseNum = sposPurchaseNum;
        }

        public String getLabelPurchaseNum() {
            return labelPurchaseNum;
        }

        public void setLabelPurchaseNum(String labelPurchaseNum) {
            this.labelPurchaseNum = labelPurchaseNum;
        }

        public String getPosPurchaseNum() {
            return posPurchaseNum;
        }

        public void setPosPurchaseNum(String posPurchaseNum) {
            this.posPurchaseNum = posPurchaseNum;
        }
    }
}
