package com.pribevan.chpaysdk.callback;

/**
 * 调用方的支付结果回调
 */
public interface CHCallBack {

	/**
	 * 下单失败（参数缺失、网络错误、服务端拒绝等）
	 * @param msg 失败原因
	 */
	void payFaile(String msg);

	/**
	 * 支付结果
	 * @param result "0" 成功，"1" 取消，"2" 结果确认中，"-1" 失败
	 */
	void dlPayResult(String result);
}
