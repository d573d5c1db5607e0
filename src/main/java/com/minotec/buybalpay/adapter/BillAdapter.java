/*
 * Delegates page creation to BillUtils.getFragment by position; because getCount returns 2,
 * getItem is only asked for positions 0 and 1.
 */
package com.minotec.buybalpay.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.minotec.buybalpay.util.BillUtils;

/**
 * 账单两页：0 交易明细，1 交易统计（BillUtils.TRADEDET / ALLTRADE）。
 */
public class BillAdapter extends FragmentPagerAdapter {

	public BillAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return BillUtils.getFragment(position);
	}

	@Override
	public int getCount() {
		return 2;
	}
}
