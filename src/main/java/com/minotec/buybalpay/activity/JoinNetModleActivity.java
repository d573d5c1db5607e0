/*
 * Runs the merchant onboarding hub screen. It keeps one RequestParamsMerchntInfo draft, passes it
 * to five section screens, and tracks which sections are done through the text of their status
 * labels. initData picks where the draft comes from based on the operaType extra: a new empty
 * object, a locally stored User copied field by field, or a server lookup through getMerInfo whose
 * callback fills the labels later. Each section screen returns the edited draft to
 * onActivityResult, and initBtnState enables the next button only once the required labels read
 * completedText. Pressing next submits the draft; on success the local copy is deleted and the
 * screen either closes or moves on to device binding.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.activity.merstore.MerStoreListActivity;
import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.bean.ResponseParamsMerchenInfo;
import com.minotec.buybalpay.bean.ResponsePramsMerInfo;
import com.minotec.buybalpay.dbdao.DBManager;
import com.minotec.buybalpay.dbdao.User;
import com.minotec.buybalpay.industry.activity.DevicesManagerActivity;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;

/**
 * 进件的主页面
 */
public class JoinNetModleActivity extends BaseFragmentActivity implements
        View.OnClickListener {
    private LinearLayout backLayout;
    private TextView titleView;
    private RelativeLayout baseInfoLayout, qualificationLayout, settlementLayout,
            qualificationUploadLayout, rateLayout, childInfoLayout;
    private TextView baseInfoStateView, qualificationStateView, settlementStateView,
            qualificationUploadStateView, rateStateView, warningView;
    private Button nextButton, tradeStateButton, storeButton;
    /**
     * operationType comes from the operaType extra and selects the mode: 0 starts from an empty
     * draft, 1 reloads a local draft, any other value loads from the server, and 3 also hides the
     * next button. merchantTradeFlag equal to 1 swaps the store button for the trade-state button
     * and shows the child-merchant row.
     */
    private int operationType, merchantTradeFlag;
    private String pageTitle;
    /**
     * Set only in mode 1, from the local database. It stays null when no stored row matches the
     * key and user id.
     */
    private User user;
    /**
     * Key of the locally stored draft. It defaults to 0 when the extra is absent, can be replaced
     * by the basic-info screen's result, and is the row deleted after a successful submission.
     */
    private long userKey;
    /**
     * Section completion is stored as label text, not in a flag. Every gate and initBtnState
     * compares the labels against this exact string, so changing the wording here or in the
     * layout's defaults changes which sections count as done.
     */
    private String completedText = "已补充";
    /**
     * The shared draft. Every section screen gets it under the request extra, and onActivityResult
     * replaces it with the copy the child returns, so edits made in a child only survive through
     * that returned copy.
     */
    private RequestParamsMerchntInfo merchantInfo;
    private EncryptManager encryptManager;
    /**
     * Image base URL taken from the imagurl extra or from the server lookup. It is passed on only
     * to the qualification-upload screen.
     */
    private String imageUrl;


    /**
     * Builds the encrypted submission from the current draft and sends it asynchronously; the
     * outcome is handled in inputFileHandler. If initEncrypt throws, the error is only printed and
     * the request is still built and sent.
     */
    public void getInputFile() { // 提交进件信息
        encryptManager = (EncryptManager) app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String requestInputFile = RequestUtils.getInputFileNetInfo(app,
                encryptManager, merchantInfo);
        inputFileHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
                requestInputFile, false);
    }

    /**
     * Handles the submission reply. The error, failure and start callbacks add nothing to the base
     * handler, so a failed submission leaves the draft, the labels and the local row untouched.
     */
    private OkhttpNetHandler inputFileHandler = new OkhttpNetHandler() {

        @Override
        public void onHttpError(Message message) {
            super.onHttpError(message);

        }

        @Override
        public void onHttpFailure(Message message) {
            super.onHttpFailure(message);

        }

        @Override
        public void onHttpStart(Message message) {
            super.onHttpStart(message);

        }

        @Override
        public void onHttpSuccess(Message message) {
            super.onHttpSuccess(message);

            // message.obj holds the response body as JSON text, which is parsed into the reply
            // carrying the new merchant id and owning org id.
            ResponseParamsMerchenInfo inputFileInfo = new Gson().fromJson(
                    message.obj.toString(), ResponseParamsMerchenInfo.class);
            // Once the server has accepted the submission, the local draft row is removed. A
            // failure here is only printed and does not stop the steps below.
            try {
                DBManager.deleteUserBykey(BaseApplaction.getDaoInstant(),
                        userKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Mode 2 ends here by closing the screen, without going on to device binding.
            if (2 == operationType) {
                finish();
                return;
            }
            // Goes on to device binding for the merchant id the server just returned. It passes 6,
            // the same value onActivityResult treats as device binding and answers by finishing
            // this screen, so returning from binding also closes the hub.
            DevicesManagerActivity.Companion.open(JoinNetModleActivity.this,
                    6, "选择设备绑定", inputFileInfo.getMchntId(),
                    merchantInfo.getMchntName(), "设备绑定", "10060000",
                    operationType == 2 ? 0 : 1, null, "99",
                    inputFileInfo.getMerOwnOrgId(), null);
        }

    };

    /**
     * Requests the stored merchant record by the draft's mchntId. The request is asynchronous, so
     * merchantInfo is replaced only later, in merInfoHandler. A failing initEncrypt is printed and
     * the request still goes out.
     */
    public void getMerInfo() {
        //获取商户信息
        encryptManager = (EncryptManager) app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String merInfo = RequestUtils.getMerInfo(app, encryptManager,
                merchantInfo.getMchntId());
        merInfoHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
                merInfo, false);
    }

    /**
     * Applies the server copy of the merchant. As with submission, the error, failure and start
     * callbacks change nothing on screen.
     */
    OkhttpNetHandler merInfoHandler = new OkhttpNetHandler() {

        @Override
        public void onHttpError(Message message) {
            super.onHttpError(message);

        }

        @Override
        public void onHttpFailure(Message message) {
            super.onHttpFailure(message);

        }

        @Override
        public void onHttpStart(Message message) {
            super.onHttpStart(message);

        }

        @Override
        public void onHttpSuccess(Message message) {
            super.onHttpSuccess(message);
            // Replaces both the image URL and the whole draft with the server's values, dropping
            // whatever draft arrived in the intent.
            ResponsePramsMerInfo responsePramsMerInfo = new Gson().fromJson(
                    message.obj.toString(), ResponsePramsMerInfo.class);
            imageUrl = responsePramsMerInfo.getImgUrl();
            merchantInfo = responsePramsMerInfo.getMchntInfo();

            // Repeats the label marking done in initWidgetAciotns, because that pass ran against
            // the intent draft, before this reply arrived. Upload counts as done on certCorrect
            // alone here, unlike the stricter photo check used in mode 1.
            if (operationType != 0 && operationType != 1) {
                if (!StringUtil.isEmpty(merchantInfo.getContPhone()))
                    baseInfoStateView.setText(completedText);
                if (!StringUtil.isEmpty(merchantInfo.getLegalPersonId()))
                    qualificationStateView.setText(completedText);
                if (!StringUtil.isEmpty(merchantInfo.getCardNo()))            //结算信息状态
                    settlementStateView.setText(completedText);
                if (!StringUtil.isEmpty(merchantInfo.getCertCorrect()))
                    qualificationUploadStateView.setText(completedText);
                if (!StringUtil.isEmpty(merchantInfo.getAlipayFeeRate())) {
                    rateStateView.setText(completedText);
                }
            }

            // The reply can arrive after the widget setup, so mode 3 hides the next button again
            // here.
            if (operationType == 3) {
                nextButton.setVisibility(View.GONE);
            }
            // Recomputes the next button now that labels may have changed. This is needed because
            // onResume has usually run already by the time the reply arrives.
            initBtnState();
            // For any of these six mchntSt codes, the warning line is shown with the server's
            // authDesc. If authDesc is empty, a fallback text asks the user to contact customer
            // service about the rejection.
            if (TextUtils.equals("11", merchantInfo.getMchntSt()) ||
                    TextUtils.equals("2", merchantInfo.getMchntSt()) ||
                    TextUtils.equals("4", merchantInfo.getMchntSt()) ||
                    TextUtils.equals("6", merchantInfo.getMchntSt()) ||
                    TextUtils.equals("8", merchantInfo.getMchntSt()) ||
                    TextUtils.equals("10", merchantInfo.getMchntSt())) {
                warningView.setVisibility(View.VISIBLE);
                warningView.setText(TextUtils.isEmpty(merchantInfo.getAuthDesc()) ?
                        "请联系客服询问具体拒绝原因" : merchantInfo.getAuthDesc());
            }
        }
    };

    @Override
    protected void initData() {
        // Reads the launch extras. Missing ints default to 0, so an intent without operaType opens
        // a new, empty onboarding.
        operationType = getIntent().getIntExtra("operaType", 0);
        pageTitle = getIntent().getStringExtra("pageTitle");
        merchantTradeFlag = getIntent().getIntExtra("mechenttrade", 0);
        merchantInfo = (RequestParamsMerchntInfo) getIntent().getSerializableExtra("request");
        userKey = getIntent().getLongExtra("key", 0);
        imageUrl = getIntent().getStringExtra("imagurl");
        // Guarantees a non-null draft for every later access, including when the request extra is
        // absent.
        if (null == merchantInfo)
            merchantInfo = new RequestParamsMerchntInfo();
        if (1 == operationType) {
            // Looks up the local row by the stored key together with the logged-in user id, so a
            // key saved under another login does not match.
            user = DBManager.searchUser(BaseApplaction.getDaoInstant(), userKey, app.getBaseBean().getUserId());
            if (null != user) {
                merchantInfo.setMchntName(user.getMchntName());
                merchantInfo.setMcc(user.getMcc());
                merchantInfo.setMchntType(user.getMerType());
                merchantInfo.setShortName(user.getShortName());
                merchantInfo.setStoreName(user.getStoreName());
                merchantInfo.setStoreAddress(user.getStoreAddress());
                merchantInfo.setBusinessDesc(user.getBusinessDesc());
                merchantInfo.setProvCd(user.getProvCd());
                merchantInfo.setCityCd(user.getCityCd());
                merchantInfo.setCountyCd(user.getCountyCd());
                merchantInfo.setBusiAddress(user.getBusiAddress());
                merchantInfo.setContPhone(user.getContPhone());
                merchantInfo.setLegalPerson(user.getLegalPerson());
                merchantInfo.setLegalPersonId(user.getLegalPersonId());
                merchantInfo.setLicense(user.getLicense());
                merchantInfo.setRegisteredCapital(user.getRegisteredCapital());
                merchantInfo.setRegistDt(user.getRegistDt());
                merchantInfo.setExpireDt(user.getExpireDt());
                merchantInfo.setRegistAddress(user.getRegistAddress());
                merchantInfo.setCardType(user.getCardType());
                merchantInfo.setRealName(user.getRealName());
                merchantInfo.setCardNo(user.getCardNo());
                merchantInfo.setStlprovCd(user.getOpenprovCd());
                merchantInfo.setStlcityCd(user.getOpencityCd());
                merchantInfo.setBankCd(user.getBankCd());
                merchantInfo.setPmsBankNo(user.getPmsBankNo());
                merchantInfo.setCertNo(user.getCertNo());
                merchantInfo.setMobile(user.getMobile());
                merchantInfo.setAuthorization(user.getAuthorization());
                merchantInfo.setCertCorrect(user.getCertCorrect());
                merchantInfo.setCertOpposite(user.getCertOpposite());
                merchantInfo.setCertMeet(user.getCertMeet());
                merchantInfo.setCardCorrect(user.getCardCorrect());
                merchantInfo.setAlipayStlCycle(user.getAlipayStlCycle());
                merchantInfo.setAlipayPayFee(user.getAlipayPayFee());
                merchantInfo.setAlipayFeeRate(user.getAlipayFeeRate());
                // Both sentinel values "-1" and "-100" are stored as "-1"; any other value is
                // copied as is. For example, "-100" becomes "-1" and "5000" stays "5000".
                if (!TextUtils.equals("-1", user.getAliSigalmaxamt()) &&
                        !TextUtils.equals("-100", user.getAliSigalmaxamt()))
                    merchantInfo.setAlipayMaxTxnAmt(user.getAliSigalmaxamt());
                else
                    merchantInfo.setAlipayMaxTxnAmt("-1");
                merchantInfo.setAlipayDaySumCnt(user.getAliTrademax());
                merchantInfo.setAlipayStartTime(user.getAliGreeStarttime());
                merchantInfo.setAlipayEndTime(user.getAliGreeendtime());
                merchantInfo.setWechatStlCycle(user.getWechatStlCycle());
                merchantInfo.setWechatFeeRate(user.getWechatFeeRate());
                merchantInfo.setWechatPayFee(user.getWechatPayFee());
                // Same sentinel rule for the WeChat limit: "-1" and "-100" both become "-1".
                if (!TextUtils.equals("-1", user.getWxSigalmaxamt()) &&
                        !TextUtils.equals("-100", user.getWxSigalmaxamt()))
                    merchantInfo.setWechatMaxTxnAmt(user.getWxSigalmaxamt());
                else
                    merchantInfo.setWechatMaxTxnAmt("-1");
                merchantInfo.setWechatDaySumCnt(user.getWxTrademax());
                merchantInfo.setWechatStartTime(user.getWxGreeStarttime());
                merchantInfo.setWechatEndTime(user.getWxGreeendtime());
                merchantInfo.setUnionDebitFeeRate(user.getUnionDebitFeeRate());
                merchantInfo.setUnionDebitmaxamt(user.getUnionDebitmaxamt());
                merchantInfo.setUnionDebitloweramt(user.getUnionDebitloweramt());
                merchantInfo.setUnionCreditFeeRate(user.getUnionCreditFeeRate());
                merchantInfo.setUnionCreditmaxamt(user.getUnionCreditmaxamt());
                merchantInfo.setUnionCreditloweramt(user.getUnionCreditloweramt());
                merchantInfo.setOtherPhotos(user.getOtherPhotos());
                merchantInfo.setStorePhotos(user.getStorePhotos());
                merchantInfo.setExtraPicture1(user.getExtraPicture1());
                merchantInfo.setExtraPicture2(user.getExtraPicture2());
                merchantInfo.setContacts(user.getContacts());
                merchantInfo.setNature(user.getNature());
                merchantInfo.setCardNature(user.getCardNature());
                // The local orgId field supplies the draft's merOwnOrgId.
                merchantInfo.setMerOwnOrgId(user.getOrgId());
                merchantInfo.setContAddr(user.getContAddr());
                merchantInfo.setContactsID(user.getContactsID());
                merchantInfo.setEmail(user.getEmail());
                merchantInfo.setIdCardStart(user.getIdCardStart());
                merchantInfo.setIdCardEnd(user.getIdCardEnd());
                merchantInfo.setBusType(user.getBusType());
                merchantInfo.setCerType(user.getCerType());
                merchantInfo.setCerNumbers(user.getCerNumbers());
                merchantInfo.setDocType(user.getDocType());
            }
        } else if (operationType != 0) {
            // Modes other than 0 and 1 fetch the draft from the server. The labels for these modes
            // are filled twice: once in initWidgetAciotns from the intent draft, and again when
            // the reply lands.
            getMerInfo();//获取商户信息
        }


    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_jointnetmodel);
    }

    @Override
    protected void initWidgetAciotns() {
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        baseInfoLayout = (RelativeLayout) findViewById(R.id.jibeninfo_rl);
        qualificationLayout = (RelativeLayout) findViewById(R.id.merchen_zizhi_rl);
        settlementLayout = (RelativeLayout) findViewById(R.id.jiesaun_info_rl);
        qualificationUploadLayout = (RelativeLayout) findViewById(R.id.zizhi_upload_rl);
        rateLayout = (RelativeLayout) findViewById(R.id.feilv_rl);
        baseInfoStateView = (TextView) findViewById(R.id.baseinfo_state_tv);
        qualificationStateView = (TextView) findViewById(R.id.zizhi_state_tv);
        settlementStateView = (TextView) findViewById(R.id.jisuan_state_tv);
        qualificationUploadStateView = (TextView) findViewById(R.id.zizhi_uploadstate_tv);
        rateStateView = (TextView) findViewById(R.id.feerate_state_tv);
        nextButton = (Button) findViewById(R.id.next_bt);
        tradeStateButton = (Button) findViewById(R.id.merchant_tradestate_bt);
        storeButton = (Button) findViewById(R.id.merchant_store_bt);
        warningView = (TextView) findViewById(R.id.waring_tv);
        childInfoLayout = (RelativeLayout) findViewById(R.id.childinfo_rl);
        // Mode 0 gets a title ending in 入网 and every other mode one ending in 信息, both prefixed
        // with pageTitle.
        titleView.setText(operationType == 0 ? pageTitle + "入网" : pageTitle + "信息");
        // Mode 1 marks sections from the local User row, not from merchantInfo. With a null user
        // every label keeps its layout default, so only the basic-info row can be opened.
        if (operationType == 1) {
            if (null != user) {
                if (!StringUtil.isEmpty(user.getContPhone()))
                    baseInfoStateView.setText(completedText);
                if (!StringUtil.isEmpty(user.getLegalPersonId()))
                    qualificationStateView.setText(completedText);
                if (!StringUtil.isEmpty(user.getCardNo()))            //结算信息状态
                    settlementStateView.setText(completedText);
                // For the personal business user type, upload counts as done only when all five
                // photos are present, otherPhotos included. Other user types need the four ID and
                // card photos.
                if (TextUtils.equals(Constant.personBusiType, app.getBaseBean().getUserType())) {
                    if (!StringUtil.isEmpty(user.getCertCorrect())
                            && !StringUtil.isEmpty(user.getCertOpposite())
                            && !StringUtil.isEmpty(user.getCertMeet())
                            && !StringUtil.isEmpty(user.getCardCorrect())
                            && !StringUtil.isEmpty(user.getOtherPhotos()))
                        qualificationUploadStateView.setText(completedText);
                } else {
                    if (!StringUtil.isEmpty(user.getCertCorrect())
                            && !StringUtil.isEmpty(user.getCertOpposite())
                            && !StringUtil.isEmpty(user.getCertMeet())
                            && !StringUtil.isEmpty(user.getCardCorrect()))
                        qualificationUploadStateView.setText(completedText);
                }
                if (!StringUtil.isEmpty(user.getAlipayFeeRate()))
                    rateStateView.setText(completedText);
            }
        }

        // For server-sourced modes this pass uses the draft as delivered by the intent. The
        // getMerInfo reply later re-runs the same checks against the server copy.
        if (operationType != 0 && operationType != 1) {
            if (!StringUtil.isEmpty(merchantInfo.getContPhone()))
                baseInfoStateView.setText(completedText);
            if (!StringUtil.isEmpty(merchantInfo.getLegalPersonId()))
                qualificationStateView.setText(completedText);
            if (!StringUtil.isEmpty(merchantInfo.getCardNo()))            //结算信息状态
                settlementStateView.setText(completedText);
            if (!StringUtil.isEmpty(merchantInfo.getCertCorrect()))
                qualificationUploadStateView.setText(completedText);
            if (!StringUtil.isEmpty(merchantInfo.getAlipayFeeRate())) {
                rateStateView.setText(completedText);
            }
        }
        if (operationType == 3) {
            nextButton.setVisibility(View.GONE);
        }
        // Only flag value 1 changes the layout; any other value keeps the layout defaults.
        if (merchantTradeFlag == 1) {
            tradeStateButton.setVisibility(View.VISIBLE);
            storeButton.setVisibility(View.GONE);
            childInfoLayout.setVisibility(View.VISIBLE);
        }
        // Every clickable element, the title included, routes to the single onClick dispatcher
        // below.
        backLayout.setOnClickListener(this);
        titleView.setOnClickListener(this);
        baseInfoLayout.setOnClickListener(this);
        qualificationLayout.setOnClickListener(this);
        settlementLayout.setOnClickListener(this);
        qualificationUploadLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        storeButton.setOnClickListener(this);
        tradeStateButton.setOnClickListener(this);
        childInfoLayout.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's returned draft replaces the current one whenever data is present, even if
        // the result is not RESULT_OK.
        if (null != data) {
            merchantInfo = (RequestParamsMerchntInfo) data.getSerializableExtra("request");
        }
        // Android calls onActivityResult before onResume, so this call sees the old labels. The
        // onResume call that follows recomputes the button after the label below has been updated.
        initBtnState();
        // Request codes 1 to 5 are the section codes used in onClick; each one marks its own label
        // only on RESULT_OK.
        switch (requestCode) {
            case 1://基础信息
                if (RESULT_OK == resultCode) {
                    if (data != null)
                        userKey = data.getLongExtra("key", 0);
                    baseInfoStateView.setText(completedText);
                }
                break;
            case 2://商户资质信息
                if (RESULT_OK == resultCode) {
                    qualificationStateView.setText(completedText);
                }
                break;
            case 3://结算信息
                if (RESULT_OK == resultCode) {
                    settlementStateView.setText(completedText);
                }
                break;
            case 4://资质信息上传
                if (RESULT_OK == resultCode) {
                    qualificationUploadStateView.setText(completedText);
                }
                break;
            case 5://设置费率
                if (RESULT_OK == resultCode) {
                    rateStateView.setText(completedText);
                }
                break;
            // Reaching this code closes the hub whatever the result code is.
            case 6://设备绑定
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every section screen gets the same three extras: mode, current draft and local key.
        Intent intent = new Intent();
        intent.putExtra("operaType", operationType);
        intent.putExtra("request", merchantInfo);
        intent.putExtra("key", userKey);
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.jibeninfo_rl://基础信息
                intent.setClass(this, BasicInfoActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.merchen_zizhi_rl://商户资质信息
                // Sections 2 to 5 each open only once the basic-info label reads completedText;
                // otherwise a toast is shown and nothing is opened.
                if (!TextUtils.equals(baseInfoStateView.getText().toString(), completedText)) {
                    Toast.makeText(this, "请先补充基本信息内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.setClass(this, MerchenQuaInfoActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.jiesaun_info_rl://结算信息
                if (!TextUtils.equals(baseInfoStateView.getText().toString(), completedText)) {
                    Toast.makeText(this, "请先补充基本信息内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.setClass(this, JieSuanActivity.class);
                startActivityForResult(intent, 3);
                break;
            case R.id.zizhi_upload_rl://资质信息上传
                if (!TextUtils.equals(baseInfoStateView.getText().toString(), completedText)) {
                    Toast.makeText(this, "请先补充基本信息内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.setClass(this, QuaUploadActivity.class);
                // Only the upload screen also receives the image base URL.
                intent.putExtra("imagurl",imageUrl);
                startActivityForResult(intent, 4);
                break;
            case R.id.feilv_rl://费率设置
                if (!TextUtils.equals(baseInfoStateView.getText().toString(), completedText)) {
                    Toast.makeText(this, "请先补充基本信息内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.setClass(this, RateSettingActivity.class);
                startActivityForResult(intent, 5);
                break;
            // Submits only when the button accepts clicks, which initBtnState controls.
            case R.id.next_bt://下一步
                getInputFile();
                break;
            case R.id.merchant_store_bt://门店管理
                // A fresh intent replaces the prepared one, so the store list gets none of the
                // draft extras.
                intent = new Intent(this, MerStoreListActivity.class);
                startActivity(intent);
                break;
            case R.id.merchant_tradestate_bt://商户交易详情
                intent.setClass(this, AllWebViewActivity.class);
                intent.putExtra("webtitle", merchantInfo.getMchntName());
                // Uses the configured merchant-count URL, or when it is empty the mobile_host
                // resource plus a fixed callback path; the merchant id is appended in both cases.
                // With a configured value "U" and id "M", the page opens at "UM".
                intent.putExtra("webUrl", (TextUtils.isEmpty(app.getBaseBean().getMchntCountUrl()) ?
                        (getResources().getString(R.string.mobile_host) + "/minotec-api/v1.0/callback/mchntCount?mchntNo=") :
                        app.getBaseBean().getMchntCountUrl()) + merchantInfo.getMchntId());
                startActivity(intent);
                break;
            case R.id.childinfo_rl://下级商户信息
                // A fresh intent carries only the merchant id to the child-merchant screen.
                intent = new Intent(this, ChildMchntinfoActivity.class);
                intent.putExtra("mchntId", merchantInfo.getMchntId());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the button each time the screen returns to the foreground, which picks up
        // labels set in onActivityResult.
        initBtnState();
    }

    /**
     * Derives the next button's state purely from the label texts and the logged-in user type.
     */
    public void initBtnState() {
        // Basic, settlement, upload and rate must all read completedText. Merchant qualification
        // is required only for the businessType and personBusiType user types. For example, a user
        // of another type with those four done gets an enabled button even if qualification is
        // empty.
        if (TextUtils.equals(baseInfoStateView.getText().toString(), completedText) &&
                TextUtils.equals(settlementStateView.getText().toString(), completedText) &&
                TextUtils.equals(qualificationUploadStateView.getText().toString(), completedText) &&
                TextUtils.equals(rateStateView.getText().toString(), completedText) &&
                ((!TextUtils.equals(app.getBaseBean().getUserType(), Constant.businessType) &&
                        !TextUtils.equals(app.getBaseBean().getUserType(), Constant.personBusiType)) ||
                        TextUtils.equals(qualificationStateView.getText().toString(), completedText))) {
            nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
            nextButton.setClickable(true);
            nextButton.setTextColor(Color.WHITE);
        } else {
            nextButton.setBackgroundResource(R.drawable.btn_d2);
            nextButton.setClickable(false);
            nextButton.setTextColor(getResources().getColor(R.color.six_nine));
        }
    }
}
