/*
 * Shows merchants in five ViewPager pages, each tied to a status RadioButton, with an underline
 * view that slides under the selected button. A tap on a button and a swipe to a page both go
 * through setAnmation, which keeps button and page in step; currentOffset holds where the
 * underline sits between calls. The fragment adapter is created in initData and must exist before
 * initWidgetAciotns attaches it.
 */
package com.minotec.buybalpay.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.adapter.ExpanduserFragmentAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

/**
 * 商户管理
 */
public class MerchantManagerActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	private HomeViewPager viewPager; // 主界面VIewPager
	private RadioButton passRadio, unfinishRadio, unexaminRadio, unpassRadio,
			syncingRadio; // 各商户状态标签

	private TextView titleText;
	private LinearLayout leftBar;
	private LinearLayout rightBar;
	private ImageView actionImage;
	/**
	 * The underline's current translationX in pixels; 0 until the first move.
	 */
	private int currentOffset = 0;
	private TextView underlineView;
	/**
	 * Left edge last looked up by setAnmation; kept between calls.
	 */
	private int targetOffset;
	@Override
	protected void initView() {
		setContentView(R.layout.activity_merchantmanager);
	}

	private ExpanduserFragmentAdapter fragmentAdapter;

	@Override
	protected void initData() {
		fragmentAdapter = new ExpanduserFragmentAdapter(getSupportFragmentManager());

	}

	@Override
	protected void initWidgetAciotns() {
		leftBar = (LinearLayout) findViewById(R.id.action_bar_left);
		titleText = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		actionImage = (ImageView) findViewById(R.id.action_bar_iv);
		rightBar = (LinearLayout) findViewById(R.id.action_bar_right_iv);
		titleText.setText("商户管理");
		actionImage.setImageResource(R.drawable.btn_sousuo);
		viewPager = (HomeViewPager) findViewById(R.id.manager_viewpage);
		viewPager.setAdapter(fragmentAdapter);
		viewPager.setNotTouchScoll(false);
		// A limit of 4 on each side keeps all five pages alive, so switching tabs does not rebuild
		// them.
		viewPager.setOffscreenPageLimit(4); // 页面全部加载
		passRadio = (RadioButton) findViewById(R.id.pass_rb);
		unfinishRadio = (RadioButton) findViewById(R.id.unfinish_rb);
		unexaminRadio = (RadioButton) findViewById(R.id.unexamin_rb);
		unpassRadio = (RadioButton) findViewById(R.id.unpass_rb);
		syncingRadio = (RadioButton) findViewById(R.id.syncing_rb);
		underlineView=(TextView) findViewById(R.id.xiahuaxian_tv);
		passRadio.setOnClickListener(this);
		unfinishRadio.setOnClickListener(this);
		unexaminRadio.setOnClickListener(this);
		unpassRadio.setOnClickListener(this);
		syncingRadio.setOnClickListener(this);
		leftBar.setOnClickListener(this);
		rightBar.setOnClickListener(this);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {

				// Position 3 maps to syncingRadio and 4 to unpassRadio, matching onClick, not the
				// order the fields are declared in.
				switch (position) {

				case 0:
					passRadio.setChecked(true);
					  setAnmation(0);
					break;
				case 1:
					unfinishRadio.setChecked(true);
					  setAnmation(1);
					break;
				case 2:
					unexaminRadio.setChecked(true);
					  setAnmation(2);
					break;
				case 3:
					syncingRadio.setChecked(true);
					  setAnmation(3);
					break;
				case 4:
					unpassRadio.setChecked(true);
					  setAnmation(4);
					break;
				}
			}

		});

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pass_rb:
			setAnmation(0);
			// setCurrentItem fires onPageSelected, whose second setAnmation call returns early
			// because the offset already matches.
			viewPager.setCurrentItem(0, true);
			break;
		case R.id.unfinish_rb:
			setAnmation(1);
			viewPager.setCurrentItem(1, true);
			break;
		case R.id.unexamin_rb:
			setAnmation(2);
			viewPager.setCurrentItem(2, true);
			break;
		case R.id.syncing_rb:
			setAnmation(3);
			viewPager.setCurrentItem(3, true);
			break;
		case R.id.unpass_rb:
			setAnmation(4);
			viewPager.setCurrentItem(4, true);
			break;
		case R.id.action_bar_left:
			finish();
			break;
		case R.id.action_bar_right_iv:
			Intent searchIntent = new Intent(this, SearchActivity.class);
			// opertype "0" is passed to SearchActivity.
			searchIntent.putExtra("opertype", "0");
			startActivity(searchIntent);
			break;
		default:
			break;
		}
	}

	public void setAnmation(int targetItem) {
		// Positions come from getLeft, so they are 0 before layout; an index outside 0..4 leaves
		// targetOffset at its last value.
		switch (targetItem) {
		case 0:
			targetOffset=passRadio.getLeft();
			break;
		case 1:
			targetOffset=unfinishRadio.getLeft();
			break;
		case 2:
			targetOffset=unexaminRadio.getLeft();
			break;
		case 3:
			targetOffset=syncingRadio.getLeft();
			break;
		case 4:
			targetOffset=unpassRadio.getLeft();
			break;

		default:
			break;
		}
		// Skips the animation when already there, e.g. a tap on pass at left 0 while currentOffset
		// is 0.
		if (targetOffset == currentOffset) {
			return;
		}
		// E.g. moves from 0 to 240 when the unexamin button's left edge is 240, over 500 ms.
		ObjectAnimator animator = ObjectAnimator.ofFloat(underlineView,
				"translationX", currentOffset,
				targetOffset);
		animator.setDuration(500);
		animator.start();

		// Stored at once, not when the animation ends, so a tap mid-animation starts from this
		// target rather than the drawn position.
		currentOffset = targetOffset;
	}

}
