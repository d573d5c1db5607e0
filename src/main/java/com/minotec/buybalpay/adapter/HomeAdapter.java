package com.minotec.buybalpay.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.minotec.buybalpay.fragment.HomeFragment;
import com.minotec.buybalpay.fragment.OwnFragment;

/**
 * 主界面两页：0 首页(HomeFragment)，1 个人中心(OwnFragment)，与 btn_home / btn_personal 对应。
 * The one-argument constructor keeps the setUserVisibleHint behaviour that
 * BaseViewPagerFragment.refreshData depends on.
 */
public class HomeAdapter extends FragmentPagerAdapter {

	public HomeAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 1) {
			return new OwnFragment();
		}
		return new HomeFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
