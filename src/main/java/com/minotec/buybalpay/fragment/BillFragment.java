/*
 * Hosts a two-tab bill screen whose pager shows page 0 for the detail tab and page 1 for the
 * all-trades tab. The radio buttons set the page. A "bill" event from EventBus switches back to
 * page 0 and checks its radio. The fragment registers with EventBus in initViews and unregisters
 * in onDestroy.
 */
package com.minotec.buybalpay.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.minotec.buybalpay.adapter.BillAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.weight.DataSynEvent;
import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillFragment extends BaseViewPagerFragment implements View.OnClickListener{

	private HomeViewPager viewPager;
	private RadioButton detailRadio, allRadio;
	private LinearLayout actionBarLeft;
	private TextView actionBarTitle;
	private BillAdapter pagerAdapter;

	@Override
	protected void refreshData() {
	}

	@Override
	protected void initData() {
		// Built with the child fragment manager, so the pager's pages are nested inside this
		// fragment.
		pagerAdapter=new BillAdapter(getChildFragmentManager());
	}

	@Override
	protected View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_bill, container, false);
		detailRadio=(RadioButton)view.findViewById(R.id.trade_detail_rb);
		allRadio=(RadioButton)view.findViewById(R.id.trade_all_rb);
		viewPager=(HomeViewPager)view.findViewById(R.id.bill_pager);
		actionBarLeft=(LinearLayout)view.findViewById(R.id.action_bar_left);
		actionBarTitle=(TextView)view.findViewById(com.elmezo.common.R.id.action_bar_title);
		actionBarLeft.setVisibility(View.GONE);
		actionBarTitle.setText("账单");
		// Registration is paired with the unregister call in onDestroy.
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	protected void initWidgetActions() {
		viewPager.setAdapter(pagerAdapter);
		viewPager.setNotTouchScoll(true);
		// An offscreen limit of 2 keeps both neighbouring pages alive when switching tabs.
		viewPager.setOffscreenPageLimit(2);
		detailRadio.setOnClickListener(this);
		allRadio.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.trade_all_rb:
			// The radio is checked explicitly so the tab and the shown page stay matched.
			viewPager.setCurrentItem(1);
			allRadio.setChecked(true);
			break;
		case R.id.trade_detail_rb:
			viewPager.setCurrentItem(0);
			detailRadio.setChecked(true);
			break;

		default:
			break;
		}
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDataSynEvent(DataSynEvent event) {
		// Only an event whose message is "bill" moves the pager. Other messages are ignored, and a
		// null message never matches.
		if (TextUtils.equals(event.getMsg(), "bill")) {
			viewPager.setCurrentItem(0);
			detailRadio.setChecked(true);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
}
