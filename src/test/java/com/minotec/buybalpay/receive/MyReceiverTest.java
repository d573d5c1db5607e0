/*
 * Exercises MyReceiver by handing it JPush intents directly and checking what it does: the
 * notification it posts, the screen it starts, the broadcasts it sends and the unread count it
 * keeps in the "msg" preferences. front fakes the running task list that the receiver sees. With
 * no task the app counts as not running; otherwise the named activity is on top. Custom messages
 * go through push, while notification-opened and notification-received intents are built inline.
 * Because the started-activity queue is consumed on read, each assertNull checks only what
 * happened after the previous read.
 */
package com.minotec.buybalpay.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.activity.HomeActivity;
import com.minotec.buybalpay.activity.LoginActivity;
import com.minotec.buybalpay.activity.MessageDetailActivity;
import com.minotec.buybalpay.activity.TradeResultActivity;
import com.minotec.buybalpay.xiaoer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

/** Push job: JPush hands its broadcasts to MyReceiver. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's task with the given screen on top (empty: the app is not running). */
    private static void front(Class<?> top) {
        // The running task list is replaced on each call, so only the latest front call applies.
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        if (top == null) {
            shadowOf(am).setTasks(Collections.emptyList());
            return;
        }
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), top.getName());
        // Every faked task starts from the welcome screen; only the top activity changes between
        // cases.
        task.baseActivity = new ComponentName(app(), "com.minotec.buybalpay.activity.WelcomeActivity");
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    /** JPush delivering a custom message. */
    private static void push(String json) {
        Intent i = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        i.putExtra(JPushInterface.EXTRA_MESSAGE, json);
        // A fresh receiver per message shows no state is needed between deliveries besides what
        // the app stores.
        new MyReceiver().onReceive(app(), i);
    }

    private static String notificationText() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(0);
        // Reads the notification posted with id 0; null when none has been posted.
        return n == null ? null : n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void paidCollectionInFrontOpensTradeResult() {
        front(HomeActivity.class);
        push("{\"type\":\"2\",\"state\":\"2\",\"amt\":\"1250\",\"orderId\":\"O20240601001\",\"orderTime\":\"2024-06-01 10:00:00\"}");
        // The amount arrives in cents: "1250" is shown as 1250 / 100 = 12.50 yuan.
        assertEquals("一笔收款交易已完成，金额12.50元", notificationText());
        // With the home screen in front, a paid collection also opens the trade result screen for
        // that order.
        TradeResultActivity result = AppDriver.follow(TradeResultActivity.class);
        assertEquals("收款成功", ((TextView) result.findViewById(R.id.reustl_state_tv)).getText().toString());
        assertEquals("订单号：O20240601001", ((TextView) result.findViewById(R.id.order_no_tv)).getText().toString());
        assertEquals("12.50元", ((TextView) result.findViewById(R.id.re_amt_tv)).getText().toString());
    }

    @Test
    public void openedMessagePushShowsThatMessage() {
        AppDriver.loginToHome("13810000001");
        // the promoter's second notice, as the backend numbers its messages
        String msgId = Backend.store().promoterByPhone("13810000001").userId.substring(1) + "002";
        front(HomeActivity.class);
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"3\",\"msgId\":\"" + msgId + "\"}");
        // Seeds an unread count of 3 so the decrement on opening can be checked.
        app().getSharedPreferences("msg", Context.MODE_PRIVATE).edit().putInt("unreadCount", 3).commit();
        new MyReceiver().onReceive(app(), opened);
        MessageDetailActivity detail = AppDriver.follow(MessageDetailActivity.class);
        AppDriver.waitUntil(() -> "商户进件须知".equals(((TextView) detail.findViewById(R.id.detail_tv)).getText().toString()));
        // Opening a message notification lowers the stored unread count by one, from 3 to 2.
        assertEquals(2, app().getSharedPreferences("msg", Context.MODE_PRIVATE).getInt("unreadCount", 0));
    }

    @Test
    public void openedPushOfAnotherTypeWhileTheAppIsNotRunningOpensNothing() {
        // app not running: the user opens a level-upgrade notification
        front(null);
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1\",\"state\":\"2\"}");
        new MyReceiver().onReceive(app(), opened);
        // A level-upgrade notification opened while the app is not running starts no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void otherPushesOnlyNotify() {
        // app not running: a paid collection is only notified
        front(null);
        push("{\"type\":\"2\",\"state\":\"2\",\"amt\":\"500\",\"orderId\":\"O2\"}");
        // "500" cents gives 5.00 yuan; the collection is notified, but nothing opens because the
        // app is not running.
        assertEquals("一笔收款交易已完成，金额5.00元", notificationText());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // login screen in front: nothing opens
        front(LoginActivity.class);
        push("{\"type\":\"2\",\"state\":\"2\",\"amt\":\"600\",\"orderId\":\"O3\"}");
        // The login screen on top also suppresses opening the result screen.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // a level upgrade in front: broadcast to the upgrade screens, and notified
        front(HomeActivity.class);
        push("{\"type\":\"1\",\"state\":\"2\"}");
        assertEquals("恭喜！你的等级已提升", notificationText());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // The upgrade notice goes out as an "upgradeBroad" broadcast rather than by starting a
        // screen.
        assertTrue(shadowOf(app()).getBroadcastIntents().stream().anyMatch(i -> "upgradeBroad".equals(i.getAction())));

        // a failed collection
        push("{\"type\":\"2\",\"state\":\"3\",\"amt\":\"600\"}");
        // State "3" gives the failure text and no amount.
        assertEquals("收款失败!", notificationText());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // a message notice keeps the unread count
        Intent notice = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        notice.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"3\",\"msgId\":\"9\",\"unreadCount\":\"5\"}");
        new MyReceiver().onReceive(app(), notice);
        // A received message notice stores the unreadCount from its payload, turning the string
        // "5" into the int 5.
        assertEquals(5, app().getSharedPreferences("msg", Context.MODE_PRIVATE).getInt("unreadCount", 0));
    }
}
