/*
 * Runs a tab screen of five pages. Each of five radio buttons selects one page of a HomeViewPager,
 * filled by ExpanduserFragmentAdapter, and slides an underline view under the chosen button.
 * initData builds the adapter, initView inflates the layout and finds the views, and
 * initWidgetAciotns attaches the adapter and registers clicks, so the adapter must exist before
 * initWidgetAciotns runs. onClick maps each button to a page index from 0 to 4 and passes the same
 * index to setAnmation, whose currentOffset field carries the underline's position from one
 * animation to the next.
 */
package com.minotec.buybalpay.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.minotec.buybalpay.adapter.ExpanduserFragmentAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

public class ExpandUserActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backLayout;
    private TextView titleView;

    private TextView indicatorView;
    private HomeViewPager viewPager;
    private ExpanduserFragmentAdapter pagerAdapter;
    /**
     * X position the underline is animated to, taken from the chosen button's left edge; an index
     * outside 0 to 4 leaves it unchanged, so the animation does not move.
     */
    private int targetOffset;
    /**
     * Underline's current translationX; it starts at 0, which matches the first tab that
     * initWidgetAciotns checks.
     */
    private int currentOffset = 0;

    private RadioButton allNumRb;
    private RadioButton directNumRb;
    private RadioButton introNumRb;
    private RadioButton agentNumRb;
    private RadioButton driverNumRb;


    @Override
    protected void initData() {
        pagerAdapter = new ExpanduserFragmentAdapter(getSupportFragmentManager());
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_expanduser);
        allNumRb = (RadioButton) findViewById(R.id.expand_allnum_rb);
        directNumRb = (RadioButton)findViewById(R.id.expand_zhijie_num_rb);
        introNumRb = (RadioButton)findViewById(R.id.expand_jianjie_num_rb);
        agentNumRb = (RadioButton)findViewById(R.id.expand_gedai_num_rb);
        driverNumRb = (RadioButton)findViewById(R.id.expand_siji_num_rb);

        viewPager = (HomeViewPager)findViewById(R.id.expanduser_viewpage);


        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);

        indicatorView = (TextView)findViewById(R.id.xiahuaxian_tv);


        titleView.setText("累计拓展人");
        backLayout.setOnClickListener(this);
    }

    @Override
    protected void initWidgetAciotns() {
        viewPager.setAdapter(pagerAdapter);
        viewPager.setNotTouchScoll(true);
        // A limit of 5 keeps up to five pages alive on each side of the current one, so with five
        // pages no tab fragment is destroyed when switching.
        viewPager.setOffscreenPageLimit(5);
        // The first tab starts checked to match the pager's initial page 0 and the underline's
        // starting offset of 0.
        allNumRb.setChecked(true);
        allNumRb.setOnClickListener(this);
        directNumRb.setOnClickListener(this);
        introNumRb.setOnClickListener(this);
        agentNumRb.setOnClickListener(this);
        driverNumRb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.expand_allnum_rb:
                // Passing false switches pages without a smooth scroll, so the page changes at
                // once while only the underline animates.
                viewPager.setCurrentItem(0,false);
                allNumRb.setChecked(true);
                setAnmation(0);
                break;
            case R.id.expand_zhijie_num_rb:
                viewPager.setCurrentItem(1,false);
                directNumRb.setChecked(true);
                setAnmation(1);
                break;
            case R.id.expand_jianjie_num_rb:
                viewPager.setCurrentItem(2,false);
                introNumRb.setChecked(true);
                setAnmation(2);
                break;

            case R.id.expand_gedai_num_rb:
                viewPager.setCurrentItem(3,false);
                agentNumRb.setChecked(true);
                setAnmation(3);
                break;

            case R.id.expand_siji_num_rb:
                viewPager.setCurrentItem(4,false);
                driverNumRb.setChecked(true);
                setAnmation(4);
                break;
        }
    }

    /**
     * Slides the underline from currentOffset to the left edge of the button for tab i over 500
     * ms; for example, going from 0 to a button whose left is 240 animates 0 to 240, leaves
     * currentOffset at 240, and the next call starts from there.
     */
    public void setAnmation(int i){

        switch (i){
            case 0:
                targetOffset = allNumRb.getLeft();
                break;

            case 1:
                targetOffset = directNumRb.getLeft();
                break;

            case 2:
                targetOffset = introNumRb.getLeft();
                break;

            case 3:
                targetOffset = agentNumRb.getLeft();
                break;
            case 4:
                targetOffset = driverNumRb.getLeft();
                break;

        }
        ObjectAnimator mAnim = ObjectAnimator.ofFloat(indicatorView, "translationX", currentOffset,targetOffset);
        mAnim.setDuration(500);
        mAnim.start();
        // The target is stored as soon as the animation starts, so a quick second click starts its
        // slide from this target even if the first slide is still running.
        currentOffset = targetOffset;
    }

}
