/*
 * Handler base that turns result messages into a dlPayresult call. what selects the channel name,
 * "alipay" or "baidu", and obj becomes the result string through toString; a null obj or an
 * unknown what is dropped.
 */
package com.pribevan.chpaysdk.callback;

import android.os.Handler;
import android.os.Message;

public abstract class DLPayResulthandler extends Handler {

	public final static int ALIPAY_WAY=0;
	public final static int BAIFUBAO_WAY=1;
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case ALIPAY_WAY:
			if (msg.obj==null) {
				return;
			}
			dlPayresult(msg.obj.toString(), "alipay");
			break;
		case BAIFUBAO_WAY:
			if (msg.obj==null) {
				return;
			}
			dlPayresult(msg.obj.toString(), "baidu");
			break;
		default:
			break;
		}
	}
	
	/**
	 * 支付结果回调
	 * @param result 支付结果码，"0" 成功，"1" 取消，"2" 结果确认中，"-1" 失败
	 * @param payType 支付方式，"alipay" 或 "baidu"
	 */
	protected abstract void dlPayresult(String result,String payType);
}
