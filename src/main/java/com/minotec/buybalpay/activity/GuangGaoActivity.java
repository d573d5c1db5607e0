/*
 * Shows a small advertisement window. initView shrinks the window to 70% of the display width and
 * 50% of its height without dimming what lies behind it. initWidgetAciotns then requests the ad
 * list and starts a five-second countdown that closes the screen. When the response has at least
 * one entry, the first entry's image is loaded as a bitmap and set as the image view's background.
 * The skip label closes the screen at any time.
 */
package com.minotec.buybalpay.activity;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsGuanggao;
import com.minotec.buybalpay.model.ImageDao;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.ImageUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.evbedex.basicdemo.utils.GlideUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class GuangGaoActivity extends BaseFragmentActivity {
    private ImageView adImage;// 广告
    private TextView skipTv;
    private EncryptManager encryptManager;
    /**
     * Kept so onDestroy can cancel the auto-close countdown.
     */
    private CountDownTimer timer;

    private NetHandler adHandler = new NetHandler() {

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // The response can arrive after the user skipped or the timer closed the screen; this
            // guard then skips parsing and image loading.
            if (GuangGaoActivity.this.isFinishing()) {
                return;
            }
            ResponseParamsGuanggao responseParamsGuanggao = new Gson().fromJson(msg.obj.toString(),
                    ResponseParamsGuanggao.class);
            // A null or empty list leaves the image view unchanged. Otherwise the address is the
            // entry's image base URL joined directly to its image name.
            if (responseParamsGuanggao.getNewList() != null && responseParamsGuanggao.getNewList().size() != 0) {
                String imgUrl = ((ImageDao) responseParamsGuanggao.getNewList().get(0)).getImgUrl()
                        + ((ImageDao) responseParamsGuanggao.getNewList().get(0)).getImg();
                GlideUtils.INSTANCE.loadBitmap(imgUrl, GuangGaoActivity.this, new GlideUtils.OnLoadBitmapListener() {
                    @Override
                    public void loadBitmap(@Nullable Bitmap resource) {
                        // Runs when Glide returns the bitmap, which is converted to a drawable and
                        // set as the view's background.
                        adImage.setBackgroundDrawable(ImageUtils.bitmapToDrawableByBD(resource));
                    }
                });
            }
        }

    };

    @Override
    protected void initData() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).displayer(new SimpleBitmapDisplayer())
                .imageScaleType(ImageScaleType.EXACTLY).build();
    }

    @Override
    protected void initView() {
        Display tDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams tLayoutParams = getWindow().getAttributes();

        // Sizes come from the display and the int cast drops any fraction: a 1080 by 1920 display
        // gives a 756 by 960 window.
        double height = tDisplay.getHeight() * 0.5;
        tLayoutParams.height = (int) height;

        double width = tDisplay.getWidth() * 0.7;
        tLayoutParams.width = (int) width;
        // Full opacity and zero dim amount leave the content behind the window undimmed.
        tLayoutParams.alpha = 1f;
        tLayoutParams.dimAmount = 0f;

        getWindow().setAttributes(tLayoutParams);
        setContentView(R.layout.activity_gaugngao);
        adImage = (ImageView) findViewById(R.id.gaugngao_iv);
        skipTv = (TextView) findViewById(R.id.time_tv);
        skipTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (GuangGaoActivity.this.isFinishing()) {
                    return;
                }
                finish();
            }
        });
    }

    /**
     * 获取广告
     */
    public void getguanggao() {

        encryptManager = (EncryptManager) app.getAdapter(EncryptManager.class);

        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String requestString = RequestUtils.getGuangaoInfo(app, encryptManager, "0");
        adHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, requestString, false);

    }

    @Override
    protected void initWidgetAciotns() {
        getguanggao();
        timeNet();
    }

    public void timeNet() {
        // Five seconds in one-second steps. The label shows whole seconds left, so 3,990 ms shows
        // 3. onFinish closes the screen unless it is already finishing.
        timer = new CountDownTimer(5000, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                skipTv.setText("跳过>>" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                if (GuangGaoActivity.this.isFinishing()) {
                    return;
                }
                finish();
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Prevents a late tick or onFinish after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
