/*
 * Collects real-name verification details for a merchant and submits them: real name, merchant
 * name, ID number, bank card, an optional bank phone, a chosen bank branch and five photos. Each
 * photo button opens the camera with its picture type as the request code. onActivityResult passes
 * that type to smallPic, which compresses the shared temp file on a worker thread and hands it to
 * uploadPic. The upload callbacks use uploadType to store the server's file name for that slot and
 * to relabel the slot's button. Branch data comes back from SelectFirstActivity under request code
 * 101, and the "完成" action validates everything in getPerfectNet before submitting.
 */
package com.minotec.buybalpay.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsUpload;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.FileUtils;
import com.minotec.buybalpay.util.ImageUtils;
import com.minotec.buybalpay.util.LogUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.TypeUtil;
import com.minotec.buybalpay.util.Utils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.DevicesUtils;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 实名认证
 *
 */
public class PerfectInfoActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * This is fetched from app and re-initialised before every upload and every submission. An
     * exception from initEncrypt is only printed, and the request is still built afterwards.
     */
    private EncryptManager encryptManager;
    private LinearLayout backLayout;
    private TextView rightView;

    private TextView titleView;
    private EditText realNameEdit;
    private EditText merchantNameEdit;
    private EditText idCardEdit;
    private TextView phoneView;
    private EditText cardNumberEdit;
    private EditText bankPhoneEdit;
    private Button idFrontButton;
    private Button idBackButton;
    private Button handheldButton;
    private Button cardFrontButton;
    private Button cardBackButton;

    private TextView branchView;

    /**
     * These five values serve three purposes: camera request code, msg.what for failure messages,
     * and uploadType. Each value selects one button and one file-name field.
     */
    public static final int PICTURE_TYPE_ID1 = 1;
    public static final int PICTURE_TYPE_ID2 = 2;
    public static final int PICTURE_TYPE_HANDHELD = 3;
    public static final int PICTURE_TYPE_CARD_FRONT = 4;
    public static final int PICTURE_TYPE_CARD_OPO = 5;

    /**
     * This first points at the photo directory and then at temp.jpg inside it. After compression
     * it holds the file returned by getFileFromBitmap, and uploadPic sends whatever it holds at
     * that moment.
     */
    private File picFile = null;
    private Bitmap bitmap = null;
    /**
     * storageState is read once in initData, and takePhoto checks that cached value rather than
     * re-reading it.
     */
    private String picDir,storageState;  //相片目录、外部存储状态
    private ProgressDialog progressDialog;

    /**
     * idFrontFileName, idBackFileName, handheldFileName, cardFrontFileName and card_opposite hold
     * names returned by the upload server, not local paths. getPerfectNet refuses to submit unless
     * all five are non-empty.
     */
    private String idFrontFileName;
    private String idBackFileName;
    private String handheldFileName;
    private String cardFrontFileName;
    /**
     * bankId, provinceId, cityId and interBankNo are set only by the branch picker result (request
     * code 101) and are passed unchanged into the submission.
     */
    private String bankId;  //开户行id

    private String provinceId;  //省id
    private String cityId;  //城市id
    private String interBankNo;  //开户行的支行号
    protected String card_opposite;

    /**
     * This is written by the compression thread just before uploadPic and read by uploadHandler's
     * callbacks. Only one slot is tracked at a time, so a second photo started before the first
     * upload answers changes which slot that answer fills.
     */
    private int uploadType;

    @Override
    protected void initData() {

        storageState = Environment.getExternalStorageState();
        // The resulting directory path ends in "temp_image/", and takePhoto creates it when it is
        // missing.
        picDir = FileUtils.getPicturesExternalFile(this).getPath() + File.separator + "lighting" + File.separator
                + "temp_image/";
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_perfect_info);

    }

    @Override
    protected void initWidgetAciotns() {
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("实名认证");
        rightView = (TextView) findViewById(R.id.action_bar_right_tv);

        // The field for this button is declared further down in the class and is used only to open
        // the branch picker.
        selectAccountButton = (Button) findViewById(R.id.select_account_btn);

        realNameEdit = (EditText) findViewById(R.id.realname_edt);
        merchantNameEdit = (EditText) findViewById(R.id.merName_edt);
        idCardEdit = (EditText) findViewById(R.id.idcard_num_edt);
        cardNumberEdit = (EditText) findViewById(R.id.card_num_edt);
        bankPhoneEdit = (EditText) findViewById(R.id.bankmobile_edt);

        branchView = (TextView) findViewById(R.id.branch_tv);

        //五个图片选择按钮
        idFrontButton = (Button) findViewById(R.id.i_ID_front_btn);
        idBackButton = (Button) findViewById(R.id.i_ID_opposite_btn);
        handheldButton = (Button) findViewById(R.id.i_ID_photo_btn);
        cardFrontButton = (Button) findViewById(R.id.card_btn);
        cardBackButton = (Button) findViewById(R.id.card_oppo_btn);


        phoneView = (TextView) findViewById(R.id.myphone_tv);
        // The account phone is displayed read-only from the app's base bean, unlike the bank
        // phone, which is editable.
        phoneView.setText(app.getBaseBean().getPhoneNum());

        rightView.setText("完成");

        backLayout.setOnClickListener(this);
        selectAccountButton.setOnClickListener(this);
        idFrontButton.setOnClickListener(this);
        idBackButton.setOnClickListener(this);
        handheldButton.setOnClickListener(this);
        cardFrontButton.setOnClickListener(this);
        cardBackButton.setOnClickListener(this);

        rightView.setOnClickListener(this);
    }


    /**
     * Request codes 1 to 5 with RESULT_OK start compression and upload for that slot. Code 101
     * fills in the branch data. A non-OK result leaves every field as it was, and any other code
     * returns at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICTURE_TYPE_ID1:
                if (resultCode == RESULT_OK) {
                    smallPic(requestCode);
                    return;
                }
                break;
            case PICTURE_TYPE_ID2:
                if (resultCode == RESULT_OK) {
                    smallPic(requestCode);
                    return;
                }
                break;
            case PICTURE_TYPE_HANDHELD:
                if (resultCode == RESULT_OK) {
                    smallPic(requestCode);
                    return;
                }
                break;
            case PICTURE_TYPE_CARD_FRONT:
                if (resultCode == RESULT_OK) {
                    smallPic(requestCode);
                    return;
                }
                break;
            case PICTURE_TYPE_CARD_OPO:
                if (resultCode == RESULT_OK) {
                    smallPic(requestCode);
                    return;
                }
                break;
            // Result from SelectFirstActivity. The extras supply the bank, city and province ids
            // and the branch number, and "PmsBankNm" supplies the branch name shown to the user.
            case 101:
                if (resultCode == RESULT_OK) {
                    bankId = data.getStringExtra("bankId");
                    cityId = data.getStringExtra("cityId");
                    provinceId = data.getStringExtra("provId");
                    interBankNo = data.getStringExtra("InterBankNo");
                    String bankName = data.getStringExtra("bankName");
                    String name = data.getStringExtra("PmsBankNm");
                    // getPerfectNet checks this same text to decide whether a branch was chosen
                    // and sends it, trimmed, in the request.
                    branchView.setText(name);
                    return;
                }
                break;
            default:
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // A fresh Intent is built on every click, but only the branch-picker case uses it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.action_bar_right_tv:
                // The "完成" action runs validation and, if that passes, submits.
                getPerfectNet();
                break;
            case R.id.i_ID_front_btn:
                takePhoto(PICTURE_TYPE_ID1);
                break;
            case R.id.i_ID_opposite_btn:
                takePhoto(PICTURE_TYPE_ID2);
                break;
            case R.id.i_ID_photo_btn:
                takePhoto(PICTURE_TYPE_HANDHELD);
                break;
            case R.id.card_btn:
                takePhoto(PICTURE_TYPE_CARD_FRONT);
                break;
            case R.id.card_oppo_btn:
                takePhoto(PICTURE_TYPE_CARD_OPO);
                break;

            case R.id.select_account_btn:  //选择开户行
                intent.setClass(PerfectInfoActivity.this, SelectFirstActivity.class);
                // Request code 101 routes the picker's answer to the matching case in
                // onActivityResult.
                intent.putExtra("type",1);
                startActivityForResult(intent, 101);
                break;
            default:
                break;

        }
    }



    /**
     * 实名认证
     */
    public void getPerfectNet() {

        // Only bankPhone and the branch text are trimmed. The other fields are checked as typed,
        // so a name made only of spaces passes the empty check.
        String bankNum = cardNumberEdit.getText().toString();
        String idNum = idCardEdit.getText().toString();
        String realName = realNameEdit.getText().toString();
        String merchantName = merchantNameEdit.getText().toString();
        String bankPhone = bankPhoneEdit.getText().toString().trim();
        // Checks run in the order name, merchant name, ID, card, bank phone, branch, photos. The
        // first failure shows its toast and stops, so only one message appears per tap.
        if (TextUtils.isEmpty(realName)) {
            Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(merchantName)) {
            Toast.makeText(this, "请输入商户名称", Toast.LENGTH_SHORT).show();
            return;
        }
        // The ID number must be non-empty and also pass StringUtil.isId.
        if (TextUtils.isEmpty(idNum) || !StringUtil.isId(idNum)) {
            Toast.makeText(this, "请输入有效身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bankNum)) {
            Toast.makeText(this, "请输入有效银行卡号", Toast.LENGTH_SHORT).show();
            return;
        }

        // The card number gets a second check through TypeUtil.yzBankid after the empty check.
        // Both failures show the same message.
        if (!TypeUtil.yzBankid(bankNum)) {
            Toast.makeText(this, "请输入有效银行卡号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(bankPhone)) {
            bankPhone = "";
        }

        // The bank phone is optional: a blank or all-space entry trims to "" and skips the format
        // check, while any other value must pass StringUtil.isPhoneNumber.
        if (!TextUtils.isEmpty(bankPhone) && !StringUtil.isPhoneNumber(bankPhone)) {
            Toast.makeText(this, "请输入有效银行卡预留手机号，或者不填", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(branchView.getText().toString().trim())) {
            Toast.makeText(this, "请选择开户行", Toast.LENGTH_SHORT).show();
            return;
        }

        // All five photos must have been uploaded successfully, since each name is set only in
        // uploadHandler.onHttpSuccess.
        if (TextUtils.isEmpty(idFrontFileName) || TextUtils.isEmpty(idBackFileName) || TextUtils.isEmpty(handheldFileName) ||
                TextUtils.isEmpty(cardFrontFileName) || TextUtils.isEmpty(card_opposite)) {
            Toast.makeText(this, "请上传对应图片", Toast.LENGTH_SHORT).show();
            return;
        }

        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // RequestUtils builds the encrypted request from every validated field, the branch ids and
        // the five server file names. submitHandler then posts it to Constant.MOBILE_FRONT.
        String params = RequestUtils.getPeFect(app, encryptManager, bankNum, bankId, cityId, provinceId, interBankNo, idNum,
                realName, idFrontFileName, idBackFileName, handheldFileName, cardFrontFileName, branchView.getText().toString().trim()
                ,card_opposite,merchantName,bankPhone);
        submitHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, params, true);

    }

    /**
     * The returned name is a yyyyMMddHHmmss stamp plus four random digits and ".jpg". The camera
     * itself always writes to the fixed temp.jpg.
     */
    private String takePhoto(int type) {
        String picRealName;
        // Any bitmap still held from an earlier compression is freed before a new capture starts.
        recycleBitmap();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeStamp = dateFormat.format(date) + Utils.getRandomNumberString(4);//带随机数字的字符串
        picRealName = timeStamp + ".jpg";
        String filename = "temp.jpg";
        picFile = new File(picDir);
        if (!picFile.exists()) {
            picFile.mkdirs();// 创建照片的存储目录
        }
        // The camera is launched only when the cached storage state is MEDIA_MOUNTED; otherwise
        // only a toast is shown.
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            picFile = new File(picDir, filename);// 给新照的照片文件命名
            // Every capture reuses the same temp.jpg, so each photo has to be compressed and
            // uploaded before the next one overwrites it.
            picFile.delete();// 先删除前一次的缓存图片
            if (!picFile.exists()) {
                try {
                    // If the file cannot be created, a toast is shown but the camera is still
                    // launched with the same output path.
                    picFile.createNewFile();
                } catch (IOException e) {
                    Toast.makeText(this, getString(R.string.create_pic_failure), Toast.LENGTH_LONG).show();
                }
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile));
            // The picture type is used as the request code so that onActivityResult knows which
            // slot the photo belongs to.
            startActivityForResult(intent, type);
        } else {
            Toast.makeText(this, getString(R.string.cache_error), Toast.LENGTH_SHORT).show();
        }
        return picRealName;
    }

    private Button selectAccountButton;

    public void dialogdissmiss() {

        // This can be called from either thread and is safe to call before any dialog exists.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a non-cancelable progress dialog, created once and reused afterwards. The decode, the
     * rewrite and the upload start all happen on a new thread so the UI does not block.
     */
    public void smallPic(final int type) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", "照片优化中", true, false);
        } else {
            progressDialog.show();
        }
        new Thread() {

            @Override
            public void run() {

                int width = (Integer) DevicesUtils.getSystemResolution(PerfectInfoActivity.this).get("width");
                int height = (Integer) DevicesUtils.getSystemResolution(PerfectInfoActivity.this).get("height");
                int density = (Integer) DevicesUtils.getSystemResolution(PerfectInfoActivity.this).get("density");
                int rate = width / density;
                int outWidth = width / rate; //分辨率
                int outHeight = height / rate;
                LogUtils.e("开始压缩");

                try {
                    // Decodes picFile down to a bitmap for a 360×540 target. An exception posts a
                    // failure message carrying the slot type and ends the thread.
                    bitmap = ImageUtils.getSmallBitmap(picFile.getPath(), 360, 540);
                    LogUtils.e("开始压缩" + bitmap.getHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // messageHandler runs on the main thread, so the failure is sent as a message
                    // rather than by touching buttons from this worker thread.
                    Message msg = new Message();
                    msg.what = type;
                    msg.obj = "上传(失败)";
                    messageHandler.sendMessage(msg);
                    return;
                }
                try {
                    // A null bitmap is treated like a decode failure and gets the same failure
                    // message.
                    if (bitmap != null) {
                        LogUtils.e("压缩完成，生成文件");
                        // The compressed bitmap is written back, and picFile becomes the file that
                        // uploadPic will send.
                        picFile = ImageUtils.getFileFromBitmap(bitmap, picFile);
                    } else {
                        Message msg = new Message();
                        msg.what = type;
                        msg.obj = "上传(失败)";
                        messageHandler.sendMessage(msg);
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = type;
                    msg.obj = "上传(失败)";
                    messageHandler.sendMessage(msg);
                    return;
                }
                LogUtils.e("压缩完成，生成文件完成");
                // The bitmap can be recycled here because only the written file is needed from now
                // on.
                if (bitmap != null) {
                    bitmap.recycle();
                }
                // uploadType must be set before uploadPic so the network callbacks update the
                // right slot.
                uploadType = type;
                dialogdissmiss();
                // The upload is started from this worker thread, and its results arrive in
                // uploadHandler.
                uploadPic();
            }

            ;
        }.start();
    }

    /**
     * Rebuilds the encryption state, builds the upload parameters and posts picFile to
     * Constant.MOBILE_UPLOAD through uploadHandler.
     */
    public void uploadPic() {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String params = RequestUtils.getUpload(app, encryptManager);
        uploadHandler.postHttp(this, Constant.MOBILE_UPLOAD, params, picFile, null, null);
    }


    /**
     * 清理bitmap
     */
    private void recycleBitmap() {

        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Created with no Looper while the activity is being constructed, so it is bound to that
     * thread's looper. It handles only the compression failures posted by smallPic and ignores
     * msg.obj.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            dialogdissmiss();
            // msg.what carries the picture type, which selects the button relabelled as failed.
            // Unknown values change nothing.
            switch (msg.what) {
                case PICTURE_TYPE_ID1:
                    idFrontButton.setText(R.string.upload_faile);
                    break;
                case PICTURE_TYPE_ID2:
                    idBackButton.setText(R.string.upload_faile);
                    break;
                case PICTURE_TYPE_HANDHELD:
                    handheldButton.setText(R.string.upload_faile);
                    break;
                case PICTURE_TYPE_CARD_FRONT:
                    cardFrontButton.setText(R.string.upload_faile);
                    break;
                case PICTURE_TYPE_CARD_OPO:
                    cardBackButton.setText(R.string.upload_faile);
                    break;
            }
        }

        ;
    };

    /**
     * Receives the result of each photo upload. It identifies the slot through uploadType, because
     * the request itself carries no slot information.
     */
    private NetHandler uploadHandler = new NetHandler() {
        public void onHttpStart(android.os.Message msg) {
            super.onHttpStart(msg);
        }

        ;

        public void onHttpSuccess(android.os.Message msg) {
            super.onHttpSuccess(msg);
            // msg.obj is parsed as JSON into ResponseParamsUpload, and its file name is what the
            // final submission refers to.
            ResponseParamsUpload uploadParams = new Gson().fromJson(msg.obj.toString(), ResponseParamsUpload.class);
            switch (uploadType) {
                case PICTURE_TYPE_ID1:
                    idFrontButton.setText(R.string.upload_suc);
                    idFrontFileName = uploadParams.getFileName();
                    break;
                case PICTURE_TYPE_ID2:
                    idBackButton.setText(R.string.upload_suc);
                    idBackFileName = uploadParams.getFileName();
                    break;
                case PICTURE_TYPE_HANDHELD:
                    handheldButton.setText(R.string.upload_suc);
                    handheldFileName = uploadParams.getFileName();
                    break;
                case PICTURE_TYPE_CARD_FRONT:
                    cardFrontButton.setText(R.string.upload_suc);
                    cardFrontFileName = uploadParams.getFileName();
                    break;
                case PICTURE_TYPE_CARD_OPO:
                    cardBackButton.setText(R.string.upload_suc);
                    card_opposite = uploadParams.getFileName();
                    break;
            }
        };

        ;

        // A failure only relabels the button. A file name stored by an earlier successful upload
        // for the same slot is kept, so getPerfectNet can still pass.
        public void onHttpFailure(android.os.Message msg) {
            super.onHttpFailure(msg);


            switch (uploadType) {

                case PICTURE_TYPE_ID1:
                    idFrontButton.setText(R.string.upload_faile);
                    break;
                case PICTURE_TYPE_ID2:
                    idBackButton.setText(R.string.upload_faile);
                    break;
                case PICTURE_TYPE_HANDHELD:
                    handheldButton.setText(R.string.upload_faile);
                    break;
                case PICTURE_TYPE_CARD_FRONT:
                    cardFrontButton.setText(R.string.upload_faile);
                    break;
                case PICTURE_TYPE_CARD_OPO:
                    cardBackButton.setText(R.string.upload_faile);
                    break;
            }
        }


    };


    /**
     * Receives the result of the final submission. Only success has its own behaviour; session
     * timeout and error fall through to NetHandler's defaults.
     */
    private NetHandler submitHandler = new NetHandler() {

        public void onHttpStart(android.os.Message msg) {
            super.onHttpStart(msg);
        }

        ;

        public void onHttpSuccess(android.os.Message msg) {
            super.onHttpSuccess(msg);
            Toast.makeText(PerfectInfoActivity.this, "完善成功", Toast.LENGTH_SHORT).show();
            // The audit progress is set to "3" on the shared base bean before HomeActivity opens,
            // and finishing this screen removes the form from the back stack.
            app.getBaseBean().setProgress_audit("3");
            Intent intent = new Intent(PerfectInfoActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();

        }

        ;

        public void onHttpSessionTimeOut(android.os.Message msg) {
            super.onHttpSessionTimeOut(msg);
        };

        ;

        public void onHttpError(android.os.Message msg) {
            super.onHttpError(msg);
        ;

        }
    };

}
