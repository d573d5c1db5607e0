/*
 * Maps each tab to an ApplymentState and hands that state's code to a new RenzhengFragment as its
 * query type.
 */
package com.minotec.buybalpay.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.minotec.buybalpay.fragment.RenzhengFragment;
import com.minotec.buybalpay.util.ApplymentState;

/**
 * 实名认证四个页签：未认证、认证中、驳回、通过。每页是 RenzhengFragment，参数 "type" 即 op 8001 的 authType。
 */
public class RenzhengAdapter extends FragmentPagerAdapter {

	/** authType per page, taken from ApplymentState in tab order. */
	private static final ApplymentState[] STATES = {
			ApplymentState.NOT_SUBMITTED,
			ApplymentState.WAITTING_FOR_AUDIT,
			ApplymentState.REJECTED,
			ApplymentState.AUTHORIZED
	};

	public RenzhengAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		RenzhengFragment fragment = new RenzhengFragment();
		Bundle args = new Bundle();
		// The numeric state is turned into a string because the fragment reads "type" as a String
		// argument.
		args.putString("type", String.valueOf(STATES[position].getState()));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		// Tied to the array, so adding or removing a state changes the tab count, and the STATES
		// order must match the tab titles.
		return STATES.length;
	}
}
