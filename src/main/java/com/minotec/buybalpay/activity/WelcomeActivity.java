/*
 * Shows the splash screen at launch. onCreate loads app-wide constants from string resources, then
 * either starts the splash or asks for permissions. Device details are written into the
 * application's base bean only while its app OS is empty, and the splash is started by three
 * paths: all permissions already held, granted through EasyPermissions, or held on return from the
 * settings page. The splash fades the root view in and, after splashDelay milliseconds, starts the
 * image loader and hands off to CheckVersionUtil. The first denial for request 127 shows a
 * settings dialog, and any later denial closes the activity.
 */
package com.minotec.buybalpay.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.util.AppUtils;
import com.minotec.buybalpay.util.CheckVersionUtil;
import com.minotec.buybalpay.util.PermissionUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.ChannalUtil;
import com.minotec.framework.utils.InterfaceUtil;
import com.elmezo.common.util.TintBar;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    private Animation fadeAnimation;

    /**
     * Milliseconds to wait after the fade ends before the image loader and version check start.
     */
    private static int splashDelay = 1000;

    private View rootView;

    private CheckVersionUtil versionUtil;

    private BaseApplaction baseApplication;

    private LinearLayout backgroundLayout;

    private PermissionUtil permissionUtil;

    /**
     * Counts denials that already showed the settings dialog; once it is non-zero, any further
     * denial closes the activity.
     */
    private int deniedCount = 0;

    private void startSplash() {
        getSharedPreferences("first_pref", Context.MODE_PRIVATE).getBoolean("isFirstIn", true);
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);
        rootView.startAnimation(fadeAnimation);
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The wait starts only when the fade animation ends, so the total delay is the
                // animation length plus splashDelay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        baseApplication.initImageLoader();
                        versionUtil = CheckVersionUtil.getInstance(WelcomeActivity.this);
                        // Control passes to CheckVersionUtil from here.
                        versionUtil.attemptUpgrade("from", WelcomeActivity.this);
                    }
                }, splashDelay);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is the default request code of EasyPermissions' AppSettingsDialog. If permissions
        // are still missing on return, the request is shown again instead of starting the splash.
        if (requestCode == 16061) {//从权限设置页返回
            if (!permissionUtil.hasAllPermission(this)) {
                permissionUtil.setAllPermission(this, getResources().getString(R.string.authtips));
            } else {
                // An empty app OS means the device details were never filled, so they are written
                // once; onPermissionsGranted uses the same guard.
                if(TextUtils.isEmpty(baseApplication.getBaseBean().getAppOs())){
                    baseApplication.getBaseBean().setAppType(InterfaceUtil.getAppType());
                    baseApplication.getBaseBean().setAppOs(InterfaceUtil.getAppOs());
                    baseApplication.getBaseBean().setAppVersion(InterfaceUtil.getAppVersion(this));
                    baseApplication.getBaseBean().setImei(InterfaceUtil.getIMEI(this));
                    baseApplication.getBaseBean().setImsi(InterfaceUtil.getIMSI(this));
                    baseApplication.getBaseBean().setDeviceSN(InterfaceUtil.getDeviceSN(this));
                    baseApplication.getBaseBean().setDeviceType(InterfaceUtil.getDeviceType());
                    baseApplication.getBaseBean().setMac(InterfaceUtil.getMAC(this));
                    baseApplication.getBaseBean().setIp(InterfaceUtil.getLocalIpAddress());
                    baseApplication.getBaseBean().setCookie("");
                    baseApplication.getBaseBean().setOrgId(Constant.orgId);
                    baseApplication.getBaseBean().setBaseurl(InterfaceUtil.getMobileHost(this));
                }
                startSplash();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = View.inflate(this, R.layout.activity_welcome, null);
        setContentView(rootView);
        TintBar.makeStatusBarTransparent(this);
        AppUtils.initAppData();

        // Copied into static Constant fields before any request can read them; orgId also goes
        // into the base bean right away.
        Constant.APP_ID = getResources().getString(R.string.wxappid);
        Constant.orgId = getResources().getString(R.string.orgId);
        Constant.SDK_APP_ID = getResources().getString(R.string.sdk_appid);
        Constant.appSecret = getResources().getString(R.string.sdk_appSecret);

        baseApplication = (BaseApplaction) getApplication();
        baseApplication.getBaseBean().setOrgId(Constant.orgId);

        backgroundLayout = (LinearLayout) findViewById(R.id.wec_ll);
        ChannalUtil.setLinerlayoutBankGroundImg(backgroundLayout, "welcome_img", this);

        permissionUtil = PermissionUtil.getInstent();
        // The splash starts here only if every permission is already held; otherwise it starts
        // from the permission callbacks.
        if (!permissionUtil.hasAllPermission(this)) {
            permissionUtil.setAllPermission(this, getResources().getString(R.string.authtips));
        } else {
            startSplash();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Continues only for request code 127 with READ_PHONE_STATE among the granted permissions
        // and every permission held.
        if (requestCode == 127 && perms.contains(Manifest.permission.READ_PHONE_STATE)
                && permissionUtil.hasAllPermission(this)) {
            if(TextUtils.isEmpty(baseApplication.getBaseBean().getAppOs())){
                baseApplication.getBaseBean().setAppType(InterfaceUtil.getAppType());
                baseApplication.getBaseBean().setAppOs(InterfaceUtil.getAppOs());
                baseApplication.getBaseBean().setAppVersion(InterfaceUtil.getAppVersion(this));
                baseApplication.getBaseBean().setImei(InterfaceUtil.getIMEI(this));
                baseApplication.getBaseBean().setImsi(InterfaceUtil.getIMSI(this));
                baseApplication.getBaseBean().setDeviceSN(InterfaceUtil.getDeviceSN(this));
                baseApplication.getBaseBean().setDeviceType(InterfaceUtil.getDeviceType());
                baseApplication.getBaseBean().setMac(InterfaceUtil.getMAC(this));
                baseApplication.getBaseBean().setIp(InterfaceUtil.getLocalIpAddress());
                baseApplication.getBaseBean().setCookie("");
                baseApplication.getBaseBean().setOrgId(Constant.orgId);
                baseApplication.getBaseBean().setBaseurl(InterfaceUtil.getMobileHost(this));
            }
            startSplash();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if(deniedCount > 0){
            finish();
        }else{
            // On a first denial, only request code 127 shows the settings dialog; other codes do
            // nothing and leave the count at zero.
            if (requestCode == 127) {
                deniedCount++;
                new AppSettingsDialog.Builder(this)
                        .setTitle("申请权限")
                        .setRationale(getResources().getString(R.string.reauthtips))
                        .setNegativeButton("退出程序")
                        .setPositiveButton("去授权")
                        .build().show();
            }
        }
    }
}
