/*
 * Loads and shows the logged-in user's profit summary: account balance, accumulated expanded
 * users, this month's profit and the profit gained by upgrading. A request is sent only while the
 * base bean holds a phone number, on every resume and on every refreshData. getProfiInfo builds
 * the request and netHandler handles the reply. On success the JSON reply is parsed, its amount
 * fields are decrypted with pingKey, and the results are written both to the four summary cards
 * and to the shared base bean. Tapping a card opens SearchActivity with a typeclass code and the
 * last cached profit strings. The MyDialog callback routes to registration or profile completion.
 */
package com.minotec.buybalpay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.activity.MessageCenterActivity;
import com.minotec.buybalpay.activity.PerfectInfoActivity;
import com.minotec.buybalpay.activity.RegisterActivity;
import com.minotec.buybalpay.activity.SearchActivity;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsProfiInfo;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.LogUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.weight.IBindFragmentCallback;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;

public class ProfitFragment extends BaseViewPagerFragment implements IBindFragmentCallback, View.OnClickListener,
        MyDialog.CallBack {
    private LinearLayout actionBarLeft, actionBarRight, accountLayout, monthProfitLayout, upProfitLayout,
            expandUserLayout;
    private ImageView actionBarIcon;
    private TextView balanceText, balanceDetailText, directText, directDetailText, totalProfitText,
            totalProfitDetailText, actionBarTitle, unReadCountText, upProfitText, upProfitDetailText;
    private EncryptManager encryptManager;
    /**
     * pingKey is set once, when the encrypt manager is first created. The three profit strings
     * hold values from the most recent successful reply and are null until one arrives; onClick
     * forwards them as intent extras.
     */
    private String pingKey, monthProfitStr, expandUserStr, upProfitStr;

    /**
     * Only onHttpSuccess adds behaviour here; the error, failure and start callbacks just delegate
     * to NetHandler.
     */
    private NetHandler netHandler = new NetHandler(){

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // The reply can arrive after the user has left the screen, so parsing and view updates
            // are skipped when the fragment has no activity or that activity is finishing.
            if (getActivity()!=null && !getActivity().isFinishing()){
                ResponseParamsProfiInfo profiInfo = new Gson().fromJson(msg.obj.toString(),
                        ResponseParamsProfiInfo.class);
                // Money amounts arrive encrypted and are decrypted with pingKey before they are
                // stored, while the user counts and isDisplay are stored exactly as received.
                app.getBaseBean().setTotalprofitAmt(encryptManager.getDecryptDES(profiInfo.getAllShareAmt(),pingKey));
                app.getBaseBean().setoKAmt(encryptManager.getDecryptDES(profiInfo.getAmt(),pingKey));
                app.getBaseBean().setNoAmt(encryptManager.getDecryptDES(profiInfo.getZaituAmt(),pingKey));
                app.getBaseBean().setDirectNum(profiInfo.getDirectNum());
                app.getBaseBean().setpNum1(profiInfo.getpNum1());
                app.getBaseBean().setpNum2(profiInfo.getpNum2());
                app.getBaseBean().setpNum3(profiInfo.getpNum3());
                app.getBaseBean().setpNum4(profiInfo.getpNum4());
                app.getBaseBean().setIsDisplay(profiInfo.getIsDisplay());
                // The month profit and the direct count are used as returned, but the upgrade
                // amount goes through getDecryptDES; all three are cached for the card intents.
                monthProfitStr = profiInfo.getTotleAmt();				//本月收益
                expandUserStr = profiInfo.getDirectNum();				//拓展用户
                upProfitStr = encryptManager.getDecryptDES(profiInfo.getUpAmt(),pingKey);//提升收益

                // Writing these to the base bean lets other screens read them without a new
                // request; Profit_secondFragment, for example, builds its tab labels from the
                // count fields set above.
                app.getBaseBean().setMonthProfiStr(monthProfitStr);
                app.getBaseBean().setExpanduserStr(expandUserStr);
                app.getBaseBean().setUpProfitStr(upProfitStr);

                //账户余额
                balanceText.setText("账户余额"+encryptManager.getDecryptDES(profiInfo.getBalance(), pingKey));
                // The withdrawable and pending amounts are decrypted again from the reply here
                // rather than read back from the base bean.
                balanceDetailText.setText("可提现"+encryptManager.getDecryptDES(profiInfo.getAmt(), pingKey)+"，待收入"
                        +encryptManager.getDecryptDES(profiInfo.getZaituAmt(), pingKey));

                //累计拓展
                directText.setText("累计拓展"+profiInfo.getDirectNum()+"人");
                // The four level counts pNum1 to pNum4 appear in order: direct, indirect,
                // skip-generation, and fourth level onward.
                directDetailText.setText("直接:"+profiInfo.getpNum1() + " 间接:"+profiInfo.getpNum2()+" 隔代:"+profiInfo.getpNum3()+" 四级以后:"
                        +profiInfo.getpNum4());

                totalProfitText.setText("本月收益"+profiInfo.getTotleAmt());
                // The detail line is rewritten only when at least one of the two share amounts is
                // non-empty; otherwise it keeps its previous text.
                if (!StringUtil.isEmpty(profiInfo.getOrdShareAmt()) || !StringUtil.isEmpty(profiInfo.getUpShareAmt())){
                    totalProfitDetailText.setText("交易分润:"+
                            encryptManager.getDecryptDES(profiInfo.getOrdShareAmt(), pingKey)+",升级分润:"+
                            encryptManager.getDecryptDES(profiInfo.getUpShareAmt(), pingKey));
                }
                upProfitText.setText("提升收益"+upProfitStr);
                // Shows the next level's name and the decrypted upgrade amount, so it reads as
                // "upgrade to X, earn Y more".
                upProfitDetailText.setText("升级为"+profiInfo.getNextLevelName()+"，可增加收益"+upProfitStr);
            }
        }
    };

    //获取我的收益的相关数据
    public void getProfiInfo() {
        // The manager is created lazily and then kept even if initEncrypt throws, so later calls
        // do not retry and pingKey keeps whatever value it held before.
        if (encryptManager==null){
            encryptManager = new EncryptManager();
            try {
                encryptManager.initEncrypt();
                pingKey = encryptManager.getPingKey();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The request parameters are built from the app state and the encrypt manager and posted
        // to Constant.MOBILE_FRONT; the reply is handled asynchronously in
        // netHandler.onHttpSuccess.
        String params = RequestUtils.getProfitInfo(app,encryptManager);
        netHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, params);
    }

    @Override
    protected void initData() {
        // Registers this fragment in the base bean as the IBindFragmentCallback, so code holding
        // the bean can reach it.
        app.getBaseBean().setiBindFragmentCallback(this);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profit, container, false);

        /****我的各种收益界面**********/
        accountLayout = (LinearLayout) view.findViewById(R.id.myaccount_ll);
        monthProfitLayout = (LinearLayout) view.findViewById(R.id.mymonthprofit_ll);
        upProfitLayout = (LinearLayout) view.findViewById(R.id.myupprofit_ll);
        expandUserLayout = (LinearLayout) view.findViewById(R.id.myexpanduser_ll);
        //标题栏
        actionBarTitle = (TextView) view.findViewById(com.elmezo.common.R.id.action_bar_title);
        actionBarLeft = (LinearLayout) view.findViewById(R.id.action_bar_left);
        actionBarRight = (LinearLayout) view.findViewById(R.id.action_bar_right_iv);
        actionBarIcon = (ImageView) view.findViewById(R.id.action_bar_iv);
        unReadCountText = (TextView) view.findViewById(R.id.action_bar_right_tv);
        //账户余额
        balanceText = (TextView) view.findViewById(R.id.balance_tv);
        balanceDetailText = (TextView) view.findViewById(R.id.balance_detail_tv);
        //累计拓展
        directText = (TextView) view.findViewById(R.id.direct_tv);
        directDetailText = (TextView) view.findViewById(R.id.direct_detail_tv);
        //本月收益
        totalProfitText = (TextView) view.findViewById(R.id.total_profit_tv);
        totalProfitDetailText = (TextView) view.findViewById(R.id.total_profit_detail_tv);
        //提升收益
        upProfitText = (TextView) view.findViewById(R.id.upprofit_tv);
        upProfitDetailText = (TextView) view.findViewById(R.id.upprofit_detail_tv);
        return view;
    }

    @Override
    protected void initWidgetActions() {
        // The left action-bar slot is hidden, and the right slot shows the message icon along with
        // the unread count.
        actionBarLeft.setVisibility(View.GONE);
        actionBarTitle.setText("我的收益");
        actionBarIcon.setImageResource(R.drawable.xiaoxi);

        //账户余额
        accountLayout.setOnClickListener(this);
        //本月收益
        monthProfitLayout.setOnClickListener(this);
        //提升收益
        upProfitLayout.setOnClickListener(this);
        //拓展用户
        expandUserLayout.setOnClickListener(this);
        actionBarRight.setOnClickListener(this);
    }

    @Override
    protected void refreshData() {
        LogUtils.d("profit-refreshData");
        // The phone number doubles as the logged-in check. The unread badge shows the count only
        // when it is positive, so 3 gives "3" and 0 clears the text.
        if (!StringUtil.isEmpty(app.getBaseBean().getPhoneNum())){
            getProfiInfo();
        }
        unReadCountText.setText(app.getBaseBean().getUnReadNum() > 0 ? "" + app.getBaseBean().getUnReadNum() : "");
    }

    @Override
    public void onClick(View v) {
        // No card opens anything unless judgePro(this) returns true.
        if (judgePro(this)) {
            // The SearchActivity intent and its extras are prepared for every click, including the
            // message-center case, which starts a different activity and leaves this intent
            // unused.
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            //本月收益、拓展用户、提升收益
            intent.putExtra("monthProfiStr", monthProfitStr);
            intent.putExtra("expanduserStr", expandUserStr);
            intent.putExtra("upProfitStr", upProfitStr);
            switch (v.getId()) {
                case R.id.action_bar_right_iv:
                    startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                    break;
                //账户余额
                case R.id.myaccount_ll:
                    // The typeclass codes are 0 for balance, 1 for expanded users, 2 for month
                    // profit and 3 for upgrade profit, which is not the order the cards appear in
                    // the layout.
                    intent.putExtra("typeclass", 0);
                    startActivity(intent);
                    break;
                //我的本月收益
                case R.id.mymonthprofit_ll:
                    intent.putExtra("typeclass", 2);
                    startActivity(intent);
                    break;
                //我的提升收益
                case R.id.myupprofit_ll:
                    intent.putExtra("typeclass", 3);
                    startActivity(intent);
                    break;
                //拓展用户
                case R.id.myexpanduser_ll:
                    intent.putExtra("typeclass", 1);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(int index) {
        Intent intent = new Intent();
        switch (index) {
            case 0:
                // RegisterActivity is chosen only when isBinder equals "0" and an openId is
                // present; for example, isBinder "1", or an empty openId, leads to
                // PerfectInfoActivity.
                if (TextUtils.equals("0",app.getBaseBean().getIsBinder())&&!StringUtil.isEmpty(app.getBaseBean().getOpenId())){
                    //启动注册页
                    intent.setClass(getActivity(),RegisterActivity.class);
                }else {
                    intent.setClass(getActivity(), PerfectInfoActivity.class);
                }
                startActivity(intent);
                break;
            case 4:
                intent.setClass(getActivity(), PerfectInfoActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void invalldate(String arg0) {

    }

    @Override
    public void onResume() {
        super.onResume();

        //如果已经登录就会去请求数据
        if (!StringUtil.isEmpty(app.getBaseBean().getPhoneNum())){
            getProfiInfo();
        }
    }
}
