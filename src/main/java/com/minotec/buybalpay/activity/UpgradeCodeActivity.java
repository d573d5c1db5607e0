/*
 * Shows a payment QR code for upgrading a level and lets the user share a screenshot of the screen
 * through WeChat or Alipay. initData reads the "url" and "type" extras, initView inflates the
 * layout, binds the views and creates the WeChat and Alipay clients, and initWidgetAciotns chooses
 * the prompt text by type, renders url as a QR image and registers a receiver. initWidgetAciotns
 * depends on the fields that the other two set. When an "upgradeBroad" broadcast arrives, the
 * activity reports RESULT_OK and closes, and onDestroy unregisters that receiver.
 */
package com.minotec.buybalpay.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.APImageObject;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.util.ImageUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.WXSharePopupWindow;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.google.zxing.WriterException;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zxing.encoding.EncodingHandler;

public class UpgradeCodeActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ImageView payTypeImage;
    private TextView tipText;

    private ImageView qrCodeImage;
    /**
     * Holds the most recent QR image; createQrCode replaces it with an enlarged copy before
     * display.
     */
    private Bitmap qrBitmap;
    private Button shareButton;

    /**
     * Created only when share_btn is tapped; the share_wxchat and share_qq branches call dissmess
     * on it, so they rely on that tap having happened first.
     */
    private WXSharePopupWindow sharePopup;

    private IWXAPI wxApi;
    private IAPApi zfbApi;

    private TextView receiveUserText;
    private TextView payButtonText;

    private ImageView closeImage;
    private ImageView returnImage;
    private LinearLayout returnLayout;
    private TextView receiveAmountText;
    private TextView receiveTypeText;
    private ImageView helpImage;
    /**
     * Text encoded into the QR code; type "0" selects the WeChat wording and icon, and any other
     * value, including null, selects the Alipay wording.
     */
    private String url;
    private String type;

    /**
     * 分享支付宝
     */
    private void shareToAlipay() {

        // The shared image is a capture of the whole activity, not qrBitmap alone.
        Bitmap bmp = ViewUtil.takeScreenShot(this);

        APImageObject imageObject = new APImageObject(bmp);
        APMediaMessage mediaMessage = new APMediaMessage();
        mediaMessage.mediaObject = imageObject;

        //生成唯一标记
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = mediaMessage;
        // The transaction is "image" followed by the current time in milliseconds.
        req.transaction = buildTransactionId("image");
        bmp.recycle();
        zfbApi.sendReq(req);
    }

    /**
     * 调用zxing实现本地二维码生成
     *
     * @param str
     */
    private void createQrCode(String str) {

        try {
            // Null, empty or whitespace-only input shows the error toast and skips encoding, so
            // qrBitmap keeps its earlier value and the check below decides whether to stop.
            if (str != null && str.trim().length() > 0) {
                // Requests a QR code of size 350 from EncodingHandler.
                qrBitmap = EncodingHandler.createQRCode(str, 350);
            } else {
                Toast.makeText(this, "合成错误", Toast.LENGTH_SHORT).show();
            }
        } catch (WriterException e) {
            // An encoding failure leaves qrBitmap unchanged and falls through to the null check.
            e.printStackTrace();
        }
        if (qrBitmap == null) {
            Toast.makeText(this, "合成错误", Toast.LENGTH_SHORT).show();
            return;
        }
        Matrix m = new Matrix();
        // Scales both axes by 1.5, so if the encoder returns a 350x350 bitmap the displayed copy
        // is 525x525.
        m.postScale(1.5f, 1.5f);//缩放1.5被
        // The true argument enables filtering, which smooths the enlarged pixels.
        qrBitmap = Bitmap.createBitmap(qrBitmap, 0, 0, qrBitmap.getWidth(), qrBitmap.getHeight(), m, true);
        qrCodeImage.setImageBitmap(qrBitmap);
    }

    private String buildTransactionId(String flag) {
        // A null flag gives only the millisecond timestamp; otherwise the flag is prefixed, e.g.
        // "img" plus the timestamp.
        return flag == null ? String.valueOf(System.currentTimeMillis()) : flag + String.valueOf(System.currentTimeMillis());
    }

    @Override
    protected void initData() {

        // Either extra may be null; a null url ends in the error toast in createQrCode, and a null
        // type takes the Alipay branch because TextUtils.equals(null, "0") is false.
        url = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");

    }

    @Override
    protected void initView() {

        setContentView(R.layout.activity_scan_pay);

        // shareinit relies on this registered client for isWXAppInstalled and sendReq.
        wxApi = WXAPIFactory.createWXAPI(this, Constant.APP_ID, false);
        wxApi.registerApp(Constant.APP_ID);
        // The Alipay client is built from the application context rather than the activity.
        zfbApi = APAPIFactory.createZFBApi(this.getApplicationContext(), Constant.ali_appid, false);
        qrCodeImage = (ImageView) findViewById(R.id.code_bit_img);
        tipText = (TextView) findViewById(R.id.tishi_tv);
        payTypeImage = (ImageView) findViewById(R.id.paytype_img);
        shareButton = (Button) findViewById(R.id.share_btn);
        //返回
        returnImage = (ImageView) findViewById(R.id.return_iv);
        returnLayout = (LinearLayout) findViewById(R.id.return_ll);
        receiveUserText = (TextView) findViewById(R.id.recive_user_tv);
        receiveAmountText = (TextView) findViewById(R.id.recive_amt_tv);
        receiveTypeText = (TextView) findViewById(R.id.resive_type_tv);
        closeImage = (ImageView) findViewById(R.id.shoukuan_close_iv);
        payButtonText = (TextView) findViewById(R.id.payshoukuan_tv);
        helpImage = (ImageView) findViewById(R.id.help_tv);
        payTypeImage = (ImageView) findViewById(R.id.paytype_img);

        shareButton.setOnClickListener(this);
        returnImage.setOnClickListener(this);
        returnLayout.setOnClickListener(this);
        // Changes the pay label to the upgrade wording and hides the amount, type, close and help
        // views of the activity_scan_pay layout.
        payButtonText.setText("升级");
        receiveAmountText.setVisibility(View.GONE);
        receiveTypeText.setVisibility(View.GONE);
        closeImage.setVisibility(View.GONE);
        helpImage.setVisibility(View.GONE);
    }

    @Override
    protected void initWidgetAciotns() {
        if (TextUtils.equals(type, "0")) {
            // Only the WeChat branch sets payTypeImage; the other branch keeps whatever the layout
            // supplies.
            payTypeImage.setImageResource(R.drawable.wx_icon);
            receiveUserText.setText("使用微信扫描下方二维码，即可支付升级");
            tipText.setText("您也可以分享到微信，长按识别二维码支付哦");
        } else {
            receiveUserText.setText("使用支付宝扫描下方二维码，即可支付升级");
            tipText.setText("您也可以分享到支付宝，长按识别二维码支付哦");
        }

        // Needs qrCodeImage from initView to be bound already.
        createQrCode(url);
        registerBroadcast();

    }

    @Override
    public void onClick(View v) {

        Bitmap bitmap;
        switch (v.getId()) {
            case R.id.share_btn:

                // The popup is anchored at the bottom centre of the activity_visitor_auth_share
                // view.
                sharePopup = new WXSharePopupWindow(this, this, type);
                sharePopup.showAtLocation((View) findViewById(R.id.activity_visitor_auth_share),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;

            //分享微信
            case R.id.share_wxchat:
                // Dismisses the popup, then passes a screenshot to shareinit with 0, which selects
                // the WeChat chat session scene.
                sharePopup.dissmess();
                bitmap = ViewUtil.takeScreenShot(this);
                shareinit(0, bitmap);
                break;
            //分享支付宝
            case R.id.share_alipay:
                shareToAlipay();
                break;

            case R.id.share_qq:
                sharePopup.dissmess();
                bitmap = ViewUtil.takeScreenShot(this);
                // Passing 1 makes shareinit use the WeChat timeline scene.
                shareinit(1, bitmap);
                break;
            case R.id.return_ll:
            case R.id.return_iv:
                // Both return controls close the activity without setting a result.
                finish();

                break;
        }
    }

    /**
     * Created in registerBroadcast; onDestroy unregisters it.
     */
    private BroadcastReceiver upgradeReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on registerBroadcast having run during initWidgetAciotns.
        unregisterReceiver(upgradeReceiver);
    }

    public void registerBroadcast() {
        upgradeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Any broadcast with the "upgradeBroad" action is treated as success, and its
                // extras are not checked: a success toast is shown, RESULT_OK is set and the
                // activity finishes.
                Toast.makeText(UpgradeCodeActivity.this, "升级成功", Toast.LENGTH_SHORT).show();
                UpgradeCodeActivity.this.setResult(RESULT_OK);
                finish();
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("upgradeBroad");
        registerReceiver(upgradeReceiver, filter);
    }

    public void shareinit(int type, Bitmap thumb) {
        // If WeChat is not installed, shareinit shows a toast and returns without sending
        // anything.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // 用截图初始化一个WXImageObject对象
        WXImageObject textObj = new WXImageObject(thumb);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // Makes a 100x100 copy of the screenshot and turns it into bytes for thumbData; the
        // full-size screenshot is the main image.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 100, 100, true);
        thumb.recycle();
        msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        // 调用api接口发送数据到微信
        if (type == 0) {//发送到聊天界面

            // A type of 0 sends to a chat session; any other value posts to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {//发送到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        wxApi.sendReq(req);

    }
}
