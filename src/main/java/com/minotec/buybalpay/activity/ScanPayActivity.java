/*
 * Supplies the base activity's three setup hooks and a click handler, all with empty bodies, so
 * the screen sets no layout and reacts to no clicks.
 */
package com.minotec.buybalpay.activity;

import android.view.View;

import com.minotec.buybalpay.base.BaseFragmentActivity;

/**
 * 扫码收款
 */
public class ScanPayActivity extends BaseFragmentActivity implements View.OnClickListener {
	
	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {
		
	}

	@Override
	protected void initWidgetAciotns() {
		
	}

	@Override
	public void onClick(View v) {
	}
}
