/*
 * Shows the expanded-user breakdown as five radio-button tabs (all, direct, indirect,
 * skip-generation, fourth level onward) over a HomeViewPager. The tab labels combine a name with a
 * count read from the app's base bean; ProfitFragment fills those counts from its profit reply.
 * The "type" argument is passed to the pager adapter before the adapter is attached. Tapping a tab
 * switches the pager page without a scroll animation, checks that tab, and slides an underline to
 * the tab's left edge. lastOffset remembers where the previous slide ended.
 */
package com.minotec.buybalpay.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.adapter.ProfitSecondFragmnetAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

/**
 * 拓展用户下的fragment
 *
 */
public class Profit_secondFragment extends BaseViewPagerFragment implements View.OnClickListener {
    /**
     * The tabs map to pager pages 0 to 4 in the order they are declared.
     */
    private RadioButton allNumRb, directNumRb, indirectNumRb, proxyNumRb, fourLevelNumRb;
    private TextView underlineView;
    private HomeViewPager viewPager;
    private ProfitSecondFragmnetAdapter adapter;
    private String type;
    /**
     * lastOffset is the underline's current translationX and the start point of the next slide.
     * targetOffset keeps its previous value whenever setAnmation receives an index it does not
     * handle.
     */
    private int lastOffset = 0, targetOffset;
    private Bundle args;

    @Override
    protected void initData() {
        // The fragment must be created with an arguments Bundle; getString returns null if "type"
        // is absent.
        args = getArguments();
        type = args.getString("type");
        // The child fragment manager is used because the pager's pages are nested inside this
        // fragment.
        adapter = new ProfitSecondFragmnetAdapter(getChildFragmentManager());
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thesemonthprofit_second,container,false);

        viewPager = (HomeViewPager) view.findViewById(R.id.thesemonth_second_viewpage);
        allNumRb = (RadioButton) view.findViewById(R.id.allnum_rb);
        directNumRb = (RadioButton) view.findViewById(R.id.zhijie_num_rb);
        indirectNumRb = (RadioButton) view.findViewById(R.id.jianjie_num_rb);
        proxyNumRb = (RadioButton) view.findViewById(R.id.gedai_num_rb);
        fourLevelNumRb = (RadioButton) view.findViewById(R.id.siji_num_rb);
        underlineView = (TextView) view.findViewById(R.id.xiahuaxian_tv);

        return view;
    }

    @Override
    protected void initWidgetActions() {
        //全部、直接、间接、隔代、四级
        allNumRb.setText("全部"+app.getBaseBean().getDirectNum());
        directNumRb.setText("直接"+app.getBaseBean().getpNum1());
        indirectNumRb.setText("间接"+app.getBaseBean().getpNum2());
        proxyNumRb.setText("隔代"+app.getBaseBean().getpNum3());
        fourLevelNumRb.setText("四级以后"+app.getBaseBean().getpNum4());

        //设置viewpage
        adapter.setType(type);
        viewPager.setAdapter(adapter);
        // This is called with true here, while ReCiveHomeFragment passes false.
        viewPager.setNotTouchScoll(true);
        // A limit of 5 keeps all five pages alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });


        // Tab 0 starts checked; the underline starts at offset 0 without an animation.
        allNumRb.setChecked(true);
        allNumRb.setOnClickListener(this);
        directNumRb.setOnClickListener(this);
        indirectNumRb.setOnClickListener(this);
        proxyNumRb.setOnClickListener(this);
        fourLevelNumRb.setOnClickListener(this);
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.allnum_rb:
                // Passing false jumps straight to the page, and the tab is checked explicitly
                // because the page listener above does nothing.
                viewPager.setCurrentItem(0,false);
                allNumRb.setChecked(true);
                setAnmation(0);
                break;
            case R.id.zhijie_num_rb:
                viewPager.setCurrentItem(1,false);
                directNumRb.setChecked(true);
                setAnmation(1);
                break;
            case R.id.jianjie_num_rb:
                viewPager.setCurrentItem(2,false);
                indirectNumRb.setChecked(true);
                setAnmation(2);
                break;
            case R.id.gedai_num_rb:
                viewPager.setCurrentItem(3,false);
                proxyNumRb.setChecked(true);
                setAnmation(3);
                break;
            case R.id.siji_num_rb:
                viewPager.setCurrentItem(4,false);
                fourLevelNumRb.setChecked(true);
                setAnmation(4);
                break;
            default:
                break;
        }
    }

    /**
     * Each slide runs for 500 ms from lastOffset to the left edge of the chosen tab. For example,
     * if the direct tab's left is 180 px and the underline sits at 0, it animates from 0 to 180
     * and lastOffset becomes 180. getLeft returns 0 before layout has run.
     */
    public void setAnmation(int index) {
        // 计算出需要移动的距离
        switch (index) {
            case 0:
                targetOffset = allNumRb.getLeft();
                break;
            case 1:
                targetOffset = directNumRb.getLeft();
                break;
            case 2:
                targetOffset = indirectNumRb.getLeft();
                break;
            case 3:
                targetOffset = proxyNumRb.getLeft();
                break;
            case 4:
                targetOffset = fourLevelNumRb.getLeft();
                break;
            default:
                break;
        }
        // 给TextView设置动画效果(平移动画)
        ObjectAnimator.ofFloat(underlineView, "translationX", lastOffset, targetOffset).setDuration(500).start();
        lastOffset = targetOffset;
    }
}
