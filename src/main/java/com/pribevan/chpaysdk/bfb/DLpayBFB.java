/*
 * Starts a Baidu Wallet payment and forwards its result to a DLPayResulthandler as BAIFUBAO_WAY
 * messages. BFBPay first probes the SDK with getLoginToken and stops with a toast if that throws.
 * It then calls init with an empty parameter map and calls doPay right away, without waiting for
 * the init callback. The pay callback hands the SDK's code to handlepayResult for translation.
 */
package com.pribevan.chpaysdk.bfb;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.baidu.android.pay.InitCallBack;
import com.baidu.android.pay.PayCallBack;
import com.baidu.wallet.api.BaiduWallet;
import com.pribevan.chpaysdk.callback.DLPayResulthandler;

import java.util.HashMap;

public class DLpayBFB {

	private DLPayResulthandler handler;
	private Context context;
	public DLpayBFB(Context context,DLPayResulthandler handler) {
		this.handler=handler;
		this.context=context;
	}
		
	/**
	 * Translates 0 to "0", 1 to "2" and 2 to "1"; any other code, such as -1, sends no message.
	 */
	private void handlepayResult( int resultCode, String payDesc){
	      switch (resultCode) {
	           case 0:
	              	handler.sendMessage(handler.obtainMessage(DLPayResulthandler.BAIFUBAO_WAY, "0"));   
	              	break;
	           case 1:
	              	handler.sendMessage(handler.obtainMessage(DLPayResulthandler.BAIFUBAO_WAY, "2"));
	              	break;
	           case 2:
	              	handler.sendMessage(handler.obtainMessage(DLPayResulthandler.BAIFUBAO_WAY, "1"));	//取消
	              	break;
	           default:
	              break;
	       }
	}
	public void BFBPay(String orderInfo){
		   try{
	           // Used only as a probe: the token is discarded, and any exception means this
	           // payment method is not offered.
	           BaiduWallet.getInstance().getLoginToken();
	       }catch(Exception e){
	           e.printStackTrace();
	           Toast.makeText(context, "暂不支持，请更换其他支付方式", Toast.LENGTH_SHORT).show();
	           return;
	       }
      /**
       * 使用钱包Api进行初始化。
       */
      HashMap params = new HashMap();
      BaiduWallet.getInstance().init(context,params, new InitCallBack(){
			@Override
			public void onComplete(boolean initialized) {
				Log.i("chushih", initialized+"");
			}
		});
		BaiduWallet.getInstance().doPay(context, orderInfo, new PayCallBack() {

			@Override
			public boolean isHideLoadingDialog() {
				return true;
			}

			@Override
			public void onPayResult(int resultCode, String payDesc) {
				// Codes 0 to 2 pass through unchanged, and every other value becomes -1, which
				// handlepayResult ignores.
				switch (resultCode) {
				case 0:
					handlepayResult(0, payDesc);
					break;
				case 1:
					handlepayResult(1, payDesc);
					break;
				case 2:
					handlepayResult(2, payDesc);
					break;
				default:
					handlepayResult(-1, payDesc);
					break;
				}
			}
		});
	}	
}
