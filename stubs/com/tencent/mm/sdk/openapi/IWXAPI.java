// Stand-in for the old WeChat open SDK API (sign-in, share, pay).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    /** Returns whether the request was handed to the WeChat app. */
    boolean sendReq(BaseReq req);

    /** Returns whether the intent came from WeChat and was passed to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
