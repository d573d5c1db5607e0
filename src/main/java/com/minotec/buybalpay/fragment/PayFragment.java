/*
 * Implements every BaseViewPagerFragment hook with an empty body. initViews returns null, so this
 * page supplies no view of its own and loads no data.
 */
package com.minotec.buybalpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minotec.buybalpay.base.BaseViewPagerFragment;

public class PayFragment extends BaseViewPagerFragment  {

    @Override
    protected void initData() {

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initWidgetActions() {

    }

    @Override
    protected void refreshData() {

    }
}
