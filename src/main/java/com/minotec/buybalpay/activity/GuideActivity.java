/*
 * Runs a three-page swipe guide with a row of dot indicators, where the disabled dot marks the
 * current page. onCreate inflates the pages and wires the ViewPager before building the dots,
 * because the dot array is sized from the page list. Each page selection moves the disabled state
 * from the old dot to the new one.
 */
package com.minotec.buybalpay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.adapter.ViewPagerAdapter;
import com.minotec.buybalpay.xiaoer.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    private ViewPagerAdapter pagerAdapter;

    private List<View> pageViews;

    private ImageView[] dots;

    /** 记录当前位置 */
    private int currentIndex;

    /** 初始化小圆点的位置 */
    private void initDots() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll);
        // The dots are the first children of the R.id.ll container, one per page, so that layout
        // needs at least three ImageView children.
        dots = new ImageView[pageViews.size()];
        for (int i = 0; i < pageViews.size(); i++) {
            dots[i] = (ImageView) linearLayout.getChildAt(i);
            // "滑块"图片对应的是可用状态
            dots[i].setEnabled(true);
        }
        // 设置第一张图片对应的页为当前页
        currentIndex = 0;
        // 对应的"滑块"图片设为不可用
        dots[currentIndex].setEnabled(false);
    }

    /** 加载页面 */
    private void initPages() {
        LayoutInflater inflater = LayoutInflater.from(this);

        pageViews = new ArrayList<View>();
        pageViews.add(inflater.inflate(R.layout.what_new_one, null));
        pageViews.add(inflater.inflate(R.layout.what_new_two, null));
        pageViews.add(inflater.inflate(R.layout.what_new_three, null));

        pagerAdapter = new ViewPagerAdapter(pageViews, this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        // Page events come back to this activity; only onPageSelected acts on them.
        viewPager.setOnPageChangeListener(this);
    }

    /** ViewPager 滑动事件处理 */
    private void setCurrentDot(int position) {
        // Ignores positions outside the page list and a repeat of the current page. Moving from
        // page 0 to 2 disables dot 2, re-enables dot 0 and stores 2.
        if (position < 0 || position > pageViews.size() - 1 || currentIndex == position) {
            return;
        }
        // 当前滑动到的位置
        dots[position].setEnabled(false);
        // 原先所在的位置
        dots[currentIndex].setEnabled(true);
        currentIndex = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        initPages();
        initDots();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentDot(position);
    }

}
