/*
 * Amount-entry keypad for a payment screen. Key presses edit a string buffer that allows at most
 * one point and two decimal places; the result is shown in the amount field, stored in the app's
 * base bean and broadcast as an EventBus "amt" event that every registered keypad copies back.
 * Confirm checks for a positive amount and fixes amountValue. Pay type 0 then opens a camera scan
 * whose result drives a scan-receive request; other types request a QR link for the chosen
 * paySource. Each network handler parses its JSON reply with Gson, some verify a signature, and
 * then they start the next activity.
 */
package com.minotec.buybalpay.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.minotec.buybalpay.activity.TradeResultActivity;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsScanRecive;
import com.minotec.buybalpay.bean.ResponseparamsQrlink;
import com.minotec.buybalpay.juhe.bean.ActiveResponseParams;
import com.minotec.buybalpay.juhe.qjsencryutil.SignatureUtil;
import com.minotec.buybalpay.juhe.qjsnetutil.JHRequestUtil;
import com.minotec.buybalpay.model.JPModel;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.postnet.PostHttpsHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.DataSynEvent;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;
import com.zxing.activity.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keypad fragment for one pay type; payType comes from the "type" argument and selects the icon,
 * paySource and what confirm does.
 */
public class KeyBordFragment extends BaseViewPagerFragment implements View.OnClickListener {
    private ImageView typeImage;
    private TextView titleText;
    private EditText amountEdit;
    private LinearLayout confirmButton;
    private TextView keyOne;
    private TextView keyTwo;
    private TextView keyThree;
    private TextView keyFour;
    private TextView keyFive;
    private TextView keySix;
    private TextView keySeven;
    private TextView keyEight;
    private TextView keyNine;
    private TextView keyZero;
    private TextView keyDoubleZero;
    private TextView deleteKey;
    private TextView pointKey;
    private int payType;
    /**
     * Raw typed text such as "", "0.", "12.5" or "12.50"; inputNum keeps at most one point and two
     * digits after it.
     */
    private StringBuffer amountBuffer;

    /**
     * Reassigned by getQrlink and getScanReciveAmt, and qrlinkHandler verifies replies with it, so
     * verification uses the manager prepared for the latest request.
     */
    private EncryptManager encryptManager;
    /**
     * Set on confirm to the normalised amount (for example "12.50" becomes "12.5"), but
     * onDataSynEvent overwrites it with the raw synced buffer text.
     */
    private String amountValue;
    /**
     * "0" or "1" as set by initFragment; stays null for pay types it does not handle.
     */
    private String paySource;
    /**
     * Handles the QR-link reply sent by getQrlink.
     */
    private NetHandler qrlinkHandler = new NetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            Gson gson = new Gson();
            ResponseparamsQrlink responseparamsQrlink = gson.fromJson(msg.obj.toString(),ResponseparamsQrlink.class);
            String[] keys = {"amt","qrlink"};
            // Only the amt and qrlink fields are checked; on failure a toast is shown and nothing
            // is launched.
            if(!SignUtil.verfyParams(encryptManager,responseparamsQrlink,keys)){
                Toast.makeText(getActivity(),"响应验签失败",Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("qrlink",responseparamsQrlink.getQrlink());
            intent.putExtra("amt",amountValue);
            intent.putExtra("source",paySource);
            // The user name from the reply goes into the shared base bean before the next screen
            // starts.
            app.getBaseBean().setUserName(responseparamsQrlink.getUserName());
            startActivity(intent);
        }

    };
    public void getQrlink(String amt,String paySource){
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            // An initialisation failure is only printed; the request below is still built and
            // sent.
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parameters are built from the given amount and source, signed through the freshly
        // initialised encryptManager.
        String reciveAmtParams = RequestUtils.getReciveAmt(app, encryptManager, amt, paySource);
        qrlinkHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, reciveAmtParams, Boolean.FALSE);
    }
    private NetHandler scanReciveHandler = new NetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            Gson gson = new Gson();
            // The reply is used without a signature check, unlike the QR-link and active-code
            // handlers.
            ResponseParamsScanRecive response = gson.fromJson(msg.obj.toString(), ResponseParamsScanRecive.class);
            JPModel jpModel = new JPModel();
            // The amount comes from the confirmed amountValue, not from the response.
            jpModel.setAmt(amountValue);
            jpModel.setOrderId(response.getOrderId());
            jpModel.setOrderTime(response.getOrderTime());
            Intent intent = new Intent(getActivity(), TradeResultActivity.class);
            // The model is marked with state "2" before being passed to TradeResultActivity under
            // "action_jpModel".
            jpModel.setState("2");
            intent.putExtra("action_jpModel", jpModel);
            startActivity(intent);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpError(Message msg) {
            // On error a single-button dialog tells the user the trade timed out and to check the
            // bill list if they have paid; the button only dismisses it, and there is no retry.
            dialogShow(Boolean.FALSE, new MyDialog.CallBack() {
                @Override
                public void onClick(int which) {
                    dialogDiss();
                }
            }, "交易超时，如果已支付请稍后到账单中心查询结果", "确定", "", 0);
        }
    };
    private PostHttpsHandler activeHttpsHandler = new PostHttpsHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            Gson gson = new Gson();
            ActiveResponseParams response = gson.fromJson(msg.obj.toString(), ActiveResponseParams.class);
            // This bails out before verification, so nothing is toasted or launched once the host
            // activity is finishing.
            if (getActivity().isFinishing()) {
                return;
            }
            // The signature is checked by SignatureUtil over the whole response object, with no
            // encryptManager involved.
            boolean verify = SignatureUtil.verify(response.getSignature(), response);
            if (!verify) {
                Toast.makeText(getActivity(), "响应验签失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty QR code gets a toast; otherwise the code, amount, source and order id are
            // passed on.
            if (StringUtil.isEmpty(response.getQrCode())) {
                Toast.makeText(getActivity(), "未获取到收款二维码", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("qrlink", response.getQrCode());
                intent.putExtra("amt", amountValue);
                intent.putExtra("source", paySource);
                intent.putExtra("orderId", response.getOrderId());
                // A fixed user name is stored here rather than one read from the response.
                app.getBaseBean().setUserName("示例商户");
                startActivity(intent);
            }

        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }
    };
    public void getJHCodeurl(String amt){
        // The active-code request uses the amount, an empty second argument and a fixed goods
        // description.
        String activeParams = JHRequestUtil.getActiveCode(app, amt, "", "商品描述");
        String activeUri = "http://203.0.113.10:9001/pay-api/pay2/check";
        activeHttpsHandler.getHttpsResponse(getActivity(), activeUri, activeParams, Boolean.FALSE);
    }

    /**
     * 扫一扫获取最终交易的金额
     * @param code
     * @param userId
     */
    public void getScanReciveAmt(String amt, String code, String userId) {
        // Same encryption setup as getQrlink; a failure in initEncrypt is printed and ignored.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The amount sent is the amountValue field fixed at confirm, together with the scanned
        // code and userId.
        String scanReciveParams = RequestUtils.getScanReciveAmt(app, encryptManager, amountValue, code, userId);
        scanReciveHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, scanReciveParams, Boolean.FALSE);
    }

    @Override
    protected void initData() {
        // The fragment must be created with arguments holding an int "type"; without arguments
        // this line throws.
        payType = getArguments().getInt("type");
        amountBuffer = null;
        // Each initData call starts with an empty buffer.
        amountBuffer = new StringBuffer();
    }

    public void initFragment() {
        // This needs titleText and typeImage from initViews and payType from initData. Types 0 and
        // 1 both use source "0", type 2 uses "1", and any other type leaves the title, icon and
        // source unchanged.
        switch (payType) {
            case 0:
                titleText.setText("确定收款");
                typeImage.setImageResource(R.drawable.scan_icon);
                paySource = "0";
                break;
            case 1:
                titleText.setText("确定收款");
                typeImage.setImageResource(R.drawable.wx_icon);
                paySource = "0";
                String wxPayNb = Constant.wx_payNb;
                break;
            case 2:
                titleText.setText("确定收款");
                typeImage.setImageResource(R.drawable.zfb_icon);
                paySource = "1";
                String aliPayNb = Constant.ali_payNb;
                break;

            default:
                break;
        }
    }

    @Override
    protected void initWidgetActions() {
        // The header is set up here, so it depends on the views already being bound.
        initFragment();
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_keybord,container,false);
        titleText = (TextView) contentView.findViewById(R.id.pay_title);
        typeImage = (ImageView) contentView.findViewById(R.id.type_img);
        amountEdit = (EditText) contentView.findViewById(R.id.amt_edit);
        keyOne = (TextView) contentView.findViewById(R.id.edtext_on);
        keyTwo = (TextView) contentView.findViewById(R.id.edtext_two);
        keyThree = (TextView) contentView.findViewById(R.id.edtext_three);
        keyFour = (TextView) contentView.findViewById(R.id.edtext_four);
        keyFive = (TextView) contentView.findViewById(R.id.edtext_five);
        keySix = (TextView) contentView.findViewById(R.id.edtext_six);
        keySeven = (TextView) contentView.findViewById(R.id.edtext_seven);
        keyEight = (TextView) contentView.findViewById(R.id.edtext_eight);
        keyNine = (TextView) contentView.findViewById(R.id.edtext_nine);
        keyZero = (TextView) contentView.findViewById(R.id.edtext_zero);
        keyDoubleZero = (TextView) contentView.findViewById(R.id.edtext_doublezero);
        pointKey = (TextView) contentView.findViewById(R.id.edtext_point);
        deleteKey = (TextView) contentView.findViewById(R.id.edtext_delete);
        confirmButton = (LinearLayout) contentView.findViewById(R.id.edtext_confirm);

        titleText = (TextView) contentView.findViewById(R.id.pay_title);

        // Registered here and unregistered in onDestroy, so this fragment receives "amt" events,
        // including the ones it posts itself.
        EventBus.getDefault().register(this);
        keyOne.setOnClickListener(this);
        keyTwo.setOnClickListener(this);
        keyThree.setOnClickListener(this);
        keyFour.setOnClickListener(this);
        keyFive.setOnClickListener(this);
        keySix.setOnClickListener(this);
        keySeven.setOnClickListener(this);
        keyEight.setOnClickListener(this);
        keyNine.setOnClickListener(this);
        keyZero.setOnClickListener(this);
        keyDoubleZero.setOnClickListener(this);
        deleteKey.setOnClickListener(this);
        pointKey.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        return contentView;
    }



    @Override
    protected void refreshData() {

    }

    public void inputNum(String inString) {
        // Once the buffer holds more than ten characters, every key except delete is ignored. A
        // length of 10 still accepts one key, so "00" can take it to 12.
        if (!TextUtils.equals("delete", inString) && amountBuffer.toString().length()> 10 ) {
            return;
        }
        if (TextUtils.equals("point", inString)) {
            // A second point is ignored; a point on an empty buffer becomes "0.".
            if (!amountBuffer.toString().contains(".")) {
                if (amountBuffer.length() == 0) {
                    amountBuffer.append("0.");
                } else {
                    amountBuffer.append(".");
                }
            }
        } else if (TextUtils.equals("delete", inString)) {
            // Delete on an empty buffer only clears the field.
            if (amountBuffer.toString().length() == 0) {
                    amountEdit.setText("");
            } else {
                amountBuffer.deleteCharAt(amountBuffer.toString().length() - 1);
            }
        } else if (!amountBuffer.toString().contains(".")) {
            amountBuffer.append(inString);
        } else {
            // Digits after the point are added only while there are fewer than two. "00" adds a
            // single zero, because the extra character is removed at once: "1.5" becomes "1.500",
            // then "1.50".
            if (amountBuffer.substring(amountBuffer.toString().indexOf(".") + 1).length() < 2) {
                amountBuffer.append(inString);
             if (inString.length() == 2) {
                amountBuffer.deleteCharAt(amountBuffer.toString().length() - 1);
                 }
            }
        }

        if (!amountBuffer.toString().contains(".") && amountBuffer.length() > 1) {
            // For integers longer than one character, leading zeros are stripped. "0" then "5"
            // gives "5", while "0" then "0" (or "00" on an empty buffer) ends as "", since the
            // loop removes every leading zero.
            while (amountBuffer.indexOf("0") == 0) {
                amountBuffer.deleteCharAt(0);
            }
        }
        // Every branch shows the buffer text as it is; the fraction-length cases cannot reach more
        // than two digits.
        if (!amountBuffer.toString().contains(".")) {
            if (amountBuffer.toString().length() == 0) {
                    amountEdit.setText("");
            } else {
                 amountEdit.setText(amountBuffer.toString() + "");
            }
        } else {
            if (amountBuffer.substring(amountBuffer.toString().indexOf(".") + 1).length() == 0) {
                 amountEdit.setText(amountBuffer.toString() + "");
            } else if (amountBuffer.substring(amountBuffer.toString().indexOf(".") + 1).length() == 1) {
                 amountEdit.setText(amountBuffer.toString() + "");
            } else if (amountBuffer.substring(amountBuffer.toString().indexOf(".") + 1).length() == 2) {
                 amountEdit.setText(amountBuffer.toString());
             }
        }

        // Storing the amount and posting "amt" lets every registered keypad, this one included,
        // reload its buffer, field and amountValue from the shared value.
        app.getBaseBean().setoKAmt(amountBuffer.toString());
        EventBus.getDefault().post(new DataSynEvent("amt"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan started by confirm, with request code 10, is handled here.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            // An empty scan result gets a toast and no request is sent.
            if (com.pribevan.chpaysdk.encryutil.StringUtil.isEmpty(result)) {
                Toast.makeText(getActivity(), "未识别，请重试", Toast.LENGTH_SHORT).show();
                return;
            }
            // The scanned code is sent with the fixed userId "4".
            getScanReciveAmt(amountValue, result, "4");
        }
    }

    @Override
    public void onClick(View v) {
        String num;
        switch (v.getId()) {
            case R.id.edtext_confirm:
                // Rapid repeated confirms are dropped by ViewUtil.isFastClick.
                if(ViewUtil.isFastClick()) return;
                // An empty field or a lone "." is rejected before parsing, which keeps
                // Double.parseDouble from failing on it.
                if (StringUtil.isEmpty(amountEdit.getText().toString()) || TextUtils.equals(".", amountEdit.getText().toString())) {
                    Toast.makeText(getActivity(), "请输入大于0的金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                double tmp = Double.parseDouble(amountEdit.getText().toString());
                // Values such as "0." or "0.00" parse to 0 and are rejected here.
                if (tmp <= 0) {
                    Toast.makeText(getActivity(), "请输入大于0的金额", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // BigDecimal.valueOf goes through Double.toString, so "5" becomes "5.0" and
                    // "12.50" becomes "12.5".
                    amountValue = BigDecimal.valueOf(tmp).toPlainString();
                }
                if (payType == 0) {
                    // Without camera permission, confirm only requests it with code 1 and returns;
                    // the user must press confirm again after granting it.
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // 先判断有没有权限 ，没有就在这里进行权限的申请
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CAMERA}, 1);
                    } else {
                        //有权限，则执行扫码功能
                        if (StringUtil.booleanisCameraUseable()) {
                            // The scan result comes back in onActivityResult with request code 10.
                            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 10);
                       } else {
                             Toast.makeText(getActivity(), "请到设置中心，允许示例支付拥有调用摄像头权限", Toast.LENGTH_LONG).show();
                          }
                     }
                } else {
                    // Non-scan types ask for a QR link with the confirmed amount and this keypad's
                    // source.
                    getQrlink(amountValue,paySource);

                }
                // Confirm returns here so it never reaches inputNum.
                return;
            case R.id.edtext_on:
                num = "1";
                break;
            case R.id.edtext_two:
                num = "2";
                break;
            case R.id.edtext_three:
                num = "3";
                break;
            case R.id.edtext_four:
                num = "4";
                break;
            case R.id.edtext_five:
                num = "5";
                break;
            case R.id.edtext_six:
                num = "6";
                break;
            case R.id.edtext_seven:
                num = "7";
                break;
            case R.id.edtext_eight:
                num = "8";
                break;
            case R.id.edtext_nine:
                num = "9";
                break;
            case R.id.edtext_zero:
                num = "0";
                break;

            case R.id.edtext_doublezero:
                num = "00";
                break;
            case R.id.edtext_point:
                num = "point";
                break;
            case R.id.edtext_delete:
                num = "delete";
                break;
            default:
                return;
        }
        // Each key maps to "1" to "9", "0", "00", "point" or "delete"; clicks on other views
        // return before this call.
        inputNum(num);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent event) {
        // Only "amt" events are handled, and a null shared amount is skipped.
        if (TextUtils.equals(event.getMsg(), "amt")) {
            if (app.getBaseBean().getoKAmt() != null) {
                // The buffer is replaced, not appended to, so all keypads show the same text.
                amountBuffer.setLength(0);
                amountBuffer.append(app.getBaseBean().getoKAmt());
                amountEdit.setText(app.getBaseBean().getoKAmt());
                amountValue = app.getBaseBean().getoKAmt();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in initViews and stops events reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
