package com.minotec.buybalpay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.activity.MessageCenterActivity;
import com.minotec.buybalpay.adapter.ProfitviewpageAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

/**
 * 本月收益页面
 */
public class TheseMonthProfitFrament extends BaseViewPagerFragment implements View.OnClickListener{
    private RadioButton profitAllRadio, profitTradeRadio, profitUpRadio;
    private HomeViewPager viewPager;
    private TextView actionBarRightText,actionBarTitle;
    private LinearLayout actionBarLeft;
    private LinearLayout actionBarRightLayout;
    private ImageView actionBarIcon;
    private ProfitviewpageAdapter adapter;
    /**
     * This starts true so that refreshData attaches nothing before initWidgetActions clears it.
     * After that, refreshData attaches the adapter exactly once.
     */
    private boolean adapterAttached=true;

    @Override
    protected void initData() {
        adapter = new ProfitviewpageAdapter(getChildFragmentManager());
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_thesemonthprofite,container,false);
        profitAllRadio = (RadioButton) contentView.findViewById(R.id.profit_all);
        profitTradeRadio = (RadioButton) contentView.findViewById(R.id.profit_trade);
        profitUpRadio = (RadioButton) contentView.findViewById(R.id.profit_up);

        viewPager = (HomeViewPager) contentView.findViewById(R.id.profit_view_pager);
        actionBarTitle = contentView.findViewById(com.elmezo.common.R.id.action_bar_title);
        actionBarLeft = (LinearLayout) contentView.findViewById(R.id.action_bar_left);
        actionBarRightLayout = (LinearLayout) contentView.findViewById(R.id.action_bar_right_iv);
        actionBarIcon=contentView.findViewById(R.id.action_bar_iv);
        actionBarRightText = contentView.findViewById(R.id.action_bar_right_tv);
        actionBarTitle.setText("本月收益");
        actionBarIcon.setImageResource(R.drawable.xiaoxi);

        actionBarLeft.setOnClickListener(this);
        actionBarRightLayout.setOnClickListener(this);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The first argument is the left-most visible page while scrolling, so the radio
                // follows a drag as it happens. Only positions 0 to 2 have a radio.
                switch (i) {
                    case 0:
                        profitAllRadio.setChecked(true);
                        break;
                    case 1:
                        profitTradeRadio.setChecked(true);
                        break;
                    case 2:
                        profitUpRadio.setChecked(true);
                        break;

                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        profitAllRadio.setOnClickListener(this);
        profitTradeRadio.setOnClickListener(this);
        profitUpRadio.setOnClickListener(this);
        // Page 0 is shown first, so its radio starts checked.
        profitAllRadio.setChecked(true);
        return contentView;
    }

    @Override
    protected void initWidgetActions() {
        adapterAttached=false;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.profit_all:
                // false switches pages without the smooth-scroll animation. Indexes 0 to 2 match
                // the radio order.
                viewPager.setCurrentItem(0,false);
                break;
            case R.id.profit_trade:
                viewPager.setCurrentItem(1,false);
                break;
            case R.id.profit_up:
                viewPager.setCurrentItem(2,false);
                break;
            case R.id.action_bar_left:
                getActivity().finish();
                break;

            case R.id.action_bar_right_iv:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;

        }
    }

    @Override
    protected void refreshData() {
        // The count is written only when above zero. Otherwise the text is cleared.
        if (app.getBaseBean().getUnReadNum() > 0) {
            actionBarRightText.setText(app.getBaseBean().getUnReadNum() + "");
        } else {
            actionBarRightText.setText("");
        }
        app.getBaseBean().setLogin(false);
        if (!adapterAttached) {
            // setAdapter is put off until the main queue is idle. Returning false removes the
            // handler, so it runs only once.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    viewPager.setAdapter(adapter);
                    viewPager.setNotTouchScoll(true);
                    // A limit of 3 keeps all three profit pages alive instead of rebuilding them
                    // on swipe.
                    viewPager.setOffscreenPageLimit(3);
                    return false;
                }
            });
            // The flag is set now, not when the idle handler runs, so repeated refreshData calls
            // before idle cannot queue a second attach.
            adapterAttached=true;
        }

    }



}
