/*
 * Shows one industry system's merchants on two swipeable pages, opened and not opened, with
 * RadioButton tabs and a sliding underline kept in step with the pager. initData turns the
 * incoming int "systype" into a String and builds IndustryFragmentAdapter from it and the title.
 * initView attaches that adapter, so initData has to come first. Page swipes and tab clicks both
 * lead into setAnmation, which remembers the underline's last offset in previousOffset. The search
 * icon opens IndustrySearchActivity with the same type and title.
 */
package com.minotec.buybalpay.industry.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.industry.industryadapter.IndustryFragmentAdapter;
import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

/**
 * 开通行业应用查询商户详情界面
 */

public class IndustryAppMechntActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backButton;
    private TextView titleView;
    private ImageView searchIcon;
    private LinearLayout searchLayout;
    private TextView sliderIndicator;
    private RadioButton openedTab;
    private RadioButton unopenedTab;
    private HomeViewPager viewPager;
    private IndustryFragmentAdapter pagerAdapter;
    /**
     * Left edge of the tab last picked in setAnmation. It is kept across calls, so a position
     * other than 0 or 1 reuses the previous value.
     */
    private int tabOffset;
    /**
     * translationX the underline was last animated to. It starts at 0, so the first animation
     * begins from the unshifted position.
     */
    private int previousOffset = 0;
    private String pageTitle;
    private String systemType;
    /**
     * Must run before initView, which hands pagerAdapter to the ViewPager; "systype" comes as an int
     * and is kept as a String.
     */
    @Override
    protected void initData() {
        pageTitle = getIntent().getStringExtra("title");
        systemType = String.valueOf(getIntent().getIntExtra("systype", 0));
        pagerAdapter = new IndustryFragmentAdapter(getSupportFragmentManager(), systemType, pageTitle);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_industrymechnt);
        backButton = findViewById(R.id.action_bar_left);
        searchIcon = findViewById(R.id.action_bar_iv);
        searchLayout = findViewById(R.id.action_bar_right_iv);
        titleView = findViewById(com.elmezo.common.R.id.action_bar_title);
        sliderIndicator = findViewById(R.id.xiahuaxian_tv);
        openedTab = findViewById(R.id.already_open_rb);
        unopenedTab = findViewById(R.id.un_open_rb);
        viewPager = findViewById(R.id.industry_viewpage);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setNotTouchScoll(false);
        // A limit of 2 covers both pages, so both fragments stay attached while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int position) {
                // Checking the matching RadioButton keeps the tabs in step with swipes. Positions
                // other than 0 or 1 check no tab but still reach setAnmation.
                switch (position) {
                    case 0:
                        openedTab.setChecked(true);
                        break;
                    case 1:
                        unopenedTab.setChecked(true);
                        break;
                }
                setAnmation(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initWidgetAciotns() {
        titleView.setText(pageTitle);
        searchIcon.setImageResource(R.drawable.btn_sousuo);
        backButton.setOnClickListener(this);
        openedTab.setOnClickListener(this);
        unopenedTab.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            // The indicator is animated here first; if setCurrentItem then fires onPageSelected,
            // the second setAnmation finds the offset unchanged and returns, so nothing jumps.
            case R.id.already_open_rb:
                setAnmation(0);
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.un_open_rb:
                setAnmation(1);
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.action_bar_right_iv:
                Intent intent = new Intent(this, IndustrySearchActivity.class);
                // Forwarded as the String kept in initData, not as an int.
                intent.putExtra("systype", systemType);
                intent.putExtra("title", pageTitle);
                startActivity(intent);
                break;
        }
    }
    /**
     * Slides the underline from its last offset to the chosen tab's left edge over 500 ms. It
     * relies on getLeft, so before layout both tabs read 0 and nothing animates. Example: with the
     * opened tab at left 0 and the other at 360, choosing 1 animates translationX from 0 to 360
     * and stores 360. Choosing 1 again then returns early.
     */
    public void setAnmation(int position) {
        switch (position) {
            case 0:
                tabOffset = openedTab.getLeft();
                break;
            case 1:
                tabOffset = unopenedTab.getLeft();
                break;
        }
        if (tabOffset == previousOffset) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(sliderIndicator, "translationX",
                previousOffset, tabOffset);
        animator.setDuration(500);
        animator.start();
        // Stored only after an animation has started, so the early return leaves the remembered
        // offset untouched.
        previousOffset = tabOffset;
    }
}
