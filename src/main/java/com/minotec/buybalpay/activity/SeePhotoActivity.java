/*
 * Shows one qualification image and lets the user replace it and upload it. `initData` reads the
 * intent extras. `initWidgetAciotns` then either compresses a given local file with Luban and
 * shows it with Glide, or, when there is no path but there is an image name, downloads the image
 * bytes on an RxJava IO thread through `getImagNet`. A replacement comes from `SelectCameraPop`,
 * which starts the camera screen or the gallery with request code 13; `onActivityResult`
 * compresses the returned picture and overwrites `filePath`. `uploadPic` posts the file at
 * `filePath`, and `uploadHandler` returns the server file name as the activity result. `filePath`,
 * the single `progressDialog` and `imageDisposable` are shared across these callbacks.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsUpload;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.net.okhttputil.OkhttpHelper;
import com.minotec.buybalpay.util.FileUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.util.WLkFIleUtil;
import com.minotec.buybalpay.util.WlkCamraUtil;
import com.minotec.buybalpay.weight.ProgressDialog;
import com.minotec.buybalpay.weight.SelectCameraPop;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;
import com.example.imagedemo.ImagePagerActivity;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 查看并上传资质图片
 */
public class SeePhotoActivity extends BaseFragmentActivity implements View.OnClickListener{

    private LinearLayout leftActionBar,rootView;
    private TextView  titleView,miaoshuTextView,tipsTextView;
    private ImageView photoView;
    private Button restartPhotoButton,confirmUploadButton;

    private SelectCameraPop selectCameraPop;

    /**
     * `filePath` is the local image currently shown; every successful compression replaces it with
     * the compressed file's path, so both the upload and the full-screen viewer use the compressed
     * copy.
     */
    private String filePath,mchntId;
    /**
     * `photoType` is passed to the camera screen and echoed back in the result; `operaType` 3
     * hides the retake and upload buttons, leaving the image view-only.
     */
    private int photoType,operaType;
    private String miaoshuPic,imageName;

    private EncryptManager encryptManager;

    private String reqJson;

    private ProgressDialog progressDialog;

    private           File uploadFile;

    /**
     * Records which popup choice started request 13, so `onActivityResult` knows whether the
     * result holds a "filipath" extra or a gallery Uri.
     */
    private boolean  fromCamera;

    /**
     * Set on the IO thread inside `getImagNet`; the viewer uses it when there is no local file.
     */
    private String imageUrl;
    /**
     * Kept so that `onDestroy` can cancel a download that is still running.
     */
    private Disposable imageDisposable;

    @Override
    protected void initData() {
        // Missing string extras come back as null, and missing int extras default to 0.
        filePath=getIntent().getStringExtra("filepath");
        photoType=getIntent().getIntExtra("type",0);
        getIntent().getStringExtra("imagurl");
        imageName=getIntent().getStringExtra("imagname");
        mchntId=getIntent().getStringExtra("mchntId");
        miaoshuPic=getIntent().getStringExtra("miaoshupic");
        operaType=getIntent().getIntExtra("operaType",0);
    }

    /**
     * Built lazily on the first retake click. Position 0 opens the in-app camera and position 1
     * opens a gallery chooser, and both use request code 13.
     */
    public void initPop(){
        selectCameraPop=new SelectCameraPop(SeePhotoActivity.this,rootView) {
            @Override
            public void getselectPostion(int position) {
                switch (position){
                    case 0:
                        fromCamera=true;
                        Intent intentCarema = new Intent();
                        intentCarema.putExtra("operaType",operaType);
                        intentCarema.putExtra("type",photoType);
                        intentCarema.setClass(SeePhotoActivity.this, CamaraActivity.class);
                        startActivityForResult(intentCarema, 13);
                        break;
                    case 1:
                        fromCamera=false;
                        Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent = Intent.createChooser(intent, "请选择图片");// 选择图片
                        startActivityForResult(intent, 13);
                        break;
                }
            }
        };

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_see_photo);
    }

    @Override
    protected void initWidgetAciotns() {
        leftActionBar=(LinearLayout)findViewById(R.id.action_bar_left);

        rootView=(LinearLayout)findViewById(R.id.root_view_ll);

        titleView=(TextView)findViewById(com.elmezo.common.R.id.action_bar_title);

        photoView=(ImageView)findViewById(R.id.see_img);

        miaoshuTextView=(TextView)findViewById(R.id.miaoshu_tv);
        tipsTextView=(TextView)findViewById(R.id.tips_tv);
        restartPhotoButton=(Button)findViewById(R.id.restart_photo_bt);
        confirmUploadButton=(Button)findViewById(R.id.confirm_upload_bt);

        titleView.setText("资质上传");

        // A local path takes priority over a server fetch. With neither a path nor an image name,
        // no image is loaded.
        if (StringUtil.isEmpty(filePath)){
            if(!TextUtils.isEmpty(imageName)){
                getImagNet();// 进行请求网络
            }
        }else{
            // `ignoreBy(300)` leaves files at or below 300 KB uncompressed. The output goes to the
            // directory from `getTargetDir`, and `onSuccess` swaps `filePath` to that output, so
            // the upload sends the compressed file.
            Luban.with(this)
                    .load(filePath)
                    .ignoreBy(300)
                    .setTargetDir(getTargetDir())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are excluded from compression. For example,
                            // "IMG.GIF" lowercases to end in ".gif", so the filter returns false
                            // and the file is passed through unchanged.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            showProgessDialog(false,"图片优化中。。。");
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The non-cancelable dialog opened in `onStart` is closed on both
                            // success and error.
                            stopProgressDialog();
                            filePath=file.getPath();
                            Glide.with(SeePhotoActivity.this).load(file).into(photoView);
                        }

                        @Override
                        public void onError(Throwable e) {
                            stopProgressDialog();
                            ToastUtils.getInstance(SeePhotoActivity.this).showShortToast("图片压缩异常，请更换照相机拍照录入照片");
                        }
                    }).launch();
        }

        miaoshuTextView.setText("请核对"+miaoshuPic+"信息，如无误请点击上传");
        tipsTextView.setText("如"+miaoshuPic+"有误，请点击重新上传");


        // Mode 3 only displays the image; back navigation and tapping to enlarge still work.
        if(operaType==3){
            restartPhotoButton.setVisibility(View.GONE);
            confirmUploadButton.setVisibility(View.GONE);
        }

        leftActionBar.setOnClickListener(this);
        restartPhotoButton.setOnClickListener(this);
        confirmUploadButton.setOnClickListener(this);
        photoView.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick is ignored, which leaves filePath and the shown image unchanged.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            // The camera activity returns its saved photo path under the "filipath" extra.
            if(fromCamera){
                String imagePath = data.getStringExtra("filipath");

                Luban.with(this)
                        .load(imagePath)
                        .ignoreBy(300)
                        .setTargetDir(getTargetDir())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                showProgessDialog(false,"图片优化中。。。");
                            }

                            @Override
                            public void onSuccess(File file) {
                                stopProgressDialog();
                                filePath=file.getPath();
                                Glide.with(SeePhotoActivity.this).load(file).into(photoView);
                            }

                            @Override
                            public void onError(Throwable e) {
                                stopProgressDialog();
                                ToastUtils.getInstance(SeePhotoActivity.this).showShortToast("图片压缩异常，请更换照相机拍照录入照片");
                            }
                        }).launch();
            }else{
                // Any exception while resolving the gallery Uri, including a null cursor, ends
                // here with the same toast, and `filePath` keeps its old value.
                try {
                    // 相册返回的是Uri，需要转换为文件路径后再压缩
                    Uri uri = data.getData();
                    // From API 29, the picked Uri is handed to `WlkCamraUtil`, whose callback
                    // supplies a Uri that `WLkFIleUtil` turns into a real file path before
                    // compression.
                    if (Build.VERSION.SDK_INT>=29){
                        WlkCamraUtil wlkCamraUtil=new WlkCamraUtil(this);
                        wlkCamraUtil.getandroidQfile(uri, new GetFileClassinterface() {
                            @Override
                            public void getFile(Uri uri) {
                                String imagePath=WLkFIleUtil.getRealFilePathFromUri(SeePhotoActivity.this,uri);
                                Luban.with(SeePhotoActivity.this)
                                        .load(imagePath)
                                        .ignoreBy(300)
                                        .setTargetDir(getTargetDir())
                                        .filter(new CompressionPredicate() {
                                            @Override
                                            public boolean apply(String path) {
                                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                            }
                                        })
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                                showProgessDialog(false,"图片优化中。。。");
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                stopProgressDialog();
                                                filePath=file.getPath();
                                                Glide.with(SeePhotoActivity.this).load(file).into(photoView);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                stopProgressDialog();
                                                ToastUtils.getInstance(SeePhotoActivity.this).showShortToast("图片压缩异常，请更换照相机拍照录入照片");
                                            }
                                        }).launch();

                            }
                        });


                    }else{
                        // Below API 29, the file path is read from the `MediaStore` DATA column of
                        // the picked row. The `finally` block closes the cursor even when reading
                        // the column throws.
                        String[] pojo = { MediaStore.Images.Media.DATA };
                        Cursor cursor = getContentResolver()
                                .query(uri, pojo, null, null, null);

                        String path;
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(pojo[0]);
                            path = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }

                        Luban.with(this)
                                .load(path)
                                .ignoreBy(300)
                                .setTargetDir(getTargetDir())
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                        showProgessDialog(false,"图片优化中。。。");
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        stopProgressDialog();
                                        filePath=file.getPath();
                                        Glide.with(SeePhotoActivity.this).load(file).into(photoView);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        stopProgressDialog();
                                        ToastUtils.getInstance(SeePhotoActivity.this).showShortToast("图片压缩异常，请更换照相机拍照录入照片");
                                    }
                                }).launch();

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.getInstance(SeePhotoActivity.this).showShortToast("图片压缩异常，请更换照相机拍照录入照片");
                }

            }
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.restart_photo_bt://重新拍照
                // The popup is created once and reused for later clicks.
                if(selectCameraPop==null){
                    initPop();
                }
                selectCameraPop.show();
                break;
            case R.id.confirm_upload_bt://确认上传
                uploadPic();
                break;
            // Opens the pager viewer at index 0 with a one-element list.
            case R.id.see_img:
                Intent intent = new Intent(this, ImagePagerActivity.class);

                int location = 0;

                intent.putExtra("image_index", location);

                ArrayList<String> imageUrls=new ArrayList<>();

                    if(StringUtil.isEmpty(filePath)){
                        if(!StringUtil.isEmpty(imageUrl)){
                            imageUrls.add(imageUrl);
                        }else{
                            imageUrls.add(ImageDownloader.Scheme.FILE.wrap(filePath));
                        }
                    }else{
                        imageUrls.add(ImageDownloader.Scheme.FILE.wrap(filePath));
                    }



                intent.putExtra("image_urls", imageUrls);

                startActivity(intent);
                break;
        }
    }


    private NetHandler uploadHandler=new NetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // The response body is parsed for the name the server gave the uploaded file.
            ResponseParamsUpload photoInfo=new Gson().fromJson(msg.obj.toString(),ResponseParamsUpload.class);

            // The result carries the photo type, the server file name and the local compressed
            // path, so the caller can tell which slot this image fills.
            Intent intent=new Intent();
            intent.putExtra("type",photoType);
            intent.putExtra("imagename",photoInfo.getFileName());
            intent.putExtra("filipath",filePath);
            setResult(RESULT_OK,intent);
            finish();


        }

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }
    };


    /**
     * 上传图片
     */
    public void uploadPic(){
        // Without a local file there is nothing to upload; the user is told to pick an image
        // again.
        if(StringUtil.isEmpty(filePath)){
            Toast.makeText(this,"请重新上传图片",Toast.LENGTH_SHORT).show();
            return;
        }

        uploadFile = new File(filePath);
        // A failure in `initEncrypt` is only logged, and the request parameters are still built
        // and sent.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String params = RequestUtils.getUpload(app, encryptManager);
        // Sends the request parameters together with the image file to the upload endpoint; the
        // outcome arrives in `uploadHandler`.
        uploadHandler.postHttp(this, Constant.MOBILE_UPLOAD, params, uploadFile, null, null);
    }

    /**
     * 进行网络请求
     */
    public void getImagNet(){
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Built on the main thread before subscribing and read later inside `subscribe` on the IO
        // thread.
        reqJson = RequestUtils.getImgData(app,encryptManager,imageName,mchntId);

        showProgessDialog(true);
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws UnsupportedEncodingException {
                // The request JSON is URL-encoded twice. For example, "{" becomes "%7B" and then
                // "%257B", so one decoding on the receiving side still leaves an encoded value.
                String encodeUrl = URLEncoder.encode(reqJson, "utf-8");

                String encodeUrl2 = URLEncoder.encode(encodeUrl, "utf-8");

                // Also stored in the field so that tapping the image can reopen the same remote
                // URL in the viewer.
                imageUrl = getResources().getString(R.string.mobile_host)+"/promotersFront/img.do?reqJson="+encodeUrl2;

                byte[] data=new OkhttpHelper().getPic(imageUrl);

                // A null body from the download helper becomes an error whose message is shown as
                // a toast in `onError`.
                if(data==null){
                    emitter.onError(new Throwable("图片下载失败"));
                }else{
                    emitter.onNext(data);
                    emitter.onComplete();
                }

            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        imageDisposable = d;
                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        stopProgressDialog();
                        Glide.with(SeePhotoActivity.this).load(bytes).into(photoView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopProgressDialog();

                        ToastUtils.getInstance(SeePhotoActivity.this).showShortToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the callbacks from touching views after the activity is gone.
        if (imageDisposable != null && !imageDisposable.isDisposed()) {
            imageDisposable.dispose();
        }
        stopProgressDialog();
        super.onDestroy();
    }


    /**
     * Both overloads share one dialog. If it already exists, only its message changes, and the
     * `canCancel` value from its first creation is kept.
     */
    @Override
    public void showProgessDialog(boolean canCancel) {
        try{
            if (progressDialog == null){
                progressDialog = ProgressDialog.createDialog(this,canCancel);
            }
            progressDialog.setMessage("正在加载中...");
            progressDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showProgessDialog(boolean canCancel,String content) {
        try{
            if (progressDialog == null){
                progressDialog = ProgressDialog.createDialog(this,canCancel);
            }
            progressDialog.setMessage(content);
            progressDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void stopProgressDialog() {
        try{
            // Nulling the field after dismissing makes the next show call create a fresh dialog
            // with its own `canCancel`.
            if (progressDialog != null){
                progressDialog.dismiss();
                progressDialog=null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the app's external Pictures directory plus "xiaoer/". The directory is created on
     * each call, and an already existing directory is fine.
     */
    private String getTargetDir() {
        String cacheDirPath = FileUtils.getPicturesExternalFile(this).getPath()+ File.separator+"xiaoer/";
        File file=new File(cacheDirPath);
        file.mkdirs();
        return cacheDirPath;
    }


    /*
    *将uri转换为文件的接口
     */
    public interface GetFileClassinterface{
        /**
         * Receives the Uri produced by `WlkCamraUtil.getandroidQfile`, which is then converted to
         * a file path and compressed.
         */
        void getFile(Uri uri );
    }

}
