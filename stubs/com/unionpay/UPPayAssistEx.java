// Stand-in for the UnionPay payment plugin (billing): the plugin is not installed, nothing is paid.
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {
    /** startPay result: the payment plugin is not installed, nothing was started. */
    private static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    /** Starts no payment: there is no UnionPay plugin, so no pay result ever comes back. */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
