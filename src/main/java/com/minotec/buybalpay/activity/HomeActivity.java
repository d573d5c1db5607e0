/*
 * Shows a two-page pager driven by two radio buttons, and handles leaving the app. initData
 * creates the adapter, and initWidgetAciotns later sets it on the pager, so initData has to run
 * first. A button click moves the pager, and selecting a page checks the matching button, which
 * keeps the two in step. A second back press within two seconds of the first clears the login
 * fields in the app's shared bean, logs out of Unicorn and exits.
 */
package com.minotec.buybalpay.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.adapter.HomeAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.weight.IBindFragmentCallback;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.Myselector;
import com.elmezo.common.util.ActivityManager;
import com.qiyukf.unicorn.api.Unicorn;

@SuppressLint("NewApi")
public class HomeActivity extends BaseFragmentActivity implements IBindFragmentCallback {

	private HomeViewPager viewPager;
	private HomeAdapter adapter;
	private RadioButton homeButton; // 首页
	private RadioButton personalButton; // 个人中心
	private TextView msgNumView;

	/**
	 * Time in milliseconds of the last back press that showed the toast. Starting at 0 means the
	 * first press always shows the toast, because the current time minus 0 is far above 2000.
	 */
	private long lastBackPressTime = 0;

	private Handler handler = new Handler();


	@Override
	protected void initData() {

		adapter = new HomeAdapter(getSupportFragmentManager());

	}

	@Override
	protected void initView() {

		setContentView(R.layout.activity_main);
		viewPager = (HomeViewPager) findViewById(R.id.view_pager);
		homeButton = (RadioButton) findViewById(R.id.btn_home);
		personalButton = (RadioButton) findViewById(R.id.btn_personal);
		// Each button gets its selector drawable above its text. Index 0 is used for home and 1
		// for personal.
		homeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, Myselector.setSelector(this, 0), null, null);
		personalButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, Myselector.setSelector(this, 1), null, null);
		msgNumView = (TextView) findViewById(R.id.tv_msg_num);
		// Stores the personal button and the message-count view in the app's shared bean, so they
		// can be reached through the bean outside this activity.
		app.getBaseBean().setBtn_own(personalButton);
		app.getBaseBean().setTv_msg_num(msgNumView);


	}


	@Override
	protected void initWidgetAciotns() {
		viewPager.setAdapter(adapter);
		// 开启禁止事件消费
		viewPager.setNotTouchScoll(true);
		// 预加载离当前页两页
		viewPager.setOffscreenPageLimit(2);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

				// Only positions 0 and 1 are mapped, and any other position leaves the buttons
				// unchanged.
				switch (position) {
					case 0:
						homeButton.setChecked(true);
						break;
					case 1:
						personalButton.setChecked(true);
						break;
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// false jumps without the scroll animation. The page change still reaches
				// onPageSelected, which checks this same button again.
				viewPager.setCurrentItem(0, false);
			}
		});



		personalButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				viewPager.setCurrentItem(1, false);

			}
		});



		// Marks home as selected at start. The pager is not moved, so it stays on its first page.
		homeButton.setChecked(true);

	}

	@Override
	public void invalldate(String message) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		ActivityManager.getInstance().finishActivitys();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example: the first press at 10000 ms gives 10000 > 2000, so the toast shows and the time
		// is stored. A press at 11500 gives 1500, so the app exits. A press at 12500 instead gives
		// 2500, which shows the toast again and restarts the window.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(getApplicationContext(), this.getString(R.string.press_again_exit), Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				// When app is null, only this activity finishes and the session fields are left as
				// they are.
				if (app != null) {
					app.getBaseBean().setLogin(false);
					app.getBaseBean().setPhoneNum("");
					app.getBaseBean().setUserId("");
					app.getBaseBean().setCheckVersion(false);

					Unicorn.logout();
					app.exit();
				}
				finish();


			}

			// Both branches consume the back key-down, so the default back handling never runs for
			// it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}



}
