/*
 * ViewPager page base that calls refreshData each time the page is made visible through
 * setUserVisibleHint. The call happens only once onViewCreated has set isInit; a visibility hint
 * that arrives before the view exists skips the refresh.
 */
package com.minotec.buybalpay.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.minotec.buybalpay.util.LogUtils;

public abstract class BaseViewPagerFragment extends BaseFragment{

    /**
     * Becomes true in onViewCreated and is never reset here.
     */
    protected boolean isInit;

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("" + getUserVisibleHint()); //如果可见，则为 true
        // Reading the hint here does not trigger showData; only setUserVisibleHint does.
        getUserVisibleHint();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInit = true;
    }

    protected abstract void refreshData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showData();
        }
    }

    protected void showData() {
        if (isInit) {
            //视图已创建时刷新数据
            refreshData();
        }
    }
}
