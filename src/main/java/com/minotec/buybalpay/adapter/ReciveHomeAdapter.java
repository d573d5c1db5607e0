/*
 * Builds a fresh KeyBordFragment per page and tells it which of the three modes to show.
 */
package com.minotec.buybalpay.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.minotec.buybalpay.fragment.KeyBordFragment;

/**
 * 收款三页：0 扫码收款，1 微信，2 支付宝。每页是 KeyBordFragment，int 参数 "type" 即页码。
 */
public class ReciveHomeAdapter extends FragmentPagerAdapter {

	public ReciveHomeAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		KeyBordFragment fragment = new KeyBordFragment();
		Bundle args = new Bundle();
		// Stored as an int, not a string, so the fragment must read it with getInt; the value runs
		// from 0 to 2.
		args.putInt("type", position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return 3;
	}
}
