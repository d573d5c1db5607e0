/*
 * Builds a fresh Profit_secondFragment for each page, carrying the page's one-based index as a
 * string argument.
 */
package com.minotec.buybalpay.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.minotec.buybalpay.fragment.Profit_secondFragment;

/**
 * 本月收益三页：0 全部，1 交易分润，2 升级分润。每页是 Profit_secondFragment，"type" 为 "1"/"2"/"3"，
 * 即 MyUserFragment 两位类型码的第一位。
 */
public class ProfitviewpageAdapter extends FragmentPagerAdapter {

	public ProfitviewpageAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Profit_secondFragment fragment = new Profit_secondFragment();
		Bundle args = new Bundle();
		// Position 0 gives "1", position 1 gives "2" and position 2 gives "3", so reordering tabs
		// changes which type each page queries.
		args.putString("type", String.valueOf(position + 1));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return 3;
	}
}
