// Stand-in for the Baidu Wallet SDK payment callback.
package com.baidu.android.pay;

public interface PayCallBack {
    boolean isHideLoadingDialog();

    /** resultCode 0 paid, 1 being confirmed, 2 cancelled. */
    void onPayResult(int resultCode, String payDesc);
}
