package com.minotec.buybalpay.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {
	/**
	 * This is the target of the notification tap. The body is empty, so a tap only auto-cancels
	 * the notification.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
