/*
 * Integer codes for view-model events: showing or hiding the loading dialog, a toast, a failed
 * request, and a re-login.
 */
package com.elmezo.common.base.bean;

public class BaseViewmodelevent {
    //显示弹窗
    public final static int SHOW_LOADING_DIALOG = 0x1;
    //隐藏弹窗
    public final static int DISMISS_LOADING_DIALOG = 0x2;
    //Toast
    public final static int SHOW_TOAST = 0x3;
    public final static int REQUEST_FAIL = 0x6;
    // 登录超时重新登录
    public final static int RESETLOGIN = 0x7;
}
