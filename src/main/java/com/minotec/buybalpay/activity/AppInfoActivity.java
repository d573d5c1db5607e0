/*
 * Merchant-app screen with two radio tabs that switch what a single image view shows. The merchant
 * tab shows a QR code generated at run time from the app download URL, with a logo on top. The
 * public-account tab shows a bundled code image and hides the logo. An underline slides between
 * the tabs using currentX and targetX. The generated bitmap is kept in a field so it can be
 * recycled when the activity is destroyed.
 */
package com.minotec.buybalpay.activity;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.weight.CakeView;
import com.minotec.buybalpay.xiaoer.R;
import com.google.zxing.WriterException;
import com.zxing.encoding.EncodingHandler;

public class AppInfoActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout leftButton;
    private TextView titleView;
    private RadioButton merchantRadio;
    private RadioButton publicCodeRadio;
    private LinearLayout lineLayout;
    private ImageView codeImage;
    private ImageView logoImage;
    private TextView tipsView;
    /**
     * Left edge of the tab the underline is moving to.
     */
    private int targetX;
    /**
     * Underline position after the last animation, used as the start of the next one.
     */
    private int currentX = 0;
    private Bitmap qrBitmap;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_appinfo);

    }

    @Override
    protected void initWidgetAciotns() {
        // Views are looked up here instead of in initView. The layout must already be set by then.
        leftButton = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("商户应用");
        merchantRadio = (RadioButton) findViewById(R.id.merchantapp_rb);
        publicCodeRadio = (RadioButton) findViewById(R.id.publiccode_rb);
        lineLayout = (LinearLayout) findViewById(R.id.line_ll);
        codeImage = (ImageView) findViewById(R.id.code_img);
        logoImage = (ImageView) findViewById(R.id.code_logo_iv);
        tipsView = (TextView) findViewById(R.id.tips_top_tv);
        leftButton.setOnClickListener(this);
        merchantRadio.setOnClickListener(this);
        publicCodeRadio.setOnClickListener(this);
        Glide.with(this).load("").into(logoImage);
        // Starts on the merchant tab, so the download QR code is shown first.
        showQrCode(app.getBaseBean().getAppDownloadUrl());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.merchantapp_rb:
                logoImage.setVisibility(View.VISIBLE);
                setAnmation(0);
                showQrCode(app.getBaseBean().getAppDownloadUrl());
                tipsView.setText("扫码二维码，下载最新商户app");
                break;
            case R.id.publiccode_rb:
                logoImage.setVisibility(View.GONE);
                setAnmation(1);
                codeImage.setImageResource(R.drawable.pulic_code);
                tipsView.setText("扫码二维码，关注公众号");
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    /**
     * 设置RadioButton滑动动画
     */
    public void setAnmation(int state) {
        switch (state) {
            case 0:
                targetX = merchantRadio.getLeft();
                break;
            case 1:
                targetX = publicCodeRadio.getLeft();
                break;
        }

        // Animates from the last position to the tab's left edge over 500 ms. For example, with
        // currentX 0 and the second tab at left 360, the underline slides from 0 to 360.
        ObjectAnimator animator = ObjectAnimator.ofFloat(lineLayout, "translationX", currentX, targetX);
        animator.setDuration(500);
        animator.start();
        // Saving the target makes the next animation start where this one ended.
        currentX = targetX;

    }
    private void showQrCode(String info) {
        try {
            // A null or whitespace-only URL shows an error toast and returns early, leaving the
            // image unchanged.
            if (info == null || info.trim().length() <= 0) {
                Toast.makeText(this, "合成错误", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // The 185 dp QR size is converted to pixels so the code appears the same physical
                // size on every screen density.
                int mDiameter = CakeView.dip2px(AppInfoActivity.this, 185.0F);
                qrBitmap = EncodingHandler.createQRCode(info, mDiameter);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // If encoding failed before any bitmap was made, qrBitmap is still null and the error
        // toast is shown instead.
        if (qrBitmap == null) {
            Toast.makeText(this, "合成错误", Toast.LENGTH_SHORT).show();
        } else {
            codeImage.setImageBitmap(qrBitmap);
        }
    }
}
