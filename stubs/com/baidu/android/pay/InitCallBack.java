// Stand-in for the Baidu Wallet SDK initialisation callback.
package com.baidu.android.pay;

public interface InitCallBack {
    void onComplete(boolean initialized);
}
