/*
 * Request bean for update checks that adds osType, userType and appName to BaseRequestParams.
 * getMap flattens the base fields and two of these into a string map.
 */
package com.minotec.buybalpay.bean;

import java.util.HashMap;
import java.util.Map;

public class RequestParams4Update extends BaseRequestParams {

    private String osType;

    private String userType;

    private String appName;

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Replaced on every getMap() call. A map returned earlier keeps its old contents and is not
     * changed by later calls or setters.
     */
    private Map<String, String> map = null;

    public Map<String, String> getMap() {
        // The map holds exactly nine keys: seq, funCode, IMEI, MAC, IP, mobKey and appVersion from
        // the base class, then osType and userType. appName is carried only on the bean. Unset
        // values are stored as null entries.
        map = new HashMap<>();
        map.put("seq", this.getSeq());
        map.put("funCode", this.getFunCode());
        map.put("IMEI", this.getIMEI());
        map.put("MAC", this.getMAC());
        map.put("IP", this.getIP());
        map.put("mobKey", this.getMobKey());
        map.put("appVersion", this.getAppVersion());
        map.put("osType", this.getOsType());
        map.put("userType", this.getUserType());
        return map;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
