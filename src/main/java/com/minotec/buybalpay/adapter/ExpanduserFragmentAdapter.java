package com.minotec.buybalpay.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.minotec.buybalpay.fragment.ManagerFragmnt;

/**
 * 商户管理的五个状态页，均为 ManagerFragmnt，参数 "type" 决定查询内容。
 * Page order follows MerchantManagerActivity: 通过, 未完成, 未审核, 同步中, 未通过.
 */
public class ExpanduserFragmentAdapter extends FragmentPagerAdapter {

	/**
	 * "type" per page. 通过 → "1" (queryType 1, view only, with trade detail); 未完成 → "2" (local
	 * drafts); 未审核 → "3" (queryType 0, view only); 同步中 → "5" (queryType 2, view only);
	 * 未通过 → "4" (queryType 11, editable resubmit, reloads on return).
	 */
	private static final String[] TYPES = {"1", "2", "3", "5", "4"};

	public ExpanduserFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		ManagerFragmnt fragment = new ManagerFragmnt();
		Bundle args = new Bundle();
		args.putString("type", TYPES[position]);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return TYPES.length;
	}
}
