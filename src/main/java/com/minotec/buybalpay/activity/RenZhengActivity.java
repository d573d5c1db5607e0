/*
 * Shows four verification-status pages in a ViewPager backed by RenzhengAdapter. Four radio
 * buttons act as tabs, and an underline slides to the selected tab. Tabs and pages stay in sync
 * both ways: a tab click animates the underline and changes the page, and a page change checks the
 * matching tab and animates again. currentLeft holds the underline's last target, so a repeat call
 * for the same tab does nothing. The right action-bar icon opens RenzhengSearchActivity.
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

import com.minotec.buybalpay.adapter.RenzhengAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

public class RenZhengActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backLayout;
    private TextView titleText, underlineView;
    private HomeViewPager viewPager;
    private RadioButton unverifiedButton, verifyingButton, rejectedButton, passedButton;
    private ImageView searchIcon;
    private LinearLayout searchLayout;
    /**
     * currentLeft starts at 0, the underline's untranslated position; targetLeft is the left edge
     * of the tab being moved to.
     */
    private int currentLeft = 0, targetLeft;

    @Override
    protected void initData() {
        // The adapter must exist before initWidgetAciotns attaches it to the pager.
        pagerAdapter = new RenzhengAdapter(getSupportFragmentManager());
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_renzheng);
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleText = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        searchIcon = (ImageView) findViewById(R.id.action_bar_iv);
        searchLayout = (LinearLayout) findViewById(R.id.action_bar_right_iv);
        titleText.setText("实名认证");
        searchIcon.setImageResource(R.drawable.btn_sousuo);
    }

    @Override
    protected void initWidgetAciotns() {
        viewPager = (HomeViewPager) findViewById(R.id.manager_viewpage);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setNotTouchScoll(false);
        // A limit of 4 covers the largest distance between any two of the four pages, so all four
        // stay loaded.
        viewPager.setOffscreenPageLimit(4);
        unverifiedButton = (RadioButton) findViewById(R.id.weirenzheng_rb);
        verifyingButton = (RadioButton) findViewById(R.id.rnezhengzhong_rb);
        rejectedButton = (RadioButton) findViewById(R.id.bohui_rb);
        passedButton = (RadioButton) findViewById(R.id.tongguo_rb);
        underlineView = (TextView) findViewById(R.id.xiahuaxian_tv);

        unverifiedButton.setOnClickListener(this);
        verifyingButton.setOnClickListener(this);
        rejectedButton.setOnClickListener(this);
        passedButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes also reach this, so the underline follows swipes as well as clicks.
                // Positions outside 0-3 are ignored.
                switch (position) {
                    case 0:
                        unverifiedButton.setChecked(true);
                        setAnmation(0);
                        break;

                    case 1:
                        verifyingButton.setChecked(true);
                        setAnmation(1);
                        break;

                    case 2:
                        rejectedButton.setChecked(true);
                        setAnmation(2);
                        break;

                    case 3:
                        passedButton.setChecked(true);
                        setAnmation(3);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weirenzheng_rb:
                // The page change that follows calls setAnmation again with the same tab, and that
                // call returns early because currentLeft already matches.
                setAnmation(0);
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.rnezhengzhong_rb:
                setAnmation(1);
                viewPager.setCurrentItem(1, true);
                break;
            case R.id.bohui_rb:
                setAnmation(2);
                viewPager.setCurrentItem(2, true);
                break;
            case R.id.tongguo_rb:
                setAnmation(3);
                viewPager.setCurrentItem(3, true);
                break;
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.action_bar_right_iv:
                startActivity(new Intent(RenZhengActivity.this, RenzhengSearchActivity.class));
                break;
        }
    }

    RenzhengAdapter pagerAdapter;

    // Slides the underline from its last position to the selected tab
    public void setAnmation(int position) {
        switch (position) {
            case 0:
                // The targets are the buttons' left edges in pixels, read at call time.
                targetLeft = unverifiedButton.getLeft();
                break;
            case 1:
                targetLeft = verifyingButton.getLeft();
                break;
            case 2:
                targetLeft = rejectedButton.getLeft();
                break;
            case 3:
                targetLeft = passedButton.getLeft();
                break;

        }
        // A position outside 0-3 leaves targetLeft at its last value, which always equals
        // currentLeft, so such a call also returns here.
        if (targetLeft == currentLeft) {
            return;
        }
        // Example: with the underline at 0 and the passed tab's left edge at 540, translationX
        // animates from 0 to 540 over 500 ms, and currentLeft then becomes 540 for the next move.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(underlineView, "translationX", currentLeft, targetLeft);
        animator1.setDuration(500);
        animator1.start();
        currentLeft = targetLeft;
    }
}
