/*
 * Builds the account page: it binds the menu rows, shows the user name, app version and trade
 * placeholders, and routes taps to other screens or actions. Each refresh calls myInfoNet, which
 * sets up an EncryptManager once, sends a signed request for the user's info, and lets
 * myInfoHandler fill the new-merchant counts from the JSON reply. Returning from the message
 * center (request code 12) triggers the same refresh. onResume shows the unread message count read
 * from the "msg" preferences, and the exit row clears the session and goes back to login.
 */
package com.minotec.buybalpay.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minotec.buybalpay.activity.FeedbackActivity;
import com.minotec.buybalpay.activity.GetPerfectInfoActivity;
import com.minotec.buybalpay.activity.LoginActivity;
import com.minotec.buybalpay.activity.MessageCenterActivity;
import com.minotec.buybalpay.activity.ModiFyPwdActivity;
import com.minotec.buybalpay.activity.PerfectInfoActivity;
import com.minotec.buybalpay.activity.RegisterActivity;
import com.minotec.buybalpay.activity.SelectMerChantActivity;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsMyInfo;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.AppUtil;
import com.minotec.buybalpay.util.CheckVersionUtil;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.ChannalUtil;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * Two onClick overloads come from the two interfaces: the View one dispatches by view id, and the
 * MyDialog.CallBack one by an int position.
 */
public class OwnFragment extends BaseViewPagerFragment implements View.OnClickListener,
        MyDialog.CallBack {

    private View rootView;

    private LinearLayout resetPwdLayout;

    private TextView unreadText;

    private LinearLayout messageLayout;

    private LinearLayout kefuLayout;

    private LinearLayout versionUpdateLayout;

    private TextView currentVersionText;

    private LinearLayout onlineServiceLayout;

    private LinearLayout exitLayout;

    /**
     * This row is hidden in initViews, yet it still gets a click listener, so making it visible is
     * enough to enable its tap.
     */
    private RelativeLayout msgLayout;

    private TextView yesterdayTradeText;

    private TextView weekTradeText;

    private TextView monthTradeText;

    // 昨日进件
    private TextView yesterdayNewAddText;

    /**
     * Set from the month merchant count in the info reply. The yesterday field above gets its
     * count from the same reply.
     */
    private TextView monthNewAddText;

    private LinearLayout yesterdayNewAddLayout;

    private LinearLayout monthNewAddLayout;

    /**
     * Held only after the first tap on the version row, through CheckVersionUtil.getInstance.
     */
    private CheckVersionUtil checkVersionUtil;

    //用户名
    private TextView usernameText;

    //头像
    private ImageView headImage;

    @SuppressLint("NewApi")
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        resetPwdLayout = (LinearLayout) rootView.findViewById(R.id.reset_pwd_ll);
        // Kept as a local because it only needs a click listener and is never touched after this
        // method.
        LinearLayout myInfoLayout = (LinearLayout) rootView
                .findViewById(R.id.my_info_line);
        usernameText = rootView.findViewById(R.id.username_tv);
        messageLayout = (LinearLayout) rootView
                .findViewById(R.id.my_message_line);
        kefuLayout = (LinearLayout) rootView
                .findViewById(R.id.my_kefu_line);
        unreadText = (TextView) rootView
                .findViewById(R.id.meg_weidu_tv);

        versionUpdateLayout = (LinearLayout) rootView.findViewById(R.id.version_update_line);
        currentVersionText = (TextView) rootView.findViewById(R.id.current_version_tv);
        onlineServiceLayout = (LinearLayout) rootView.findViewById(R.id.online_service);
        exitLayout = (LinearLayout) rootView.findViewById(R.id.my_exit_ll);
        msgLayout = (RelativeLayout) rootView.findViewById(R.id.msg_rl);
        yesterdayTradeText = rootView.findViewById(R.id.yesterday_trade_tv);
        weekTradeText = rootView.findViewById(R.id.thiseweek_trade_tv);
        monthTradeText = rootView.findViewById(R.id.thisemonth_trade_tv);
        yesterdayNewAddText = rootView.findViewById(R.id.yesterday_newadd_tv);
        monthNewAddText = rootView.findViewById(R.id.thismonth_newadd_tv);
        yesterdayNewAddLayout = rootView.findViewById(R.id.yesterday_newadd_ll);
        monthNewAddLayout = rootView.findViewById(R.id.thesemonth_newadd_ll);
        headImage = rootView.findViewById(R.id.head_iv);

        resetPwdLayout.setOnClickListener(this);
        myInfoLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        kefuLayout.setOnClickListener(this);
        versionUpdateLayout.setOnClickListener(this);
        onlineServiceLayout.setOnClickListener(this);
        exitLayout.setOnClickListener(this);
        yesterdayNewAddLayout.setOnClickListener(this);
        monthNewAddLayout.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        // Listeners are attached before hiding, so the row's tap handling is ready if it is shown
        // later.
        msgLayout.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    protected void initWidgetActions() {
        // Runs after initViews, so the header views fields are already bound.
        ChannalUtil.setImgViewBackGroundImg(headImage, "head", getActivity());
        usernameText.setText(app.getBaseBean().getUserName());
        currentVersionText.setText("V" + AppUtil.getVersionName(getActivity()));
        // These "--元" texts are never replaced in this class; the info reply fills only the two
        // new-merchant counts.
        yesterdayTradeText.setText("--元");
        weekTradeText.setText("--元");
        monthTradeText.setText("--元");
    }


    @Override
    protected void refreshData() {
        myInfoNet();

    }

    /**
     * Stays null until myInfoNet's first successful init, and is reset to null when that init
     * fails.
     */
    private EncryptManager encryptManager;

    /**
     * onHttpFailure only defers to the base handler, so a failed request leaves the counts as they
     * were.
     */
    private OkhttpNetHandler myInfoHandler =new OkhttpNetHandler(){
        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);

            // Guards against a reply arriving after the fragment is detached or while its activity
            // is closing, when the views should not be updated.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            ResponseParamsMyInfo responseParamsMyInfo = new Gson().fromJson(msg.obj.toString(), ResponseParamsMyInfo.class);

            yesterdayNewAddText.setText(responseParamsMyInfo.getYesterdayMchnt());
            monthNewAddText.setText(responseParamsMyInfo.getMonthMchnt());

        }
    };

    public void myInfoNet() {

        // The manager is created once and reused on later refreshes. If initEncrypt or getPingKey
        // throws, the trace is printed, the instance is dropped so the next refresh initialises it
        // again, and this request is not sent.
        if (encryptManager == null) {
            encryptManager = new EncryptManager();
            try {
                encryptManager.initEncrypt();
                encryptManager.getPingKey();
            } catch (Exception e) {
                e.printStackTrace();
                encryptManager = null;
                return;
            }
        }

        // The request is built from the user id held in the shared base bean and sent to
        // Constant.MOBILE_FRONT; its reply is handled by myInfoHandler.
        String params = RequestUtils.getmyInfo(app,encryptManager,app.getBaseBean().getUserId());
        myInfoHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT,params);

    }


    /**
     * Maps the audit progress code to a label: "0" gives not completed, "3" gives approved, and
     * any other value, including null, gives not approved. For example, "1" returns the
     * not-approved label.
     */
    public String perfect() {
        if (TextUtils.equals("0", app.getBaseBean().getProgress_audit())) {

            return "未完善";
        } else if (TextUtils.equals("3", app.getBaseBean().getProgress_audit())) {
            return "审核通过";
        }

        return "审核未通过";
    }

    /**
     * Marks the version check as done in the base bean right after starting the upgrade attempt,
     * which is tagged "own".
     */
    public void chenckupdate() {
        // app检查更新
        checkVersionUtil = CheckVersionUtil.getInstance(getActivity());
        checkVersionUtil.attemptUpgrade("own");
        app.getBaseBean().setCheckVersion(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 is the request code used when the message row opens the message center, so coming
        // back from there refreshes the info. The msg_rl row starts the same screen without a
        // result, so it does not refresh.
        if (requestCode == 12) {
            myInfoNet();
        }
    }

    /**
     * Position 0 opens registration only when isBinder is "0" and an openId is present, and
     * otherwise opens the profile screen. Position 4 always opens the profile screen, and every
     * other position does nothing.
     */
    @Override
    public void onClick(int position) {
        Intent intent = new Intent();
        switch (position) {
            case 0:
                if (TextUtils.equals("0", app.getBaseBean().getIsBinder()) &&
                        !StringUtil.isEmpty(app.getBaseBean().getOpenId())) {

                    intent.setClass(getActivity(), RegisterActivity.class);

                } else {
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
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // Both new-merchant rows open the same merchant list, and the "type" extra,
            // "yesterday" or "month", picks the period.
            case R.id.yesterday_newadd_ll:
                intent.setClass(mContext, SelectMerChantActivity.class);
                intent.putExtra("type", "yesterday");
                startActivity(intent);
                break;
            case R.id.thesemonth_newadd_ll:
                intent.setClass(mContext, SelectMerChantActivity.class);
                intent.putExtra("type", "month");
                startActivity(intent);
                break;
            case R.id.reset_pwd_ll:
                intent.setClass(mContext, ModiFyPwdActivity.class);
                intent.putExtra("phoneNum", app.getBaseBean().getPhoneNum());
                startActivity(intent);
                break;
            case R.id.my_info_line:// 个人信息
                // The profile screen opens only when judgePro accepts; this fragment is passed in
                // as the dialog callback.
                if (judgePro(this)) {
                    intent.setClass(mContext, GetPerfectInfoActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.my_message_line:// 消息
                intent.setClass(mContext, MessageCenterActivity.class);
                startActivityForResult(intent, 12);
                break;

            case R.id.my_kefu_line:// 意见反馈
                  intent.setClass(mContext, FeedbackActivity.class);
                  startActivity(intent);
                break;

            case R.id.version_update_line:// 版本更新
                chenckupdate();
                break;

            case R.id.online_service:// 咨询客服
                ConsultSource source = new ConsultSource(null, null, null);
                Unicorn.openServiceActivity(getActivity(), "在线客服", source);
                break;

            // Logout order: the session fields in the base bean are reset, customer service logs
            // out, and app.exit runs. Then the "lighting" preferences are cleared with a
            // synchronous commit, the login screen starts, and this activity finishes. The
            // preferences are cleared even when app is null.
            case R.id.my_exit_ll:// 退出
                if (app != null) {
                    app.getBaseBean().setLogin(false);
                    app.getBaseBean().setPhoneNum("");
                    app.getBaseBean().setUserId("");
                    app.getBaseBean().setCheckVersion(false);
                    Unicorn.logout();
                    app.exit();
                }
                SharedPreferences sp = getActivity().getSharedPreferences("lighting", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();

                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;

            case R.id.msg_rl:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // A missing "unreadCount" key reads as 0. The value is copied into the base bean first, so
        // other screens see the same count.
        SharedPreferences sp =
                getActivity().getSharedPreferences("msg", Context.MODE_PRIVATE);
        int unReadCount = sp.getInt("unreadCount", 0);
        app.getBaseBean().setUnReadNum(unReadCount);
        if (app.getBaseBean().getUnReadNum() > 0) {
            // Returns early if onResume runs before initViews has bound the unread label.
            if (unreadText == null) {
                return;
            }
            unreadText.setText(app.getBaseBean().getUnReadNum() + getResources().getString(R.string.un_read_str));
        } else {
            if (unreadText == null) {
                return;
            }
            // With no unread messages, the badge background and text are both removed.
            unreadText.setBackground(null);
            unreadText.setText("");
        }
    }
}
