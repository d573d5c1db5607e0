/*
 * Shared view model that takes its network service from WLkNetTools.INSTANCE and posts status
 * events that the base activity and fragment turn into UI hooks. It also runs Rx requests whose
 * subscriptions are disposed together when the model is cleared. The helpers fix the status codes:
 * 1 show progress, 2 stop progress, 6 failure and 7 re-login, while sendState passes any code.
 * Gson helpers convert between JSON strings and bean classes.
 */
package com.elmezo.common.base.baseview;

import androidx.lifecycle.ViewModel;

import com.elmezo.base.baseviewmodel.ownerlivedata.EventLiveData;
import com.elmezo.common.base.bean.StateEvent;
import com.elmezo.wlknetworklb.WLkNetTools;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BaseViewModel<T> extends ViewModel
{
    public T mservice;

    protected EventLiveData<StateEvent> baseActionEvent = new EventLiveData<>();
    protected CompositeDisposable mCompositeSubscription=new CompositeDisposable();


    public  BaseViewModel()
    {
      // If the network tools were not initialised, the exception is only printed and mservice
      // stays null.
      if(WLkNetTools.INSTANCE !=null)
        mservice=(T)WLkNetTools.INSTANCE.service;
      else
          try {
              throw new Exception("未在Applaction初始化网络框架");
          } catch (Exception e) {
              e.printStackTrace();
          }
    }
    private StateEvent getEnentBean(int code,String mes)
    {
        return new StateEvent(code,mes);
    }

    public EventLiveData<StateEvent> getBaseLivedata() {
        return baseActionEvent;
    }

    public <BE> BE getGsontoBen(String jsons, Class<BE> beanclass)
    {
        Gson gson=new Gson();
        BE beo=gson.fromJson(jsons,beanclass);
        return beo;
    }
    public <BE> String getbenToJson(BE beans)
    {
        Gson gson=new Gson();
        return gson.toJson(beans);
    }

    public void gofiledialog(String reslom)
    {
        baseActionEvent.setValue(getEnentBean(6,reslom));
    }

    public void
    sendState(int code,String mes) {
        baseActionEvent.setValue(getEnentBean(code,mes));
    }

    public void resetLoging(String errorInfo) {
        baseActionEvent.setValue(getEnentBean(7,errorInfo));
    }

    public void stopProgressdialog() {
        baseActionEvent.setValue(getEnentBean(2,""));
    }

    public void showProgressdialog(String msg) {
        baseActionEvent.setValue(getEnentBean(1,msg));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels every request still held in the container, so their callbacks no
        // longer fire once the owner is finished.
        mCompositeSubscription.dispose();
    }

    //普通数据解析方法
    public void requestNetInfo(Observable<String> observable,Consumer<String> callback,Consumer<Throwable> throwableConsumer)
    {
        // subscribeOn puts the upstream work on the io scheduler, and observeOn delivers both
        // callback and error on the main thread, so callbacks may touch views or post state.
        mCompositeSubscription.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(callback,throwableConsumer));
    }
    //数据类型解析方法
    public <T> void  requestNetInfobean(Observable<T> observable, Consumer<T> callback, Consumer<Throwable> throwableConsumer)
    {
        mCompositeSubscription.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(callback,throwableConsumer));
    }
}
