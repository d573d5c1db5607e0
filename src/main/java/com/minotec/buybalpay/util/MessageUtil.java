/*
 * Stores the unread message count in private SharedPreferences. One method overwrites it and the
 * other decrements it, and both clamp the stored value at zero.
 */
package com.minotec.buybalpay.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 未读消息数，保存在 "msg" 偏好的 "unreadCount" 中（OwnFragment、MyReceiver 读写同一处）
 */
public class MessageUtil {

    private static final String PREF_NAME = "msg";
    private static final String KEY_UNREAD = "unreadCount";

    /**
     * 用服务端返回的未读数覆盖本地值
     */
    public static void refreshMsgCount(Context context, int count) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A negative count from the caller is stored as 0.
        sp.edit().putInt(KEY_UNREAD, Math.max(count, 0)).apply();
    }

    /**
     * 未读数减去 count，不小于 0
     */
    public static void minusMsgCount(Context context, int count) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        int current = sp.getInt(KEY_UNREAD, 0);
        // This reads the value and then writes it back: a stored 3 minus 5 is saved as 0. apply
        // updates memory at once, so a following read sees the new value.
        sp.edit().putInt(KEY_UNREAD, Math.max(current - count, 0)).apply();
    }
}
