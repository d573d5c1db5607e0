/*
 * Static Android helpers that ask ConnectivityManager whether any network is connected and whether
 * the active network is Wi-Fi or mobile, plus one helper that opens the system settings screen.
 * Each check looks up the service from the given Context on every call and keeps no state.
 * isConnected returns false for a null Context; the other methods dereference the Context they are
 * given.
 */
package com.elmezo.wlknetworklb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * 网络相关工具类
 */
public class NetWorkUtils {

    /**
     * Throws so the class can only be used through its static methods, even if the constructor is
     * reached by reflection.
     */
    private NetWorkUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }



    /**
     * Uses the type-based getNetworkInfo lookup and returns true when the Wi-Fi entry or the
     * mobile entry exists and is connected. Networks of any other type are not counted.
     */
    public static boolean checkState_23(Context context) {
        ConnectivityManager cm =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        Boolean result1 = mWifi != null && mWifi.isConnected();
        NetworkInfo mMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        Boolean result2 = mMobile != null && mMobile.isConnected();
        return result1 || result2;
    }

    public static boolean checkState_23orNew(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts as an empty array, so below Lollipop, where getAllNetworks does not exist, the
        // loop is skipped and the method returns false.
        Network[] networks = new Network[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networks = cm.getAllNetworks();
        }
        // Despite the variable name, every network of every type is checked, and the first
        // connected one returns true.
        for (int i=0;i<networks.length;i++){
            NetworkInfo mWifi = cm.getNetworkInfo(networks[i]);
            Boolean result1 = mWifi != null && mWifi.isConnected();
            if (result1){
                return  true;
            }
        }

        return  false;

    }

    /**
     * 判断网络是否连接
     *
     * @param context Context
     * @return true 已连接; false 未连接
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            // The active network must report both isConnected and state CONNECTED. When there is
            // no active network, the result is false.
            if (ni != null && ni.isConnected() &&
                    (ni.getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断网络是否是移动网络(3G/2G)
     *
     * @param context Context
     * @return true 移动数据; false: 非移动数据
     */
    public static boolean isMobile(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Checks only the active network's type, not whether it is connected. Other networks are
        // ignored, and a missing active network gives false.
        return ni != null && ni.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 判断网络是否是WIFI网络
     *
     * @param context Context
     * @return true :WIFI网络; false:非WIFI网络
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 打开网络设置界面
     *
     * @param activity
     */
    public static void openSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        // Request code 101 comes back to this activity's onActivityResult when the settings screen
        // closes.
        activity.startActivityForResult(intent, 101);
    }
}
