package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.dbdao.DBManager;
import com.minotec.buybalpay.dbdao.User;
import com.minotec.buybalpay.util.PermissionUtil;
import com.minotec.buybalpay.util.WLkFIleUtil;
import com.minotec.buybalpay.util.WlkCamraUtil;
import com.minotec.buybalpay.weight.SelectCameraPop;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 更新商户资质上传界面
 */
public class QuaUploadActivity extends BaseFragmentActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {
    /**
     * Action bar back area and the root layout; the root layout is the anchor the photo-source
     * chooser popup is attached to.
     */
    private LinearLayout actionBarLeftLl;
    private TextView titleTv;
    private LinearLayout rootViewLl;
    /**
     * Next button; initbtnstate toggles its background and clickability, and setedtext hides it in
     * mode 3.
     */
    private Button nextButton;


    //证件正面上传
    private RelativeLayout idCardPositeRl;
    //证件反面上传
    private RelativeLayout idCardOppositeRl;
    /**
     * Tap targets for the remaining slots; all of them are wired to onClick in initWidgetAciotns,
     * and some are hidden depending on the user type.
     */
    private RelativeLayout bankCardRl;
    private RelativeLayout withIdcardRl;
    private RelativeLayout otherPicRl;
    private RelativeLayout storePhotoRl;
    private RelativeLayout extraPicture1Rl;
    private RelativeLayout extraPicture2Rl;


    /**
     * Slot caption views; initWidgetAciotns relabels them per user type, and onClick forwards
     * their current text as the picture description.
     */
    private TextView cardPositeTv;
    private TextView cardOppositeTv;
    private TextView bankCardTv;
    private TextView withTv;
    private TextView otherTv;
    private TextView storePhotoTv;
    private TextView extraPicture1Tv;
    private TextView extraPicture2Tv;


    /**
     * Per-slot status views. Their shown text doubles as the completion state: initbtnstate
     * enables next by comparing them with uploadedText, so changing these labels changes whether
     * the user can proceed.
     */
    private TextView idCertPositeTv;
    private TextView idCertOppositeTv;
    private TextView bankCertTv;
    private TextView withIdCertTv;
    private TextView storePhotoStateTv;
    private TextView otherStateTv;
    private TextView extraPicture1StateTv;
    private TextView extraPicture2StateTv;


    //证件正面
    private String certCorrect;
    //证件反面
    private String certOpposite;
    //门头照
    private String storePhotos;

    /**
     * Image names per slot, taken from the imagename extra of the preview result or loaded from
     * the user record or request params; these names, not the local paths, are what getbaseInfo
     * returns to the caller.
     */
    private String certMeet;
    private String cardCorrect;
    /**
     * Only read from the stored user; when non-empty it marks the other-photos status as uploaded,
     * the same view that otherPhotosPath drives.
     */
    private String authorizationPath;
    private String otherPhotos;
    private String extraPicture1;
    private String extraPicture2;




    /**
     * Local file paths per slot, taken from the filipath extra; they are saved on the user in
     * modes 0 and 1 and decide the uploaded labels on load, but they are not copied into the
     * request params.
     */
    private String certCorrectPath;
    private String certOppositePath;
    private String certMeetPath;
    private String cardCorrectPath;
    private String storePhotosPath;
    private String otherPhotosPath;
    private String extraPicture1Path;
    private String extraPicture2Path;


    /**
     * Local record used in modes 0 and 1; it is only assigned in those modes, which is why every
     * write to it sits behind an operaType check.
     */
    private User user;
    /**
     * Request params from the intent extra request; getbaseInfo fills and returns this same
     * object, and onClick reads its merchant id on every tap.
     */
    private RequestParamsMerchntInfo requestParams;
    /**
     * Mode from the intent, defaulting to 0: 0 and 1 work through the local user record, 2 and 3
     * take names from requestParams, and 3 also hides the next button.
     */
    private int operaType;
    /**
     * Record key that, together with the signed-in user id, selects the stored user in
     * initWidgetAciotns.
     */
    private long dbKey;
    /**
     * Slot index 0 to 7 of the last tapped slot; the camera and gallery paths pass it on so the
     * preview result's type selects which fields get filled.
     */
    private int pictureType;

    /**
     * Set by the chooser so the code-13 result knows whether the data holds a camera file path or
     * a gallery Uri.
     */
    private boolean fromCamera;
    /**
     * Caption of the last tapped slot, passed to the preview screen under miaoshupic.
     */
    private String pictureDescription;
    //图片地址前缀,用于显示网络图片使用
    private String imageUrlBase;
    /**
     * The chooser is created lazily on first need and reused afterwards; initPop and
     * onPermissionsGranted are the two places that build it.
     */
    private PermissionUtil permissionUtil;
    private SelectCameraPop cameraPop;
    /**
     * Marker text compared by exact string in initbtnstate, so every place that marks a slot must
     * use this field.
     */
    private String uploadedText = "已上传";

    /**
     * Commits the collected names and returns them. In mode 0 or 1 it first writes all eight names
     * onto the user and stores the record. In every mode it then copies the same names into
     * requestParams, sets that object as the RESULT_OK extra and finishes the activity.
     */
    public void getbaseInfo() {

        // Only these two modes have a user record; in the other modes user may be null, so this
        // guard keeps the writes away from it.
        if (operaType == 1 || operaType == 0) {
            user.setCertCorrect(certCorrect);
            user.setCertOpposite(certOpposite);
            user.setCertMeet(certMeet);
            user.setCardCorrect(cardCorrect);
            user.setStorePhotos(storePhotos);

            user.setOtherPhotos(otherPhotos);
            user.setExtraPicture1(extraPicture1);
            user.setExtraPicture2(extraPicture2);
            // Stores the updated record through DBManager before leaving, so a later visit with
            // the same key loads these names.
            DBManager.InsertDB(BaseApplaction.getDaoInstant(), user);
        }
        // Runs for every mode; in modes 2 and 3 the fields were seeded from requestParams in
        // setedtext, so untouched slots are written back with their original names.
        requestParams.setCertCorrect(certCorrect);
        requestParams.setCertOpposite(certOpposite);
        requestParams.setCertMeet(certMeet);

        requestParams.setCardCorrect(cardCorrect);
        requestParams.setStorePhotos(storePhotos);

        requestParams.setOtherPhotos(otherPhotos);
        requestParams.setExtraPicture1(extraPicture1);
        requestParams.setExtraPicture2(extraPicture2);

        // The caller reads the updated params from the key request of the returned intent.
        Intent backIntent = new Intent();
        backIntent.putExtra("request", requestParams);
        setResult(RESULT_OK, backIntent);
        finish();

    }


    @Override
    protected void initData() {
        // A missing extra yields 0, which selects the database mode.
        operaType = getIntent().getIntExtra("operaType", 0);
        dbKey = getIntent().getLongExtra("key", 0);
        imageUrlBase = getIntent().getStringExtra("imagurl");
        // setedtext checks this for null before reading from it.
        requestParams = (RequestParamsMerchntInfo) getIntent().getSerializableExtra("request");

    }

    /**
     * Shows the photo-source chooser when camera and storage access are already granted; otherwise
     * it asks for them and, once granted, onPermissionsGranted builds an identical chooser. Either
     * path ends with cameraPop set and shown.
     */
    public void initPop() {
        permissionUtil = PermissionUtil.getInstent();
        if (permissionUtil.hasCameraAndStoragePermission(QuaUploadActivity.this)) {
            // Position 0 opens CamaraActivity with the mode and slot type, and position 1 opens
            // the system gallery. Both return on request code 13, which onActivityResult routes by
            // fromCamera.
            cameraPop = new SelectCameraPop(QuaUploadActivity.this, rootViewLl) {
                @Override
                public void getselectPostion(int postion) {
                    Intent intent;
                    switch (postion) {
                        case 0:
                            fromCamera = true;
                            intent = new Intent();
                            intent.putExtra("operaType", operaType);
                            intent.putExtra("type", pictureType);
                            intent.setClass(QuaUploadActivity.this, CamaraActivity.class);
                            break;
                        case 1:
                            fromCamera = false;
                            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            break;
                        default:
                            // Any other position starts nothing.
                            return;
                    }
                    startActivityForResult(intent, 13);
                }
            };
            cameraPop.show();
        } else {
            // Passes the rationale text shown to the user; the result comes back through
            // onRequestPermissionsResult.
            permissionUtil.setCameraAndStoragePermission(QuaUploadActivity.this, "请允许该app使用权限，否则无法上传商户资料");
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_quaupload);
    }

    @Override
    protected void initWidgetAciotns() {
        // The title view comes from a shared library's resources rather than this app's R class.
        titleTv = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleTv.setText("资质上传");
        actionBarLeftLl = (LinearLayout) findViewById(R.id.action_bar_left);
        rootViewLl = (LinearLayout) findViewById(R.id.root_view_ll);
        nextButton = (Button) findViewById(R.id.next_bt);

        idCardPositeRl = (RelativeLayout) findViewById(R.id.id_card_posite_rl);
        idCardOppositeRl = (RelativeLayout) findViewById(R.id.id_card_opposite_rl);
        bankCardRl = (RelativeLayout) findViewById(R.id.bank_card_rl);

        withIdcardRl = (RelativeLayout) findViewById(R.id.with_idcard_rl);
        otherPicRl = (RelativeLayout) findViewById(R.id.other_pic_rl);


        cardPositeTv = (TextView) findViewById(R.id.card_posite_tv);
        cardOppositeTv = (TextView) findViewById(R.id.card_oppostie_tv);
        bankCardTv = (TextView) findViewById(R.id.bankcard_tv);
        withTv = (TextView) findViewById(R.id.with_tv);

        idCertPositeTv = (TextView) findViewById(R.id.idcert_posite_tv);
        idCertOppositeTv = (TextView) findViewById(R.id.idcert_opposite_tv);
        bankCertTv = (TextView) findViewById(R.id.bank_cert_tv);
        withIdCertTv = (TextView) findViewById(R.id.with_idcert_tv);

        otherStateTv = (TextView) findViewById(R.id.other_state_tv);
        otherTv = (TextView) findViewById(R.id.other_tv);

        storePhotoTv = (TextView) findViewById(R.id.storephoto_tv);
        storePhotoRl = (RelativeLayout) findViewById(R.id.storephoto_rl);
        storePhotoStateTv = (TextView) findViewById(R.id.storephoto_state_tv);

        extraPicture1Tv = (TextView) findViewById(R.id.extraPicture1_tv);
        extraPicture2Tv = (TextView) findViewById(R.id.extraPicture2_tv);
        extraPicture1Rl = (RelativeLayout) findViewById(R.id.extraPicture1_pic_rl);
        extraPicture2Rl = (RelativeLayout) findViewById(R.id.extraPicture2_pic_rl);
        extraPicture1StateTv = (TextView) findViewById(R.id.extraPicture1_state_tv);
        extraPicture2StateTv = (TextView) findViewById(R.id.eextraPicture2_state_tv);




        actionBarLeftLl.setOnClickListener(this);
        idCardPositeRl.setOnClickListener(this);
        idCardOppositeRl.setOnClickListener(this);
        bankCardRl.setOnClickListener(this);
        withIdcardRl.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        otherPicRl.setOnClickListener(this);
        storePhotoRl.setOnClickListener(this);
        extraPicture1Rl.setOnClickListener(this);
        extraPicture2Rl.setOnClickListener(this);


        // Each user-type check is independent, so a type that matches none keeps the layout's
        // default captions and shows every slot.
        if (TextUtils.equals(app.getBaseBean().getUserType(), Constant.personType)) {
            cardPositeTv.setText("法人身份证正面");
            cardOppositeTv.setText("法人身份证反面");
            bankCardTv.setText("银行卡照片");
            withTv.setText("持身份证合照");
            storePhotoTv.setText("门店门头照片");
            otherTv.setText("店内环境照片");

        }
        if (TextUtils.equals(app.getBaseBean().getUserType(), Constant.personBusiType)) {
            cardPositeTv.setText("法人身份证正面");
            cardOppositeTv.setText("法人身份证反面");
            bankCardTv.setText("开户许可证/银行卡");
            withTv.setText("营业执照");

            // Slots hidden here are also left out of this type's required set in initbtnstate, so
            // hiding them does not block the next button.
            otherPicRl.setVisibility(View.GONE);
            storePhotoRl.setVisibility(View.GONE);


        }
        if (TextUtils.equals(app.getBaseBean().getUserType(), Constant.businessType)) {
            cardPositeTv.setText("法人身份证");
            cardOppositeTv.setText("法人身份证反面");
            bankCardTv.setText("开户许可证/银行卡");
            withTv.setText("营业执照");
            otherTv.setText("其它资料");
            otherPicRl.setVisibility(View.GONE);
            storePhotoRl.setVisibility(View.GONE);
        }
        if (TextUtils.equals(app.getBaseBean().getUserType(), Constant.shiyeBusiType)) {
            cardPositeTv.setText("法人身份证");
            cardOppositeTv.setText("法人身份证反面");
            bankCardTv.setText("单位证明函照片");
            withTv.setText("证书照片");
            otherPicRl.setVisibility(View.GONE);
            storePhotoRl.setVisibility(View.GONE);

        }
        if (TextUtils.equals(app.getBaseBean().getUserType(), Constant.otherBusiType)) {
            cardPositeTv.setText("法人身份证");
            cardOppositeTv.setText("法人身份证反面");
            withTv.setText("证书照片");
            // This type also hides the bank card slot, and its check in initbtnstate requires only
            // the front, back and with-ID slots.
            bankCardRl.setVisibility(View.GONE);
            otherPicRl.setVisibility(View.GONE);
            storePhotoRl.setVisibility(View.GONE);
        }


        // Modes 0 and 1 load from the local database, and 2 and 3 load from requestParams; any
        // other value leaves all fields unset and user null.
        switch (operaType) {
            case 0:
            case 1:
                // Looked up by record key and current user id; a null result means there is no
                // stored record for this pair yet.
                User tempUser = DBManager.searchUser(BaseApplaction.getDaoInstant(), dbKey, app.getBaseBean().getUserId());
                user = tempUser;
                if (user != null) {
                    // Always true inside this case, since only modes 0 and 1 reach it.
                    if (operaType == 1 || operaType == 0) {
                        certCorrect = user.getCertCorrect();
                        certOpposite = user.getCertOpposite();
                        certMeet = user.getCertMeet();
                        cardCorrect = user.getCardCorrect();
                        storePhotos = user.getStorePhotos();

                        otherPhotos = user.getOtherPhotos();
                        extraPicture1 = user.getExtraPicture1();
                        extraPicture2 = user.getExtraPicture2();

                        storePhotosPath = user.getStorePhotospath();
                        otherPhotosPath = user.getOtherPhotospath();
                        certCorrectPath = user.getCertCorrectpath();
                        certOppositePath = user.getCertOppositepath();
                        certMeetPath = user.getCertMeetpath();
                        cardCorrectPath = user.getCardCorrectpath();
                        authorizationPath = user.getAuthorizationpath();
                        extraPicture1Path = user.getExtraPicture1path();
                        extraPicture2Path = user.getExtraPicture2path();

                        // On load the status labels follow the stored local paths; onResume later
                        // runs initbtnstate, which also marks any slot whose name is set.
                        if (!TextUtils.isEmpty(certCorrectPath)) {
                            idCertPositeTv.setText(uploadedText);
                        }
                        if (!TextUtils.isEmpty(certOppositePath)) {
                            idCertOppositeTv.setText(uploadedText);
                        }
                        if (!TextUtils.isEmpty(certMeetPath)) {
                            withIdCertTv.setText(uploadedText);
                        }
                        if (!TextUtils.isEmpty(cardCorrectPath)) {
                            bankCertTv.setText(uploadedText);
                        }
                        // Both authorizationPath and otherPhotosPath mark the same other-photos
                        // status view.
                        if (!TextUtils.isEmpty(authorizationPath)) {
                            otherStateTv.setText(uploadedText);
                        }
                        if (!TextUtils.isEmpty(storePhotosPath)) {
                            storePhotoStateTv.setText(uploadedText);
                        }
                        if (!TextUtils.isEmpty(otherPhotosPath)) {
                            otherStateTv.setText(uploadedText);
                        }

                        if (!TextUtils.isEmpty(extraPicture1Path)) {
                            extraPicture1StateTv.setText(uploadedText);
                        }

                        if (!TextUtils.isEmpty(extraPicture2Path)) {
                            extraPicture2StateTv.setText(uploadedText);
                        }
                    }
                    user.getCardType();
                    user.getCertNo();
                    user.getLegalPersonId();


                } else {
                    // A fresh record ensures later writes in onActivityResult and getbaseInfo
                    // always have a user to work on.
                    user = new User();
                }
                break;
            case 2:
                // Mode 2 keeps next visible, while mode 3 hides it; both seed names and then
                // refresh labels.
                setedtext(true);
                initbtnstate();
                break;
            case 3:
                setedtext(false);
                initbtnstate();
                break;
        }

    }

    /**
     * Marks each slot whose image name is non-empty as uploaded, then enables next only when every
     * status view required for the user type reads uploadedText. Example: for personType all six
     * views must match; if only the store photo is missing, the button keeps btn_d2 and stays
     * unclickable.
     */
    public void initbtnstate() {

        if (!TextUtils.isEmpty(certCorrect)) {
            idCertPositeTv.setText(uploadedText);
        }
        if (!TextUtils.isEmpty(certOpposite)) {
            idCertOppositeTv.setText(uploadedText);
        }
        if (!TextUtils.isEmpty(certMeet)) {
            withIdCertTv.setText(uploadedText);
        }
        if (!TextUtils.isEmpty(cardCorrect)) {
            bankCertTv.setText(uploadedText);
        }
        if (!TextUtils.isEmpty(storePhotos)) {
            storePhotoStateTv.setText(uploadedText);
        }
        if (!TextUtils.isEmpty(otherPhotos)) {
            otherStateTv.setText(uploadedText);
        }
        if (!TextUtils.isEmpty(extraPicture1)) {
            extraPicture1StateTv.setText(uploadedText);
        }
        if (!TextUtils.isEmpty(extraPicture2)) {
            extraPicture2StateTv.setText(uploadedText);
        }


        // The button is reset to disabled on every call and only re-enabled by a check below, so
        // an earlier enabled state is never carried over.
        nextButton.setBackgroundResource(R.drawable.btn_d2);
        nextButton.setClickable(false);
        if (TextUtils.equals(app.getBaseBean().getUserType(), Constant.personType)) {
            // personType requires the front, back, bank card, with-ID, store photo and other-photo
            // statuses, which are the six slots it shows besides the two extras.
            if (TextUtils.equals(idCertPositeTv.getText().toString(), uploadedText) && TextUtils.equals(idCertOppositeTv.getText().toString(), uploadedText) && TextUtils.equals(bankCertTv.getText().toString(), uploadedText) && TextUtils.equals(withIdCertTv.getText().toString(), uploadedText) && TextUtils.equals(storePhotoStateTv.getText().toString(), uploadedText)
                    && TextUtils.equals(otherStateTv.getText().toString(), uploadedText)) {
                nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
                nextButton.setClickable(true);
            }
        }
        if (TextUtils.equals(app.getBaseBean().getUserType(), Constant.personBusiType)) {
            // Types that hide the store and other slots require only the four ID, bank and with-ID
            // statuses.
            if (TextUtils.equals(idCertPositeTv.getText().toString(), uploadedText) && TextUtils.equals(idCertOppositeTv.getText().toString(), uploadedText) && TextUtils.equals(withIdCertTv.getText().toString(), uploadedText) && TextUtils.equals(bankCertTv.getText().toString(), uploadedText)) {
                nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
                nextButton.setClickable(true);
            }
        }
        if (TextUtils.equals(app.getBaseBean().getUserType(), Constant.businessType)) {
            if (TextUtils.equals(idCertPositeTv.getText().toString(), uploadedText) && TextUtils.equals(idCertOppositeTv.getText().toString(), uploadedText) && TextUtils.equals(bankCertTv.getText().toString(), uploadedText) && TextUtils.equals(withIdCertTv.getText().toString(), uploadedText)) {
                nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
                nextButton.setClickable(true);
            }
        }
        if (TextUtils.equals(app.getBaseBean().getUserType(), Constant.shiyeBusiType)) {
            if (TextUtils.equals(idCertPositeTv.getText().toString(), uploadedText) && TextUtils.equals(idCertOppositeTv.getText().toString(), uploadedText) && TextUtils.equals(bankCertTv.getText().toString(), uploadedText) && TextUtils.equals(withIdCertTv.getText().toString(), uploadedText)) {
                nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
                nextButton.setClickable(true);
            }
        }
        if (TextUtils.equals(app.getBaseBean().getUserType(), Constant.otherBusiType)) {

            // This type shows no bank card slot, so it needs just three statuses.
            if (TextUtils.equals(idCertPositeTv.getText().toString(), uploadedText) && TextUtils.equals(idCertOppositeTv.getText().toString(), uploadedText) && TextUtils.equals(withIdCertTv.getText().toString(), uploadedText)) {
                nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
                nextButton.setClickable(true);
            }
        }
    }


    /**
     * Handles two stages. Request 13 brings a picture from the chooser and forwards it to
     * SeePhotoActivity. Request 14 is that preview's result: its type picks the slot, and
     * imagename and filipath fill the fields and label. In modes 0 and 1 the user record is also
     * updated and stored.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs before the new result is applied; Android calls onResume after
        // onActivityResult, so its initbtnstate sees the updated labels.
        initbtnstate();

        if (requestCode == 13 && resultCode == RESULT_OK) {//拍照或相册选择返回

            // The camera result supplies its own file path and type extras instead of relying on
            // pictureType.
            if (fromCamera) {
                //相机拍摄
                String sourcePath = data.getStringExtra("filipath");
                int type = data.getIntExtra("type", 0);
                Intent itent = new Intent(QuaUploadActivity.this, SeePhotoActivity.class);
                itent.putExtra("filepath", sourcePath);
                itent.putExtra("type", type);
                itent.putExtra("miaoshupic", pictureDescription);
                // The preview reports back on code 14, so the second branch below stores the
                // chosen picture.
                startActivityForResult(itent, 14);
            } else {
                //相册选择
                try {
                    Uri uri = data.getData();
                    // From Android Q on, the gallery Uri is resolved through WlkCamraUtil, whose
                    // callback gives a Uri converted to a file path. Older versions query the
                    // media DATA column for the path directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        new WlkCamraUtil(QuaUploadActivity.this).getandroidQfile(uri, new SeePhotoActivity.GetFileClassinterface() {
                            @Override
                            public void getFile(Uri fileuri) {
                                String imagePath = WLkFIleUtil.getRealFilePathFromUri(QuaUploadActivity.this, fileuri);
                                Intent itent = new Intent(QuaUploadActivity.this, SeePhotoActivity.class);
                                itent.putExtra("filepath", imagePath);
                                itent.putExtra("type", pictureType);
                                itent.putExtra("miaoshupic", pictureDescription);
                                startActivityForResult(itent, 14);
                            }
                        });
                    } else {
                        Uri imageUrl = data.getData();               //获取系统返回的照片的Uri
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};         //从系统表中查询指定Uri对应的照片
                        Cursor cursor = getContentResolver().query(imageUrl, filePathColumn, null, null, null);

                        String path;
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);       //获取照片路径
                            path = cursor.getString(columnIndex);
                        } finally {
                            // Closed in finally so the cursor is released even when reading the
                            // column throws.
                            cursor.close();
                        }
                        Intent itent = new Intent(QuaUploadActivity.this, SeePhotoActivity.class);
                        itent.putExtra("filepath", path);
                        itent.putExtra("type", pictureType);
                        itent.putExtra("miaoshupic", pictureDescription);
                        startActivityForResult(itent, 14);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        if (requestCode == 14 && resultCode == RESULT_OK) {
            // Types 0 to 7 map to certCorrect, certOpposite, cardCorrect, certMeet, otherPhotos,
            // storePhotos, extraPicture1 and extraPicture2, the same numbering onClick assigns to
            // pictureType.
            int type = data.getIntExtra("type", 0);
            switch (type) {
                case 0:
                    certCorrect = data.getStringExtra("imagename");
                    certCorrectPath = data.getStringExtra("filipath");
                    idCertPositeTv.setText(uploadedText);
                    if (operaType == 0 || operaType == 1) {
                        user.setCertCorrectpath(certCorrectPath);
                        user.setCertCorrect(certCorrect);
                    } else {
                        // Outside modes 0 and 1 the fields and label are still updated, but the
                        // method returns here to skip the database write.
                        return;
                    }
                    break;
                case 1:
                    certOppositePath = data.getStringExtra("filipath");
                    certOpposite = data.getStringExtra("imagename");
                    idCertOppositeTv.setText(uploadedText);
                    if (operaType == 0 || operaType == 1) {
                        user.setCertOppositepath(certOppositePath);
                        user.setCertOpposite(certOpposite);
                    } else {
                        return;
                    }
                    break;
                case 2:

                    cardCorrect = data.getStringExtra("imagename");
                    cardCorrectPath = data.getStringExtra("filipath");
                    bankCertTv.setText(uploadedText);
                    if (operaType == 0 || operaType == 1) {
                        user.setCardCorrectpath(cardCorrectPath);
                        user.setCardCorrect(cardCorrect);
                    } else {
                        return;
                    }
                    break;
                case 3:
                    certMeet = data.getStringExtra("imagename");
                    certMeetPath = data.getStringExtra("filipath");
                    withIdCertTv.setText(uploadedText);
                    if (operaType == 0 || operaType == 1) {
                        user.setCertMeetpath(certMeetPath);
                        user.setCertMeet(certMeet);
                    } else {
                        return;
                    }
                    break;
                case 4:
                    otherPhotos = data.getStringExtra("imagename");
                    otherPhotosPath = data.getStringExtra("filipath");

                    otherStateTv.setText(uploadedText);
                    if (operaType == 0 || operaType == 1) {
                        user.setOtherPhotos(otherPhotos);
                        user.setOtherPhotospath(otherPhotosPath);
                    } else {
                        return;
                    }
                    break;
                case 5:
                    storePhotos = data.getStringExtra("imagename");
                    storePhotosPath = data.getStringExtra("filipath");
                    storePhotoStateTv.setText(uploadedText);

                    if (operaType == 0 || operaType == 1) {
                        user.setStorePhotos(storePhotos);
                        user.setStorePhotospath(storePhotosPath);
                    } else {
                        return;
                    }
                    break;
                case 6:
                    extraPicture1 = data.getStringExtra("imagename");
                    extraPicture1Path = data.getStringExtra("filipath");
                    extraPicture1StateTv.setText(uploadedText);
                    if (operaType == 0 || operaType == 1) {
                        user.setExtraPicture1(extraPicture1);
                        user.setExtraPicture1path(extraPicture1Path);
                    } else {
                        return;
                    }
                    break;
                case 7:
                    extraPicture2 = data.getStringExtra("imagename");
                    extraPicture2Path = data.getStringExtra("filipath");
                    extraPicture2StateTv.setText(uploadedText);
                    if (operaType == 0 || operaType == 1) {
                        user.setExtraPicture2(extraPicture2);
                        user.setExtraPicture2path(extraPicture2Path);
                    } else {
                        return;
                    }
                    break;
                default:
                    // Unknown types change nothing and skip the save.
                    return;
            }
            // Reached only for a known type in mode 0 or 1, so user is set and now holds the new
            // name and path.
            DBManager.InsertDB(BaseApplaction.getDaoInstant(), user);
        }
    }

    /**
     * Each slot tap records pictureType and pictureDescription, then either opens the chooser or
     * starts SeePhotoActivity on code 14 with the slot's type, URL, name and a local path.
     * Example: in mode 0, tapping the front ID slot with an empty certCorrectpath shows the
     * chooser; once a path is stored, the same tap previews that file. In modes 2 and 3 it
     * previews with an empty path and the imageUrlBase plus certCorrect URL.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("operaType", operaType);
        // Built before the switch, so every tap, including next and back, reads the merchant id
        // from requestParams.
        intent.putExtra("mchntId", requestParams.getMchntId());
        switch (v.getId()) {
            case R.id.next_bt:
                // Next only hands off to getbaseInfo, which sets the result and finishes, so no
                // activity is started here.
                getbaseInfo();
                return;
            case R.id.action_bar_left:
                finish();
                return;
            case R.id.id_card_posite_rl:
                pictureType = 0;
                intent.putExtra("type", 0);
                // The URL is the base prefix joined with the stored name, which lets the preview
                // show an already uploaded picture.
                intent.putExtra("imagurl", imageUrlBase + certCorrect);
                intent.putExtra("imagname", certCorrect);
                intent.putExtra("miaoshupic", cardPositeTv.getText().toString());
                pictureDescription = cardPositeTv.getText().toString();
                if (operaType == 0) {
                    if (TextUtils.isEmpty(user.getCertCorrectpath())) {
                        // The chooser is built on first need and reused on later taps; once shown,
                        // its choice continues through request code 13.
                        if (cameraPop == null) {
                            initPop();
                            return;
                        } else {
                            cameraPop.show();
                            return;
                        }
                    } else {
                        intent.setClass(this, SeePhotoActivity.class);
                        intent.putExtra("filepath", user.getCertCorrectpath());
                        break;
                    }
                } else if (operaType == 1) {
                    // Mode 1 always opens the preview with the stored path, even when that path is
                    // empty, and never offers the chooser directly.
                    intent.setClass(this, SeePhotoActivity.class);
                    intent.putExtra("filepath", user.getCertCorrectpath());
                    break;
                }
                // Reached for modes other than 0 and 1: the preview gets an empty local path,
                // leaving the URL and name as the picture sources passed.
                intent.setClass(this, SeePhotoActivity.class);
                intent.putExtra("filepath", "");
                break;
            case R.id.id_card_opposite_rl:
                pictureType = 1;
                intent.putExtra("type", 1);
                intent.putExtra("imagurl", imageUrlBase + certOpposite);
                intent.putExtra("imagname", certOpposite);
                intent.putExtra("miaoshupic", cardOppositeTv.getText().toString());
                pictureDescription = cardOppositeTv.getText().toString();
                if (operaType == 0) {
                    if (TextUtils.isEmpty(user.getCertOppositepath())) {
                        if (cameraPop == null) {
                            initPop();
                            return;
                        } else {
                            cameraPop.show();
                            return;
                        }
                    } else {
                        intent.setClass(this, SeePhotoActivity.class);
                        intent.putExtra("filepath", user.getCertOppositepath());
                        break;
                    }
                } else if (operaType == 1) {
                    intent.setClass(this, SeePhotoActivity.class);
                    intent.putExtra("filepath", user.getCertOppositepath());
                    break;
                }
                intent.setClass(this, SeePhotoActivity.class);
                intent.putExtra("filepath", "");
                break;
            case R.id.bank_card_rl:
                pictureType = 2;
                intent.putExtra("type", 2);
                intent.putExtra("imagurl", imageUrlBase + cardCorrect);
                intent.putExtra("imagname", cardCorrect);
                intent.putExtra("miaoshupic", bankCardTv.getText().toString());
                pictureDescription = bankCardTv.getText().toString();
                if (operaType == 0) {
                    if (TextUtils.isEmpty(user.getCardCorrectpath())) {
                        if (cameraPop == null) {
                            initPop();
                            return;
                        } else {
                            cameraPop.show();
                            return;
                        }
                    } else {
                        intent.setClass(this, SeePhotoActivity.class);
                        intent.putExtra("filepath", user.getCardCorrectpath());
                        break;
                    }
                } else if (operaType == 1) {
                    intent.setClass(this, SeePhotoActivity.class);
                    intent.putExtra("filepath", user.getCardCorrectpath());
                    break;
                }
                intent.setClass(this, SeePhotoActivity.class);
                intent.putExtra("filepath", "");
                break;
            case R.id.with_idcard_rl:
                pictureType = 3;
                intent.putExtra("type", 3);
                intent.putExtra("imagurl", imageUrlBase + certMeet);
                intent.putExtra("imagname", certMeet);
                intent.putExtra("miaoshupic", withTv.getText().toString());
                pictureDescription = withTv.getText().toString();
                if (operaType == 0) {
                    if (TextUtils.isEmpty(user.getCertMeetpath())) {
                        if (cameraPop == null) {
                            initPop();
                            return;
                        } else {
                            cameraPop.show();
                            return;
                        }
                    } else {
                        intent.setClass(this, SeePhotoActivity.class);
                        intent.putExtra("filepath", user.getCertMeetpath());
                        break;
                    }
                } else if (operaType == 1) {
                    intent.setClass(this, SeePhotoActivity.class);
                    intent.putExtra("filepath", user.getCertMeetpath());
                    break;
                }
                intent.setClass(this, SeePhotoActivity.class);
                intent.putExtra("filepath", "");
                break;
            case R.id.other_pic_rl:
                pictureType = 4;
                intent.putExtra("type", 4);
                intent.putExtra("imagurl", imageUrlBase + otherPhotos);
                intent.putExtra("imagname", otherPhotos);
                intent.putExtra("miaoshupic", otherTv.getText().toString());
                pictureDescription = otherTv.getText().toString();
                if (operaType == 0) {
                    // The other, store and extra slots test the stored name rather than the stored
                    // path to choose between chooser and preview.
                    if (TextUtils.isEmpty(user.getOtherPhotos())) {
                        if (cameraPop == null) {
                            initPop();
                            return;
                        } else {
                            cameraPop.show();
                            return;
                        }
                    } else {
                        intent.setClass(this, SeePhotoActivity.class);
                        intent.putExtra("filepath", user.getOtherPhotospath());
                        break;
                    }
                } else if (operaType == 1) {
                    intent.setClass(this, SeePhotoActivity.class);
                    intent.putExtra("filepath", user.getOtherPhotospath());
                    break;
                }
                intent.setClass(this, SeePhotoActivity.class);
                intent.putExtra("filepath", "");
                break;
            case R.id.storephoto_rl:
                pictureType = 5;
                intent.putExtra("type", 5);
                intent.putExtra("imagurl", imageUrlBase + storePhotos);
                intent.putExtra("imagname", storePhotos);
                intent.putExtra("miaoshupic", storePhotoTv.getText().toString());
                pictureDescription = storePhotoTv.getText().toString();
                if (operaType == 0) {
                    if (TextUtils.isEmpty(user.getStorePhotos())) {
                        if (cameraPop == null) {
                            initPop();
                            return;
                        } else {
                            cameraPop.show();
                            return;
                        }
                    } else {
                        intent.setClass(this, SeePhotoActivity.class);
                        intent.putExtra("filepath", user.getStorePhotospath());
                        break;
                    }
                } else if (operaType == 1) {
                    intent.setClass(this, SeePhotoActivity.class);
                    intent.putExtra("filepath", user.getStorePhotospath());
                    break;
                }
                intent.setClass(this, SeePhotoActivity.class);
                intent.putExtra("filepath", "");
                break;
            case R.id.extraPicture1_pic_rl:
                pictureType = 6;
                intent.putExtra("type", 6);
                intent.putExtra("imagurl", imageUrlBase + extraPicture1);
                intent.putExtra("imagname", extraPicture1);
                intent.putExtra("miaoshupic", extraPicture1Tv.getText().toString());
                pictureDescription = extraPicture1Tv.getText().toString();
                if (operaType == 0) {
                    if (TextUtils.isEmpty(user.getExtraPicture1())) {
                        if (cameraPop == null) {
                            initPop();
                            return;
                        } else {
                            cameraPop.show();
                            return;
                        }
                    } else {
                        intent.setClass(this, SeePhotoActivity.class);
                        intent.putExtra("filepath", user.getExtraPicture1path());
                        break;
                    }
                } else if (operaType == 1) {
                    intent.setClass(this, SeePhotoActivity.class);
                    intent.putExtra("filepath", user.getExtraPicture1path());
                    break;
                }
                intent.setClass(this, SeePhotoActivity.class);
                intent.putExtra("filepath", "");
                break;

            case R.id.extraPicture2_pic_rl:
                pictureType = 7;
                intent.putExtra("type", 7);
                intent.putExtra("imagurl", imageUrlBase + extraPicture2);
                intent.putExtra("imagname", extraPicture2);
                intent.putExtra("miaoshupic", extraPicture2Tv.getText().toString());
                pictureDescription = extraPicture2Tv.getText().toString();
                if (operaType == 0) {
                    if (TextUtils.isEmpty(user.getExtraPicture2())) {
                        if (cameraPop == null) {
                            initPop();
                            return;
                        } else {
                            cameraPop.show();
                            return;
                        }
                    } else {
                        intent.setClass(this, SeePhotoActivity.class);
                        intent.putExtra("filepath", user.getExtraPicture2path());
                        break;
                    }
                } else if (operaType == 1) {
                    intent.setClass(this, SeePhotoActivity.class);
                    intent.putExtra("filepath", user.getExtraPicture2path());
                    break;
                }
                intent.setClass(this, SeePhotoActivity.class);
                intent.putExtra("filepath", "");
                break;

            default:
                return;
        }
        // All preview launches share this request code, so their result is handled by the type 0
        // to 7 branch of onActivityResult.
        startActivityForResult(intent, 14);
    }


    /**
     * Only a permanent denial shows the settings dialog; after an ordinary denial nothing happens,
     * and the next slot tap asks again through initPop.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        /**
         * 权限被永久拒绝时，弹窗引导用户到设置页面开启权限
         */
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("申请权限")
                    .setRationale("我们申请照相机或存储卡权限是为了方便您上传商户资料，请打开设置中心页面允许app使用权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // Builds the same chooser as initPop, so the slot tapped before the grant continues
        // straight into picking with the pictureType already set.
        cameraPop = new SelectCameraPop(QuaUploadActivity.this, rootViewLl) {
            @Override
            public void getselectPostion(int postion) {
                Intent intent;
                switch (postion) {
                    case 0:
                        fromCamera = true;
                        intent = new Intent();
                        intent.putExtra("operaType", operaType);
                        intent.putExtra("type", pictureType);
                        intent.setClass(QuaUploadActivity.this, CamaraActivity.class);
                        break;
                    case 1:
                        fromCamera = false;
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        break;
                    default:
                        return;
                }
                startActivityForResult(intent, 13);
            }
        };
        cameraPop.show();
    }

    /**
     * 这个方法必须有,实现这个方法,回调才会执行
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the platform result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluates the labels and next button whenever the screen comes back to the front,
        // including right after a preview result.
        initbtnstate();
    }

    /**
     * Seeds the eight image names from requestParams for modes 2 and 3 and hides next when
     * isshowNext is false; initbtnstate, called right after it, turns those names into uploaded
     * labels and the button state.
     */
    public void setedtext(boolean isshowNext) {
        if (requestParams != null) {
            requestParams.getCardType();
            requestParams.getCertNo();
            requestParams.getLegalPersonId();

            certCorrect = requestParams.getCertCorrect();
            certOpposite = requestParams.getCertOpposite();
            certMeet = requestParams.getCertMeet();
            cardCorrect = requestParams.getCardCorrect();
            storePhotos = requestParams.getStorePhotos();

            otherPhotos = requestParams.getOtherPhotos();
            extraPicture1 = requestParams.getExtraPicture1();
            extraPicture2 = requestParams.getExtraPicture2();


        }
        // With a null requestParams the names stay unset, so every slot shows as not uploaded.
        if (!isshowNext) {
            nextButton.setVisibility(View.GONE);
        }
    }
}
