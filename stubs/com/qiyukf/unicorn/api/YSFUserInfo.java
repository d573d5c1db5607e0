// Stand-in for the QiYu customer-service SDK user info.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** JSON array of {key, value[, hidden]} items. */
    public String data;
}
