/*
 * Shows a fixed list of pre-built guide pages; only the last page's login button marks the guide
 * as seen and moves on to login.
 */
package com.minotec.buybalpay.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.minotec.buybalpay.activity.LoginActivity;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

/**
 * 引导页适配器。最后一页的 user_login_bt 记下已看过引导（first_pref / isFirstIn，WelcomeActivity 读取）并进入登录页。
 */
public class ViewPagerAdapter extends PagerAdapter {
	private List<View> views;
	private Activity activity;

	public ViewPagerAdapter(List<View> views, Activity activity) {
		this.views = views;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = views.get(position);
		container.addView(page);
		// Only the last page gets the listener, so a login button on an earlier page does nothing.
		if (position == views.size() - 1) {
			View loginButton = page.findViewById(R.id.user_login_bt);
			// A last page without user_login_bt gets no listener and leaves the user on the guide.
			if (loginButton != null) {
				loginButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// apply writes in the background; the flag set to false is what marks the
						// guide as already shown.
						activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit()
								.putBoolean("isFirstIn", false).apply();
						activity.startActivity(new Intent(activity, LoginActivity.class));
						// Finishing the host means Back from login does not return to the guide.
						activity.finish();
					}
				});
			}
		}
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so the key object and the view are the
		// same instance.
		return view == object;
	}
}
