/*
 * Sets up process-wide services when the app starts and keeps shared state reachable through the
 * static instance. The static initializer registers SmartRefreshLayout's default header and
 * footer. onCreate then sets up crash reporting, a device-info BaseBean, the WLkNetTools HTTP
 * client, LeakCanary, a greenDAO session and the Unicorn customer-service SDK. Activities are
 * tracked in a list that exit() finishes, and in per-task stacks keyed by the current task id.
 * getAdapter lazily builds and caches three singletons under the application's lock.
 */
package com.minotec.buybalpay.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.multidex.MultiDex;

import com.minotec.buybalpay.activity.WelcomeActivity;
import com.minotec.buybalpay.apiservice.Apiservice;
import com.minotec.buybalpay.greendao.gen.DaoMaster;
import com.minotec.buybalpay.greendao.gen.DaoSession;
import com.minotec.buybalpay.util.GlideImageLoader;
import com.minotec.buybalpay.util.LibIOUtil;
import com.minotec.buybalpay.util.PermissionUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.bean.BaseBean;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.handler.CrashHandler;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.InterfaceUtil;
import com.elmezo.wlknetworklb.WLkNetTools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class BaseApplaction extends Application {
    /**
     * Set by initDatabase during onCreate; getDaoInstant returns null before that.
     */
    private static DaoSession daoSession;
    /**
     * Stays null until onCreate, so pushToStack, getCurrentTask and removeFromStack need onCreate
     * to have run first.
     */
    private HashMap<Integer, Stack<BaseFragmentActivity>> taskStacks = null;
    private ActivityManager activityManager;
    private SharedPreferences sharedPreferences;
    private CrashHandler crashHandler;
    private BaseBean baseBean;
    private PermissionUtil permissionUtil;
    private EncryptManager encryptManager;
    private RefWatcher refWatcher;

    /**
     * Filled by BaseFragmentActivity.onCreate through addActivity and emptied by its onDestroy
     * through removeActivity; the same list is handed to CrashHandler.
     */
    private List<Activity> activities = new LinkedList<>();
    /**
     * Assigned at the start of onCreate and null before then.
     */
    public static BaseApplaction instance;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // This runs in a static initializer, so the creators are registered when this class
            // loads, before any activity inflates a SmartRefreshLayout.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Transparent primary colors let the header show whatever lies behind the refresh
                // layout.
                layout.setPrimaryColorsId(android.R.color.transparent, android.R.color.transparent);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }


    /**
     * The only customization is a centered title; the options are used by Unicorn.init at the end
     * of onCreate.
     */
    private YSFOptions buildYsfOptions() {
        YSFOptions options = new YSFOptions();

        //顶部标题居中显示
        UICustomization customization = new UICustomization();
        customization.titleCenter = true;

        options.uiCustomization = customization;
        return options;
    }



    /**
     * LeakCanary runs its heap analysis in a separate process that also creates this Application.
     * In that process installation is skipped and the no-op DISABLED watcher is returned.
     */
    private RefWatcher setupLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return RefWatcher.DISABLED;
        }
        return LeakCanary.install(this);
    }

    private void initDatabase() {
        // This opens or creates xiaoer.db. getWritableDatabase runs synchronously during onCreate
        // on the main thread.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "xiaoer.db", null);
        SQLiteDatabase dataBase = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(dataBase);
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so that classes in secondary dex
        // files can load on older devices.
        MultiDex.install(base);
    }

    /**
     * Activities are not removed from the list here; each one leaves it later, when its onDestroy
     * calls removeActivity.
     */
    public void exit() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    //创建一个封装方法
    public synchronized <T> T getAdapter(Class<T> unknownClazz) {
        //判断是哪个单例的类
        if (EncryptManager.class == unknownClazz) {
            // Each branch compares exact Class objects, so a subclass or interface type falls
            // through to null. Creation is lazy and synchronized, so each singleton is built once
            // and then reused.
            if (encryptManager == null) {
                encryptManager = new EncryptManager();
            }
            return unknownClazz.cast(encryptManager);
        } else if (CrashHandler.class == unknownClazz) {
            if (crashHandler == null) {
                crashHandler = new CrashHandler(this, activities, WelcomeActivity.class);
            }
            return unknownClazz.cast(crashHandler);
        } else if (SharedPreferences.class == unknownClazz) {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            }
            return unknownClazz.cast(sharedPreferences);
        }
        // Any class other than the three handled above gets null.
        return null;
    }


    public BaseBean getBaseBean() {
        return baseBean;
    }

    //获取当前任务栈
    public Stack<BaseFragmentActivity> getCurrentTask() {
        // Returns null when no BaseFragmentActivity of the current task has been pushed yet.
        return taskStacks.get(getCurrentTaskId());
    }

    public int getCurrentTaskId() {
        // getRunningTasks(1) lists at most the front task, and get(0) takes that task's id. The
        // call relies on activityManager having been set in onCreate.
        return activityManager.getRunningTasks(1).get(0).id;
    }

    public RefWatcher getRefWatcher() {
        return refWatcher;
    }

    public void initImageLoader() {
        try {
            // Both disk-cache sizes are 50 * 1024 * 1024 = 52,428,800 bytes. LIFO processing loads
            // the most recently requested images first. Any exception is printed and swallowed,
            // which leaves ImageLoader uninitialised.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                    this)
                    .threadPriority(5)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCache(
                            new LruDiscCache(new File(LibIOUtil
                                    .getImagePath(this)), new Md5FileNameGenerator(),
                                    50 * 1024 * 1024))
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .diskCacheSize(50 * 1024 * 1024) // 50 Mb
                    .threadPoolSize(5)
                    .tasksProcessingOrder(QueueProcessingType.LIFO).build();
            ImageLoader.getInstance().init(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears only the login flag, user name and token on the shared BaseBean; the device fields
     * stay as they are.
     */
    public void logout() {
        baseBean.setLogin(false);
        baseBean.setUserName("");
        baseBean.setToken("");
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void onCreate() {
        super.onCreate();
        instance = BaseApplaction.this;
        // The CrashHandler is created through getAdapter first, before the SDK and network setup
        // that follows.
        crashHandler = getAdapter(CrashHandler.class);

        //bugly采集信息
        CrashReport.initCrashReport(getApplicationContext(),
                getResources().getString(R.string.buglyappid), false);
        // This must be set before any call to getCurrentTaskId, which pushToStack and
        // getCurrentTask both use.
        activityManager = (ActivityManager) getSystemService(
                Context.ACTIVITY_SERVICE);
        taskStacks = new HashMap<>();
        baseBean = new BaseBean();
        permissionUtil = PermissionUtil.getInstent();
        // 如果有权限初始化BaseBean
        if(permissionUtil.hasPhoneStatePermission(this)) {
            // Device fields are filled only if the phone-state permission is already granted when
            // the app starts. Otherwise BaseBean keeps its defaults, and this method does not fill
            // them later.
            baseBean.setAppType(InterfaceUtil.getAppType());
            baseBean.setAppOs(InterfaceUtil.getAppOs());
            baseBean.setAppVersion(InterfaceUtil.getAppVersion(this));
            baseBean.setImei(InterfaceUtil.getIMEI(this));
            baseBean.setImsi(InterfaceUtil.getIMSI(this));
            baseBean.setDeviceSN(InterfaceUtil.getDeviceSN(this));
            baseBean.setDeviceType(InterfaceUtil.getDeviceType());
            baseBean.setMac(InterfaceUtil.getMAC(this));
            baseBean.setIp(InterfaceUtil.getLocalIpAddress());
            baseBean.setCookie("");
            baseBean.setOrgId(Constant.orgId);
            baseBean.setBaseurl(InterfaceUtil.getMobileHost(this));
        }
        // 创建log的拦截器，并设置日志的等级
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 拦截器集合
        ArrayList<Interceptor> interceptorArrayList = new ArrayList<>();
        // okhttp 的基本配置
        WLkNetTools.INSTANCE = new WLkNetTools.Builder()
                .baseUrl(getResources().getString(R.string.mobile_host))
                .apiServicePath(Apiservice.class.getName())
                .responseisString(true)
                .connectTimeout(30)
                .readTimeout(30)
                .writeTimeout(30)
                .ContentType("application/json")
                .interceptorArrayList(interceptorArrayList)     // 设置拦截器
                .opensoftVerify(false)
                .build();
        // Kept so that getRefWatcher can hand it to other components.
        refWatcher = setupLeakCanary();
        //初始化数据库
        initDatabase();
        //七鱼客服
        Unicorn.init(this, "YOUR_QIYU_APP_KEY",buildYsfOptions(), new GlideImageLoader(this));
    }

    /**
     * The first push for a task id creates its stack. For example, two activities opened in task
     * 12 end up in one Stack in push order.
     */
    public void pushToStack(BaseFragmentActivity baseFragmentActivity) {
        int taskId = getCurrentTaskId();
        if (!taskStacks.containsKey(taskId)) {
            taskStacks.put(taskId, new Stack<BaseFragmentActivity>());
        }
        taskStacks.get(taskId).add(baseFragmentActivity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }


    //移出当前任务栈中的activity
    public void removeFromStack(BaseFragmentActivity baseFragmentActivity) {
        // Removal uses equals and does nothing when the current task has no stack or the activity
        // is not in it.
        Stack<BaseFragmentActivity> taskStack = taskStacks
                .get(getCurrentTaskId());
        if (taskStack != null) {
            taskStack.remove(baseFragmentActivity);
        }
    }


    /**
     * With an empty message, the empty view is a blank TextView that is never added to the layout.
     * With a message, a full-size centered TextView starts GONE and is added to the list's parent,
     * which must be a ViewGroup; AdapterView then switches between it and the list as the adapter
     * empties or fills. Each call adds another TextView to the parent.
     */
    public synchronized void showListViewEmpty(Context context,
                                               ListView listView, String msg) {
        if (TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            listView.setEmptyView(text);
        } else {
            TextView emptyText = new TextView(context);
            WeakReference<TextView> reference = new WeakReference<TextView>(
                    emptyText);
            reference.get().setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            reference.get().setText(msg);
            reference.get().setGravity(Gravity.CENTER);
            reference.get().setVisibility(View.GONE);
            ((ViewGroup) listView.getParent()).addView(reference.get());
            listView.setEmptyView(emptyText);
        }
    }

    /**
     * Same scheme as showListViewEmpty but for a PullToRefreshListView. The blank empty view is
     * set to GONE up front, and the message view is added to the pull view's parent.
     */
    public synchronized void showPullListViewEmpty(Context context,
                                                   PullToRefreshListView listView, String msg) {
        if (TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setVisibility(View.GONE);
            listView.setEmptyView(text);
        } else {
            WeakReference<TextView> reference = new WeakReference<TextView>(
                    new TextView(context));
            reference.get().setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (!TextUtils.isEmpty(msg)) {
                reference.get().setText(msg);
            }
            reference.get().setGravity(Gravity.CENTER);
            reference.get().setVisibility(View.GONE);
            ((ViewGroup) listView.getParent()).addView(reference.get());
            listView.setEmptyView(reference.get());
        }
    }

}
