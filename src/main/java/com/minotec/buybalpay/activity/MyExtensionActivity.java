/*
 * Shows a promotion page made of a QR code and a share button; the code encodes a registration
 * link that carries the user's org id and phone number. initData builds shareUrl, sets up the
 * WeChat API and loads the app icon, and initView creates the Alipay API. initWidgetAciotns then
 * renders the QR code from shareUrl, so shareUrl must be set before the widgets are wired. The
 * share button opens a popup whose entries call back into onClick, which dismisses the popup and
 * sends the link to a WeChat chat, the WeChat timeline or Alipay, each with a 100x100 thumbnail of
 * the app icon.
 */
package com.minotec.buybalpay.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APWebPageObject;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.util.ImageUtils;
import com.minotec.buybalpay.weight.WXSharePopupWindow;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.ChannalUtil;
import com.google.zxing.WriterException;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zxing.encoding.EncodingHandler;

/**
 * 我要推广 页面
 */
public class MyExtensionActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backButton;
    private TextView titleView;
    private ImageView qrImageView, logoImageView,codeLogoImageView;
    Bitmap qrBitmap;
    private Button shareButton;
    private WXSharePopupWindow sharePopup;
    private String shareUrl;
    //微信
    private IWXAPI wxApi;
    //支付宝
    private IAPApi zfbApi;
    //app图标
    private BitmapDrawable iconDrawable;

    @Override
    protected void initData() {
        wxApi = WXAPIFactory.createWXAPI(this, Constant.APP_ID, false);
        wxApi.registerApp(Constant.APP_ID);
        // The icon resource is looked up by name for the current channel and cast to a bitmap
        // drawable. Its bitmap is the source of every share thumbnail.
        iconDrawable = (BitmapDrawable) getResources().getDrawable(ChannalUtil.getResource(ChannalUtil.getChannalId(MyExtensionActivity.this), "icon", this));
        // Example: with org id 7 and phone 1380000 the link ends in
        // "/fvp-qp-business/7/toReg.html?tjUserPhone=1380000". The phone number is appended as is,
        // without URL encoding.
        shareUrl = Constant.tuiguangURl+"/fvp-qp-business/" + app.getBaseBean().getOrgId() + "/toReg.html?tjUserPhone=" + app.getBaseBean().getPhoneNum();


    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_downlodcode);
        zfbApi = APAPIFactory.createZFBApi(getApplicationContext(), Constant.ali_appid, false);
    }

    @Override
    protected void initWidgetAciotns() {
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("我要推广");

        backButton = (LinearLayout) findViewById(R.id.action_bar_left);
        backButton.setOnClickListener(this);
        shareButton = (Button) findViewById(R.id.share_btn);
        shareButton.setOnClickListener(this);

        logoImageView = (ImageView) findViewById(R.id.down_logo_img);
        ChannalUtil.setImgViewBackGroundImg(logoImageView, "logoo", this);

        qrImageView = (ImageView) findViewById(R.id.iv_extension_code);
        codeLogoImageView=(ImageView)findViewById(R.id.myex_code_logo);
        ChannalUtil.setImgViewBackGroundImg(codeLogoImageView, "icon", this);

        // Relies on shareUrl already holding the link built in initData.
        showQrCode(shareUrl);
    }


    private void showQrCode(String url) {
        try {
            // A null or blank url shows the error toast instead of encoding. A WriterException
            // from the encoder is printed and leaves qrBitmap as it was.
            if (url == null || url.trim().length() <= 0) {
                Toast.makeText(MyExtensionActivity.this, "合成错误", Toast.LENGTH_SHORT).show();

            } else {


                qrBitmap = EncodingHandler.createQRCode(url,350);

            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

            // This second check covers both failure paths above, since on first use either one
            // leaves qrBitmap null.
            if (qrBitmap == null) {
                Toast.makeText(this, "合成错误", Toast.LENGTH_SHORT).show();

            }else{
                /**尺寸设置**/
                Matrix m = new Matrix();
                // Casting 3 before dividing gives 1.5, where integer division would give 1. The
                // matrix therefore enlarges the code by half in each direction, so a
                // 350-pixel-wide bitmap becomes 525 pixels wide.
                float sx = (float) 3 / 2;
                float sy = (float) 3 / 2;
                m.postScale(sx, sy);// 设置缩放比例
                qrBitmap = Bitmap.createBitmap(qrBitmap, 0, 0, qrBitmap.getWidth(), qrBitmap.getHeight(), m, true);
                qrImageView.setImageBitmap(qrBitmap);
                // The channel logo overlay is shown only once a code image is in place.
                codeLogoImageView.setVisibility(View.VISIBLE);
            }


    }

    private boolean isZfbSupported() {
        // True when the installed app reports a version code of at least 101; sharewebAli uses the
        // result to pick the scene.
        return zfbApi.getZFBVersionCode() >= 101;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.share_btn:
                //分享显示
                shareShow();
                break;
            // These ids come from the popup built in shareShow, which registers this activity as
            // its listener. Each case closes the popup before sharing.
            case R.id.share_wxchat:
                //微信分享
                sharePopup.dissmess();
                shareinit(0, iconDrawable.getBitmap());
                break;
            case R.id.share_alipay:
                //支付宝分享
                sharePopup.dissmess();
                sharewebAli(1, iconDrawable.getBitmap());
                break;
            // This entry passes flag 1, which shareinit maps to the timeline scene, while
            // share_wxchat passes 0 for a chat.
            case R.id.share_qq:
                //朋友圈分享
                sharePopup.dissmess();
                shareinit( 1,iconDrawable.getBitmap());
                break;
        }
    }

    private String buildTransactionId(String type) {
        // Appends the current millisecond count to the type: type "img" at 123456 ms gives
        // "img123456". A null type yields just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 微信分享weburl
     *
     * @param flag
     * @param b
     */
    public void shareinit(int flag, Bitmap b) {
        // Stops with a toast when the WeChat client is missing, so nothing is sent.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;

        // The icon is scaled to 100x100 pixels and converted to bytes for the message thumbnail.
        Bitmap thumb = Bitmap.createScaledBitmap(b, 100, 100, true);

        msg.thumbData = ImageUtils.bmpToByteArray(thumb);
        msg.title = ChannalUtil.getappName(MyExtensionActivity.this);
        msg.description = ChannalUtil.getappName(MyExtensionActivity.this)
                + "-移动收款，实时到账。数十万商户的共同选择";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = msg;
        // Flag 0 sends to a single chat; any other value posts to the timeline.
        if (flag == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        wxApi.sendReq(req);
    }

    /**
     * 支付宝分享webUrl
     *
     * @param flag
     * @param b 图片
     */
    public void sharewebAli(int flag, Bitmap b) {
        APWebPageObject webPageObject = new APWebPageObject();
        webPageObject.webpageUrl = shareUrl;
        APMediaMessage mediaMessage = new APMediaMessage();

        mediaMessage.title = ChannalUtil.getappName(MyExtensionActivity.this);
        mediaMessage.description = ChannalUtil.getappName(MyExtensionActivity.this)
                + "-移动收款，实时到账。数十万商户的共同选择";
        mediaMessage.mediaObject = webPageObject;

        Bitmap thumb = Bitmap.createScaledBitmap(b, 100, 100, true);

        mediaMessage.thumbData = ImageUtils.bmpToByteArray(thumb);
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = mediaMessage;
        req.transaction = buildTransactionId("webpage");

        // On clients below that version code the scene is forced to 0. Otherwise the request keeps
        // whatever scene it was created with.
        if (!isZfbSupported()) {
            req.scene = 0;
        }
        zfbApi.sendReq(req);
    }

    private void shareShow() {
        // A new popup is built on every press and anchored at the bottom centre of the view with
        // id activity_visitor_auth_share.
        sharePopup = new WXSharePopupWindow(this, this, "3");
        sharePopup.showAtLocation((View) this.findViewById(R.id.activity_visitor_auth_share), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
