/*
 * Holds request paths, network-status codes, the public key that JsonPostTask uses to decrypt
 * server replies, and static mutable fields that carry the current order number, activity, app id
 * and callbacks between parts of the SDK.
 */
package com.pribevan.chpaysdk.net;

import android.app.Activity;

import com.pribevan.chpaysdk.callback.CHCallBack;
import com.pribevan.chpaysdk.callback.WXCancelCallback;

public class UrlConstant {
	// 接口地址为路径，主机取自宿主应用的字符串资源 mobile_host
	/***
	 * 门市商户在线支付接口
	 */
	public static final String MOBILE_ORDERPAY = "/ts//api/v1.0/cli/order/0";
	
	/***
	 * 证书检验接口
	 */
	@Deprecated
	public static final String MOBILE_CheckCer = "/ts//api/v1.0/cli/initialize/0";
	
	/***
	 * 点卡接口
	 */
	@Deprecated
	public static final String MOBIEL_CHARGCARD = "/ts//tp-sdk/api/v1.0/cli/chargeCard";

	/***
	 * 取消订单
	 */
	@Deprecated
	public static final String MOBILE_CANCLEORDER = "/ts//api/v1.0/cli/cancel";
	

	/***
	 * 获取订单详情
	 */
	@Deprecated
	public static final String MOBILE_DO_ORDER = "/ts//tp-sdk/api/v1.0/cli/prepay/";
	
	
	public static final String APP_TYPE = "Android";


	/**
	 * These three codes are only declared here and are not read by HttpsHandler's own connectivity
	 * check.
	 */
	public static final int NET_STATUS_OFFLINE = 0;
	public static final int NET_STATUS_WIFI = 1;
	public static final int NET_STATUS_MOBI = 2;
	public static final String NET_STATUS_XML_KEY = "net_info";
	/**
	 * These static fields are shared across the whole process; the most recent assignment is what
	 * every later reader sees.
	 */
	public static String sdkOrderNo ;
	public static Activity mactivity;
	public static String app_id ="";
	public static CHCallBack callback ;
	public static WXCancelCallback wxcallback ;
	
	public static final String PUBLIC_KEY="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCX1Nz6CZ/mXA+uLqHJ3PJhvzbLzN1idT3mhJQocOoksz5rSaA7Xujrw4pVsSWs/brrU7WQ1v9jHv0ZhM5SlOJT5+iNeiP44Zb37Ws0ejXg8qlJQjf9ZQaHi9omP/xhp+Q0MKLdt8/xLc/QJebywkV+uFmmAVgxney3LfSN2tm5jwIDAQAB";
	

}
