// Stand-in for the Alipay share SDK factory: the Alipay app is never installed, nothing is shared.
package com.alipay.share.sdk.openapi;

import android.content.Context;

public class APAPIFactory {
    private APAPIFactory() {
    }

    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return new NoAlipay();
    }

    private static final class NoAlipay implements IAPApi {
        @Override
        public int getZFBVersionCode() {
            return 0;
        }

        @Override
        public boolean sendReq(SendMessageToZFB.Req req) {
            return false;
        }
    }
}
