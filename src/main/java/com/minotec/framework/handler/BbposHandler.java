/*
 * Dispatches messages posted to an Android Handler to one abstract callback per message code, so a
 * subclass receives card-reader events on this handler's thread. Senders put one of the public
 * constants in Message.what and the payload in obj. Every branch drops a message whose obj is
 * null. The swipe-result branch casts obj to CardBean, and every other branch passes
 * obj.toString(). Codes without a case are ignored.
 */
package com.minotec.framework.handler;

import android.os.Handler;
import android.os.Message;

import com.minotec.framework.bean.CardBean;

public abstract class BbposHandler extends Handler {

    /**
     * The codes run from 0 to 8 with no gaps or repeats. A new code needs its own unused value and
     * its own case in handleMessage, or its messages are silently dropped.
     */
    public static final int RESETSWIPING = 7;
    public static final int GETKSN = 4;
    public static final int INPUTPASS = 5;
    public static final int DEVICEPLUGE = 2;
    public static final int UNDEVICEPLUGE = 6;
    public static final int STARTSWIPING = 0;
    public static final int SWIPEDRESULT = 1;
    public static final int ERROR = 3;
    public static final int GETCARDNUMBER = 8;
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The switch runs on the Looper this handler was built with, so every on... callback runs
        // on that thread too.
        switch (msg.what) {
            case GETCARDNUMBER:
                if (msg.obj == null) {
                    return;
                }
                onGetCardNumber(msg.obj.toString());
                break;
            case STARTSWIPING:
                if (msg.obj == null) {
                    return;
                }
                onStartSwiping(msg.obj.toString());
                break;
            case RESETSWIPING:
                if (msg.obj == null) {
                    return;
                }
                onResetSwiping(msg.obj.toString());
                break;
            case DEVICEPLUGE:
                if (msg.obj == null) {
                    return;
                }
                onDevicePluge(msg.obj.toString());
                break;
            case UNDEVICEPLUGE:
                if (msg.obj == null) {
                    return;
                }
                onUnDevicePluge(msg.obj.toString());
                break;
            case INPUTPASS:
                if (msg.obj == null) {
                    return;
                }
                onIccInputPass(msg.obj.toString());
                break;
            case SWIPEDRESULT:
                if (msg.obj == null) {
                    return;
                }
                // For this code the sender must put a CardBean in obj; any other type throws
                // ClassCastException on the handler's thread.
                onSwipedResult((CardBean) msg.obj);
                break;
            case GETKSN:
                if (msg.obj == null) {
                    return;
                }
                onGetKsn(msg.obj.toString());
                break;
            case ERROR:
                if (msg.obj == null) {
                    return;
                }
                onError(msg.obj.toString());
                break;

        }
    }


    protected abstract void onStartSwiping(String msg);

    protected abstract void onSwipedResult(CardBean cardBean);

    protected abstract void onResetSwiping(String msg);

    protected abstract void onDevicePluge(String msg);

    protected abstract void onUnDevicePluge(String msg);

    protected abstract void onIccInputPass(String msg);

    protected abstract void onGetKsn(String msg);

    protected abstract void onGetCardNumber(String msg);

    protected abstract void onError(String msg);

}
