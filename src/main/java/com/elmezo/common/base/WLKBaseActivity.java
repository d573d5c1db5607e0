/*
 * Base activity that builds a view model of the subclass's type argument and turns its status
 * events into calls on abstract hooks for progress start, progress end, failure, toast and
 * re-login. Subclasses call getmyViewModel to fill thisviewModel and subscribe. The hooks then run
 * on the main thread whenever the view model posts a StateEvent. Each instance is added to
 * ActivityManager in onCreate and removed in onDestroy.
 */
package com.elmezo.common.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elmezo.common.base.baseview.BaseViewModel;
import com.elmezo.common.base.bean.StateEvent;
import com.elmezo.common.util.ActivityManager;
import com.elmezo.common.util.CastObjectClassUtil;

import java.lang.ref.WeakReference;

public  abstract class WLKBaseActivity<BV extends BaseViewModel> extends AppCompatActivity
{
    /**
     * Null until getmyViewModel runs. It comes from ViewModelProvider, so the same instance
     * outlives configuration changes of this activity.
     */
    public BV thisviewModel;
    WeakReference<Activity> activityRef;

    //获得viewmodel及相应的框架属性方法
    protected void getmyViewModel()
    {
        CastObjectClassUtil castObjectClassUtil=new CastObjectClassUtil();
        // The concrete class of BV is asked from the utility with this instance, since
        // ViewModelProvider needs a Class rather than a type parameter.
        Class<BV> calss = castObjectClassUtil.getClassInfo(this);
        thisviewModel = new ViewModelProvider(this).get(calss);
        // Status codes map to hooks: 1 start (for example, showProgressdialog(msg) sends 1 and
        // startRquestOpration receives msg), 2 end, 6 failure, 3 toast and 7 re-login. Any other
        // code invokes nothing.
        thisviewModel.getBaseLivedata().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                StateEvent event=(StateEvent)o;
                if(event.getStatecode()==1)
                {
                    startRquestOpration(event.getMessage());
                }
                if(event.getStatecode()==2)
                {
                    endRquestOpration();
                }
                if(event.getStatecode()==6)
                {
                    requestFail(event.getMessage());
                }
                if(event.getStatecode()==3)
                {
                    showToast(event.getMessage());
                }
                if(event.getStatecode()==7)
                {
                    resetLogin(event.getMessage());
                }
            }
        });
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (activityRef == null)
        {
            activityRef = new WeakReference<>(this);
        }
        ActivityManager.getInstance().addActivity(activityRef.get());
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(activityRef.get());
    }
    public void resetLogin(String mess)
    {

    }
    /**
     * 显示消息提示框
     *
     * @param msg
     */
    public abstract void showToast(String msg);
    /**
     * 开启了网络请求操作，可在此显示请求开始时的操作，如progressDialog的显示等等；
     */
    public abstract void startRquestOpration(String message);

    /**
     * 网络请求操作结束，可在此停止一些显示或操作
     */
    public abstract void endRquestOpration();

    /**
     * 请求数据失败后的操作如显示错误提示信息等..
     *
     * @param error
     */
    public  abstract void requestFail(String error);

    /**
     * WLkBaseActivity 中的初始化数据，一般在boolen 值传递后或其他地方需要加载数据者，
     */
    public abstract void initData();

    /**
     * 重写该方法初始化一些界面参照
     *
     * @param savedInstanceState
     */
    public abstract void initWidgetAciotns(Bundle savedInstanceState);
}
