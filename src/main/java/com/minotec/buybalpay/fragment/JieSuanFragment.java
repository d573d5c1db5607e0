/*
 * Shows a static page that only inflates its layout; it loads no data and sets no refresh or
 * widget actions.
 */
package com.minotec.buybalpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.xiaoer.R;

public class JieSuanFragment extends BaseViewPagerFragment{
    @Override
    protected void initData() {

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the returned view is attached by the caller.
        final View view = inflater.inflate(R.layout.activity_merchentqua, container, false);
        return view;
    }


    @Override
    protected void refreshData() {
    }

    @Override
    protected void initWidgetActions() {

    }
}
