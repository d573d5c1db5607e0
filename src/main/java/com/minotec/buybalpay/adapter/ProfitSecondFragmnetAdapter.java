package com.minotec.buybalpay.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.minotec.buybalpay.fragment.MyUserFragment;

/**
 * 收益下的五页：全部、直接、间接、隔代、四级以后。每页是 MyUserFragment，"type" 为 分润类型(setType) 加页码，
 * 例如 type "2" 的第 3 页为 "23"。
 */
public class ProfitSecondFragmnetAdapter extends FragmentPagerAdapter {

	private String type;

	public ProfitSecondFragmnetAdapter(FragmentManager fm) {
		super(fm);
	}

	/** Must be called before the adapter is attached; pages are built from it. */
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public Fragment getItem(int position) {
		MyUserFragment fragment = new MyUserFragment();
		Bundle args = new Bundle();
		args.putString("type", type + (position + 1));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return 5;
	}
}
