/*
 * Picks drawable resources by a channel prefix, taken from the appname string resource in lower
 * case. getResource looks up a drawable named prefix_name and falls back to a fixed prefix when
 * none exists. The two setter methods combine both steps to set a view's background.
 */
package com.minotec.framework.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minotec.buybalpay.xiaoer.R;

/**
 * 渠道工具
 */
public class ChannalUtil {
    public static String getChannalId(Context context){
        String channelid = context.getResources().getString(R.string.appname);
        return channelid.toLowerCase();
    }

    /**
     * 获取icon资源id
     * @param preName
     * @param name
     * @return
     */
    public static int getResource(String preName, String name, Context context){

        int resId;
        resId = context.getResources().getIdentifier(preName+"_"+name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable matches. If the fallback also misses, 0 is
        // returned, and the setters pass it to setBackgroundResource, which clears the background.
        if(resId==0){//如果没有在"drawable"下找到该图片,将会返回0
            preName = "bbf";
            resId = context.getResources().getIdentifier(preName+"_"+name, "drawable", context.getPackageName());
        }
        return resId;

    }
    public static void setImgViewBackGroundImg(ImageView view, String name,Context context){
        String channalName = ChannalUtil.getChannalId(context);
        int res = ChannalUtil.getResource(channalName,name,context);
        view.setBackgroundResource(res);
    }
    public static void setLinerlayoutBankGroundImg(LinearLayout view,String name,Context context){
        String channalName = ChannalUtil.getChannalId(context);
        int res = ChannalUtil.getResource(channalName,name,context);
        view.setBackgroundResource(res);
    }
    /**
     * 获取包名
     * @return
     */
    public static String getPackageName(Context context){
        return context.getPackageName();
    }
    /**
     * 获取应用名称
     */
    public static String getappName(Context context){
        // Reads app_name from another library's R class, not from the app R class that
        // getChannalId uses.
        return  context.getResources().getString(top.zibin.luban.R.string.app_name);
    }
}
