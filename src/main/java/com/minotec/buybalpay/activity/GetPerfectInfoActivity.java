/*
 * Shows the stored profile for the phone number held in the app's base bean. Setting the layout
 * binds every view and at once sends one encrypted request. The success handler then fills the
 * text rows, decrypting the certificate code and card number, stores five photo URLs and hides
 * each row whose field is empty. Each photo button maps to a position from 1 to 5, which
 * previewImage turns into a one-item URL list for ImagePagerActivity. The URL fields are set only
 * by the success handler, so they hold null until the response arrives.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsGetPerfectInfo;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.example.imagedemo.ImagePagerActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class GetPerfectInfoActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Set up in requestPerfectInfo before the request goes out; the success handler later uses
     * this same instance to decrypt two fields.
     */
    private EncryptManager encryptManager;
    private TextView phoneTv, nameTv, merNameTv, certCodeTv, cardNoTv, openBankTv;
    private Button positiveBtn, oppositeBtn, meetBtn, cardPositiveBtn, cardOppositeBtn;
    /**
     * Photo addresses copied from the response; positions 1 to 5 in onClick follow this field
     * order.
     */
    private String positiveUrl, oppositeUrl, meetUrl, cardPositiveUrl, cardOppositeUrl;
    /**
     * Created in initData and reused; previewImage clears and refills it, so each launch carries
     * exactly one URL.
     */
    private ArrayList<String> imageUrls;
    private NetHandler netHandler = new NetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // Parses the JSON text in msg.obj; the phone row comes from the app's base bean, not
            // from the response.
            ResponseParamsGetPerfectInfo responseParamsGetPerfetInfo = new Gson().fromJson(msg.obj
                    .toString(), ResponseParamsGetPerfectInfo.class);
            phoneTv.setText(app.getBaseBean().getPhoneNum());
            nameTv.setText(responseParamsGetPerfetInfo.getUserName());
            merNameTv.setText(responseParamsGetPerfetInfo.getMerName());
            // The certificate code and card number arrive encrypted and are shown only after DES
            // decryption.
            certCodeTv.setText(encryptManager.getDecryptDES(responseParamsGetPerfetInfo.getCertCode
                    ()));
            cardNoTv.setText(encryptManager.getDecryptDES(responseParamsGetPerfetInfo.getCardNo()));
            openBankTv.setText(responseParamsGetPerfetInfo.getOpenBank());
            positiveUrl = responseParamsGetPerfetInfo.getPositive();
            oppositeUrl = responseParamsGetPerfetInfo.getOpposite();
            meetUrl = responseParamsGetPerfetInfo.getMeet();
            cardPositiveUrl = responseParamsGetPerfetInfo.getCardPositive();
            cardOppositeUrl = responseParamsGetPerfetInfo.getCardOpposite();
            // Rows are hidden by testing the raw response values, so for the two encrypted fields
            // the test is on the ciphertext. Nothing here makes a hidden row visible again.
            if (StringUtil.isEmpty(responseParamsGetPerfetInfo.getUserName())) {
                nameLayout.setVisibility(View.GONE);
            }
            if (StringUtil.isEmpty(responseParamsGetPerfetInfo.getMerName())) {
                merNameLayout.setVisibility(View.GONE);
            }
            if (StringUtil.isEmpty(responseParamsGetPerfetInfo.getCertCode())) {
                certCodeLayout.setVisibility(View.GONE);
            }
            if (StringUtil.isEmpty(responseParamsGetPerfetInfo.getCardNo())) {
                cardNoLayout.setVisibility(View.GONE);
            }
            if (StringUtil.isEmpty(responseParamsGetPerfetInfo.getOpenBank())) {
                openBankLayout.setVisibility(View.GONE);
            }
        }

    };
    private LinearLayout nameLayout, merNameLayout, certCodeLayout, cardNoLayout, openBankLayout;

    private void bindViews() {
        // The back arrow shares this activity's onClick, where its id finishes the screen instead
        // of mapping to a photo position.
        findViewById(R.id.action_bar_left).setOnClickListener(this);
        ((TextView) findViewById(com.elmezo.common.R.id.action_bar_title)).setText("我的资料");
        phoneTv = (TextView) findViewById(R.id.myphone_tv);
        nameTv = (TextView) findViewById(R.id.realname_tv);
        merNameTv = (TextView) findViewById(R.id.merName_tv);
        certCodeTv = (TextView) findViewById(R.id.idcard_tv);
        cardNoTv = (TextView) findViewById(R.id.card_num_tv);
        openBankTv = (TextView) findViewById(R.id.account_bank);
        positiveBtn = (Button) findViewById(R.id.d_ID_photo_btn);
        oppositeBtn = (Button) findViewById(R.id.f_ID_photo_btn);
        meetBtn = (Button) findViewById(R.id.i_ID_photo_btn);
        cardPositiveBtn = (Button) findViewById(R.id.card_btn);
        cardOppositeBtn = (Button) findViewById(R.id.card_oppo_btn);
        nameLayout = (LinearLayout) findViewById(R.id.realname_ll);
        merNameLayout = (LinearLayout) findViewById(R.id.name_ll);
        certCodeLayout = (LinearLayout) findViewById(R.id.idcard_ll);
        cardNoLayout = (LinearLayout) findViewById(R.id.bankno_ll);
        openBankLayout = (LinearLayout) findViewById(R.id.kaihu_ll);
        // The request is sent only after all views are bound, so the handler can fill them when
        // the response comes back.
        requestPerfectInfo();
    }

    /** 请求完善资料接口 */
    private void requestPerfectInfo() {
        // Initialisation failures are only printed; the request string is still built with
        // whatever state the manager has.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String requestString = RequestUtils.getPerfectInfo(app, encryptManager, app.getBaseBean()
                .getPhoneNum());
        netHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, requestString, false);
    }

    private void previewImage(int position) {
        // Clearing first drops the URL from the previous tap.
        imageUrls.clear();
        Intent intent = new Intent(GetPerfectInfoActivity.this, ImagePagerActivity.class);
        // Start index 0 fits because the list holds a single URL.
        intent.putExtra("image_index", 0);
        // Picks one stored URL. For example, the second photo button gives position 2 and sends
        // only oppositeUrl. Any other value returns without starting the pager.
        switch (position) {
            case 1:
                imageUrls.add(positiveUrl);
                break;
            case 2:
                imageUrls.add(oppositeUrl);
                break;
            case 3:
                imageUrls.add(meetUrl);
                break;

            case 4:
                imageUrls.add(cardPositiveUrl);
                break;
            case 5:
                imageUrls.add(cardOppositeUrl);
                break;
            default:
                return;
        }
        intent.putExtra("image_urls", imageUrls);
        startActivity(intent);

    }

    @Override
    protected void initData() {
        // Must exist before any photo tap, since previewImage clears and fills it.
        imageUrls = new ArrayList<String>();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_getperfectinfo);
        bindViews();
    }

    @Override
    protected void initWidgetAciotns() {
        positiveBtn.setOnClickListener(this);
        oppositeBtn.setOnClickListener(this);
        meetBtn.setOnClickListener(this);
        cardPositiveBtn.setOnClickListener(this);
        cardOppositeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = 0;
        // The back arrow finishes and returns, and unknown ids return. The five photo buttons give
        // 1 to 5 in the order positive, opposite, meet, card positive, card opposite.
        switch (view.getId()) {
            case R.id.action_bar_left:
                finish();
                return;
            case R.id.d_ID_photo_btn:
                position = 1;
                break;
            case R.id.f_ID_photo_btn:
                position = 2;
                break;
            case R.id.i_ID_photo_btn:
                position = 3;
                break;
            case R.id.card_btn:
                position = 4;
                break;
            case R.id.card_oppo_btn:
                position = 5;
                break;
            default:
                return;
        }
        previewImage(position);
    }
}
