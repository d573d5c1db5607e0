// Stand-in for the Baidu Wallet SDK (billing): never initialised, nothing is ever paid.
package com.baidu.wallet.api;

import android.content.Context;

import com.baidu.android.pay.InitCallBack;
import com.baidu.android.pay.PayCallBack;

import java.util.Map;

public class BaiduWallet {
    /** Payment result code for "cancelled": the order stays unpaid. */
    private static final int PAY_CANCELLED = 2;

    private static final BaiduWallet INSTANCE = new BaiduWallet();

    private BaiduWallet() {
    }

    public static BaiduWallet getInstance() {
        return INSTANCE;
    }

    /** No wallet account is signed in. */
    public String getLoginToken() {
        return null;
    }

    public void init(Context context, Map<?, ?> params, InitCallBack callBack) {
        if (callBack != null) {
            callBack.onComplete(false);
        }
    }

    /** There is no wallet to pay with: the payment is reported as cancelled (not paid). */
    public void doPay(Context context, String orderInfo, PayCallBack callBack) {
        if (callBack != null) {
            callBack.onPayResult(PAY_CANCELLED, "百度钱包支付不可用，未付款");
        }
    }
}
