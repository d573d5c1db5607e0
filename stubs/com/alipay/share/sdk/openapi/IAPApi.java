// Stand-in for the Alipay share SDK API.
package com.alipay.share.sdk.openapi;

public interface IAPApi {
    /** Version code of the installed Alipay app; 0 when it is not installed. */
    int getZFBVersionCode();

    /** Returns whether the request was handed to the Alipay app. */
    boolean sendReq(SendMessageToZFB.Req req);
}
