/*
 * Collection screen with three tabs (scan, wx, ali) above a HomeViewPager of matching pages.
 * Tapping a tab only changes the pager's current item. The pager's onPageSelected then checks the
 * matching radio button and slides the underline image, so taps and swipes update the tabs through
 * the same path. The underline's position is a third of the screen width per tab, and lastOffset
 * carries the previous position into the next animation.
 */
package com.minotec.buybalpay.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.adapter.ReciveHomeAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

public class ReCiveHomeFragment extends BaseViewPagerFragment implements View.OnClickListener {
    /**
     * The tab order scan, wx, ali matches pager positions 0, 1 and 2.
     */
    private RadioButton scanRb, wxRb, aliRb;		// 扫码收款
    private ImageView animLineIv;
    private HomeViewPager viewPager;
    private ReciveHomeAdapter adapter;
    private LinearLayout actionBarLeft;
    private TextView titleText;
    /**
     * lastOffset holds the underline's translationX after the last animation and is the start
     * value of the next one.
     */
    float lastOffset = 0.0f;

    @Override
    protected void initData() {
        adapter = new ReciveHomeAdapter(getChildFragmentManager());
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recive_home,container,false);
        scanRb = (RadioButton) view.findViewById(R.id.scan_rb);
        wxRb = (RadioButton) view.findViewById(R.id.wx_rb);
        aliRb = (RadioButton) view.findViewById(R.id.ali_rb);
        animLineIv = (ImageView) view.findViewById(R.id.anition_line_iv);	// 动画移动的线条
        viewPager = (HomeViewPager) view.findViewById(R.id.recive_hvp);

        actionBarLeft = (LinearLayout) view.findViewById(R.id.action_bar_left);
        titleText = (TextView) view.findViewById(com.elmezo.common.R.id.action_bar_title);
        return view;
    }

    @Override
    protected void initWidgetActions() {
        actionBarLeft.setVisibility(View.GONE);
        titleText.setText("收款");

        //添加适配器
        viewPager.setAdapter(adapter);
        // This is called with false here, while Profit_secondFragment passes true.
        viewPager.setNotTouchScoll(false);
        // A limit of 3 keeps all three pages alive at once.
        viewPager.setOffscreenPageLimit(3);

        //viewpage滑动监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    //显示扫码收款
                    case 0:
                        scanRb.setChecked(true);
                        initanimation(0);
                        break;
                    //显示微信支付
                    case 1:
                        wxRb.setChecked(true);
                        initanimation(1);
                        break;
                    //显示支付宝
                    case 2:
                        aliRb.setChecked(true);
                        initanimation(2);
                        break;
                    default:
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

        //设置每个按钮的监听
        scanRb.setOnClickListener(this);
        wxRb.setOnClickListener(this);
        aliRb.setOnClickListener(this);
    }

    /**
     * 下划线动画
     */
    public void initanimation(int pos) {
        // Element 0 of the returned pair is used as the width; tab positions are computed as if
        // the underline track spans the full screen.
        float lineWidth = ViewUtil.getScreenWidthAndheigh(getActivity())[0];
        float targetOffset = 0.0f;
        // For a 1080 px wide screen, position 1 gives 360 and position 2 gives 720; position 0, or
        // any unlisted position, gives 0.
        switch (pos) {
            case 0:
                break;
            case 1:
                targetOffset = lineWidth / 3 * 1;
                break;
            case 2:
                targetOffset = lineWidth / 3 * 2;
                break;
        }

        // 给ImageView设置动画效果(平移动画)
        ObjectAnimator animator = ObjectAnimator.ofFloat(animLineIv, "translationX", lastOffset, targetOffset);
        animator.setDuration(250);
        animator.start();

        lastOffset = targetOffset;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan_rb:
                // The default setCurrentItem scrolls smoothly; selecting the page that is already
                // shown produces no onPageSelected call, so the underline does not move.
                viewPager.setCurrentItem(0);
                break;
            case R.id.wx_rb:
                viewPager.setCurrentItem(1);
                break;
            case R.id.ali_rb:
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void refreshData() {

    }
}
