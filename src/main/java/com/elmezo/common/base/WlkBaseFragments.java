/*
 * Fragment counterpart of the base activity. getmyViewModel creates the BV view model scoped to
 * this fragment and routes its StateEvent codes to the abstract hooks, with resetLogin left empty
 * for subclasses to override. The observer is tied to the fragment's own lifecycle, so events
 * reach the hooks only while it is started. prossDialog is declared for subclasses and is not
 * assigned in this class.
 */
package com.elmezo.common.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elmezo.common.base.baseview.BaseViewModel;
import com.elmezo.common.base.bean.StateEvent;
import com.elmezo.common.dialog.MProssDialog;
import com.elmezo.common.util.CastObjectClassUtil;

public abstract class WlkBaseFragments<BV extends BaseViewModel> extends Fragment {
    public BV thisviewModel;
    public MProssDialog prossDialog;
    //获得viewmodel及相应的框架属性方法
    protected void getmyViewModel() {
        CastObjectClassUtil castObjectClassUtil=new CastObjectClassUtil();
        Class<BV> calss = castObjectClassUtil.getClassInfo(this);
        thisviewModel = new ViewModelProvider(this).get(calss);
        // Code 1 calls startRquestOpration, 2 endRquestOpration, 6 requestFail, 3 showToast and 7
        // resetLogin. Each check is separate, and a code such as 4 matches none and is dropped.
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
    /**
     * Empty default for code 7, so subclasses that ignore re-login need not override it.
     */
    public void resetLogin(String mess) {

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
    public abstract void requestFail(String error);

    /**
     * WLkBaseActivity 中的初始化数据，一般在boolen 值传递后或其他地方需要加载数据者，
     */
    public abstract void initData();

    /**
     * 重写该方法初始化一些界面参照
     *
     * @param saveInstanceState
     */
    public abstract void initWidgetAciotns(Bundle saveInstanceState);
}
