/*
 * Pages a fixed list of ready-made views in a ViewPager. instantiateItem adds the view at a
 * position to the pager and returns that same view as the page key, destroyItem removes it again,
 * and isViewFromObject matches a page to its key by identity.
 */
package com.minotec.buybalpay.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CrashViewPagerAdapter extends PagerAdapter {
	private List<View> views;

	public CrashViewPagerAdapter(List<View> views) {
		super();
		this.views = views;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
