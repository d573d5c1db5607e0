/*
 * Plain mutable holder for app-wide session values, read and written through getters and setters.
 * Values are stored exactly as set, with no parsing or checks, so most amounts and counts stay
 * strings. Strings and views read back null until set, the booleans start false and unReadNum
 * starts at 0. Some fields have only a setter or only a getter, so what each can do depends on
 * which accessors exist below.
 */
package com.minotec.framework.bean;

import android.widget.RadioButton;
import android.widget.TextView;

import com.minotec.buybalpay.weight.IBindFragmentCallback;

/**
 * App session state held by BaseApplaction: device info for the request envelope, the logged-in
 * promoter and the values the screens share with each other.
 */
public class BaseBean {


    // 设备/应用信息，用于请求公共字段
    private String appType;
    /**
     * Stored as given; nothing here formats or compares versions.
     */
    private String appVersion;
    private String appOs;
    /**
     * The device identifiers below are plain strings, and any of them stays null if never set.
     */
    private String deviceSN;
    private String imei;
    private String imsi;
    private String deviceType;
    private String mac;
    private String ip;
    /**
     * baseurl and cookie have setters but no getters in this class.
     */
    private String baseurl;
    private String cookie;

    // 机构号：先取资源里的 orgId，登录后取登录响应的 orgId
    private String orgId;

    // 非空时加密后随请求上送
    private String taccountId;

    // 登录状态
    private boolean isLogin;
    /**
     * token has a setter only, and it is independent of isLogin: setting one does not change the
     * other.
     */
    private String token;

    // 是否检查版本更新
    private boolean checkVersion;

    // 登录用户（推广员）信息
    private String userId;
    /**
     * Phone number kept as a string, so leading zeros and formatting survive.
     */
    private String phoneNum;
    private String userName;

    // 当前操作的商户类型（见 Constant 商户类型码）
    private String userType;
    /**
     * headImgUrl has a getter but no setter here, so through this class's own methods it stays
     * null.
     */
    private String headImgUrl;

    // 微信登录
    private String openId;
    /**
     * wxCode has a setter only.
     */
    private String wxCode;
    /**
     * isBinder is a String, not a boolean, so callers compare its text.
     */
    private String isBinder;

    // 登录响应中的客服电话、链接和服务时间
    private String linkPhone;
    private String appDownloadUrl;
    private String subscriptionUrl;
    private String companyWebsite;
    /**
     * Service start and end times are kept as received strings, and nothing here compares them.
     */
    private String stratDate;
    private String endDate;
    private String mchntCountUrl;

    // 实名资料审核进度
    private String progress_audit;

    // 未读消息数
    private int unReadNum;

    // 收益页数据
    private String totalprofitAmt;
    /**
     * oKAmt is read and written through getoKAmt and setoKAmt.
     */
    private String oKAmt;
    private String noAmt;
    private String directNum;
    /**
     * pNum1 to pNum4 are four separate string counts, each with its own getter and setter.
     */
    private String pNum1;
    private String pNum2;
    private String pNum3;
    private String pNum4;
    /**
     * isDisplay is a String flag and is not converted to boolean.
     */
    private String isDisplay;
    private String monthProfiStr;
    private String expanduserStr;
    private String upProfitStr;
    /**
     * Fee kept as a string, so no rounding happens here.
     */
    private String currentFee;

    // 首页上的控件，供其他页面使用
    private RadioButton btn_own;
    /**
     * tv_msg_num has both a getter and a setter. The two views after it have getters only.
     */
    private TextView tv_msg_num;
    private TextView tv_own_msg_num;
    private TextView tv_home_msg;
    /**
     * The callback can be set here but has no getter in this class.
     */
    private IBindFragmentCallback iBindFragmentCallback;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppOs() {
        return appOs;
    }

    public void setAppOs(String appOs) {
        this.appOs = appOs;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getTaccountId() {
        return taccountId;
    }

    /**
     * Getter and setter names differ: getIsLogin reads the flag that setLogin writes.
     */
    public boolean getIsLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCheckVersion(boolean checkVersion) {
        this.checkVersion = checkVersion;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public String getIsBinder() {
        return isBinder;
    }

    public void setIsBinder(String isBinder) {
        this.isBinder = isBinder;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public void setSubscriptionUrl(String subscriptionUrl) {
        this.subscriptionUrl = subscriptionUrl;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public String getStratDate() {
        return stratDate;
    }

    public void setStratDate(String stratDate) {
        this.stratDate = stratDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMchntCountUrl() {
        return mchntCountUrl;
    }

    public void setMchntCountUrl(String mchntCountUrl) {
        this.mchntCountUrl = mchntCountUrl;
    }

    public String getProgress_audit() {
        return progress_audit;
    }

    public void setProgress_audit(String progress_audit) {
        this.progress_audit = progress_audit;
    }

    /**
     * Stored raw, so any int, including a negative one, is kept.
     */
    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getTotalprofitAmt() {
        return totalprofitAmt;
    }

    public void setTotalprofitAmt(String totalprofitAmt) {
        this.totalprofitAmt = totalprofitAmt;
    }

    /**
     * The accessor names keep the field's lowercase o: getoKAmt and setoKAmt.
     */
    public String getoKAmt() {
        return oKAmt;
    }

    public void setoKAmt(String oKAmt) {
        this.oKAmt = oKAmt;
    }

    public String getNoAmt() {
        return noAmt;
    }

    public void setNoAmt(String noAmt) {
        this.noAmt = noAmt;
    }

    public String getDirectNum() {
        return directNum;
    }

    public void setDirectNum(String directNum) {
        this.directNum = directNum;
    }

    /**
     * Returned as stored; no number conversion happens here.
     */
    public String getpNum1() {
        return pNum1;
    }

    public void setpNum1(String pNum1) {
        this.pNum1 = pNum1;
    }

    public String getpNum2() {
        return pNum2;
    }

    public void setpNum2(String pNum2) {
        this.pNum2 = pNum2;
    }

    public String getpNum3() {
        return pNum3;
    }

    public void setpNum3(String pNum3) {
        this.pNum3 = pNum3;
    }

    public String getpNum4() {
        return pNum4;
    }

    public void setpNum4(String pNum4) {
        this.pNum4 = pNum4;
    }

    public String getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(String isDisplay) {
        this.isDisplay = isDisplay;
    }

    public String getMonthProfiStr() {
        return monthProfiStr;
    }

    public void setMonthProfiStr(String monthProfiStr) {
        this.monthProfiStr = monthProfiStr;
    }

    public String getExpanduserStr() {
        return expanduserStr;
    }

    public void setExpanduserStr(String expanduserStr) {
        this.expanduserStr = expanduserStr;
    }

    public String getUpProfitStr() {
        return upProfitStr;
    }

    public void setUpProfitStr(String upProfitStr) {
        this.upProfitStr = upProfitStr;
    }

    public String getCurrentFee() {
        return currentFee;
    }

    public void setCurrentFee(String currentFee) {
        this.currentFee = currentFee;
    }

    /**
     * btn_own has a setter but no getter in this class.
     */
    public void setBtn_own(RadioButton btn_own) {
        this.btn_own = btn_own;
    }

    /**
     * Returns null until setTv_msg_num has been called.
     */
    public TextView getTv_msg_num() {
        return tv_msg_num;
    }

    public void setTv_msg_num(TextView tv_msg_num) {
        this.tv_msg_num = tv_msg_num;
    }

    /**
     * No setter in this class assigns tv_own_msg_num or tv_home_msg, so these two getters return
     * null through this class's own methods.
     */
    public TextView getTv_own_msg_num() {
        return tv_own_msg_num;
    }

    public TextView getTv_home_msg() {
        return tv_home_msg;
    }

    public void setiBindFragmentCallback(IBindFragmentCallback iBindFragmentCallback) {
        this.iBindFragmentCallback = iBindFragmentCallback;
    }
}
