/*
 * Collects a merchant's qualification details (legal person's name and ID number, ID validity
 * dates, and either business-licence or certificate data depending on the user type) and returns
 * them to the calling screen in a RequestParamsMerchntInfo. initData reads operaType, a database
 * key and the incoming request object from the Intent. initWidgetAciotns relies on those values:
 * it binds views, shows the sections for the user type, and pre-fills fields either from the local
 * User record (operaType 0 or 1) or from the request object (2 editable, 3 read-only). Text
 * watchers, date dialogs and activity results update the shared string fields and call initStae to
 * restyle the next button. getbaseInfo validates the fields, saves the User for types 0 and 1, and
 * finishes with RESULT_OK.
 */
package com.minotec.buybalpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.minotec.buybalpay.util.Utils;
import com.minotec.buybalpay.widget.DatePickerDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.StringUtil;
import com.intsig.idcardscan.sdk.CommonUtil;
import com.intsig.idcardscan.sdk.ISCardScanActivity;
import com.intsig.idcardscan.sdk.ResultData;

import java.util.HashMap;

public class MerchenQuaInfoActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	/**
	 * shiyeLayout holds the certificate rows and businessLayout the licence rows; the user type
	 * decides which one is visible.
	 */
	private LinearLayout backLayout, shiyeLayout, businessLayout;
	private TextView titleText;
	// 下一步
	private Button nextButton;

	//法人姓名、证号
	private EditText legalNameEdit, legalIdCardEdit, 
	//营业执照、注册资金、注册地
	yyCodeEdit, registerCapitalEdit, registerAddressEdit,
	//资质编码
	certCodeEdit;
	
	//营业执照注册日期
	private TextView registDateText, 
	//营业执照截止日期
	expireDateText,
	//身份证起始日期 截止日期
	idCardStartText,idCardEndText,
	//资质注册日期 截止日期
	certRegTimeText, certExpTimeText,
	//证书类型
	certTypeText;
	/**
	 * 输入状态图标
	 */
	private ImageView 
	//法人姓名清除按钮
	legalNameClearIcon, 
	//身份证清除按钮
	legalIdCardClearIcon, 
	//营业执照清除按钮
	yyCodeClearIcon, 
	//注册资金清除按钮
	registerCapitalClearIcon, 
	//注册地址清除按钮
	registerAddressClearIcon;

	/**
	 * 身份证、纯文字标识
	 */
	private String idCardTag = "1", plainTag = "2";

	private RelativeLayout
	//注册时间、截止时间
	startTimeLayout, endTimeLayout,
	//身份证起始 截止时间
	idCardStartLayout, idCardEndLayout,
	//资质注册日期 截止日期
	certRegTimeLayout, certExpTimeLayout,
	//注册地址
	registAddressLayout,
	//证书类型Layout
	certTypeLayout;

	private DatePickerDialog datePickerDialog;

	/**
	 * 本地保存的商户资质信息
	 */
	private User user;

	/**
	 * 0 and 1 load the User from the database and save it on submit, 2 fills from the passed
	 * request and stays editable, and 3 fills from the request read-only.
	 */
	private int operaType;
	/**
	 * Passed to DBManager.searchUser together with the current user id; it defaults to 0 when the
	 * Intent has no "key" extra.
	 */
	private long userKey;

	/**
	 * Read from the "request" extra, filled by getbaseInfo and sent back under the same key; for
	 * operaType 2 and 3 setedtext creates one if none was passed.
	 */
	private RequestParamsMerchntInfo requestParams;
	
	/**
	 * Working copies of the form values. The date fields are set only by the date dialog or by
	 * loading saved data, never by a text box, and an expiry value of "-1" means permanent.
	 */
	private String 
	//法人姓名、证件号码、营业执照号、注册资金、注册地址、截止日期、注册日期、起始日期、到期日期
	legalPersonName,legalPersonId,licenseNo,registeredCapital,registAddress,expireDate,registDate,idCardStartDate,idCardEndDate,
	//证书类型、证书编号
	certType,certNumber;
	
	/**
	 * 显示身份证照片的文件夹路径
	 */
	public static final String DIR_IMG_RESULT = "/sdcard/idcardscan/";

	/**
	 * Built lazily by getCertTypeName and kept for the life of the activity.
	 */
	HashMap<String, String> certTypeNames;
	
	/**
	 * 获取证书类型名称
	 * @param certType 证书代码
	 * @return certName 证书名称
	 */
	private String getCertTypeName(String certType){
		// The code-to-name table is filled on first use only; a code not in the table, including
		// null, makes get return null.
		if(certTypeNames == null){
			certTypeNames = new HashMap<String,String>();
			certTypeNames.put("1", "事业单位法人证书");
			certTypeNames.put("2", "统一社会信用代码证书");
			certTypeNames.put("3", "有偿服务许可证（军队医院适用）");
			certTypeNames.put("4", "医疗机构执业许可证（军队医院适用）");
			certTypeNames.put("5", "企业营业执照（挂靠企业的党组织适用）");
			certTypeNames.put("6", "组织机构代码证（政府机关适用）");
			certTypeNames.put("7", "社会团体法人登记证书");
			certTypeNames.put("8", "民办非企业单位登记证书");
			certTypeNames.put("9", "基金会法人登记证书");
			certTypeNames.put("10", "慈善组织公开募捐资格证书");
			certTypeNames.put("11", "农民专业合作社法人营业执照");
			certTypeNames.put("12", "宗教活动场所登记证");
			certTypeNames.put("13", "其他证书/批文/证明");
		}
		return certTypeNames.get(certType);
	}

	/**
	 * 日期选择
	 */
	public void createTimeDialog(final int rangeType, final int fieldIndex,
			boolean isHasForever) {
		// Each call builds a fresh dialog and replaces the previous reference, so only the latest
		// dialog's listener can write fields.
		datePickerDialog = new DatePickerDialog(this, true, 1990, 2100);
		datePickerDialog.setDialogMode(1);
		datePickerDialog.show();
		// Only the end-date rows pass true, so only expiry fields can receive the permanent value.
		datePickerDialog.setIsForeverVisible(isHasForever);
		datePickerDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {
			@Override
			public void onClick(String year, String month, String day) {
				// A year of "-1" is the dialog's permanent choice. The field stores "-1", so
				// emptiness checks pass and the request carries "-1", while the label shows 永久.
				// fieldIndex 0 is the ID card, 1 the licence and 2 the certificate.
				if (TextUtils.equals("-1", year)) {
					if (fieldIndex == 0) {
						idCardEndDate = year;
						idCardEndText.setText("永久"); 
					}
					if (fieldIndex == 1) {
						expireDate = year;
						expireDateText.setText("永久");
					}
					if (fieldIndex == 2) {
						expireDate = year;
						certExpTimeText.setText("永久");
					}
					
				} else {
					// Single-digit parts are zero-padded, so year 2020, month 3, day 7 becomes
					// "2020-03-07"; parseInt assumes the dialog returns numeric strings.
					if (Integer.parseInt(month) <= 9) {
						month = "0" + month;
					}
					if (Integer.parseInt(day) <= 9) {
						day = "0" + day;
					}

					// rangeType 0 writes the start or registration date and 1 writes the end or
					// expiry date.
					if (rangeType == 0) {
						if (fieldIndex == 0) {
							idCardStartDate = year + "-"+month+"-"+day;
							idCardStartText.setText(idCardStartDate);
						}
						if (fieldIndex == 1) {
							registDate = year + "-"+month+"-" +day;
							registDateText.setText(registDate);
						}
						if (fieldIndex == 2) {
							// The licence and the certificate share registDate and expireDate, so
							// a pick in one section overwrites the value for the other; only one
							// of the two sections is visible for a given user type.
							registDate = year + "-"+month+"-" +day;
							certRegTimeText.setText(registDate);
						}
					}

					if (rangeType == 1) {
						if (fieldIndex == 0) {
							idCardEndDate = year + "-"+ month+"-" +day;
							idCardEndText.setText(idCardEndDate);
						}
						if (fieldIndex == 1) {
							expireDate = year + "-" + month+ "-" +day;
							expireDateText.setText(expireDate);
						}
						if (fieldIndex == 2) {
							expireDate = year + "-" + month+ "-" +day;
							certExpTimeText.setText(expireDate);
						}
					}
				}
				// Restyles the next button after every pick, permanent or dated.
				initStae();
			}

		});

	}

	// 初始化状态
	public void initStae() {

		// Only the look of the next button changes here; the button stays clickable, and
		// getbaseInfo repeats its own checks. A person-type user needs only name, ID number and
		// both ID dates.
		if (TextUtils.equals(Constant.personType, app.getBaseBean().getUserType())) {
			// 法人姓名、法人身份证、身份证有效期
			if (!TextUtils.isEmpty(legalNameEdit.getText().toString())
					&& !TextUtils.isEmpty(legalIdCardEdit.getText().toString())
					&& !TextUtils.isEmpty(idCardStartDate)
					&& !TextUtils.isEmpty(idCardEndDate)) {
				// 状态改变
				nextButton.setTextColor(Color.WHITE);
				nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
			} else {
				nextButton.setTextColor(getResources().getColor(
						R.color.six_nine));
				nextButton.setBackgroundResource(R.drawable.btn_d2);
			}
		}
		// Business and personal-business users also need licence number, both licence dates,
		// registered capital and address.
		if (TextUtils.equals(Constant.businessType, app.getBaseBean().getUserType())
				|| TextUtils.equals(Constant.personBusiType, app
						.getBaseBean().getUserType())) {
			// 法人姓名、法人身份证、营业执照
			if (!TextUtils.isEmpty(legalNameEdit.getText().toString())
					&& !TextUtils.isEmpty(legalIdCardEdit.getText().toString())
					&& !TextUtils.isEmpty(yyCodeEdit.getText().toString())
					&& !TextUtils.isEmpty(registDate)
					&& 
					!TextUtils.isEmpty(idCardStartDate)
					&& !TextUtils.isEmpty(idCardEndDate)
					&& !TextUtils.isEmpty(expireDate)
					&& !TextUtils.isEmpty(registerCapitalEdit.getText()
							.toString())
					&& !TextUtils.isEmpty(registerAddressEdit.getText()
							.toString())) {
				// 状态改变
				nextButton.setTextColor(Color.WHITE);
				nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
			} else {
				nextButton.setTextColor(getResources().getColor(
						R.color.six_nine));
				nextButton.setBackgroundResource(R.drawable.btn_d2);
			}
		}
		// Besides checking completeness, this branch reapplies the certificate-section visibility
		// on every call. certType is not checked here, but getbaseInfo requires it.
		if (TextUtils.equals(Constant.shiyeBusiType, app.getBaseBean()
				.getUserType())
				||TextUtils.equals(Constant.otherBusiType, app
						.getBaseBean().getUserType())) {
			businessLayout.setVisibility(View.GONE);
			registAddressLayout.setVisibility(View.VISIBLE);
			shiyeLayout.setVisibility(View.VISIBLE);
			// 法人姓名、法人身份证、证书编号、证书注册日期、证书截止日期、身份证起始日期、身份证截止日期
			if (!TextUtils.isEmpty(legalNameEdit.getText().toString())
					&& !TextUtils.isEmpty(legalIdCardEdit.getText().toString())
					&& !TextUtils.isEmpty(certCodeEdit.getText().toString())
					&& !TextUtils.isEmpty(registDate)
					&& !TextUtils.isEmpty(idCardStartDate)
					&& !TextUtils.isEmpty(idCardEndDate)
					&& !TextUtils.isEmpty(expireDate)
					&& !TextUtils.isEmpty(registerAddressEdit.getText()
							.toString())) {
				// 状态改变
				nextButton.setTextColor(Color.WHITE);
				nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
			} else {
				nextButton.setTextColor(getResources().getColor(
						R.color.six_nine));
				nextButton.setBackgroundResource(R.drawable.btn_d2);
			}
		}
	}

	/**
	 * 获取输入商户基本信息
	 */
	public void getbaseInfo() {
		//录入信息
		legalPersonName = legalNameEdit.getText().toString();
		// Values are read from the text boxes at submit time, while the dates come from the fields
		// the dialogs set.
		legalPersonId = legalIdCardEdit.getText().toString();
		licenseNo = yyCodeEdit.getText().toString();
		registeredCapital = registerCapitalEdit.getText().toString();
		registAddress = registerAddressEdit.getText().toString();
		certNumber = certCodeEdit.getText().toString();
		//判断录入信息是否合法
		if (StringUtil.isEmpty(legalPersonName)) {
			Toast.makeText(this, "请填写法人姓名", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(legalPersonId)) {
			Toast.makeText(this, "请填写法人身份证号", Toast.LENGTH_SHORT).show();
			return;
		}
		// The format check runs only after the emptiness check, so an empty ID number gets the
		// "please fill in" message rather than the format message.
		if (!StringUtil.isId(legalPersonId)) {
			Toast.makeText(this, "身份证号格式不正确", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(idCardStartDate)) {
			Toast.makeText(this, "请选择身份证开始日期", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(idCardEndDate)) {
			Toast.makeText(this, "请选择身份证失效日期", Toast.LENGTH_SHORT).show();
			return;
		}
		// Person-type users skip the licence and certificate checks and go straight to saving.
		if (!TextUtils.equals(Constant.personType, app
				.getBaseBean().getUserType())) {
			if (!TextUtils.equals(Constant.shiyeBusiType, app
					.getBaseBean().getUserType())&&!TextUtils.equals(Constant.otherBusiType, app
							.getBaseBean().getUserType())) {
				if (StringUtil.isEmpty(registDate)) {
					Toast.makeText(this, "请选择营业执照注册日期", Toast.LENGTH_SHORT).show();
					return;
				}

				if (StringUtil.isEmpty(expireDate)) {
					Toast.makeText(this, "请选择营业执照截止日期", Toast.LENGTH_SHORT).show();
					return;
				}
				if (StringUtil.isEmpty(licenseNo)) {
					Toast.makeText(this, "请填写营业执照号", Toast.LENGTH_SHORT).show();
					return;
				}
				if (StringUtil.isEmpty(registeredCapital)) {
					Toast.makeText(this, "请填写注册资金", Toast.LENGTH_SHORT).show();
					return;
				}
			} else {
				if (StringUtil.isEmpty(certType)) {
					Toast.makeText(this, "请选择证书类型", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (StringUtil.isEmpty(certNumber)) {
					Toast.makeText(this, "请填写证书编号", Toast.LENGTH_SHORT).show();
					return;
				}
				if (StringUtil.isEmpty(registDate)) {
					Toast.makeText(this, "请选择证书注册日期", Toast.LENGTH_SHORT).show();
					return;
				}
				if (StringUtil.isEmpty(expireDate)) {
					Toast.makeText(this, "请选择证书截止日期", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			// 注册日期+截止日期
			if (Utils.compare_date(registDate, expireDate) != -1) {
				Toast.makeText(this, "注册日期不能大于等于截止日期", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			// The address is required only for the non-person types, matching the address row
			// being hidden for person type.
			if (StringUtil.isEmpty(registAddress)) {
				Toast.makeText(this, "请填写注册地址", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		// 录入完信息操作数据库
		if (operaType == 1 || operaType == 0) {
			// 更新User对象并保存到数据库
			user.setLegalPerson(legalPersonName);
			user.setLegalPersonId(legalPersonId);
			user.setLicense(licenseNo);
			user.setRegisteredCapital(registeredCapital);
			user.setRegistAddress(registAddress);
			user.setExpireDt(expireDate);
			user.setRegistDt(registDate);
			user.setIdCardStart(idCardStartDate);
			user.setIdCardEnd(idCardEndDate);
			user.setCerType(certType);
			user.setCerNumbers(certNumber);
			// user is set only in cases 0 and 1 of initWidgetAciotns (loaded or new), which are
			// the only operaType values that reach this save.
			DBManager.InsertDB(
					BaseApplaction.getDaoInstant(), user).longValue();
		}
		
		// The request is filled for every operaType, so the caller always gets the latest values.
		requestParams.setLegalPerson(legalPersonName);
		requestParams.setLegalPersonId(legalPersonId);
		requestParams.setLicense(licenseNo);
		requestParams.setRegisteredCapital(registeredCapital);
		requestParams.setRegistAddress(registAddress);
		requestParams.setExpireDt(expireDate);
		requestParams.setRegistDt(registDate);
		
		requestParams.setIdCardStart(idCardStartDate);
		requestParams.setIdCardEnd(idCardEndDate);
		
		requestParams.setCerNumbers(certNumber);
		requestParams.setCerType(certType);
		/**
		 * 返回请求参数
		 */
		Intent intent = new Intent();
		// Uses the same "request" key that initData reads, so the object can come back into this
		// screen for viewing or editing.
		intent.putExtra("request", requestParams);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void initData() {
		// 获取操作类型
		operaType = getIntent().getIntExtra("operaType", 0);
		// Paired with the current user's id when looking up the saved User.
		userKey = getIntent().getLongExtra("key", 0);
		
		// 接收请求参数
		requestParams = (RequestParamsMerchntInfo) getIntent().getSerializableExtra("request");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_merchentqua);
	}

	@Override
	protected void initWidgetAciotns() {
		// The title view id comes from another library's R class, not this app's.
		titleText = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
		nextButton = (Button) findViewById(R.id.next_bt);

		titleText.setText("商户资质");

		TextView nameText = (TextView) findViewById(R.id.name_tv);
		TextView idcardText = (TextView) findViewById(R.id.idcard_tv);

		// 法人姓名，身份证、营业执照代码、注册资金、注册地址
		legalNameEdit = (EditText) findViewById(R.id.legal_name_et);
		legalIdCardEdit = (EditText) findViewById(R.id.legal_idcard_et);
		yyCodeEdit = (EditText) findViewById(R.id.yy_code_edt);
		registerCapitalEdit = (EditText) findViewById(R.id.register_captal_et);
		registerAddressEdit = (EditText) findViewById(R.id.register_address_et);

		// 清除
		legalNameClearIcon = (ImageView) findViewById(R.id.legal_name_clear_iv);
		legalIdCardClearIcon = (ImageView) findViewById(R.id.legal_idcard_clear_iv);
		yyCodeClearIcon = (ImageView) findViewById(R.id.yy_code_clear_iv);
		registerCapitalClearIcon = (ImageView) findViewById(R.id.register_captal_clear_iv);
		registerAddressClearIcon = (ImageView) findViewById(R.id.register_address_clear_iv);

		// 注册时间、截止时间
		startTimeLayout = (RelativeLayout) findViewById(R.id.start_time_rl);
		endTimeLayout = (RelativeLayout) findViewById(R.id.end_time_rl);

		// 身份证起始时间、截止时间
		idCardStartText = (TextView) findViewById(R.id.idcard_start_time_tv);
		idCardEndText = (TextView) findViewById(R.id.idcard_end_time_tv);

		//证书代码
		certCodeEdit = (EditText) findViewById(R.id.cert_code_edt);
		shiyeLayout = (LinearLayout) findViewById(R.id.shiye_ll);
		businessLayout = (LinearLayout) findViewById(R.id.business_ll);

		idCardStartLayout = (RelativeLayout) findViewById(R.id.idcard_start_time_rl);
		idCardEndLayout = (RelativeLayout) findViewById(R.id.idcard_end_time_rl);
		//资质注册时间、资质截止时间
		certRegTimeLayout = (RelativeLayout) findViewById(R.id.cert_regtime_rl);
		certExpTimeLayout = (RelativeLayout) findViewById(R.id.cert_exptime_rl);
		//资质注册时间、资质截止时间
		certRegTimeText = (TextView) findViewById(R.id.cert_regtime_tv);
		certExpTimeText = (TextView) findViewById(R.id.cert_exptime_tv);
		//证书类型
		certTypeLayout = (RelativeLayout) findViewById(R.id.cert_type_rl);
		//证书类型
		certTypeText = (TextView) findViewById(R.id.cert_type_tv);
		
		RelativeLayout registCapitalLayout = (RelativeLayout) findViewById(R.id.zhucezijin_rl);
		registAddressLayout = (RelativeLayout) findViewById(R.id.regist_addre_rl);

		registDateText = (TextView) findViewById(R.id.start_time_tv);
		expireDateText = (TextView) findViewById(R.id.end_time_tv);

		/**
		 * 根据商户类型，调整布局
		 */
		if (TextUtils.equals(Constant.personType, app.getBaseBean()
				.getUserType())) {
			// Person-type users see only the name, ID number and ID-date rows.
			businessLayout.setVisibility(View.GONE);
			shiyeLayout.setVisibility(View.GONE);
			registAddressLayout.setVisibility(View.GONE);
		}
		if (TextUtils.equals(Constant.businessType, app.getBaseBean().getUserType())
				|| TextUtils.equals(Constant.personBusiType, app
						.getBaseBean().getUserType())) {
			businessLayout.setVisibility(View.VISIBLE);
			registAddressLayout.setVisibility(View.VISIBLE);
			shiyeLayout.setVisibility(View.GONE);
		}
		if (TextUtils.equals(Constant.shiyeBusiType, app
				.getBaseBean().getUserType())
				||TextUtils.equals(Constant.otherBusiType, app
						.getBaseBean().getUserType())) {
			businessLayout.setVisibility(View.GONE);
			registAddressLayout.setVisibility(View.VISIBLE);
			shiyeLayout.setVisibility(View.VISIBLE);
		}
		backLayout.setOnClickListener(this);
		nextButton.setOnClickListener(this);

		// 清除按钮
		legalNameClearIcon.setOnClickListener(this);

		legalIdCardClearIcon.setOnClickListener(this);
		yyCodeClearIcon.setOnClickListener(this);
		registerCapitalClearIcon.setOnClickListener(this);
		registerAddressClearIcon.setOnClickListener(this);

		// 只显示最开始注册日期
		startTimeLayout.setOnClickListener(this);
		// 只显示截止日期
		endTimeLayout.setOnClickListener(this);
		// 身份证开始时间
		idCardStartLayout.setOnClickListener(this);
		// 身份证截止时间
		idCardEndLayout.setOnClickListener(this);
		
		certRegTimeLayout.setOnClickListener(this);
		
		certExpTimeLayout.setOnClickListener(this);
		certTypeLayout.setOnClickListener(this);

		// 监听文字变化
		legalNameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Every keystroke updates the clear icon, the text size and the next-button style.
				yzIsFinish(legalNameEdit, legalNameClearIcon, plainTag);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		legalIdCardEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The ID field passes idCardTag, so its icon switches to the scan icon instead of
				// hiding when the field is emptied.
				yzIsFinish(legalIdCardEdit, legalIdCardClearIcon, idCardTag);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		yyCodeEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				yzIsFinish(yyCodeEdit, yyCodeClearIcon, plainTag);

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		registerCapitalEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				yzIsFinish(registerCapitalEdit, registerCapitalClearIcon,
						plainTag);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		registerAddressEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				yzIsFinish(registerAddressEdit, registerAddressClearIcon,
						plainTag);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// 如果是修改，则需要从User对象中将之前输入的数据取出
		switch (operaType) {
		// Setting the text boxes below fires their watchers, so icons and the next button update
		// as each value is filled in.
		case 0:
			user = DBManager
					.searchUser(BaseApplaction.getDaoInstant(), userKey,
							app
							.getBaseBean().getUserId());
			if (user != null) {
				// 从数据库得到的数据
				legalPersonName = user.getLegalPerson();
				legalPersonId = user.getLegalPersonId();
				licenseNo = user.getLicense();
				registeredCapital = user.getRegisteredCapital();

				registAddress = user.getRegistAddress();
				registDate = user.getRegistDt();
				expireDate = user.getExpireDt();
				
				idCardStartDate = user.getIdCardStart();
				idCardEndDate = user.getIdCardEnd();

				certType = user.getCerType();
				certNumber = user.getCerNumbers();
				
				

				legalNameEdit.setText(legalPersonName);
				legalIdCardEdit.setText(legalPersonId);
				yyCodeEdit.setText(licenseNo);
				registerCapitalEdit.setText(registeredCapital);
				registerAddressEdit.setText(registAddress);
				
				registDateText.setText(registDate);
				// Saved "-1" expiry values are shown as 永久 on the licence and ID rows.
				expireDateText.setText(TextUtils.equals("-1", expireDate) ? "永久" : expireDate);
				
				certRegTimeText.setText(registDate);
				certExpTimeText.setText(expireDate);
				
				idCardStartText.setText(idCardStartDate);
				idCardEndText.setText(TextUtils.equals("-1", idCardEndDate) ? "永久" : idCardEndDate);
				
				certTypeText.setText(getCertTypeName(certType));
				
				certCodeEdit.setText(certNumber);

			} else {
				// With no saved record a new User is created, so getbaseInfo can still save on
				// submit.
				user = new User();
			}
			break;
		// Loads and shows the saved record exactly as case 0 does.
		case 1:
			user = DBManager
					.searchUser(BaseApplaction.getDaoInstant(), userKey,
							app
							.getBaseBean().getUserId());
			if (user != null) {
				// 从数据库得到的数据
				legalPersonName = user.getLegalPerson();
				legalPersonId = user.getLegalPersonId();
				licenseNo = user.getLicense();
				registeredCapital = user.getRegisteredCapital();

				registAddress = user.getRegistAddress();
				registDate = user.getRegistDt();
				expireDate = user.getExpireDt();
				
				idCardStartDate = user.getIdCardStart();
				idCardEndDate = user.getIdCardEnd();

				certType = user.getCerType();
				certNumber = user.getCerNumbers();
				
				

				legalNameEdit.setText(legalPersonName);
				legalIdCardEdit.setText(legalPersonId);
				yyCodeEdit.setText(licenseNo);
				registerCapitalEdit.setText(registeredCapital);
				registerAddressEdit.setText(registAddress);
				
				registDateText.setText(registDate);
				expireDateText.setText(TextUtils.equals("-1", expireDate) ? "永久" : expireDate);
				
				certRegTimeText.setText(registDate);
				certExpTimeText.setText(expireDate);
				
				idCardStartText.setText(idCardStartDate);
				idCardEndText.setText(TextUtils.equals("-1", idCardEndDate) ? "永久" : idCardEndDate);
				
				certTypeText.setText(getCertTypeName(certType));
				
				certCodeEdit.setText(certNumber);
			} else {
				user = new User();
			}
			break;
		case 2:
			// Fills from the passed request and leaves fields editable.
			setedtext(true);
			break;
		case 3:
			// Fills from the passed request and then locks the form for viewing.
			setedtext(false);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.action_bar_left:
			finish();
			break;
		// 法人姓名清除按钮
		case R.id.legal_name_clear_iv:
			legalNameEdit.setText("");
			break;
		// The ID icon has two roles: with text present it clears the field; when the field is
		// empty it opens the ID-card scanner.
		case R.id.legal_idcard_clear_iv:
			// 判断是否加清除按钮
			if (!TextUtils.isEmpty(legalIdCardEdit.getText().toString().trim()))// 看是否还有内容，然后根据情况追加清除按钮
			{
				legalIdCardClearIcon.setImageResource(R.drawable.clear);
				legalIdCardEdit.setText("");

			}
			else
			{
				// 扫描身份证
				Intent scanIntent = new Intent(this, ISCardScanActivity.class);
				scanIntent.putExtra("EXTRA_KEY_SHOW_CLOSE", true);
				scanIntent.putExtra("EXTRA_KEY_IMAGE_FOLDER",
						DIR_IMG_RESULT);

				scanIntent.putExtra("EXTRA_KEY_COLOR_MATCH",
						0xFFFF0000);

				scanIntent.putExtra("EXTRA_KEY_COLOR_NORMAL",
						0xFF00FF00);

				scanIntent.putExtra("EXTRA_KEY_APP_KEY",
						"YOUR_APP_KEY");

				scanIntent.putExtra("EXTRA_KEY_TIPS",
						"请将身份证放在框内识别");

				// 保存身份证切边图
				scanIntent.putExtra("EXTRA_KEY_COMPLETECARD_IMAGE", 1);
				
				// The scan result comes back in onActivityResult under request code 100.
				startActivityForResult(scanIntent, 100);
			}
			break;
		case R.id.yy_code_clear_iv:
			yyCodeEdit.setText("");
			break;
		case R.id.register_captal_clear_iv:
			registerCapitalEdit.setText("");
			break;
		case R.id.register_address_clear_iv:
			registerAddressEdit.setText("");
			break;
		case R.id.start_time_rl:
			// 不显示永久选项
			createTimeDialog(0, 1, false);
			break;
		case R.id.end_time_rl:
			// 显示截止日期,和永久选项
			createTimeDialog(1, 1, true);
			break;
		case R.id.idcard_start_time_rl:
			// 不显示永久选项
			createTimeDialog(0, 0, false);
			break;
		case R.id.idcard_end_time_rl:
			createTimeDialog(1, 0, true);
			break;
		case R.id.cert_regtime_rl:
			// 不显示永久选项
			createTimeDialog(0, 2, false);
			break;
		case R.id.cert_exptime_rl:
			createTimeDialog(1, 2, true);
			break;
		case R.id.cert_type_rl:
			// Opens the picker for certificate types; the choice returns under request code 4 as
			// businessId and businessName.
			intent = new Intent(this, SearchProviceActivity.class);
			intent.putExtra("type", 7);
			startActivityForResult(intent, 4);
			break;
		case R.id.next_bt:
			getbaseInfo();
			break;

		}
	}

/**
 * 查看 编辑
 * @param isedit 控制是否可用
 */
	public void setedtext(boolean isedit) {
		// Copies the passed request into the fields and views; the expiry and ID end labels map
		// "-1" to 永久.
		if (requestParams != null) {
			legalPersonName = requestParams.getLegalPerson();
			legalPersonId = requestParams.getLegalPersonId();
			licenseNo = requestParams.getLicense();
			registeredCapital = requestParams.getRegisteredCapital();
			registAddress = requestParams.getRegistAddress();
			expireDate = requestParams.getExpireDt();
			registDate = requestParams.getRegistDt();
			
			idCardStartDate = requestParams.getIdCardStart();
			idCardEndDate = requestParams.getIdCardEnd();

			certType = requestParams.getCerType();
			certNumber = requestParams.getCerNumbers();
			
			legalNameEdit.setText(legalPersonName);
			legalIdCardEdit.setText(legalPersonId);
			
			yyCodeEdit.setText(licenseNo);
			registerCapitalEdit.setText(registeredCapital);
			registerAddressEdit.setText(registAddress);
			
			registDateText.setText(registDate);
			expireDateText.setText(TextUtils.equals("-1", expireDate) ? "永久" : expireDate);
			
			certRegTimeText.setText(registDate);
			certExpTimeText.setText(expireDate);
			
			idCardStartText.setText(idCardStartDate);
			idCardEndText.setText(TextUtils.equals("-1", idCardEndDate) ? "永久" : idCardEndDate);
			
			certTypeText.setText(getCertTypeName(certType));
			
			certCodeEdit.setText(certNumber);
			
		} else {
			// Without a passed request an empty one is created, so getbaseInfo has an object to
			// fill.
			requestParams = new RequestParamsMerchntInfo();
		}

		// Read-only mode disables the text boxes and the licence, ID and certificate-type rows,
		// and hides the next button and all clear icons.
		if (!isedit) {
			legalNameEdit.setEnabled(false);
			legalIdCardEdit.setEnabled(false);
			
			yyCodeEdit.setEnabled(false);
			registerCapitalEdit.setEnabled(false);
			registerAddressEdit.setEnabled(false);
			
			startTimeLayout.setClickable(false);
			endTimeLayout.setClickable(false);
			
			idCardStartLayout.setClickable(false);
			idCardEndLayout.setClickable(false);
			
			certTypeLayout.setClickable(false);

			nextButton.setVisibility(View.GONE);
			legalNameClearIcon.setVisibility(View.GONE);
			legalIdCardClearIcon.setVisibility(View.GONE);
			yyCodeClearIcon.setVisibility(View.GONE);
			registerCapitalClearIcon.setVisibility(View.GONE);
			registerAddressClearIcon.setVisibility(View.GONE);

		}
	}

	/**
	 * 根据输入内容控制清除按钮、文字大小、清除按钮对应图片及下一步按钮状态
	 * 
	 * @param edittext 输入框
	 * @param image 清除按钮
	 * @param idorplain 身份证或纯文字标识
	 */
	public void yzIsFinish(EditText edittext, ImageView image, String idorplain) {
		// With text present the field uses 13 as its text size, shows its icon and rechecks the
		// whole form; when empty it uses 15, greys the next button directly, and hides the icon
		// for plain fields or shows the scan icon for the ID field.
		if (edittext.getText().toString().length() > 0)// 看是否还有内容，然后根据情况追加清除按钮
		{
			edittext.setTextSize(13);
			image.setVisibility(View.VISIBLE);
			initStae();
			// Only legalIdCardEdit is passed with idCardTag, and this branch runs only when it has
			// text, so the clear icon is the one chosen here.
			if (idorplain.equals(idCardTag))// 如果是身份证文本框根据是否有内容加清除或照片图标
			{
				if (!TextUtils.isEmpty(legalIdCardEdit.getText().toString()))
					image.setImageResource(R.drawable.clear);
				else
					image.setImageResource(R.drawable.icon_saomiao);
			}
		} else {
			if (idorplain.equals(plainTag))
				image.setVisibility(View.GONE);
			else
				image.setImageResource(R.drawable.icon_saomiao);
			edittext.setTextSize(15);
			nextButton.setTextColor(getResources().getColor(R.color.six_nine));
			nextButton.setBackgroundResource(R.drawable.btn_d2);

		}

	}
	
	/**
	 * 回调拍照照片，自动识别身份证前后面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any exception thrown while handling a result is caught and dropped, leaving the fields
		// as they were.
		try {
			//证书类型选择结果
			if(requestCode == 4){
				// The picker's id goes to certType for submission, and its display name goes to
				// the label.
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						certType = data.getStringExtra("businessId");
						certTypeText.setText(data.getStringExtra("businessName"));
					}
				}
			}else if (requestCode == 100) {
				if (resultCode == Activity.RESULT_OK && requestCode == 100) {
					ResultData result = (ResultData)data.getSerializableExtra("EXTRA_KEY_RESULT");
					// Only the front side of the card fills the form; for the back side the user
					// is asked to show the front.
					if (result.isFront()) {
						if (!TextUtils.isEmpty(result.getName())) {
							legalNameEdit.setText(result.getName());
							legalNameClearIcon.setImageResource(R.drawable.clear);
						}
						if (!TextUtils.isEmpty(result.getId())) {
							legalIdCardEdit.setText(result.getId());
							legalIdCardClearIcon.setImageResource(R.drawable.clear);
						}
					} else {
						Toast.makeText(this, "请展示身份证正面", Toast.LENGTH_SHORT).show();
					}
				} else if (resultCode == Activity.RESULT_CANCELED && requestCode == 100) {
					if (data != null) {
						int errorCode = data.getIntExtra(
								"EXTRA_KEY_RESULT_ERROR_CODE", 0);
						// A cancelled scan may carry an error code, which is shown together with
						// the SDK's message for that code.
						Toast.makeText(this, "Error:" + errorCode + "\nMsg:" + CommonUtil.commentMsg(errorCode), Toast.LENGTH_SHORT).show();
					}
				}
			}
			// Rechecks the form after any result, since the name, ID number or certificate type
			// may have changed.
			initStae();
		} catch (Exception e) {
		}
	}
	
}
