/*
 * Base fragment whose onCreateView runs the subclass hooks initData, initViews and
 * initWidgetActions in that order. onCreate caches the host activity and the BaseApplaction before
 * those hooks run. The class also wraps MyDialog for prompts and gates actions on the audit
 * progress kept in the application's BaseBean.
 */
package com.minotec.buybalpay.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.minotec.buybalpay.weight.MyDialog;

public abstract class BaseFragment extends Fragment {

    protected BaseApplaction app;
    protected Context mContext;
    private MyDialog dialog;

    /**
     * Calls the static dismiss only if this fragment has shown a dialog at least once.
     */
    public void dialogDiss() {
        if (dialog != null) {
            MyDialog.dissmess();
        }
    }

    public void dialogShow(Boolean rightButtonFlag, MyDialog.CallBack callBack, String msg, String leftButtonText, String rightButtonText, int flag) {
        // getActivity must be non-null here, so this works only while the fragment is attached.
        dialog = MyDialog.getDialog(getActivity(), rightButtonFlag);
        dialog.setOnClick(callBack);
        // An empty right-button text produces a single-button dialog that ignores flag.
        if (TextUtils.isEmpty(rightButtonText)) {
            dialog.show(msg, leftButtonText);
        } else {
            dialog.show(msg, leftButtonText, rightButtonText, flag);
        }
    }

    protected abstract void initData();


    protected abstract View initViews(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState);


    protected abstract void initWidgetActions();

    /**
     * 根据审核进度判断是否可继续，否则弹出提示
     *
     * @return 审核已通过时为 true
     */
    public boolean judgePro(MyDialog.CallBack callBack) {
        // Only "3" returns true. "0" prompts the user to complete the profile with flag 0, "5"
        // prompts for a redo with flag 4, and any other value, null included, shows a
        // single-button "under review" notice with flag 1.
        if(TextUtils.equals("0", app.getBaseBean().getProgress_audit())) {
            // 状态为待完善
            dialogShow(Boolean.TRUE, callBack, "你还没有完善信息，立即去完善", "取消", "完善", 0);
            return false;
        } else if(TextUtils.equals("3", app.getBaseBean().getProgress_audit())){
            return true;
        } else if(TextUtils.equals("5", app.getBaseBean().getProgress_audit())){
            // 认证失败
            dialogShow(Boolean.TRUE, callBack, "抱歉，您的信息未审核通过，请重新完善信息", "取消", "重新完善", 4);
        } else {
            // 审核中
            dialogShow(Boolean.FALSE, callBack, "您的信息还在审核中，请耐心等待", "确定", "", 1);
            return false;
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Set in onCreate, which runs before onCreateView, so subclasses can use app and mContext
        // inside initData.
        app = (BaseApplaction) getActivity().getApplication();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        initData();
        View v = initViews(inflater, container, savedInstanceState);
        initWidgetActions();
        return v;
    }

}
