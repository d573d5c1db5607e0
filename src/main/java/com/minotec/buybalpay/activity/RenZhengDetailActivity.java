/*
 * Shows one merchant's real-name verification record, read from the "model" extra, as a short list
 * of merchant id, name, state text and, for auth type "5", the rejection reason. For auth types
 * "2", "3" and "4" it downloads a QR code image on an IO thread with RxJava and shows it on the
 * main thread, and the button then saves the QR area to the gallery as a bitmap. For types "1" and
 * "6" the button closes the screen. For the other types the button sends an encrypted confirm
 * request, and on success the result is RESULT_OK and the screen closes. initData must run before
 * initWidgetAciotns, because the latter reads model and does nothing when it is null.
 */
package com.minotec.buybalpay.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.industry.industryadapter.IndustrtMechenInfoAdapter;
import com.minotec.buybalpay.industry.industrymodel.MechntListModel;
import com.minotec.buybalpay.model.RenzhengModel;
import com.minotec.buybalpay.net.okhttputil.OkhttpHelper;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.ApplymentState;
import com.minotec.buybalpay.util.ImageUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.weight.ProgressDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RenZhengDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
    private RecyclerView infoRecycler;
    private LinearLayout qrCodeView;
    private ImageView qrCodeImage;
    private TextView tipsView;
    private Button confirmButton;
    private IndustrtMechenInfoAdapter infoAdapter;
    private LinearLayout backLayout;
    private TextView titleView;
    private List<MechntListModel> infoList;
    private RenzhengModel model;
    /**
     * Set to "1" only for auth types "2", "3" and "4". Otherwise it stays null, and the confirm
     * button closes the screen for types "1" and "6" and sends the confirm request for the rest.
     */
    private String saveMode;//保存模式 1保存到相册，否则提交请求
    private EncryptManager encryptManager;
    /**
     * Built on the calling thread in getImagNet before the subscription starts, then read inside
     * subscribe on the IO thread.
     */
    private String requestJson;
    /**
     * Kept from onSubscribe so onDestroy can stop a download that is still running.
     */
    private Disposable imageDisposable;

    /**
     * 请求提交的结果
     */
    private OkhttpNetHandler submitHandler = new OkhttpNetHandler() {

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

        // Only success gives feedback and returns RESULT_OK to the activity that started this one.
        // Error and failure fall through to the base handler, and the screen stays open.
        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            ToastUtils.getInstance(RenZhengDetailActivity.this).showShortToast("请求已发送成功，请等待认证结果");
            setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    protected void initData() {
        // Null when the extra is missing, in which case initWidgetAciotns returns at once and the
        // list stays empty.
        model = (RenzhengModel) getIntent().getSerializableExtra("model");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_renzhengdetail);
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        infoRecycler = (RecyclerView) findViewById(R.id.mchntinfo_rcy);
        qrCodeView = (LinearLayout) findViewById(R.id.erweima_view);
        qrCodeImage = (ImageView) findViewById(R.id.erweima_iv);
        tipsView = (TextView) findViewById(R.id.tips_tv);
        confirmButton = (Button) findViewById(R.id.confirm_bt);
        backLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        titleView.setText("实名认证");
    }

    @Override
    protected void initWidgetAciotns() {
        if (model == null) return;
        //商户信息列表
        infoList = new ArrayList<>();
        MechntListModel mchntMode = new MechntListModel();
        mchntMode.titleOne = "商户号";
        mchntMode.titleTwo = model.getMchntId();
        MechntListModel merchantNameMode = new MechntListModel();
        merchantNameMode.titleOne = "商户名";
        merchantNameMode.titleTwo = model.getMchntName();
        MechntListModel realNameMode = new MechntListModel();
        realNameMode.titleOne = "认证状态";
        // parseInt throws on a null or non-numeric authType. The catch keeps the row, so "认证状态" is
        // still listed with an empty value.
        try {
            realNameMode.titleTwo = ApplymentState.getDesc(Integer.parseInt(model.getAuthType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MechntListModel rejectMode = new MechntListModel();
        rejectMode.titleOne = "驳回原因";
        rejectMode.titleTwo = model.getRejectMsg();
        infoList.add(mchntMode);
        infoList.add(merchantNameMode);
        infoList.add(realNameMode);
        // The reject row is always built but is shown only for the rejected state "5".
        if (TextUtils.equals("5", model.getAuthType())){
            infoList.add(rejectMode);
        }
        //初始化列表
        infoAdapter = new IndustrtMechenInfoAdapter(this, infoList);
        infoRecycler.setAdapter(infoAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        infoRecycler.setLayoutManager(manager);
        if (TextUtils.equals("2", model.getAuthType()) ||
                TextUtils.equals("3", model.getAuthType()) ||
                TextUtils.equals("4", model.getAuthType())){
            // A missing codeUrl skips the download, but saveMode is still set. The button then
            // saves the QR area with no image in it.
            if (!TextUtils.isEmpty(model.getCodeUrl())){
                getImagNet();
            }
            saveMode = "1";
            confirmButton.setText("保存");
            if (TextUtils.equals("2", model.getAuthType())){
                tipsView.setText("说明:请将以上二维码分享给商户联系人，\n商户联系人在微信中长按识别");
            } else{
                tipsView.setText("说明:请将以上二维码分享给商户法人，\n商户法人在微信中长按识别");
            }
        } else {
            // With no QR code the whole QR block is hidden.
            qrCodeView.setVisibility(View.GONE);
        }

        if (TextUtils.equals("0", model.getAuthType()) ||
                TextUtils.equals("7", model.getAuthType())){
            //发起实名认证
            confirmButton.setText("提交实名认证");
        }
        // Each auth type matches at most one of these ifs, so their order doesn't change the
        // button text. Types with no match keep the layout's own text.
        if (TextUtils.equals("1", model.getAuthType()) || TextUtils.equals("6", model.getAuthType())){
            //关闭
            confirmButton.setText("关闭");
        } if (TextUtils.equals("5", model.getAuthType())){
            //重新提交实名认证
            confirmButton.setText("重新提交实名认证");
        }
        // Type "8" has no button, so no click path reaches the save, close or request branches.
        if (TextUtils.equals("8", model.getAuthType())){
            //隐藏按钮
            confirmButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.confirm_bt:
                // saveMode is checked first, so the QR types ("2", "3", "4") never send the
                // confirm request.
                if (TextUtils.equals("1", saveMode)){
                    //保存到相册
                    if (ImageUtils.saveImageToGallery(this, viewSaveToImage(qrCodeView))) {
                        // After a successful save, initView re-inflates the layout and re-binds
                        // the views, and initWidgetAciotns rebuilds the list. If codeUrl is set,
                        // it also starts the QR download again.
                        initView();
                        initWidgetAciotns();
                        ToastUtils.getInstance(RenZhengDetailActivity.this).showShortToast("已保存到相册");
                    } else {
                        ToastUtils.getInstance(RenZhengDetailActivity.this).showShortToast("保存到相册失败");
                    }
                }else if (TextUtils.equals("1", model.getAuthType()) || TextUtils.equals("6", model.getAuthType())){
                    //关闭
                    finish();
                }else {
                    //请求
                    getConfirmMerchnt(model.getMchntId());
                }
                break;
            default:
                break;
        }
    }


    private ProgressDialog progressDialog;

    //保存View截图
    public Bitmap viewSaveToImage(View view) {
        //允许当前View保存绘图缓存
        view.setDrawingCacheEnabled(true);
        //设置绘图缓存质量
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        //设置背景为白色的
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        //将View绘制到Bitmap
        Bitmap bitmap = createViewBitmap(view);
        //释放绘图缓存
        view.destroyDrawingCache();
        // The returned bitmap comes from createViewBitmap. The drawing-cache settings above are
        // switched on around that call and the cache is destroyed afterwards.
        return bitmap;
    }

    /**
     * The bitmap has the view's current size. A view that has not been laid out yet has width or
     * height 0, and Bitmap.createBitmap throws IllegalArgumentException for that.
     */
    private Bitmap createViewBitmap(View v) {
        int width = v.getWidth();
        int height = v.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, width, height);
        // The view draws itself over the white fill, so transparent parts come out white in the
        // saved image.
        v.draw(canvas);
        return bitmap;
    }


    /**
     * 请求确认
     */
    public void getConfirmMerchnt(String mchnId){
        // The encryptor is fetched and initialised again on every call. A failed initEncrypt is
        // only logged, and the request is still built with it.
        encryptManager = (EncryptManager) app
                .getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e){
            e.printStackTrace();
        }
        String reqValue = RequestUtils.getconfirmRenzhengMymechntInfo(app,
                encryptManager,mchnId);
        // The answer arrives in submitHandler, which toasts, sets RESULT_OK and finishes only on
        // success.
        submitHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
                reqValue, false);
    }

    /**
     * 网络请求获取图片
     */
    public void getImagNet(){
        encryptManager = (EncryptManager) app
                .getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e){
            e.printStackTrace();
        }
        requestJson = RequestUtils.getImgData(app,encryptManager,model.getCodeUrl(),model.getMchntId());
        // The dialog is closed in onNext, in onError, or in onDestroy if the activity goes first.
        showProgessDialog(true);
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws UnsupportedEncodingException {
                // The JSON is URL-encoded twice, so the escapes are themselves escaped. For
                // example "{" becomes "%7B" and then "%257B".
                String urlName = URLEncoder.encode(requestJson,"utf-8");
                String encodeValue = URLEncoder.encode(urlName,"utf-8");
                //商户认证二维码下载接口
                String url = getResources().getString(R.string.mobile_host) + "/promotersFront/img.do?reqJson=" + encodeValue;
                OkhttpHelper helper = new OkhttpHelper();
                byte[] bytes = helper.getPic(url);
                // A null or empty body becomes an error whose message "图片下载失败" onError shows as a
                // toast. Exceptions thrown in subscribe also reach onError.
                if (null != bytes&&bytes.length>0) {
                    emitter.onNext(bytes);
                    emitter.onComplete();
                } else{
                    emitter.onError(new Throwable("图片下载失败"));
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()) //回调到主线程
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<byte[]>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // 建立订阅关系的时候调用
                        imageDisposable = d;
                    }

                    // Runs on the main thread because of observeOn, so Glide can load the bytes
                    // straight into the ImageView.
                    @Override
                    public void onNext(byte[] bytes) {
                        stopProgressDialog();
                        Glide.with(RenZhengDetailActivity.this).load(bytes).into(qrCodeImage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        stopProgressDialog();
                        ToastUtils.getInstance(RenZhengDetailActivity.this).showShortToast(t.getMessage());
                        // 图片获取失败时调用
                    }

                    @Override
                    public void onComplete() {
                        // 事件队列完结时调用
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the observer from touching the dialog or the views once the activity is
        // gone.
        if (imageDisposable != null && !imageDisposable.isDisposed()) {
            imageDisposable.dispose();
        }
        stopProgressDialog();
        super.onDestroy();
    }

    @Override
    public void showProgessDialog(boolean isCanCancel) {
        try {
            // An existing dialog is reused, so isCanCancel only takes effect when a new dialog is
            // created.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.createDialog(this,
                        isCanCancel);
            }
            progressDialog.setMessage("正在加载中...");
            progressDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the one-argument version, but shows the caller's message instead of the fixed
     * loading text.
     */
    public void showProgessDialog(boolean isCanCancel, String msg) {
        try {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.createDialog(this,
                        isCanCancel);
            }
            progressDialog.setMessage(msg);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void stopProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Clearing the reference makes the next show create a new dialog with its own
                // cancel flag.
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
