/*
 * Holds the server's county list as CountyDao entries, each a pair of countyId and countyName
 * Strings. The list reference is kept as given and stays null until it is set.
 */
package com.minotec.buybalpay.bean;

import java.util.List;

/**
 * County list reply.
 */
public class ResponseParamsCountry extends BaseResponseParams {
    private List<CountyDao> countyList;

    public List<CountyDao> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<CountyDao> countyList) {
        this.countyList = countyList;
    }

    /**
     * One county.
     */
    public static class CountyDao {
        /**
         * Keep countyId and countyName from the same entry together, because neither setter
         * changes the other.
         */
        private String countyId;
        private String countyName;

        public String getCountyId() {
            return countyId;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }
    }
}
