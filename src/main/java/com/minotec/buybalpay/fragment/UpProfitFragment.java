/*
 * Shows the user's level, fee rate and month profit, plus one swipeable card per level built from
 * a server reply. Both refreshData and the "upprofit" broadcast call getUpProfitInfo, which sets
 * up EncryptManager and pingKey before sending the request. profitHandler then decrypts fields
 * with that key, rebuilds viewList through initRateLay and installs a fresh adapter.
 * initWidgetActions must run before any reply arrives, because it creates viewList and registers
 * the receiver. After the broadcast, when the display flag isn't "0", a mask with a ten-second
 * countdown appears, and tapping it or the timer's end can close the activity.
 */
package com.minotec.buybalpay.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minotec.buybalpay.activity.MessageCenterActivity;
import com.minotec.buybalpay.adapter.UpprofitViewpageAfdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsUpProfit;
import com.minotec.buybalpay.model.UpprofitModel;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.transferm.CardTransformer;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 提升收益
 */

public class UpProfitFragment extends BaseViewPagerFragment implements View.OnClickListener {

    private ViewPager viewPager;
    /**
     * Card views for the pager; cleared and refilled on each successful reply, so the adapter
     * always gets the latest cards.
     */
    private List<View> viewList;

    private PullToRefreshScrollView refreshScrollView;
    private TextView titleText;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;

    private ImageView rightIcon;
    //顶部消息提醒
    private TextView rightText;
    //头像
    private ImageView headImage;
    //当前等级
    private TextView levelText;
    //当前本月收益
    private TextView profitText;
    private ImageLoader imageLoader;

    private DisplayImageOptions displayOptions;
    private EncryptManager encryptManager;
    /**
     * Key from EncryptManager.getPingKey, used to decrypt the level name and fee rate; if
     * initEncrypt throws, it keeps its earlier value, which starts as null.
     */
    private String pingKey;
    /**
     * Level entries from the last reply; initRateLay reads them by index.
     */
    private List<UpprofitModel> levelModels;

    //判断广播是否收到
    private boolean receivedUpdate = false;
    private RelativeLayout maskLayout;
    private TextView countdownText;
    /**
     * At most one timer runs, because timeNet cancels the previous one and onDestroy cancels and
     * clears it.
     */
    private CountDownTimer countDownTimer;
    private BroadcastReceiver upBroadcastReceiver;

    /**
     * 禁用下拉刷新
     */
    private void disablePullToRefresh() {

        // DISABLED stops pulling, and the empty labels below keep any header text from showing.
        refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);

        // The (true, false) arguments pick only the start (top) loading layout.
        ILoadingLayout startLabels = refreshScrollView
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("");// 刷新时
        startLabels.setReleaseLabel("");// 下来达到一定距离时，显示的提示

    }

    private NetHandler profitHandler = new NetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);

        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // The reply can arrive after the screen is closing; touching views then would act on a
            // detached fragment, so the reply is dropped.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // Cleared before parsing so cards from an earlier reply don't sit next to the new
            // ones.
            viewList.clear();
            String jsonString = msg.obj.toString();
            Gson gson = new Gson();
            ResponseParamsUpProfit params = gson.fromJson(jsonString, ResponseParamsUpProfit.class);
            // Level name and fee rate arrive DES-encrypted and are decrypted with pingKey, so
            // getUpProfitInfo must have set the key before this reply.
            levelText.setText("级别：" + encryptManager.getDecryptDES(params.getLevelName(), pingKey));


            // The decrypted rate is also stored as the current fee on the app-wide BaseBean.
            app.getBaseBean().setCurrentFee(encryptManager.getDecryptDES(params.getFeeRate(), pingKey));
            // The rate is shown as sent, with no scaling: a month profit of "12.50" and a rate of
            // "0.6" read 当前本月收益：12.50 费率：0.6%.
            profitText.setText("当前本月收益：" + app.getBaseBean().getMonthProfiStr() + " 费率：" + encryptManager.getDecryptDES(params.getFeeRate(), pingKey) + "%");
            levelModels = params.getLevelList();

            // One card per level in reply order; each call appends to viewList, keeping card i
            // aligned with levelModels[i] in the adapter.
            for (int i = 0; i < levelModels.size(); i++) {
                initRateLay(i);
            }

            // A new adapter is set on every reply, replacing the old one and its cards.
            viewPager.setAdapter(new UpprofitViewpageAfdapter(viewList, getActivity(), levelModels));
            viewPager.setPageTransformer(true, new CardTransformer(0.8f));
        }
    };

    /**
     * initEncrypt errors are only printed, so the request is still built and sent when key setup
     * fails.
     */
    public void getUpProfitInfo() {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
            pingKey = encryptManager.getPingKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String param = RequestUtils.getUpProfiInfo(app, encryptManager);
        profitHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, param, true);
    }


    @Override
    protected void initData() {
        imageLoader = ImageLoader.getInstance();
        // Head image options: memory and disk caching, EXIF rotation honoured, the default head
        // drawable for empty or failed URIs, and a rounded display.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .showImageForEmptyUri(R.drawable.head)//空uri显示的图片
                .showImageOnFail(R.drawable.head)//加载失败时显示的图片s
                .displayer(new RoundedBitmapDisplayer(360))//圆形
                .imageScaleType(ImageScaleType.EXACTLY).build();

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All view references are taken here, so the handler, receiver and timer all assume
        // initViews has run.
        View view = inflater.inflate(R.layout.activity_upprofite, container, false);

        viewPager = (ViewPager) view.findViewById(R.id.level_viewpage);
        refreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.upprofit_scrll);
        titleText = (TextView) view.findViewById(R.id.action_bar_title);
        leftLayout = (LinearLayout) view.findViewById(R.id.action_bar_left);
        rightLayout = (LinearLayout) view.findViewById(R.id.action_bar_right_iv);
        rightIcon = (ImageView) view.findViewById(R.id.action_bar_iv);
        rightText = (TextView) view.findViewById(R.id.action_bar_right_tv);
        headImage = (ImageView) view.findViewById(R.id.my_head_iv);
        levelText = (TextView) view.findViewById(R.id.levestr_tv);
        profitText = (TextView) view.findViewById(R.id.current_profit_tv);

        // Mask over the page, shown with the countdown only from the broadcast path.
        maskLayout = (RelativeLayout) view.findViewById(R.id.zhezhao_ll);
        countdownText = (TextView) view.findViewById(R.id.jishi_tv);
        return view;

    }


    @Override
    protected void initWidgetActions() {
        titleText.setText("提升收益");
        rightIcon.setImageResource(R.drawable.xiaoxi);

        rightLayout.setOnClickListener(this);
        maskLayout.setOnClickListener(this);
        imageLoader.displayImage(app.getBaseBean().getHeadImgUrl(), headImage, displayOptions);
        // Created here, not at declaration, so a reply must not arrive before this method runs.
        viewList = new ArrayList<>();
        // Alpha 120 of 255 leaves the mask background about half transparent.
        maskLayout.getBackground().setAlpha(120);
        disablePullToRefresh();
        leftLayout.setOnClickListener(this);
        isInit = false;
        // The receiver is registered on the activity and is removed in onDestroy.
        registerUpBroadCast();
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the mask both finish the activity; the message icon opens
        // MessageCenterActivity.
        switch (v.getId()) {
            case R.id.action_bar_left:
                getActivity().finish();
                break;

            case R.id.action_bar_right_iv:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.zhezhao_ll:

                getActivity().finish();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled after the receiver is removed, so its onFinish cannot finish the
        // activity once the fragment is destroyed.
        getActivity().unregisterReceiver(upBroadcastReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Builds the card for levelModels[i] and appends it to viewList, so calls must run in index
     * order to match the adapter's levelModels.
     */
    private void initRateLay(int i) {
        View item = LayoutInflater.from(getActivity()).inflate(R.layout.viewpage_upprofit, null);
        TextView rateLvTv = (TextView) item.findViewById(R.id.viewpage_feelv_tv);
        TextView leveNameLvTv = (TextView) item.findViewById(R.id.leve_name_viewpage);
        TextView tiaojianTv = (TextView) item.findViewById(R.id.uptiaojian_tv);
        TextView lastmonthprofitTv = (TextView) item.findViewById(R.id.lastmont_profit_tv);
        TextView isupTv = (TextView) item.findViewById(R.id.isup_tv);

        // 判断是否能升级 //用于控制升级按钮
        if (TextUtils.equals("0", levelModels.get(i).getIsUp())) {
            // An isUp of "0" hides the upgrade label; any other value, null included, shows it.
            isupTv.setVisibility(View.GONE);
        } else {
            isupTv.setVisibility(View.VISIBLE);
        }

        isupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Html.fromHtml colours the label white and the rate in an accent colour; the rate is
        // shown as sent with % appended.
        rateLvTv.setText(Html.fromHtml("<font color='#ffffff'>费率：</font>" + "<font color='#fd6e4c'>" + levelModels.get(i).getLevelRate() + "%</font>"));
        leveNameLvTv.setText("级别：" + levelModels.get(i).getLevelName());
        // With unAmt 100, upOrdAmt 50000 and upUserNum 10, this reads
        // 升级条件：100元或交易额达到50000或推广有效用户数10人.
        tiaojianTv.setText("升级条件：" + levelModels.get(i).getUnAmt() + "元或交易额达到" + levelModels.get(i).getUpOrdAmt() + "或推广有效用户数" + levelModels.get(i).getUpUserNum() + "人");
        // An isDisplay of "0" hides the projected next-month profit; any other value shows it.
        if (TextUtils.equals("0", app.getBaseBean().getIsDisplay())) {
            lastmonthprofitTv.setVisibility(View.GONE);
        } else {
            lastmonthprofitTv.setVisibility(View.VISIBLE);
            lastmonthprofitTv.setText("预计下月收益：" + levelModels.get(i).getProAmt());
        }
        viewList.add(item);
    }

    @Override
    protected void refreshData() {

        // Each refresh sends a new request and hides the mask; only the broadcast shows it again.
        getUpProfitInfo();

        // A count of zero clears the badge text.
        if (app.getBaseBean().getUnReadNum() > 0) {
            rightText.setText(app.getBaseBean().getUnReadNum() + "");
        } else {
            rightText.setText("");
        }
        // onFinish in timeNet closes the activity only when this login flag is set.
        app.getBaseBean().setLogin(true);
        maskLayout.setVisibility(View.GONE);
    }

    //采用广播，接收成功后刷新界面，弹出蒙层
    public void registerUpBroadCast() {
        // On "upprofit" the receiver reloads data and updates the unread badge, and it shows the
        // mask with a restarted countdown unless isDisplay is "0".
        upBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                receivedUpdate = true;
                getUpProfitInfo();

                if (app.getBaseBean().getUnReadNum() > 0) {
                    rightText.setText(app.getBaseBean().getUnReadNum() + "");
                } else {
                    rightText.setText("");
                }
                app.getBaseBean().setLogin(true);
                if (TextUtils.equals("0", app.getBaseBean().getIsDisplay())) {
                    maskLayout.setVisibility(View.GONE);
                } else {
                    // Cleared first so the text from an earlier countdown doesn't show before the
                    // first tick.
                    countdownText.setText("");
                    timeNet();
                    maskLayout.setVisibility(View.VISIBLE);
                }

            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("upprofit");
        // Registered on the hosting activity, so it stays active until onDestroy unregisters it.
        getActivity().registerReceiver(upBroadcastReceiver, intentFilter);
    }


    //蒙层倒计时，10秒后自动返回
    public void timeNet() {
        // Cancelling the old timer stops two timers from both writing countdownText and finishing
        // the activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 10000 ms in total with a tick every 1000 ms; the first tick comes right after start.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time; for example, 9400 ms left shows
                // 9秒后，自动返回.
                countdownText.setText((millisUntilFinished / 1000) + "秒后，自动返回");

            }

            @Override
            public void onFinish() {
                try {
                    // getActivity() can be null once the fragment is detached; the catch absorbs
                    // that error along with any other.
                    if (getActivity().isFinishing()) {
                        return;
                    }
                    if (app.getBaseBean().getIsLogin()) {
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
