// Stand-in for the Alipay payment SDK PayTask (billing): nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** Result status 6001: the payment did not take place (cancelled), so the order is unpaid. */
    private static final String UNPAID_RESULT = "resultStatus={6001};memo={支付宝支付不可用，未付款};result={}";

    public PayTask(Activity activity) {
    }

    /**
     * Would run the Alipay cashier for the signed order string and block until it closes. There
     * is no cashier here: the answer is always "not paid".
     */
    public String pay(String orderInfo) {
        return UNPAID_RESULT;
    }
}
