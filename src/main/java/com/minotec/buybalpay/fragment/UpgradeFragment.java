/*
 * Shows the membership levels as ViewPager pages with arrow buttons, loads each level's fee
 * details, and opens UpgradeActivity for the chosen level. refreshData resets the selection and
 * calls getleveNum; levelNumHandler then fills levelList, sizes amountArray, builds one empty page
 * per level in initLeve and calls goneBut(0). goneBut also runs on every page change: it updates
 * the name, arrows and upgrade button, then calls getSearchleve. The fee handler is bound to the
 * page index that made the request, so each reply fills its own page and its amountArray slot.
 */
package com.minotec.buybalpay.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minotec.buybalpay.activity.PerfectInfoActivity;
import com.minotec.buybalpay.activity.UpgradeActivity;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.RequestParamsLeveNum;
import com.minotec.buybalpay.bean.ResponseParamsMyrate;
import com.minotec.buybalpay.model.LeveDao;
import com.minotec.buybalpay.model.RateDao;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MyDialog.CallBack so that the dialog's option index can route to PerfectInfoActivity.
 */
public class UpgradeFragment extends BaseViewPagerFragment implements MyDialog.CallBack {


    /**
     * pageView holds only the last page inflated; pageViews keeps all pages in level order.
     */
    private View rootView, pageView;
    private List<View> pageViews;

    private TextView titleText,tv_level_conditions;
    private LinearLayout leftbar;


    /**
     * 向左移动的按钮
     */
    private RelativeLayout leftRL;
    /**
     * 向右移动的按钮
     */
    private RelativeLayout rightRL;
    /**
     * 等级
     */
    private TextView levelNameTv;

    //头像
    private ImageView headIv;
    //下一个级别
    private TextView nextJibieTv;
    //上一个级别
    private TextView lastJibieTv;
    private Button upgradeBtn;
    private ViewPager viewPager;


    private EncryptManager encryptManager;
    /**
     * Pay-way rates from the latest fee reply; only the first entry is displayed.
     */
    private List<RateDao> rateList;
    /**
     * Levels in server order, where page i shows levelList[i]; null until the first level reply
     * arrives.
     */
    private List<LeveDao> levelList;

    /**
     * 当前页卡编号
     */
    private int currentIndex = 0;
    // 当前页卡编号
    private int selectPageNo = 0;
    //控制金额
    private String[] amountArray;


    /**
     * The handler is created with the current selectPageNo, so a reply that arrives after the user
     * has swiped still writes to the page that asked.
     */
    public void getSearchleve(String levelId) {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String params = RequestUtils.getFee(app, encryptManager, levelId);
        createRateHandler(selectPageNo).getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, params, true);
    }

    private NetHandler levelNumHandler = new NetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);


        }


        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            String jsonString = msg.obj.toString();
            Gson gson = new Gson();
            RequestParamsLeveNum params = gson.fromJson(jsonString, RequestParamsLeveNum.class);
            levelList = params.getList();
            // One slot per level; each slot stays null until that level's fee reply stores its
            // upgrade amount.
            amountArray = new String[levelList.size()];
            initLeve();
            // Setting an adapter doesn't fire onPageSelected for page 0, so goneBut(0) is called
            // directly to fill the header and request the first level's fees.
            goneBut(0);
        }

    };
    /**
     * Each handler captures pageNo, so replies that arrive out of order still land on their own
     * page and amountArray slot.
     */
    private NetHandler createRateHandler(final int pageNo) {
        return new NetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);


        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            String jsonString = msg.obj.toString();
            Gson gson = new Gson();
            ResponseParamsMyrate paramsMyrate = gson.fromJson(jsonString, ResponseParamsMyrate.class);
            rateList = paramsMyrate.getPayWayList();
            //记录了每一级的升级小钱
            amountArray[pageNo] = paramsMyrate.getUpAmt();
            // Only the first pay way's rates are shown on the page.
            RateDao rateDao = rateList.get(0);
            // The condition text is shared by all pages, so it is updated only when the reply is
            // for the page still selected.
            if (pageNo == selectPageNo) {
                tv_level_conditions.setText("升级条件：直推" + paramsMyrate.getUserCount() + "人或直接付款" + paramsMyrate.getUpAmt() + "元");
            }


            // Results go into the page that made the request.
            TextView tv_fee = (TextView) pageViews.get(pageNo).findViewById(R.id.fee);
            TextView tv_dan_bi = (TextView) pageViews.get(pageNo).findViewById(R.id.settlement_tv);
            TextView tv_da_img = (TextView) pageViews.get(pageNo).findViewById(R.id.limitamt_tv);

            // feeRate arrives as a fraction: "0.006" becomes 0.6 and shows as 0.6%. A non-numeric
            // string makes parseDouble throw NumberFormatException.
            double feeRate = Double.parseDouble(rateDao.getFeeRate());
            float feePercent = (float) (feeRate * 100);
            tv_fee.setText(String.valueOf(feePercent + "%"));
            tv_dan_bi.setText("单笔" + rateDao.getSignleRule() + "元");
            tv_da_img.setText("当天" + rateDao.getDayRule() + "元");




        }

    };
    }


    /**
     * initEncrypt failures are only printed, and the level request is sent anyway.
     */
    public void getleveNum() {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String params = RequestUtils.getLeveNum(app, encryptManager);
        levelNumHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, params);
    }

    /**
     * Updates the header for level i and requests that level's fees; i must be a valid index into
     * levelList.
     */
    public void goneBut(int i) {
        levelNameTv.setText(levelList.get(i).getLevelName());
        // lastJibieTv gets the following level's name only when one exists; on the last level its
        // old text stays, but the label is hidden below.
        if (i < levelList.size() - 1) {
            lastJibieTv.setText(levelList.get(i + 1).getLevelName());
        }

        // 判断是否能升级 //用于控制升级按钮
        if (TextUtils.equals("0", levelList.get(i).getIs_up())) {
            // INVISIBLE keeps the button's space, so the layout doesn't shift between levels.
            upgradeBtn.setVisibility(View.INVISIBLE);
        } else {
            upgradeBtn.setVisibility(View.VISIBLE);
        }


        // First page: right arrow only, plus a 30px left margin on the head image. Last page: left
        // arrow only, and neither neighbour label. Pages between: both arrows. With a single level
        // i is 0, so the first-page branch wins.
        if (i == 0) {
            rightRL.setVisibility(View.VISIBLE);
            leftRL.setVisibility(View.GONE);

            nextJibieTv.setVisibility(rootView.VISIBLE);

            lastJibieTv.setVisibility(rootView.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headIv.getLayoutParams();
            params.setMargins(30, 0, 0, 0);
            headIv.setLayoutParams(params);

        } else if (i == levelList.size() - 1) {
            rightRL.setVisibility(View.GONE);
            leftRL.setVisibility(View.VISIBLE);

            nextJibieTv.setVisibility(View.GONE);

            lastJibieTv.setVisibility(View.GONE);
        } else {
            rightRL.setVisibility(View.VISIBLE);
            leftRL.setVisibility(View.VISIBLE);
            nextJibieTv.setVisibility(rootView.VISIBLE);

            lastJibieTv.setVisibility(rootView.VISIBLE);
        }
        // Every page change sends a fresh fee request, even for a page already loaded.
        getSearchleve(levelList.get(i).getLevelId());

    }


    @Override
    protected void initData() {

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up and the fixed title is set here; the back bar is hidden.
        rootView = inflater.inflate(R.layout.fragment_upgrade, container, false);

        titleText = (TextView) rootView.findViewById(R.id.action_bar_title);
        tv_level_conditions=(TextView) rootView.findViewById(R.id.upgrade_tiaojian_tv);

        titleText.setText("升级");

        leftbar = (LinearLayout) rootView.findViewById(R.id.action_bar_left);
        leftbar.setVisibility(rootView.GONE);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpage);
        leftRL = (RelativeLayout) rootView.findViewById(R.id.left);
        rightRL = (RelativeLayout) rootView.findViewById(R.id.right);
        levelNameTv = (TextView) rootView.findViewById(R.id.jibie);
        headIv = (ImageView) rootView.findViewById(R.id.head_img);
        nextJibieTv = (TextView) rootView.findViewById(R.id.next_jibie_tv);

        lastJibieTv = (TextView) rootView.findViewById(R.id.last_jibie_tv);
        upgradeBtn = (Button) rootView.findViewById(R.id.upgrade_btn);

        return rootView;
    }

    @Override
    protected void initWidgetActions() {


        leftRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Reads the pager's own position, so the arrows stay in step with swipes.
                currentIndex = viewPager.getCurrentItem();
                if (currentIndex > 0) {
                    viewPager.setCurrentItem(currentIndex - 1);

                }

            }
        });

        rightRL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                currentIndex = viewPager.getCurrentItem();
                // levelList is null before the first level reply, so the arrow does nothing until
                // levels load.
                if (levelList == null) {
                    return;
                }
                // Moves right only when a later level exists; with 3 levels, index 2 stays put.
                if (currentIndex >= 0)
                    if (currentIndex < levelList.size() - 1) {

                        viewPager.setCurrentItem(currentIndex + 1);

                    }
            }
        });


        upgradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is passed as the MyDialog.CallBack; when judgePro returns false,
                // the click ends here.
                if (!judgePro(UpgradeFragment.this)) {
                    return;
                }
                if (levelList == null || levelList.size() == 0 || amountArray == null || amountArray.length == 0) {
                    return;
                }

                // Returns early when ViewUtil.isFastClick reports a rapid repeat.
                if (ViewUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, UpgradeActivity.class);
                // levelId and levelName come from the pager's current item, while orderAmt is read
                // at selectPageNo; orderAmt is null if that level's fee reply hasn't arrived.
                intent.putExtra("levelId", levelList.get(viewPager.getCurrentItem()).getLevelId());
                intent.putExtra("levelName", levelList.get(viewPager.getCurrentItem()).getLevelName());
                //传入升级小金额
                intent.putExtra("orderAmt", amountArray[selectPageNo]);
                startActivity(intent);
            }
        });

    }

    /**
     * 初始化级别页卡
     */
    public void initLeve() {
        levelNameTv.setText(levelList.get(0).getLevelName());
        pageViews = new ArrayList<View>();
        getActivity().getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        //遍历集合数据 扩展布局
        for (int i = 0; i < levelList.size(); i++) {
            // Pages start empty; fee replies fill their text views later by index.
            pageView = inflater.inflate(R.layout.viewpage_layout, null);
            pageViews.add(pageView);
        }

        // A new adapter and listener are set on each level reply, replacing the earlier pages.
        viewPager.setAdapter(new myviewpager(pageViews));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {

                // The selection is recorded before goneBut, so its fee request and the condition
                // text are bound to this page.
                selectPageNo = i;
                goneBut(selectPageNo);
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 定义适配器
     */
    public class myviewpager extends PagerAdapter {
        /**
         * Shares the fragment's pageViews list, so the same page views, already filled in, are
         * reused instead of inflated again.
         */
        List<View> pageViews;

        public myviewpager(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Only detaches the view; it stays in pageViews and is added back later with its
            // filled-in text.
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position), 0);
            // The page view itself is the key object, which isViewFromObject compares by identity.
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void onClick(int selectedOption) {
        Intent intent = new Intent();
        // Options 0 and 4 open PerfectInfoActivity; any other option does nothing.
        switch (selectedOption) {
            case 0:
            case 4:
                intent.setClass(getActivity(), PerfectInfoActivity.class);
                startActivity(intent);
                return;
            default:
                break;
        }
        return;
    }

    /**
     * Set only by registerUpBroadCast, so onDestroy unregisters only when it was set.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }

    public void registerUpBroadCast() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("upprofit");
        // Registered on the hosting activity for the "upprofit" action; the null check in
        // onDestroy pairs with this.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void refreshData() {
        // Resets to the first level to match the new adapter that the level reply installs; the
        // rest of the loading continues in levelNumHandler.
        selectPageNo = 0;
        getleveNum();
    }


}
