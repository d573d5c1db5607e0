// Stand-in for the Alipay share SDK share request.
package com.alipay.share.sdk.openapi;

public final class SendMessageToZFB {
    private SendMessageToZFB() {
    }

    public static class Req {
        public APMediaMessage message;
        /** Identifies one request. */
        public String transaction;
        public int scene;
    }
}
