/*
 * Holds the upgrade levels the server offers, one ListBean per level, with every value as a
 * String. The list is stored and returned by reference and stays null until setList runs. Nothing
 * here orders or filters the entries.
 */
package com.minotec.buybalpay.bean;

import java.util.List;

/**
 * Upgrade offers reply.
 */
public class RespParamsUpgradeMsg extends BaseResponseParams {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One level that can be bought.
     */
    public static class ListBean {
        /**
         * levelId and theLevelId are separate fields with separate accessors, and nothing here
         * ties one to the other.
         */
        private String levelId;
        private String theLevelId;
        private String levelName;
        /**
         * upAmt, userCount and feeRate are text. Parse them before arithmetic, since "100" + "20"
         * on strings gives "10020".
         */
        private String upAmt;
        private String userCount;
        private String feeRate;
        /**
         * Spelled signleRule, and its accessors keep that spelling (getSignleRule, setSignleRule).
         */
        private String signleRule;
        private String dayRule;
        private String is_up;

        public String getIs_up() {
            return is_up;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public String getTheLevelId() {
            return theLevelId;
        }

        public void setTheLevelId(String theLevelId) {
            this.theLevelId = theLevelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getUpAmt() {
            return upAmt;
        }

        public void setUpAmt(String upAmt) {
            this.upAmt = upAmt;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        public String getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(String feeRate) {
            this.feeRate = feeRate;
        }

        public String getSignleRule() {
            return signleRule;
        }

        public void setSignleRule(String signleRule) {
            this.signleRule = signleRule;
        }

        public String getDayRule() {
            return dayRule;
        }

        public void setDayRule(String dayRule) {
            this.dayRule = dayRule;
        }
    }
}
