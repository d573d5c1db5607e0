/*
 * Routes handler messages with what codes 0 to 3 to the success, start, error and failure
 * callbacks. Subclasses override only the ones they need, since each does nothing by default.
 */
package com.minotec.framework.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class HttpHandler extends Handler {

    public static final String TAG = HttpHandler.class.getSimpleName();


    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 0:
                onHttpSuccess(msg);
                break;
            case 1:
                onHttpStart(msg);
                break;
            case 2:
                onHttpError(msg);
                break;
            case 3:
                onHttpFailure(msg);
                break;

            // Any other code is passed to Handler.handleMessage and then throws
            // IllegalArgumentException on the handler's thread, so senders must use only codes 0
            // to 3.
            default:
                super.handleMessage(msg);
                throw new IllegalArgumentException("网络未知异常");
        }
    }

    protected void onHttpError(Message msg) {
    }

    protected void onHttpFailure(Message msg) {
    }

    protected void onHttpStart(Message msg) {
    }

    protected void onHttpSuccess(Message msg) {
    }

    public void postHttp(Context activity, String url, String param) throws UnsupportedEncodingException {
        URLEncoder.encode(param, "utf-8");

    }
}
