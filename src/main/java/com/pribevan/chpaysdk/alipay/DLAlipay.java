/*
 * Runs an Alipay payment off the calling thread and reports the outcome to a DLPayResulthandler.
 * The order string goes to the SDK's PayTask, PayResult parses the returned string, and one
 * ALIPAY_WAY message carrying a result code is posted.
 */
package com.pribevan.chpaysdk.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.pribevan.chpaysdk.callback.DLPayResulthandler;
import com.pribevan.chpaysdk.dao.PayResult;

public class DLAlipay {
	private Activity mContext;
	private DLPayResulthandler handler;
	public DLAlipay(Activity mContext,DLPayResulthandler handler) {
		this.mContext=mContext;
		this.handler=handler;
	}
	public void aliPay(final String orderInfo){
		// pay only returns once the payment has finished, so the work runs on a new thread instead
		// of the caller's.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(mContext);
				String payResult = alipay.pay(orderInfo);
				PayResult result=new PayResult(payResult);
				result.getResult();
				// Mapping to handler codes: 9000 to "0", 8000 to "2", 6001 to "1", and anything
				// else, including a null status, to "-1".
				String resultStatus = result.getResultStatus();
				if (TextUtils.equals(resultStatus, "9000")) { //支付成功
					handler.sendMessage(handler.obtainMessage(DLPayResulthandler.ALIPAY_WAY,"0"));
				} else if (TextUtils.equals(resultStatus, "8000")){  // 支付结果确认中，需要查询结果，以获取是否成功标识
					handler.sendMessage(handler.obtainMessage(DLPayResulthandler.ALIPAY_WAY,"2"));
				}else if (TextUtils.equals(resultStatus, "6001")) {//取消支付
					handler.sendMessage(handler.obtainMessage(DLPayResulthandler.ALIPAY_WAY,"1"));
				}else {  //其他错误,支付失败
					handler.sendMessage(handler.obtainMessage(DLPayResulthandler.ALIPAY_WAY,"-1"));
				}
			}
		};
		new Thread(payRunnable).start();
	}
}
