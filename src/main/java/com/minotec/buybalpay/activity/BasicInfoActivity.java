/*
 * Collects a merchant's basic and store information on one form, validates it and returns it to
 * the calling screen as a RequestParamsMerchntInfo in the "request" extra, plus a record id in
 * "key". initData reads the mode (operaType), the record id and the request object from the
 * launching intent. initWidgetAciotns then binds the views, attaches listeners and fills the form,
 * either from a locally stored User (modes 0 and 1) or from the request object (mode 2 editable,
 * mode 3 read-only). Picker rows open SearchProviceActivity or an ID card scanner, and
 * onActivityResult stores the chosen codes and names in fields. Pressing next runs getbaseInfo,
 * which validates, saves the User in modes 0 and 1, and finishes with RESULT_OK, while text
 * watchers and upState keep the clear icons, font sizes and next button colours in step with the
 * input.
 */
package com.minotec.buybalpay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.dbdao.DBManager;
import com.minotec.buybalpay.dbdao.User;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.StringUtil;
import com.intsig.idcardscan.sdk.CommonUtil;
import com.intsig.idcardscan.sdk.ISCardScanActivity;
import com.intsig.idcardscan.sdk.ResultData;

import java.util.HashMap;
import java.util.List;

/**
 * 基本信息录入界面
 */
public class BasicInfoActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * The text fields are copied into their matching String fields only inside getbaseInfo, so
     * those String fields can lag behind the screen until next is pressed.
     */
    private EditText mernameEt;// 商户名称
    private EditText managerEt;// 客户经理
    private EditText shortNameEt;//商户简称
    private EditText contactNameEt;//商户联系人

    private EditText storeNameEt;//门店名称
    private EditText storeAddressEt;//门店地址
    private EditText contactIdNumEt;//身份证编号
    private EditText contactAddressEt;//联系人通讯地址
    private EditText detailAddressEt;// 详细地址
    private EditText emailEt;//邮箱
    private EditText phoneEt;// 手机号
    /**
     * Each clear icon is shown by yzIsFinish while its field holds text, and clears that field
     * through onClick; contactIdClearIv behaves differently, as its watcher and onClick case show.
     */
    private ImageView detailAddressClearIv;// 详细地址清除内容按钮
    private ImageView mernameClearIv;// 商户名称清除内容按钮
    private ImageView managerClearIv;// 客户经理清除内容按钮
    private ImageView shortNameClearIv;//商户简称清除按钮
    private ImageView contactNameClearIv;//联系人名称清除按钮
    private ImageView storeNameClearIv;//门店名称清除按钮
    private ImageView storeAddressClearIv;//门店地址
    private ImageView contactIdClearIv;//身份证编号清除按钮
    private ImageView contactAddressClearIv;//联系人通讯地址清除按钮
    private ImageView phoneClearIv;  // 手机号
    private ImageView emailClearIv;  // 邮箱

    /**
     * It is this label's text, not the orgName field, that getbaseInfo saves as the User's org
     * name.
     */
    private TextView storeOrgTv;//归属组织（网点）
    private TextView addressTv;//营业地址
    private TextView businessCategoryTv;// 经营类目
    private Button nextBt;//下一步
    private LinearLayout backLl;//返回
    private RelativeLayout merNatureRl;//商户性质
    private TextView merNatureTv;//商户性质
    private RelativeLayout storeRl;// 选择归属组织（网点）
    private RelativeLayout categoryRl;// 选择经营类目
    private RelativeLayout addressRl;// 选择营业地址
    private RelativeLayout bizTypeRl;// 经营类型
    private RelativeLayout storeOrgRl;//归属组织（网点）
    private RelativeLayout storeNameRl;// 门店名称
    private RelativeLayout storeAddressRl;// 门店地址
    private TextView titleTv;//标题
    private TextView bizTypeTv;// 经营类型
    /**
     * Lookup from business type code to display label, built on first use by getBusinessTypeLabel.
     */
    HashMap<String, String> businessTypeLabels;

    /**
     * busType and the picker-driven fields below (orgId, nature, natureName, the province, city
     * and county codes and names, businessDesc, businessCategoryName) are set only from loaded
     * data or from onActivityResult, never read back from views.
     */
    private String busType;//经营类型
    /**
     * Display name of the chosen business type as returned by the picker; it is only shown in
     * bizTypeTv, not saved or sent.
     */
    private String businessName;//经营类型
    private String orgId;//归属组织（网点）号
    private String orgName;//归属组织（网点）名称
    private String storeName;//门店名称
    private String storeAddress;//门店地址
    private String nature;//商户性质代码
    private String natureName;//商户性质名称
    private String provName;//省名称
    private String cityName;//市名称
    private String countyName;//县名称
    private String businessCategoryName;//经营类目
    private String merchantName;//商户名称
    /**
     * Holds the text of managerEt, which validation asks for as the account manager's name.
     */
    private String mcc;//客户经理
    private String shortName;//商户简称
    private String busiAddress;//详细地址
    private String contPhone;//手机号
    private String businessDesc;//经营类目代码
    private String provCd;//省代码
    private String cityCd;//市代码
    private String countyCd;//县代码
    private String contacts;//联系人
    private String contactsId;//联系人身份证
    private String contAddr;//联系人通讯地址
    private String email;//邮箱

    /**
     * Modes 0 and 1 back the form with a stored User, 2 fills it editable from requestParams, 3
     * fills it read-only; it is 0 when the intent carries no "operaType".
     */
    private int operaType;
    /**
     * Assigned only in modes 0 and 1 (loaded or freshly created) and stays null in modes 2 and 3,
     * where getbaseInfo does not touch it.
     */
    private User user;
    /**
     * Id passed in as "key" (0 when absent); used to load the User and sent back as "key" whenever
     * operaType is not 0.
     */
    private long recordId;
    /**
     * Request object passed in as "request"; getbaseInfo writes every validated value into it
     * before returning it, and setedtext creates an empty one when none was passed.
     */
    private RequestParamsMerchntInfo requestParams;
    /**
     * Folder handed to the scanner in EXTRA_KEY_IMAGE_FOLDER for the images it saves after
     * recognition.
     */
    public static final String DIR_IMG_RESULT = "/sdcard/idcardscan/";

    /**
     * Maps a business type code to its label, building the map on the first call. "1", "2" and "3"
     * are the only keys, so any other code, or null, returns null; a stored busType of "3" returns
     * the third label put below.
     */
    private String getBusinessTypeLabel(String key) {
        if (businessTypeLabels == null) {
            businessTypeLabels = new HashMap<String, String>();
            businessTypeLabels.put("1", "门店场所");
            businessTypeLabels.put("2", "流动经营/便民服务");
            businessTypeLabels.put("3", "线上商品/服务交易");
        }
        return businessTypeLabels.get(key);
    }

    /**
     * Copies every text field into its String field, then checks the values in a fixed order and
     * stops at the first failure with a toast. For users of type Constant.personType, business
     * type, store name and store address are checked after the contact address, while other types
     * skip them. For example, a personType user with an empty busType and an empty email sees only
     * the business type prompt.
     */
    public void getbaseInfo() {
        merchantName = mernameEt.getText().toString();
        mcc = managerEt.getText().toString();
        shortName = shortNameEt.getText().toString();
        contactsId = contactIdNumEt.getText().toString();
        email = emailEt.getText().toString();
        storeName = storeNameEt.getText().toString();
        storeAddress = storeAddressEt.getText().toString();
        busiAddress = detailAddressEt.getText().toString();
        contPhone = phoneEt.getText().toString();
        contacts = contactNameEt.getText().toString();
        contAddr = contactAddressEt.getText().toString();
        // These checks are shared by all user types; each else-if is reached only when every
        // earlier value has passed.
        if (StringUtil.isEmpty(mcc)) {
            Toast.makeText(this, "请填写客户经理姓名", Toast.LENGTH_SHORT).show();
        } else if (StringUtil.isEmpty(merchantName)) {
            Toast.makeText(this, "请填写商户名称", Toast.LENGTH_SHORT).show();

        } else if (StringUtil.isEmpty(shortName)) {
            Toast.makeText(this, "请填写商户简称", Toast.LENGTH_SHORT).show();

        } else if (StringUtil.isEmpty(contacts)) {
            Toast.makeText(this, "请填写商户联系人", Toast.LENGTH_SHORT).show();

        } else if (StringUtil.isEmpty(contactsId)) {
            Toast.makeText(this, "请填写商户联系人身份证号", Toast.LENGTH_SHORT).show();

        } else if (StringUtil.isEmpty(contAddr)) {
            Toast.makeText(this, "请填写联系人通讯地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.equals(Constant.personType, app.getBaseBean().getUserType())) {

            // Store-related checks, which run only for personType users.
            if (StringUtil.isEmpty(busType)) {
                Toast.makeText(this, "请选择经营类型", Toast.LENGTH_SHORT).show();
            } else if (StringUtil.isEmpty(storeName)) {
                Toast.makeText(this, "请填写门店名称", Toast.LENGTH_SHORT).show();
            } else if (StringUtil.isEmpty(storeAddress)) {
                Toast.makeText(this, "请填写门店地址", Toast.LENGTH_SHORT).show();
            } else if (StringUtil.isEmpty(nature)) {
                Toast.makeText(this, "请选择商户性质", Toast.LENGTH_SHORT).show();

            } else if (StringUtil.isEmpty(businessCategoryName)) {
                Toast.makeText(this, "请选择经营类目", Toast.LENGTH_SHORT).show();

            } else if (StringUtil.isEmpty(provName) && StringUtil.isEmpty(cityName) && StringUtil.isEmpty(countyName)) {
                Toast.makeText(this, "请选择营业地址", Toast.LENGTH_SHORT).show();

            } else if (StringUtil.isEmpty(busiAddress)) {
                Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
            } else if (StringUtil.isEmpty(email)) {
                Toast.makeText(this, "请填写邮箱地址", Toast.LENGTH_SHORT).show();
            } else if (!StringUtil.isEmail(email)) {
                Toast.makeText(this, "邮箱地址格式不正确", Toast.LENGTH_SHORT).show();

            } else if (StringUtil.isEmpty(contPhone)) {
                Toast.makeText(this, "请填写登录账户", Toast.LENGTH_SHORT).show();

            } else if (!StringUtil.isMobleNumber(contPhone)) {
                Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
            } else {

                // Only modes 0 and 1 persist the form as a local User before returning; modes 2
                // and 3 go straight to filling requestParams.
                if (operaType == 1 || operaType == 0) {

                    // Every validated value is copied onto the User, together with the current
                    // user's type and id from app.getBaseBean().
                    user.setMcc(mcc);
                    user.setMchntName(merchantName);
                    user.setShortName(shortName);
                    user.setBusiAddress(busiAddress);
                    user.setContPhone(contPhone);
                    user.setBusinessDesc(businessDesc);
                    user.setProvCd(provCd);
                    user.setCityCd(cityCd);
                    user.setCountyCd(countyCd);
                    user.setBusinessname(businessCategoryName);
                    user.setProvName(provName);
                    user.setCityName(cityName);
                    user.setCountyName(countyName);
                    user.setMerType(app.getBaseBean().getUserType());
                    user.setPromotersId(app.getBaseBean().getUserId());
                    user.setOrgId(orgId);
                    // The org name comes from the on-screen label; it matches orgName whenever
                    // that was set by loading or by the picker, because both paths set the two
                    // together.
                    user.setOrgName(storeOrgTv.getText().toString());
                    user.setContacts(contacts);
                    user.setContAddr(contAddr);
                    user.setNature(nature);
                    user.setNatureName(natureName);
                    user.setContactsID(contactsId);
                    user.setEmail(email);
                    user.setBusType(busType);
                    user.setStoreName(storeName);
                    user.setStoreAddress(storeAddress);
                    // A return of -100 from DBManager.InsertDB is treated as an existing record,
                    // so the user is told to continue it from the unfinished list and the screen
                    // stays open; any other return value continues.
                    if (DBManager.InsertDB(BaseApplaction.getDaoInstant(), user) == -100) {
                        Toast.makeText(this, "该用户记录已存在,请到商户管理‘未完成’选项继续填写", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }


                // requestParams is filled in every mode, because it is the object handed back in
                // the "request" extra.
                requestParams.setMchntName(merchantName);
                requestParams.setMcc(mcc);
                requestParams.setShortName(shortName);
                requestParams.setBusiAddress(busiAddress);
                requestParams.setContPhone(contPhone);
                requestParams.setBusinessDesc(businessDesc);
                requestParams.setProvCd(provCd);
                requestParams.setCityCd(cityCd);
                requestParams.setCountyCd(countyCd);
                // The merchant type sent is the current user's type, not a value from the form.
                requestParams.setMchntType(app.getBaseBean().getUserType());
                requestParams.setNature(nature);
                requestParams.setContacts(contacts);
                requestParams.setMerOwnOrgId(orgId);
                requestParams.setContAddr(contAddr);
                requestParams.setContactsID(contactsId);
                requestParams.setEmail(email);
                requestParams.setBusType(busType);
                requestParams.setStoreName(storeName);
                requestParams.setStoreAddress(storeAddress);

                Intent data = new Intent();
                data.putExtra("request", requestParams);
                // Outside mode 0 the caller's own recordId is sent back; in mode 0 the id is
                // instead looked up by phone number and current user id.
                if (operaType != 0) {
                    data.putExtra("key", recordId);
                } else {
                    List dates = DBManager.searchWhereUser(BaseApplaction.getDaoInstant(), contPhone, app.getBaseBean().getUserId());
                    // "key" is added only when the lookup returns a list, and the id of its first
                    // entry is used.
                    if (dates != null)
                        data.putExtra("key", ((User) dates.get(0)).getId());
                }
                // RESULT_OK with the filled intent ends this screen; the caller reads "request"
                // and "key" from it.
                BasicInfoActivity.this.setResult(RESULT_OK, data);
                BasicInfoActivity.this.finish();
            }
        } else if (StringUtil.isEmpty(nature)) {
            Toast.makeText(this, "请选择商户性质", Toast.LENGTH_SHORT).show();

        } else if (StringUtil.isEmpty(businessCategoryName)) {
            Toast.makeText(this, "请选择经营类目", Toast.LENGTH_SHORT).show();

        } else if (StringUtil.isEmpty(provName) && StringUtil.isEmpty(cityName) && StringUtil.isEmpty(countyName)) {
            Toast.makeText(this, "请选择营业地址", Toast.LENGTH_SHORT).show();

        } else if (StringUtil.isEmpty(busiAddress)) {
            Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
        } else if (StringUtil.isEmpty(email)) {
            Toast.makeText(this, "请填写邮箱地址", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.isEmail(email)) {
            Toast.makeText(this, "邮箱地址格式不正确", Toast.LENGTH_SHORT).show();

        } else if (StringUtil.isEmpty(contPhone)) {
            Toast.makeText(this, "请填写登录账户", Toast.LENGTH_SHORT).show();

        } else if (!StringUtil.isMobleNumber(contPhone)) {
            Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
        } else {

            // Same persistence step as in the personType branch; only the order of the setters
            // differs.
            if (operaType == 1 || operaType == 0) {

                user.setMcc(mcc);
                user.setMchntName(merchantName);
                user.setShortName(shortName);
                user.setBusiAddress(busiAddress);
                user.setContPhone(contPhone);
                user.setBusinessDesc(businessDesc);
                user.setProvCd(provCd);
                user.setCityCd(cityCd);
                user.setCountyCd(countyCd);
                user.setBusinessname(businessCategoryName);
                user.setProvName(provName);
                user.setCityName(cityName);
                user.setCountyName(countyName);
                user.setMerType(app.getBaseBean().getUserType());
                user.setPromotersId(app.getBaseBean().getUserId());
                user.setOrgId(orgId);
                user.setOrgName(storeOrgTv.getText().toString());
                user.setContacts(contacts);
                user.setContAddr(contAddr);
                user.setContactsID(contactsId);
                user.setEmail(email);
                user.setNature(nature);
                user.setNatureName(natureName);
                user.setBusType(busType);
                user.setStoreName(storeName);
                user.setStoreAddress(storeAddress);
                if (DBManager.InsertDB(BaseApplaction.getDaoInstant(), user) == -100) {
                    Toast.makeText(this, "该用户记录已存在,请到商户管理‘未完成’选项继续填写", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            requestParams.setMchntName(merchantName);
            requestParams.setMcc(mcc);
            requestParams.setShortName(shortName);
            requestParams.setBusiAddress(busiAddress);
            requestParams.setContPhone(contPhone);
            requestParams.setBusinessDesc(businessDesc);
            requestParams.setProvCd(provCd);
            requestParams.setCityCd(cityCd);
            requestParams.setCountyCd(countyCd);
            requestParams.setMchntType(app.getBaseBean().getUserType());
            requestParams.setNature(nature);
            requestParams.setContacts(contacts);
            requestParams.setMerOwnOrgId(orgId);
            requestParams.setContAddr(contAddr);
            requestParams.setContactsID(contactsId);
            requestParams.setEmail(email);
            requestParams.setBusType(busType);
            requestParams.setStoreName(storeName);
            requestParams.setStoreAddress(storeAddress);

            Intent data = new Intent();
            data.putExtra("request", requestParams);
            // Same key rule as above with the test inverted: mode 0 looks the id up, and every
            // other mode returns recordId.
            if (operaType == 0) {
                List dates = DBManager.searchWhereUser(BaseApplaction.getDaoInstant(), contPhone, app.getBaseBean().getUserId());
                if (dates != null)
                    data.putExtra("key", ((User) dates.get(0)).getId());
            } else {
                data.putExtra("key", recordId);
            }
            BasicInfoActivity.this.setResult(RESULT_OK, data);
            BasicInfoActivity.this.finish();
        }
    }

    /**
     * Reads the launching intent: operaType and key default to 0, and requestParams is null when
     * no "request" extra was passed. initWidgetAciotns relies on these values to choose how to
     * fill the form.
     */
    @Override
    protected void initData() {

        operaType = getIntent().getIntExtra("operaType", 0);
        recordId = getIntent().getLongExtra("key", 0);
        requestParams = (RequestParamsMerchntInfo) getIntent().getSerializableExtra("request");

    }

    /**
     * Inflates the form layout that the findViewById calls in initWidgetAciotns look into.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_basicinfo);

    }

    /**
     * Binds every view, routes clicks to onClick and attaches the text watchers, and only then
     * fills the form for the current mode. Filling after the watchers are attached matters,
     * because each setText fires them, so the clear icons, font sizes and next button reflect the
     * loaded values.
     */
    @Override
    protected void initWidgetAciotns() {
        titleTv = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleTv.setText("店铺信息");
        backLl = (LinearLayout) findViewById(R.id.action_bar_left);
        mernameEt = (EditText) findViewById(R.id.mername_edt);
        mernameClearIv = (ImageView) findViewById(R.id.mername_clear_iv);
        managerEt = (EditText) findViewById(R.id.kehujingli_edt);
        managerClearIv = (ImageView) findViewById(R.id.kehujingli_clear_iv);
        categoryRl = (RelativeLayout) findViewById(R.id.jy_leimu_rl);
        addressRl = (RelativeLayout) findViewById(R.id.yy_address_rl);
        detailAddressEt = (EditText) findViewById(R.id.detail_address_ed);
        detailAddressClearIv = (ImageView) findViewById(R.id.detail_address_clear);
        phoneEt = (EditText) findViewById(R.id.login_phonenum_et);
        phoneClearIv = (ImageView) findViewById(R.id.login_pnum_clear);
        shortNameEt = (EditText) findViewById(R.id.mersamplename_edt);
        shortNameClearIv = (ImageView) findViewById(R.id.mersamplename_clear_iv);
        RelativeLayout merConnectRl = (RelativeLayout) findViewById(R.id.mer_connect_rl);
        contactNameEt = (EditText) findViewById(R.id.merconnectname_edt);
        contactNameClearIv = (ImageView) findViewById(R.id.merconnectname_clear_iv);
        merNatureRl = (RelativeLayout) findViewById(R.id.mer_nature_rl);
        merNatureTv = (TextView) findViewById(R.id.mer_nature_tv);
        contactIdClearIv = (ImageView) findViewById(R.id.contact_id_card_clear_iv);
        contactIdNumEt = (EditText) findViewById(R.id.constact_idcard_num_et);

        storeRl = (RelativeLayout) findViewById(R.id.wandian_rl);
        storeOrgTv = (TextView) findViewById(R.id.wangdian_tv);
        contactAddressEt = (EditText) findViewById(R.id.merconnectaddress_edt);
        contactAddressClearIv = (ImageView) findViewById(R.id.merconnectaddress_clear_iv);
        emailEt = (EditText) findViewById(R.id.email_address_ed);
        emailClearIv = (ImageView) findViewById(R.id.email_address_clear);
        bizTypeRl = (RelativeLayout) findViewById(R.id.jingyingtype_rl);
        bizTypeTv = (TextView) findViewById(R.id.jingyingtype_tv);
        storeNameRl = (RelativeLayout) findViewById(R.id.storename_rl);
        storeAddressRl = (RelativeLayout) findViewById(R.id.store_address_rl);
        storeNameEt = (EditText) findViewById(R.id.storename_edt);
        storeAddressEt = (EditText) findViewById(R.id.storeaddress_edt);

        storeNameClearIv = (ImageView) findViewById(R.id.storename_clear_iv);
        storeAddressClearIv = (ImageView) findViewById(R.id.storeaddress_clear_iv);
        nextBt = (Button) findViewById(R.id.next_bt);
        businessCategoryTv = (TextView) findViewById(R.id.leimu_tv);
        addressTv = (TextView) findViewById(R.id.address_tv);

        // Every clickable view shares this activity as its listener, and onClick dispatches on the
        // view id.
        nextBt.setOnClickListener(this);
        backLl.setOnClickListener(this);
        mernameClearIv.setOnClickListener(this);
        managerClearIv.setOnClickListener(this);
        shortNameClearIv.setOnClickListener(this);
        categoryRl.setOnClickListener(this);
        addressRl.setOnClickListener(this);
        merNatureRl.setOnClickListener(this);
        detailAddressClearIv.setOnClickListener(this);
        phoneClearIv.setOnClickListener(this);
        contactNameClearIv.setOnClickListener(this);
        storeRl.setOnClickListener(this);
        contactAddressClearIv.setOnClickListener(this);
        contactIdClearIv.setOnClickListener(this);
        emailClearIv.setOnClickListener(this);
        bizTypeRl.setOnClickListener(this);
        storeNameClearIv.setOnClickListener(this);
        storeAddressClearIv.setOnClickListener(this);

        // Each watcher acts only in onTextChanged, calling yzIsFinish with its field and that
        // field's own clear icon; the other two callbacks are empty.
        mernameEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(mernameEt, mernameClearIv);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        managerEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(managerEt, managerClearIv);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        storeNameEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(storeNameEt, storeNameClearIv);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        storeAddressEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(storeAddressEt, storeAddressClearIv);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        shortNameEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(shortNameEt, shortNameClearIv);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        contactNameEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(contactNameEt, contactNameClearIv);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        contactAddressEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(contactAddressEt, contactAddressClearIv);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        detailAddressEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(detailAddressEt, detailAddressClearIv);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(phoneEt, phoneClearIv);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The ID number's icon doubles as a scan button: it shows the scan image while the field
        // is empty and the clear image otherwise. onClick decides between clearing and scanning
        // from the same text.
        contactIdNumEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(contactIdNumEt, contactIdClearIv);
                if (TextUtils.isEmpty(s)) {
                    contactIdClearIv.setImageResource(R.drawable.icon_saomiao);
                } else {
                    contactIdClearIv.setImageResource(R.drawable.clear);

                }
                // Overrides the GONE that yzIsFinish sets for empty text, so this icon is visible
                // after every change.
                contactIdClearIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        emailEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                yzIsFinish(emailEt, emailClearIv);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Chooses the data source by operaType: modes 0 and 1 both load from the local database,
        // while 2 and 3 differ only in whether setedtext leaves the form editable.
        switch (operaType) {
            case 0:
            case 1:

                // The lookup uses both the record id and the current user's id; when nothing
                // matches, an empty User is created so getbaseInfo can still fill and insert it.
                user = DBManager.searchUser(BaseApplaction.getDaoInstant(), recordId, app.getBaseBean().getUserId());
                if (user != null) {
                    merchantName = user.getMchntName();
                    mcc = user.getMcc();
                    shortName = user.getShortName();
                    busiAddress = user.getBusiAddress();
                    contPhone = user.getContPhone();
                    businessDesc = user.getBusinessDesc();
                    provCd = user.getProvCd();
                    cityCd = user.getCityCd();
                    countyCd = user.getCountyCd();
                    businessCategoryName = user.getBusinessname();
                    provName = user.getProvName();
                    cityName = user.getCityName();
                    countyName = user.getCountyName();
                    orgId = user.getOrgId();
                    orgName = user.getOrgName();
                    contacts = user.getContacts();
                    contAddr = user.getContAddr();
                    contactsId = user.getContactsID();
                    email = user.getEmail();
                    nature = user.getNature();
                    natureName = user.getNatureName();
                    busType = user.getBusType();
                    storeName = user.getStoreName();
                    storeAddress = user.getStoreAddress();
                    // Each setText below fires that field's watcher.
                    storeNameEt.setText(storeName);
                    storeAddressEt.setText(storeAddress);
                    merNatureTv.setText(natureName);
                    contactIdNumEt.setText(contactsId);
                    emailEt.setText(email);
                    contactAddressEt.setText(contAddr);
                    storeOrgTv.setText(orgName);
                    contactNameEt.setText(contacts);
                    mernameEt.setText(merchantName);
                    managerEt.setText(mcc);
                    shortNameEt.setText(shortName);
                    detailAddressEt.setText(busiAddress);
                    phoneEt.setText(contPhone);
                    businessCategoryTv.setText(businessCategoryName);
                    // The address label is the plain concatenation of the three names, so "A", "B"
                    // and "C" show as "ABC".
                    addressTv.setText(provName + cityName + countyName);
                    bizTypeTv.setText(getBusinessTypeLabel(busType));

                } else {
                    user = new User();
                }

                break;
            case 2:
                // Editable copy of the passed request.
                setedtext(true);
                break;
            case 3:
                // Read-only view of the passed request.
                setedtext(false);
                break;

            default:
                break;
        }

        // The store rows are shown only for Constant.personType users and hidden for the four
        // other listed types; for any other type they are left as they are. These rows match the
        // extra checks that getbaseInfo and upState apply to personType.
        if (TextUtils.equals(Constant.personType, app.getBaseBean().getUserType())) {
            bizTypeRl.setVisibility(View.VISIBLE);
            storeNameRl.setVisibility(View.VISIBLE);
            storeAddressRl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(Constant.businessType, app.getBaseBean().getUserType()) || TextUtils.equals(Constant.personBusiType, app.getBaseBean().getUserType())) {
            bizTypeRl.setVisibility(View.GONE);
            storeNameRl.setVisibility(View.GONE);
            storeAddressRl.setVisibility(View.GONE);
        }
        if (TextUtils.equals(Constant.shiyeBusiType, app.getBaseBean().getUserType()) || TextUtils.equals(Constant.otherBusiType, app.getBaseBean().getUserType())) {
            bizTypeRl.setVisibility(View.GONE);
            storeNameRl.setVisibility(View.GONE);
            storeAddressRl.setVisibility(View.GONE);
        }


    }

    /**
     * Handles picker and scanner results. Request codes 1 to 4 store the picked code and name,
     * update the label and then reach upState. Codes 13 and 100 return early without calling
     * upState, and any other code returns at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://经营类目
                // A cancelled pick keeps the previous selection.
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The picker returns "businessId" and "businessName" for category, nature, org and
                // business type alike.
                businessDesc = data.getStringExtra("businessId");
                businessCategoryName = data.getStringExtra("businessName");
                businessCategoryTv.setText(businessCategoryName);
                break;
            case 2://营业地址
                if (resultCode != RESULT_OK) {
                    return;
                }
                // All six extras are replaced together, so a new pick discards the old province,
                // city and county codes and names.
                provCd = data.getStringExtra("provId");
                cityCd = data.getStringExtra("cityId");
                countyCd = data.getStringExtra("countyId");
                provName = data.getStringExtra("provName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                addressTv.setText(provName + cityName + countyName);
                break;
            case 3://商户性质
                if (resultCode != RESULT_OK) {
                    return;
                }
                nature = data.getStringExtra("businessId");
                natureName = data.getStringExtra("businessName");
                merNatureTv.setText(natureName);
                break;
            case 4://归属组织
                if (resultCode != RESULT_OK) {
                    return;
                }
                orgId = data.getStringExtra("businessId");
                orgName = data.getStringExtra("businessName");
                storeOrgTv.setText(orgName);
                break;
            case 13://经营类型
                // Here data is checked for null before it is read.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        busType = data.getStringExtra("businessId");
                        businessName = data.getStringExtra("businessName");
                        bizTypeTv.setText(businessName);
                    }
                }
                return;
            // Result of the ID card scanner that onClick starts with request code 100.
            case 100:
                String msg = "";
                if (resultCode == RESULT_OK) {
                    ResultData data2 = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                    // Only a front-side scan fills fields; any other result shows a prompt toast
                    // instead.
                    if (!data2.isFront()) {
                        msg = "请展示身份证正面";
                    } else {
                        // Name and number are written only when recognised, so an empty result
                        // keeps what was typed; these setText calls fire the field watchers, which
                        // update the icons and the button.
                        if (!TextUtils.isEmpty(data2.getName())) {
                            contactNameEt.setText(data2.getName());
                        }
                        if (!TextUtils.isEmpty(data2.getId())) {
                            contactIdNumEt.setText(data2.getId());
                            contactIdClearIv.setImageResource(R.drawable.clear);
                        }
                        return;
                    }

                } else {
                    // A failed scan that returns no data shows nothing.
                    if (data == null) {
                        return;
                    }
                    // The SDK's error code (0 if missing) is shown together with the text
                    // CommonUtil.commentMsg gives for it.
                    int msgId = data.getIntExtra("EXTRA_KEY_RESULT_ERROR_CODE", 0);
                    msg = "Error:" + msgId + "\nMsg:" + CommonUtil.commentMsg(msgId);

                }
                Toast.makeText(BasicInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
        // Reached only after cases 1 to 4 and refreshes the next button's look.
        upState();

    }

    /**
     * Dispatches all clicks registered in initWidgetAciotns by view id.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            // Back first hides the soft keyboard, if one is active and a focused view has a window
            // token, then closes without setting a result; any exception from the keyboard calls
            // is printed and ignored.
            case R.id.action_bar_left:
                //如果当前界面有输入法，则隐藏
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm != null && imm.isActive()) {
                        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                finish();
                break;
            // The click is not gated by the button's colour; getbaseInfo does the actual
            // validation.
            case R.id.next_bt://下一步
                getbaseInfo();

                break;
            // Each picker row opens SearchProviceActivity with its own "type" extra and request
            // code for onActivityResult: category is type 3 with code 1, address 1 with 2, nature
            // 4 with 3, org 5 with 4, and business type 6 with 13.
            case R.id.jy_leimu_rl:
                intent = new Intent(this, SearchProviceActivity.class);
                intent.putExtra("type", 3);
                startActivityForResult(intent, 1);

                break;
            case R.id.yy_address_rl://选择营业地址
                intent = new Intent(this, SearchProviceActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 2);
                break;
            case R.id.mername_clear_iv://商户名称清除
                mernameEt.setText("");
                break;
            case R.id.kehujingli_clear_iv://客户经理清除
                managerEt.setText("");
                break;

            case R.id.detail_address_clear://详细地址清除
                detailAddressEt.setText("");
                break;
            case R.id.login_pnum_clear://手机号码清除
                phoneEt.setText("");
                break;
            case R.id.mersamplename_clear_iv://商户简称清除
                shortNameEt.setText("");
                break;
            case R.id.merconnectname_clear_iv://商户联系人清除
                contactNameEt.setText("");
                break;
            case R.id.mer_nature_rl://商户性质选择
                intent = new Intent(this, SearchProviceActivity.class);
                intent.putExtra("type", 4);
                startActivityForResult(intent, 3);
                break;
            case R.id.wandian_rl:
                intent = new Intent(this, SearchProviceActivity.class);
                intent.putExtra("type", 5);
                startActivityForResult(intent, 4);

                break;
            case R.id.merconnectaddress_clear_iv://联系人通讯地址清除
                contactAddressEt.setText("");
                break;
            // Non-empty trimmed text clears the field; otherwise, including text made only of
            // spaces, the scanner is launched. For example, "  " trims to empty and starts a scan.
            case R.id.contact_id_card_clear_iv://身份证号清除，为空时启动扫描
                if (!TextUtils.isEmpty(contactIdNumEt.getText().toString().trim())) {
                    contactIdClearIv.setImageResource(R.drawable.clear);
                    contactIdNumEt.setText("");
                } else {
                    Intent it = new Intent(this, ISCardScanActivity.class);
                    // 是否显示取消按钮
                    it.putExtra("EXTRA_KEY_SHOW_CLOSE", true);
                    // 识别完成后，图片保存的文件夹
                    it.putExtra("EXTRA_KEY_IMAGE_FOLDER", DIR_IMG_RESULT);
                    // 边框：匹配时的颜色
                    it.putExtra("EXTRA_KEY_COLOR_MATCH", Color.RED);
                    // 边框：默认颜色
                    it.putExtra("EXTRA_KEY_COLOR_NORMAL", Color.GREEN);
                    // 识别SDK分配的app key，必填
                    it.putExtra("EXTRA_KEY_APP_KEY",
                            "YOUR_APP_KEY");

                    it.putExtra("EXTRA_KEY_TIPS", "请将身份证放在框内识别");

                    // 设置是否需要返回剪切后的身份证彩色图
                    it.putExtra("EXTRA_KEY_COMPLETECARD_IMAGE", 1);

                    // Request code 100 routes the scan result to the matching branch of
                    // onActivityResult.
                    BasicInfoActivity.this.startActivityForResult(it, 100);
                }
                break;
            case R.id.email_address_clear://邮箱地址清除
                emailEt.setText("");
                break;
            case R.id.storename_clear_iv:
                storeNameEt.setText("");
                break;
            case R.id.storeaddress_clear_iv://门店地址清除
                storeAddressEt.setText("");
                break;
            case R.id.jingyingtype_rl:
                intent = new Intent(this, SearchProviceActivity.class);
                intent.putExtra("type", 6);
                startActivityForResult(intent, 13);
                break;


        }


    }

    /**
     * Fills the form from requestParams for modes 2 and 3 and locks it when edit is false. When no
     * request was passed, an empty RequestParamsMerchntInfo is created so getbaseInfo has one to
     * fill, and the fields stay empty.
     */
    public void setedtext(boolean edit) {
        if (requestParams != null) {
            merchantName = requestParams.getMchntName();
            mcc = requestParams.getMcc();
            shortName = requestParams.getShortName();
            busiAddress = requestParams.getBusiAddress();
            contPhone = requestParams.getContPhone();
            businessDesc = requestParams.getBusinessDesc();
            provCd = requestParams.getProvCd();
            cityCd = requestParams.getCityCd();
            countyCd = requestParams.getCountyCd();
            // Names come from the request's Cn getters and codes from the plain getters, so both
            // the label and the code are restored.
            businessCategoryName = requestParams.getBusinessDescCn();
            provName = requestParams.getProvCdCn();
            cityName = requestParams.getCityCdCn();
            countyName = requestParams.getCountyCdCn();
            nature = requestParams.getNature();
            natureName = requestParams.getNatureName();
            contacts = requestParams.getContacts();
            orgId = requestParams.getMerOwnOrgId();
            orgName = requestParams.getMerOwnOrgName();
            contAddr = requestParams.getContAddr();
            busType = requestParams.getBusType();
            contactsId = requestParams.getContactsID();
            email = requestParams.getEmail();
            storeName = requestParams.getStoreName();
            storeAddress = requestParams.getStoreAddress();
            storeNameEt.setText(storeName);
            storeAddressEt.setText(storeAddress);
            contactAddressEt.setText(contAddr);
            managerEt.setText(mcc);
            mernameEt.setText(merchantName);
            shortNameEt.setText(shortName);
            detailAddressEt.setText(busiAddress);
            phoneEt.setText(contPhone);
            businessCategoryTv.setText(businessCategoryName);
            addressTv.setText(provName + cityName + countyName);
            contactNameEt.setText(contacts);
            merNatureTv.setText(natureName);
            storeOrgTv.setText(orgName);
            contactIdNumEt.setText(contactsId);
            emailEt.setText(email);
            bizTypeTv.setText(getBusinessTypeLabel(busType));
        } else {
            requestParams = new RequestParamsMerchntInfo();
        }
        // Locking runs after all the setText calls. Those calls fire the watchers, which show
        // clear icons, so hiding the icons here has to come last for it to stick.
        if (!edit) {
            mernameEt.setEnabled(false);
            shortNameEt.setEnabled(false);
            detailAddressEt.setEnabled(false);
            phoneEt.setEnabled(false);
            contactNameEt.setEnabled(false);
            contactAddressEt.setEnabled(false);
            storeAddressEt.setEnabled(false);
            storeNameEt.setEnabled(false);
            managerEt.setEnabled(false);
            emailEt.setEnabled(false);
            contactIdNumEt.setEnabled(false);

            // Picker rows and the ID icon are made unclickable so that no picker or scanner can
            // change the shown data.
            categoryRl.setClickable(false);
            addressRl.setClickable(false);
            merNatureRl.setClickable(false);
            storeRl.setClickable(false);
            bizTypeRl.setClickable(false);
            contactIdClearIv.setClickable(false);

            // Next is hidden, so getbaseInfo cannot be reached in read-only mode.
            nextBt.setVisibility(View.GONE);
            mernameClearIv.setVisibility(View.GONE);
            shortNameClearIv.setVisibility(View.GONE);

            detailAddressClearIv.setVisibility(View.GONE);
            phoneClearIv.setVisibility(View.GONE);

            contactNameClearIv.setVisibility(View.GONE);

            contactAddressClearIv.setVisibility(View.GONE);

            managerClearIv.setVisibility(View.GONE);
            contactIdClearIv.setVisibility(View.GONE);
            storeNameClearIv.setVisibility(View.GONE);
            storeAddressClearIv.setVisibility(View.GONE);
            emailClearIv.setVisibility(View.GONE);


        }
    }


    //根据最终输入结果设置按钮状态
    public void upState() {
        // Greys the next button when the merchant name, detail address, phone, category label or
        // address label is empty, or, for personType users, when busType, store address or store
        // name is empty. Otherwise the button gets white text on the active background. It checks
        // fewer values than getbaseInfo, so an active look does not mean validation will pass.
        if (TextUtils.isEmpty(mernameEt.getText().toString()) || TextUtils.isEmpty(detailAddressEt.getText().toString())
                || TextUtils.isEmpty(phoneEt.getText().toString())
                || TextUtils.isEmpty(businessCategoryTv.getText().toString())
                || TextUtils.isEmpty(addressTv.getText().toString())
                || (TextUtils.equals(Constant.personType, app.getBaseBean().getUserType()) && (TextUtils.isEmpty(busType)
                || TextUtils.isEmpty(storeAddressEt.getText().toString()) || TextUtils.isEmpty(storeNameEt.getText().toString())))
                ) {


            // R.color.six_nine with btn_d2 is the inactive look, which yzIsFinish also sets
            // directly.
            nextBt.setTextColor(getResources().getColor(R.color.six_nine));
            nextBt.setBackgroundResource(R.drawable.btn_d2);
        } else {
            nextBt.setTextColor(Color.WHITE);
            nextBt.setBackgroundResource(R.drawable.btn_titlcolir);
        }

    }

    /**
     * 根据输入内容切换字号、清除按钮和下一步按钮状态
     */
    public void yzIsFinish(EditText edt, ImageView imageView) {


        // Non-empty text shrinks the font to 13sp, shows the clear icon and re-evaluates the
        // button through upState.
        if (edt.getText().toString().length() > 0) {
            edt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            imageView.setVisibility(View.VISIBLE);
            upState();

        } else {
            // Empty text greys the button directly without upState, even for fields that upState
            // ignores. For example, clearing the email greys the button, and typing one character
            // back calls upState, which may make it active again.
            imageView.setVisibility(View.GONE);
            edt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            nextBt.setTextColor(getResources().getColor(R.color.six_nine));
            nextBt.setBackgroundResource(R.drawable.btn_d2);
        }

    }

}
