/*
 * Holds the server's province list as ProvinceInfo entries, each a pair of provId and provName
 * Strings. The list reference is kept as given and stays null until it is set.
 */
package com.minotec.buybalpay.bean;

import java.util.List;

/**
 * Province list reply.
 */
public class ResponseParam4ProvinceInfo extends BaseResponseParams {
    private List<ProvinceInfo> provList;

    public List<ProvinceInfo> getProvList() {
        return provList;
    }

    public void setProvList(List<ProvinceInfo> provList) {
        this.provList = provList;
    }

    /**
     * One province.
     */
    public static class ProvinceInfo {
        /**
         * Keep provId and provName from the same entry together, because neither setter updates
         * the other.
         */
        private String provId;
        private String provName;

        public String getProvId() {
            return provId;
        }

        public void setProvId(String provId) {
            this.provId = provId;
        }

        public String getProvName() {
            return provName;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }
    }
}
