package com.minotec.framework.constant;

/**
 * App-wide settings. The hosts and URLs are filled by AppUtils.initAppData from the string
 * resources, the app ids by WelcomeActivity, and tipMessage/visiabletype by the login reply.
 */
public class Constant {

    /** Main transaction URL, ends with "qp.do?" so the encoded JSON can be appended. */
    public static String MOBILE_FRONT;
    /** Multipart upload URL. */
    public static String MOBILE_UPLOAD;
    /** Base of the registration share page. */
    public static String tuiguangURl;
    public static String DEVICE_HOST;
    public static String TMS_PLATCODE;
    public static String INDUSTRY_HOST;
    public static String FACE_HOST;
    public static String FACE_DEVICE_BIND;
    public static String FACE_DEVICE_DELETE;
    public static String FACE_DEVICE_LIST;
    public static String ADDTABLECODE_HOST;
    public static String MODIFYTABLECODE_HOST;
    public static String DELETETABLECODE_HOST;
    public static String ALLTABLECODE_HOST;

    /** WeChat app id. */
    public static String APP_ID;
    /** Organization id of this build (R.string.orgId). */
    public static String orgId;
    public static String SDK_APP_ID;
    public static String appSecret;

    /** Trial notice text from the login reply; empty means the default text. */
    public static String tipMessage;
    /** "0" shows the notice popup on the home screen. */
    public static String visiabletype;

    /** Alipay app id (placeholder). */
    public static final String ali_appid = "YOUR_ALI_APP_ID";
    /** Aggregated pay channel numbers (placeholders). */
    public static final String wx_payNb = "WXPAY";
    public static final String ali_payNb = "ALIPAY";

    /** Merchant type codes, the same ids MerchentJoinNetActivity stores as the user type. */
    public static final String personBusiType = "0"; // 个体工商户
    public static final String personType = "1"; // 小微商户
    public static final String businessType = "2"; // 企业
    public static final String shiyeBusiType = "3"; // 事业单位
    public static final String otherBusiType = "4"; // 其他组织
}
