/*
 * Installs itself as the process-wide handler for uncaught exceptions, writes a crash report to a
 * file, shows a toast, then ends the process. Either constructor stores the previous default
 * handler and replaces it, so building one object is enough. On a crash, uncaughtException calls
 * handleException, which fills deviceInfo with the package version and the fields of Build.
 * saveCrashInfo then writes those pairs and the cause chain to a timestamped log. After a
 * one-second pause the handler finishes any activities passed to the constructor and calls
 * System.exit(0).
 */
package com.minotec.framework.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.minotec.buybalpay.util.FileUtils;
import com.minotec.buybalpay.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {


    public static final String BaseAppName = "MinotecFramework";
    /**
     * This is the handler that was the default before this one; a crash is passed on to it only
     * when handleException returns false.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private Context context;

    private HashMap<String, String> deviceInfo;

    private SimpleDateFormat dateFormat;


    /**
     * Only the three-argument constructor sets this list. With the one-argument constructor it
     * stays null, and uncaughtException then skips exit().
     */
    private List<Activity> activities;

    public CrashHandler(Context context) {
        this.context = context;
        deviceInfo = new HashMap<String, String>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Each construction replaces the default for all threads, so the most recently built
        // CrashHandler is the one that runs, with its predecessor kept in defaultHandler.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public CrashHandler(Context context, List<Activity> activities, Class targetClass) {
        this.activities = activities;
        this.context = context;
        deviceInfo = new HashMap<String, String>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private String saveCrashInfo(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\r\n");
        }
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);

        Throwable cause = ex;
        do {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        } while (cause != null);

        printWriter.close();
        String result = writer.toString();
        sb.append(result);

        long timestamp = System.currentTimeMillis();
        String time = dateFormat.format(new Date());
        // The name joins the formatted time with the raw millisecond timestamp, so two crashes in
        // the same second still get distinct file names.
        String fileName = "crash-" + time + "-" + timestamp + ".log";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                // Reports go to a hidden .crash folder under BaseAppName, inside the directory
                // FileUtils.getExternalFile returns for DIRECTORY_DOCUMENTS. mkdirs creates any
                // missing parent folders.
                File dir = new File(FileUtils.getExternalFile(this.context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + BaseAppName + File.separator + ".crash");
                LogUtils.e(dir.toString());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                try (FileOutputStream fos = new FileOutputStream(new File(dir,
                        fileName))) {
                    fos.write(sb.toString().getBytes());
                }
                return fileName;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null"
                        : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get("").toString());
                LogUtils.e(field.getName() + ":" + field.get(""));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

    }

    public void exit() {
        for (Activity activity : activities) {
            if (null != activity) {
                activity.finish();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean handleException(Throwable ex) {
        collectDeviceInfo(context);
        saveCrashInfo(ex);

        if (ex == null) {
            return false;
        }
        // Toast needs a thread with a Looper, so a new thread prepares one. Looper.loop() keeps
        // that thread running while uncaughtException sleeps.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(context, "很抱歉,程序出错，将要退出！", Toast.LENGTH_SHORT)
                        .show();
                Looper.loop();
            }
        }.start();
        return true;
    }

    public void startAPP(String appPackageName) {
        try {
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(appPackageName);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "没有安装", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // When handleException returns false, the crash goes to the previous default handler and
        // this method returns without exiting the process.
        if (!handleException(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
            return;
        }
        try {
            // The one-second sleep gives the toast thread time to appear before the activities
            // finish and the process exits.
            Thread.sleep(1000);
        } catch (InterruptedException e0) {
            e0.printStackTrace();
        }
        if (activities != null && activities.size() > 0) {
            exit();
        }
        System.exit(0);
    }

}
