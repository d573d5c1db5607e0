/*
 * Holds the server's city list as CityInfo entries, each a pair of cityId and cityName Strings.
 * The list reference is kept as given and stays null until it is set.
 */
package com.minotec.buybalpay.bean;

import java.util.List;

/**
 * City list reply.
 */
public class ResponseParam4CityInfo extends BaseResponseParams {
    private List<CityInfo> cityList;

    public List<CityInfo> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityInfo> cityList) {
        this.cityList = cityList;
    }

    /**
     * One city.
     */
    public static class CityInfo {
        /**
         * Keep cityId and cityName from the same entry together, because neither setter updates
         * the other.
         */
        private String cityId;
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
