package com.minotec.buybalpay.receive;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import com.minotec.buybalpay.activity.MessageDetailActivity;
import com.minotec.buybalpay.activity.TradeResultActivity;
import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.model.JPModel;
import com.minotec.buybalpay.util.LogUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.ChannalUtil;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;

@SuppressLint (value = {"NewApi"})
public class MyReceiver extends BroadcastReceiver
{
    private ActivityManager am;

    private void buildContentIntent(Notification.Builder builder, Context context, JPModel jpModel) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("action_jpModel", jpModel);
        // Request code 0 is fixed, so the existing pending intent is reused and its jpModel extra
        // is replaced by the newest one.
        builder.setContentIntent(PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private void showNotification(Context context, JPModel jpModel) {

        //获取系统的通知服务
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification is posted under the fixed id 0, so each new message replaces the
        // previous one instead of stacking.
        Notification.Builder mBuilder = new Notification.Builder(context);
        buildContentIntent(mBuilder, context, jpModel);
        int defaults = Notification.DEFAULT_VIBRATE;           // 设置默认震动
        String title = ChannalUtil.getappName(context);                                   // 设置通知中心的标题

        String contentText = "";
        // Type "1" is an upgrade and type "2" a collection. State "2" marks success. Any other
        // type leaves the text empty.
        if (TextUtils.equals("1", jpModel.getType())) {
            if (TextUtils.equals("2", jpModel.getState())) {
                contentText = "恭喜！你的等级已提升";
            } else {
                contentText = "升级失败!";
            }
        } else if (TextUtils.equals("2", jpModel.getType())) {
            if (TextUtils.equals("2", jpModel.getState())) {
                // A null or non-numeric amt throws NumberFormatException here, and it propagates
                // out of onReceive.
                long l = Long.parseLong(jpModel.getAmt());
                contentText = "一笔收款交易已完成，金额" + StringUtil.parseAmountLong2Str(Long.valueOf(l)) + "元";
            } else {
                contentText = "收款失败!";
            }
        }

        mBuilder.setContentTitle(title)         // 设置通知标题
                .setContentText(contentText)                             // 设置通知内容
                .setTicker(ChannalUtil.getappName(context))
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_LOW)
                .setAutoCancel(true)                                     // 设置可以清除
                .setOngoing(false)                                       // ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setDefaults(defaults)                                   // 向通知添加声音、闪灯和振动效果的最简单、最一致的方式是使用当前的用户默认设置，使用defaults属性，可以组合
                .setSmallIcon(R.drawable.wlb_icon);                 		// 设置状态栏的通知图标

        // 发动通知
        manager.notify(0, mBuilder.build());
    }

    // 是否有一个任务的顶层和底层 Activity 都属于本应用
    private boolean isAppRunning(Context context) {
        // This stores am, which openActivity reads. Every call site evaluates isAppRunning first,
        // so am is set before openActivity uses it.
        this.am = (ActivityManager)context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // It returns true if any of up to 100 tasks has both its top and base activity in this
        // package.
        List<ActivityManager.RunningTaskInfo> list = this.am.getRunningTasks(100);
        Iterator<ActivityManager.RunningTaskInfo> i = list.iterator();
        while (true) {
            if (i.hasNext()) {
                ActivityManager.RunningTaskInfo info = i.next();
                if ((!info.topActivity.getPackageName().equals(
                        ChannalUtil.getPackageName(context)))
                        || (!info.baseActivity.getPackageName().equals(
                        ChannalUtil.getPackageName(context))))
                    continue;
                return true;
            } else
                return false;
        }
    }

    private void openActivity(Context context, JPModel jpModel) {
        if (!TextUtils.equals("2", jpModel.getType()) && !TextUtils.equals("3", jpModel.getType())) {
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This inspects the front task. While the login screen is on top, nothing is opened.
        String topActivity = am.getRunningTasks(1).get(0).topActivity.toShortString();
        if (topActivity == null || topActivity.contains(".activity.LoginActivity")) {
            return;
        }
        // Type "2" opens TradeResultActivity carrying the parsed model, type "3" the pushed
        // (unread) message in MessageDetailActivity.
        if (TextUtils.equals("2", jpModel.getType())) {
            intent.setClass(context, TradeResultActivity.class);
            intent.putExtra("action_jpModel", jpModel);
        } else if (TextUtils.equals("3", jpModel.getType())) {
            intent.setClass(context, MessageDetailActivity.class);
            intent.putExtra("id", jpModel.getMsgId());
            intent.putExtra("isRead", "0");
        }
        context.startActivity(intent);
    }

    // Notification id is read as an int and connection change as a boolean. Every other key is
    // read as a String. A null bundle throws at keySet.
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        Iterator keys = bundle.keySet().iterator();
        while (true) {
            if (!keys.hasNext()) {
                return sb.toString();
            }
            String key = (String)keys.next();
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:"
                        + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:"
                        + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:"
                        + bundle.getString(key));
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras() may be null, and bundleToString dereferences it immediately.
        Bundle extras = intent.getExtras();
        LogUtils.e("[MyReceiver] onReceive - " + intent.getAction()
                + ", extras: " + bundleToString(extras));
        String registrationId;
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent
                .getAction())) {
            registrationId = extras.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.e("[MyReceiver] 接收Registration Id : " + registrationId);
            // 注册极光成功！
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
                .getAction())) {

            String payloadJson = extras.getString(JPushInterface.EXTRA_MESSAGE);
            LogUtils.e("[MyReceiver] 接收到推送下来的自定义消息: "
                    + extras.getString(JPushInterface.EXTRA_MESSAGE));
            if (payloadJson == null) {
                return;
            }
            // The substring test only filters cheaply. The keys may also match inside values, so
            // parsed fields can still be null.
            if (!(payloadJson.contains("type")) || !(payloadJson.contains("state"))) {
                return;
            }

            Gson gson = new Gson();
            JPModel jpModel = gson.fromJson(payloadJson, JPModel.class);

            // In the foreground, a successful collection (type "2", state "2") opens the result
            // screen. Anything else broadcasts "upgradeBroad". The local notification is shown
            // whether or not the app is running.
            if (isAppRunning(context)) {

                if (TextUtils.equals("2", jpModel.getType()) && TextUtils.equals("2", jpModel.getState())) {
                    openActivity(context, jpModel);
                } else {
                    context.sendBroadcast(new Intent("upgradeBroad"));
                }

            }

            showNotification(context, jpModel);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
                .getAction())) {

            LogUtils.e("[MyReceiver] 接收到推送下来的通知");
            LogUtils.e("[MyReceiver] 接收到推送下来的通知的ID: "
                    + extras.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));

            String payloadJson = extras.getString(JPushInterface.EXTRA_EXTRA);

            if (payloadJson == null) {
                return;
            }

            // This branch posts no notification of its own. It only reacts while the app is
            // running.
            if ((payloadJson.contains("type")) && (payloadJson.contains("state"))) {

                Gson gson = new Gson();
                JPModel jpModel = gson.fromJson(payloadJson, JPModel.class);

                if (!isAppRunning(context)) {
                    return;
                }
                if (!TextUtils.equals("2", jpModel.getType()) || !TextUtils.equals("2", jpModel.getState())) {
                    context.sendBroadcast(new Intent("upgradeBroad"));
                    return;
                }

                openActivity(context, jpModel);
            } else if ((payloadJson.contains("type")) && (payloadJson.contains("msgId"))) {
                Gson gson = new Gson();
                JPModel jpModel = gson.fromJson(payloadJson, JPModel.class);
                SharedPreferences.Editor editor = context.getSharedPreferences("msg", Context.MODE_PRIVATE).edit();
                editor.putInt("unreadCount", Integer.parseInt(jpModel.getUnreadCount()));
                editor.commit();
                BaseApplaction app = (BaseApplaction) context.getApplicationContext();
                app.getBaseBean().getTv_msg_num();
                app.getBaseBean().getTv_own_msg_num();
                app.getBaseBean().getTv_home_msg();
                Integer.parseInt(jpModel.getUnreadCount());
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED
                .equals(intent.getAction())) {
            LogUtils.e("[MyReceiver] 用户点击打开了通知,"
                    + extras.getString(JPushInterface.EXTRA_EXTRA));

            String payloadJson = extras.getString(JPushInterface.EXTRA_EXTRA);

            if (payloadJson == null) {
                return;
            }

            if (payloadJson.contains("type")) {

                Gson gson = new Gson();
                JPModel jpModel = gson.fromJson(payloadJson, JPModel.class);

                // Opening happens when the app is not running, and always for type "3".
                if (!isAppRunning(context) || TextUtils.equals("3", jpModel.getType())) {
                    openActivity(context, jpModel);
                }

            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent
                .getAction())) {
            LogUtils.e("[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
                    + extras.getString(JPushInterface.EXTRA_EXTRA));
            extras.getString(JPushInterface.EXTRA_EXTRA);
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent
                .getAction())) {
            boolean connected = intent.getBooleanExtra(
                    JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            LogUtils.e("[MyReceiver]" + intent.getAction()
                    + " connected state change to " + connected);
        } else {
            LogUtils.e("[MyReceiver] Unhandled intent - "
                    + intent.getAction());
        }
    }

    // Any exception from looking up or launching the package shows the "not installed" toast.
    public void startAPP(Context c, String appPackageName) {
        try {
            Intent intent = c.getPackageManager().getLaunchIntentForPackage(
                    appPackageName);
            c.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(c, "没有安装", Toast.LENGTH_LONG).show();
        }
    }

}
