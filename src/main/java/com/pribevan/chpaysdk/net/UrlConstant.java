package com.pribevan.chpaysdk.net;

import android.app.Activity;

import com.pribevan.chpaysdk.callback.CHCallBack;
import com.pribevan.chpaysdk.callback.WXCancelCallback;

public class UrlConstant {
	/***
	 * 门市商户在线支付接口
	 */
	public static final String MOBILE_ORDERPAY = "http://sdk.vendor.example/ts//api/v1.0/cli/order/0";
	
	/***
	 * 证书检验接口
	 */
	@Deprecated
	public static final String MOBILE_CheckCer = "http://sdk.vendor.example/ts//api/v1.0/cli/initialize/0";
	
	/***
	 * 点卡接口
	 */
	@Deprecated
	public static final String MOBIEL_CHARGCARD = "http://sdk.vendor.example/ts//tp-sdk/api/v1.0/cli/chargeCard";

	/***
	 * 取消订单
	 */
	@Deprecated
	public static final String MOBILE_CANCLEORDER = "http://sdk.vendor.example/ts//api/v1.0/cli/cancel";
	

	/***
	 * 获取订单详情
	 */
	@Deprecated
	public static final String MOBILE_DO_ORDER = "http://sdk.vendor.example/ts//tp-sdk/api/v1.0/cli/prepay/";
	
	
	public static final String APP_TYPE = "Android";


	public static final int NET_STATUS_OFFLINE = 0;
	public static final int NET_STATUS_WIFI = 1;
	public static final int NET_STATUS_MOBI = 2;
	public static final String NET_STATUS_XML_KEY = "net_info";
	public static String sdkOrderNo ;
	public static Activity mactivity;
	public static String app_id ="";
	public static CHCallBack callback ;
	public static WXCancelCallback wxcallback ;
	
	public static final String PUBLIC_KEY="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0dYM3DXkVg9q+WcNjBPWaUwKoeRMrwdE4p4F6fiztv/Ys6F5AxGCbFW5UfbtbQavMp9Rrg3+8mJ5/Lp8sjf471NFe6EvbCcVwJ63Q6fA4xVyCAE7mQdfAlpCk9WKN7Qa/HqwO/OM6JDyOyycnjnNi3f3K2tK/JbWd/SHYOSMEDQIDAQAB";
	

}
