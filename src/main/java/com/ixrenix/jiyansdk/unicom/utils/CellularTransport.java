/*
 * Requests a cellular network with internet capability from Android's ConnectivityManager and
 * hands the first available Network, or an error, to an Available callback. transport registers a
 * NetworkCallback and a 5-second Timer under one static lock. Whichever runs first of onAvailable,
 * the timeout task or a failed requestNetwork decides the outcome. The static flags requestActive
 * and unregistered keep the later paths from delivering again or unregistering twice. All state is
 * static, so concurrent calls share it, and a new call cancels the pending timer of an earlier
 * call.
 */
package com.ixrenix.jiyansdk.unicom.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import com.ixrenix.jiyansdk.utils.ApplicationContext;
import com.ixrenix.jiyansdk.utils.JiYanException;

import java.util.Timer;
import java.util.TimerTask;

public class CellularTransport {
    /**
     * Receives a Network and a null exception on success, or a null Network and a JiYanException
     * on timeout or failure; below Lollipop both arguments are null.
     */
    public interface Available{
        void go(Network net, JiYanException je);
    }

    /*********************************************************同步********************************************************/
    /*********************************************************同步********************************************************/
    /*********************************************************同步********************************************************/
    private static volatile Boolean requestActive = true;
    /**
     * unregistered records whether the callback has been removed, so onAvailable, the timer and
     * the failure path unregister it at most once; requestActive turns false once the timeout or a
     * failure has already answered the caller.
     */
    private static volatile Boolean unregistered = false;
    private static final Object lock = new Object();
    private static volatile Timer timer;
    public static void transport(Available available){
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
            available.go(null, null);
            return;
        }

        // requestNetwork is called while lock is held, and onAvailable and the timer also take
        // lock, so neither can act until this block has set up the timer and registered the
        // callback.
        synchronized (lock){
            requestActive = true;
            unregistered = false;
            if(timer!=null){
                timer.cancel();
                timer = null;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            /**************将网络请求的能力设置为所需要的能力，如下设置网络请求通信能力为数据连接网络能力**********/
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            /**************将网络请求的传输特征设置为所需要的特征，如下设置网络请求通信特征为蜂窝网络***************/
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            NetworkRequest request = builder.build();
            NetworkCallback networkCallback = new NetworkCallback(){
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    synchronized (lock){
                        if(timer!=null){
                            timer.cancel();
                            timer = null;
                        }
                        // Reaching here means the timeout already reported error 90010, so the
                        // late network is only released, not delivered.
                        if(!requestActive){
                            if(!unregistered) {
                                connectivityManager.unregisterNetworkCallback(this);
                                unregistered = true;
                            }
                            return;
                        }
                        available.go(network, null);
                        if(!unregistered) {
                            connectivityManager.unregisterNetworkCallback(this);
                            unregistered = true;
                        }
                    }
                }
            };
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (lock){
                        // A null timer means onAvailable or the failure path already handled this
                        // request.
                        if(timer==null){
                            return;
                        }
                        requestActive = false;
                        timer.cancel();
                        timer = null;
                        if(!unregistered) {
                            if(networkCallback!=null) {
                                connectivityManager.unregisterNetworkCallback(networkCallback);
                            }
                            unregistered = true;
                        }
                    }
                    // This runs outside the lock, on the Timer's thread.
                    available.go(null, new JiYanException("90010", "指定网络切换超时", "指定网络切换超时"));
                }
            }, 5000);
            try{
                connectivityManager.requestNetwork(request, networkCallback);/***************发起请求指定网络的数据连接***************/
            }catch (Exception e){
                e.printStackTrace();
                // No callback was registered, so the pending timeout is cancelled and no
                // unregister is attempted.
                timer.cancel();
                timer = null;
                requestActive = false;
                unregistered = true;
                // A SecurityException maps to code 90012; every other exception maps to 99999.
                if(e instanceof SecurityException){
                    available.go(null, new JiYanException("90012", "指定网络切换失败", e.getMessage()));
                }else {
                    available.go(null, new JiYanException("99999", "指定网络切换未知失败", e.getMessage()));
                }
                return;
            }
        }
    }
}
