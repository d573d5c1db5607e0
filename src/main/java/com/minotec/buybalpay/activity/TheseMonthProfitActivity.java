/*
 * Shows this month's profit as pages in a HomeViewPager fed by ProfitviewpageAdapter, with three
 * radio buttons for all, trade and upgrade profit. The adapter is built in initData and attached
 * to the pager in initWidgetAciotns. A page listener checks the radio button whose index matches
 * the scroll position, and "all" is checked first.
 */
package com.minotec.buybalpay.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.adapter.ProfitviewpageAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

/**
* 本月收益界面
*/
public class TheseMonthProfitActivity  extends BaseFragmentActivity implements View.OnClickListener {
    private RadioButton allRadio;       //全部
    private RadioButton tradeRadio;     //交易分润
    private RadioButton upRadio;        //升级分润
    private HomeViewPager profitPager;
    private TextView titleView;
    private LinearLayout backLayout;
    private ProfitviewpageAdapter pagerAdapter;    //页面适配器

    @Override
    protected void initData() {
        // The adapter takes the support fragment manager, so its pages are fragments owned by this
        // activity.
        pagerAdapter=new ProfitviewpageAdapter(getSupportFragmentManager());
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_thesemonthprofite);
    }

    @Override
    protected void initWidgetAciotns() {
        allRadio= (RadioButton) findViewById(R.id.profit_all);
        tradeRadio=(RadioButton) findViewById(R.id.profit_trade);
        upRadio= (RadioButton) findViewById(R.id.profit_up);
        profitPager= (HomeViewPager) findViewById(R.id.profit_view_pager);
        titleView= (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        backLayout=(LinearLayout) findViewById(R.id.action_bar_left);
        titleView.setText("本月收益");

        backLayout.setOnClickListener(this);
        profitPager.setAdapter(pagerAdapter);
        profitPager.setNotTouchScoll(true);
        // With three pages, an offscreen limit of 3 keeps every page alive instead of rebuilding
        // it when the user switches.
        profitPager.setOffscreenPageLimit(3);
        profitPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the position of the leftmost page being scrolled; positions 0 to 2 check
                // the matching button, and any other value changes nothing.
                switch (i) {
                    case 0:
                        allRadio.setChecked(true);
                        break;
                    case 1:
                        tradeRadio.setChecked(true);
                        break;
                    case 2:
                        upRadio.setChecked(true);
                        break;
                    default:
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        allRadio.setOnClickListener(this);
        tradeRadio.setOnClickListener(this);
        upRadio.setOnClickListener(this);
        // Sets the starting tab to "all", which matches page 0.
        allRadio.setChecked(true);

    }

    @Override
    public void onClick(View v) {

    }
}
