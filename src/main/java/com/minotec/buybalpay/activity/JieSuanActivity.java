/*
 * Collects a merchant's settlement account details (account name, account number, ID number,
 * reserved phone, card nature and card type) and hands them back to the calling screen as a
 * RequestParamsMerchntInfo through setResult. initData reads the mode, record key and request from
 * the intent, and initWidgetAciotns binds the views and listeners, then posts updateRunnable once
 * the window is laid out. updateRunnable fills the form from a stored User (modes 0 and 1) or from
 * the passed request (mode 2 editable, mode 3 read-only). Text watchers route through yzIsFinish
 * to swap clear/scan icons and grey or highlight the next button. An empty field's icon launches a
 * scanner whose result, like the card-type picker's, returns through onActivityResult. getbaseInfo
 * validates, saves to the database in modes 0 and 1, and finishes.
 */
package com.minotec.buybalpay.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.dbdao.DBManager;
import com.minotec.buybalpay.dbdao.User;
import com.minotec.buybalpay.util.AnamationUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.StringUtil;
import com.intsig.ccrengine.CCREngine;
import com.intsig.idcardscan.sdk.CommonUtil;
import com.intsig.idcardscan.sdk.ISCardScanActivity;
import com.intsig.idcardscan.sdk.ResultData;

/*
 * 结算
 */
public class JieSuanActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	/**
	 * "1" marks a public (corporate) account and "0" a private one; it stays null until a radio
	 * click, the picker, the stored User or the request sets it, and getbaseInfo skips the ID
	 * checks only when it equals "1".
	 */
	private String cardType;
	private String certNo;
	private String mobile;
	/**
	 * Start position of the next underline animation; setAnmation overwrites it with each target
	 * so the next move starts where the last ended.
	 */
	private int lastOffset = 0;
	private int targetOffset;
	private LinearLayout lineLayout;
	private RadioGroup businessRadioGroup;
	private LinearLayout actionBarLeft;
	private TextView actionBarTitle;
	private String realName;
	private String cardNo;
	/**
	 * Reset to "" when a stored User is loaded, taken from the request in setedtext, and written
	 * unchanged into both the User and the request.
	 */
	private String authorizationDefault = "";
	private String cardNature;// 0 个人银行卡, 1 企业结算账户或个人存折
	private User user;
	private LinearLayout privateVisibleLayout;
	/**
	 * Tags handed to yzIsFinish to pick icon behaviour: the name field hides its icon when empty,
	 * while the account and ID fields fall back to the scan icon; the phone field passes "" and
	 * matches none of them.
	 */
	private String accountNameType = "1";
	private String accountNumType = "2";
	private String idCardType = "3";
	private EditText idCardEdit, accountNumEdit, accountNameEdit, phoneEdit;
	private ImageView idCardClear, accountNameClear, accountNumClear,
			phoneClear;
	private RadioButton privateRadio, publicRadio;
	/**
	 * Read from the "operaType" extra, 0 when absent; updateRunnable branches on 0/1, 2 and 3, and
	 * getbaseInfo persists only for 0 and 1.
	 */
	private int operaType;
	private Button nextButton;
	private long recordId;
	private RequestParamsMerchntInfo requestParams;
	private RelativeLayout cardTypeLayout;
	private TextView cardNatureText;
	private RelativeLayout yuLiuLayout;
	private RelativeLayout idcardLayout;

	/**
	 * Created with the activity, so it posts onto the main thread's queue.
	 */
	private Handler handler = new Handler();

	/**
	 * 下一步方法
	 */
	public void getbaseInfo() {
		// Checks run in a fixed order and stop at the first failure with a toast: account name,
		// then account number, then (unless cardType is "1") ID presence and format; a null
		// cardType therefore still demands an ID number, and the phone is never validated.
		realName = accountNameEdit.getText().toString();
		cardNo = accountNumEdit.getText().toString();
		certNo = idCardEdit.getText().toString();
		mobile = phoneEdit.getText().toString();
		if (StringUtil.isEmpty(realName)) {

			Toast.makeText(JieSuanActivity.this, "请填写开户名称", Toast.LENGTH_SHORT)
					.show();
			return;
		} else if (StringUtil.isEmpty(cardNo)) {
			Toast.makeText(JieSuanActivity.this, "请填写开户账户", Toast.LENGTH_SHORT)
					.show();
			return;
		}

		if (!TextUtils.equals("1",cardType)) {
			//业务类型不是对公账户，需要判断身份证号码
			if (StringUtil.isEmpty(certNo)) {
				Toast.makeText(JieSuanActivity.this, "请填写身份证号码",
						Toast.LENGTH_SHORT).show();
				return;
			} else if (!StringUtil.isId(certNo)) {
				Toast.makeText(JieSuanActivity.this, "身份证号码格式不正确",
						Toast.LENGTH_SHORT).show();
				return;
			}
		}
		// user is assigned only by updateRunnable in modes 0 and 1, either the stored record or a
		// fresh User, so saving is limited to those modes.
		if (operaType == 1 || operaType == 0) {
			user.setRealName(realName);
			user.setCardNo(cardNo);
			user.setCertNo(certNo);
			user.setMobile(mobile);
			user.setAuthorization(authorizationDefault);
			user.setCardType(cardType);
			user.setCardNature(cardNature);
			DBManager.InsertDB(BaseApplaction.getDaoInstant(), user);
		}
		requestParams.setRealName(realName);
		requestParams.setCardNo(cardNo);
		requestParams.setCertNo(certNo);
		requestParams.setMobile(mobile);
		requestParams.setAuthorization(authorizationDefault);
		requestParams.setCardNature(cardNature);
		requestParams.setCardType(cardType);
		Intent intent = new Intent();
		intent.putExtra("request", requestParams);
		// The caller receives the same request object under "request", now carrying the form
		// values.
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void initData() {
		// Missing extras default to mode 0 and record key 0.
		operaType = getIntent().getIntExtra("operaType", 0);
		recordId = getIntent().getLongExtra("key", 0);
		requestParams = (RequestParamsMerchntInfo) getIntent()
				.getSerializableExtra("request");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_jiesuan);
	}

	@Override
	protected void initWidgetAciotns() {
		actionBarTitle = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		actionBarTitle.setText("结算信息");
		actionBarLeft = (LinearLayout) findViewById(R.id.action_bar_left);
		nextButton = (Button) findViewById(R.id.next_bt);
		lineLayout = (LinearLayout) findViewById(R.id.line_ll);
		businessRadioGroup = (RadioGroup) findViewById(R.id.business_rg);
		idcardLayout = (RelativeLayout) findViewById(R.id.idcard_rl);
		yuLiuLayout = (RelativeLayout) findViewById(R.id.yuliu_rl);
		cardTypeLayout = (RelativeLayout) findViewById(R.id.card_type_rl);
		privateVisibleLayout = (LinearLayout) findViewById(R.id.private_visibal_ll);
		publicRadio = (RadioButton) findViewById(R.id.to_public_rb);
		privateRadio = (RadioButton) findViewById(R.id.to_private_rb);
		accountNameEdit = (EditText) findViewById(R.id.open_account_name_edt);
		accountNameClear = (ImageView) findViewById(R.id.open_account_clear_iv);
		accountNumEdit = (EditText) findViewById(R.id.openacc_num_et);
		accountNumClear = (ImageView) findViewById(R.id.openacc_num_clear_iv);
		cardNatureText = (TextView) findViewById(R.id.card_nature_tv);
		idCardEdit = (EditText) findViewById(R.id.idcard_num_et);
		idCardClear = (ImageView) findViewById(R.id.id_card_clear_iv);
		phoneEdit = (EditText) findViewById(R.id.yuliu_phone_et);
		phoneClear = (ImageView) findViewById(R.id.yuliu_phone_clear_iv);
		actionBarLeft.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		publicRadio.setOnClickListener(this);
		privateRadio.setOnClickListener(this);
		accountNameClear.setOnClickListener(this);
		idCardClear.setOnClickListener(this);
		accountNumClear.setOnClickListener(this);
		phoneClear.setOnClickListener(this);
		cardTypeLayout.setOnClickListener(this);

		// Both user types end with the radio group and underline hidden; business users also get
		// the public radio checked, and because setChecked does not fire onClick, cardType is not
		// changed here.
		if (TextUtils.equals(app.getBaseBean().getUserType(),
				Constant.personType)) {
			businessRadioGroup.setVisibility(View.GONE);
			lineLayout.setVisibility(View.GONE);
		}else{
			businessRadioGroup.setVisibility(View.GONE);
			lineLayout.setVisibility(View.GONE);
			publicRadio.setChecked(true);
		}

		// Each watcher reacts in onTextChanged, so the setText calls in updateRunnable, setedtext
		// and onActivityResult run yzIsFinish as well.
		accountNameEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				yzIsFinish(accountNameEdit, accountNameClear, accountNameType);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		accountNumEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				yzIsFinish(accountNumEdit, accountNumClear, accountNumType);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		idCardEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				yzIsFinish(idCardEdit, idCardClear, idCardType);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		phoneEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				yzIsFinish(phoneEdit, phoneClear, "");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Posting through the decor view delays filling until after the first layout pass, so the
		// getLeft() values used by setAnmation are measured; the inner post adds one more hop on
		// the main queue.
		View view = getWindow().getDecorView();
		view.post(new Runnable() {
			@Override
			public void run() {
				handler.post(updateRunnable);
			}
		});
	}

	private Runnable updateRunnable = new Runnable() {
		public void run() {
			switch (operaType) {
			case 0:
			case 1:
				// Looks the record up by the key from the intent and the current user id; modes 0
				// and 1 share this path.
				user = DBManager.searchUser(BaseApplaction.getDaoInstant(),
						recordId, app.getBaseBean().getUserId());
				if (user != null) {
					realName = user.getRealName();
					cardNo = user.getCardNo();
					certNo = user.getCertNo();
					mobile = user.getMobile();
					cardNature = user.getCardNature();
					authorizationDefault = "";
					accountNameEdit.setText(realName);
					idCardEdit.setText(certNo);
					accountNumEdit.setText(cardNo);
					phoneEdit.setText(mobile);
					// An empty stored card type leaves cardType as it was rather than clearing it.
					if (!TextUtils.isEmpty(user.getCardType())) {
						cardType = user.getCardType();
					}

					// Card nature "0" means personal bank card; nature "1" with cardType "0" is a
					// personal passbook and otherwise an enterprise account, which hides the ID
					// and phone section.
					if (TextUtils.equals("0", cardNature)) {
						cardNatureText.setText("个人银行卡");
						privateVisibleLayout.setVisibility(View.VISIBLE);
					}
					if (TextUtils.equals("1", cardNature)) {
						if (TextUtils.equals(cardType, "0")) {
							cardNatureText.setText("个人存折");
							privateVisibleLayout.setVisibility(View.VISIBLE);
						} else {
							cardNatureText.setText("企业结算账户");
							privateVisibleLayout.setVisibility(View.GONE);
						}
					}

					// Business users get the underline moved under the private radio for cardType
					// "0" and under the public radio for any other non-empty type.
					if (TextUtils.equals(app.getBaseBean().getUserType(),
							Constant.businessType)) {
						if (!StringUtil.isEmpty(cardType)) {
							if (TextUtils.equals("0", cardType)) {
								setAnmation(1);
							} else {
								businessRadioGroup.setVisibility(View.GONE);
								lineLayout.setVisibility(View.GONE);
								setAnmation(0);
							}
						}
					}
				} else {
					// A missing record yields a blank User so getbaseInfo can still insert one.
					user = new User();
				}

				break;
			case 2:
				setedtext(true);
				break;
			case 3:
				setedtext(false);
				break;
			default:
				break;
			}

		}
	};

	public static final String DIR_IMG_RESULT = "/sdcard/idcardscan/";
	public static boolean boolCheckAppKey = true;
	// 银行卡识别结果图片的保存路径
	public static final String BANKCARD_ORG_DIR = "/sdcard/origianlcard.jpg";
	public static final String BANKCARD_TRIM_DIR = "/sdcard/trimedcard.jpg";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 扫描身份证
		try {
			// Request code 100 is the ID-card scan; only a front-side result fills the name and
			// ID, each only when the scanner returned a non-empty value.
			if (resultCode == RESULT_OK && requestCode == 100) {
				ResultData result = (ResultData) data
						.getSerializableExtra("EXTRA_KEY_RESULT");
				if (result.isFront()) {

					if (!TextUtils.isEmpty(result.getName())) {
						accountNameEdit.setText(result.getName());
						accountNameClear.setImageResource(R.drawable.clear);

					}
					if (!TextUtils.isEmpty(result.getId())) {
						idCardEdit.setText(result.getId());
						idCardClear.setImageResource(R.drawable.clear);
					}
				} else {
					Toast.makeText(JieSuanActivity.this, "请展示身份证正面",
							Toast.LENGTH_SHORT).show();

				}
			} else if (resultCode == RESULT_CANCELED && requestCode == 100
					&& null != data) {
				int errCode = data.getIntExtra(
						"EXTRA_KEY_RESULT_ERROR_CODE", 0);
				Toast.makeText(
						JieSuanActivity.this,
						"Error:" + errCode + "\nMsg:"
								+ CommonUtil.commentMsg(errCode),
						Toast.LENGTH_SHORT).show();
			}

			// 扫描银行卡
			if (resultCode == RESULT_OK && requestCode == 200) {
				CCREngine.ResultData result = (CCREngine.ResultData) data
						.getSerializableExtra("EXTRA_KEY_RESULT");
				// Spaces are stripped from the recognised number, e.g. "6222 0000 1111" becomes
				// "622200001111".
				String cardNum = result.getCardNumber().replace(" ", "");
				accountNumEdit.setText(cardNum);
				accountNumClear.setImageResource(R.drawable.clear);
			} else if (resultCode == RESULT_CANCELED && requestCode == 200
					&& null != data) {
				int errCode = data.getIntExtra(
						"EXTRA_KEY_RESULT_ERROR_CODE", 0);
				Toast.makeText(
						JieSuanActivity.this,
						"Error >>> "
								+ errCode
								+ "\nMSG:"
								+ com.intsig.ccrengine.CommonUtil
										.commentMsg(errCode),
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}

		// Request code 6 is the card-type picker; nature 0 sets nature "1"/type "1" (enterprise),
		// 1 sets "0"/"0" (personal card), 2 sets "1"/"0" (passbook), and a missing extra reads as
		// 0, i.e. enterprise.
		if (requestCode == 6) {
			//选择卡类型
			if (resultCode == RESULT_OK) {
				int nature = data.getIntExtra("nature", 0);
				if (nature == 0) {
					cardNature = "1";
					cardType = "1";
					cardNatureText.setText("企业结算账户");
					privateVisibleLayout.setVisibility(View.GONE);
				}
				if (nature == 1) {
					cardNature = "0";
					cardType = "0";
					cardNatureText.setText("个人银行卡");
					privateVisibleLayout.setVisibility(View.VISIBLE);
				}
				if (nature == 2) {
					cardNature = "1";
					cardType = "0";
					cardNatureText.setText("个人存折");
					privateVisibleLayout.setVisibility(View.VISIBLE);
				}
			}
			//对公只需验证除身份证号码外的选项，
			if (privateVisibleLayout.getVisibility() == View.VISIBLE) {
				if (!TextUtils.isEmpty(accountNameEdit.getText().toString())
						&& !TextUtils.isEmpty(accountNumEdit.getText().toString())
						&& !TextUtils.isEmpty(idCardEdit.getText().toString())
						&& !TextUtils.isEmpty(cardNature)) {
					nextButton.setTextColor(Color.WHITE);
					nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
				}else{
					nextButton.setTextColor(getResources().getColor(R.color.six_nine));
					nextButton.setBackgroundResource(R.drawable.btn_d2);
				}
			}else{
				if (!TextUtils.isEmpty(accountNameEdit.getText().toString())
						&& !TextUtils.isEmpty(accountNumEdit.getText().toString())
						&& !TextUtils.isEmpty(cardNature)) {
					nextButton.setTextColor(Color.WHITE);
					nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
				}else{
					nextButton.setTextColor(getResources().getColor(R.color.six_nine));
					nextButton.setBackgroundResource(R.drawable.btn_d2);
				}
			}
		}
		// 身份证区域隐藏时只看开户名和开户账户
		if (privateVisibleLayout.getVisibility() == View.GONE) {
			if (!TextUtils.isEmpty(accountNameEdit.getText().toString())
					&& !TextUtils.isEmpty(accountNumEdit.getText().toString())) {
				nextButton.setTextColor(Color.WHITE);
				nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
			}else{
				nextButton.setTextColor(getResources().getColor(R.color.six_nine));
				nextButton.setBackgroundResource(R.drawable.btn_d2);
			}
		}

	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.action_bar_left:
			finish();
			break;
		case R.id.next_bt:
			getbaseInfo();
			break;
		case R.id.to_public_rb:
			// 单选对公
			cardType = "1";
			new AnamationUtils(JieSuanActivity.this, 58)
					.animateClose(privateVisibleLayout);
			setAnmation(0);
			break;
		case R.id.to_private_rb:
			// 单选对私
			cardType = "0";
			new AnamationUtils(JieSuanActivity.this, 58)
					.animateOpen(privateVisibleLayout);
			setAnmation(1);
			break;
		case R.id.open_account_clear_iv:
			// 开户名
			accountNameEdit.setText("");
			break;
		case R.id.id_card_clear_iv:// 身份证    枪身份证清空
			// The icon doubles as clear and scan: with text present it empties the field,
			// otherwise it opens the ID-card scanner.
			if (!TextUtils.isEmpty(idCardEdit.getText().toString().trim())) {
				idCardClear.setImageResource(R.drawable.clear);
				idCardEdit.setText("");
			} else {
				intent = new Intent(JieSuanActivity.this,
						ISCardScanActivity.class);
				// 是否在扫描界面显示关闭按钮
				intent.putExtra("EXTRA_KEY_SHOW_CLOSE", true);
				// 临时结果存储的文件夹路径
				intent.putExtra("EXTRA_KEY_IMAGE_FOLDER",
						DIR_IMG_RESULT);
				// 边框提示的颜色
				intent.putExtra("EXTRA_KEY_COLOR_MATCH",
						0xffff0000);// red
				intent.putExtra("EXTRA_KEY_COLOR_NORMAL",
						0xff00ff00);// green
				intent.putExtra("EXTRA_KEY_APP_KEY",
						"YOUR_INTSIG_APP_KEY");
				// 提示语言文字
				intent.putExtra("EXTRA_KEY_TIPS", "请将身份证放在框内识别");
				intent.putExtra(
						"EXTRA_KEY_COMPLETECARD_IMAGE", 1);
				// The code 100 is what onActivityResult matches to treat the reply as an ID-card
				// scan.
				startActivityForResult(intent, 100);
			}
			break;
		case R.id.openacc_num_clear_iv:
			// 开户账户,枪扫银行卡
			if (!TextUtils.isEmpty(accountNumEdit.getText().toString().trim())) {
				accountNumClear.setImageResource(R.drawable.clear);
				accountNumEdit.setText("");
			} else {
				intent = new Intent(JieSuanActivity.this,
						com.intsig.ccrengine.ISCardScanActivity.class);
				// 是否在扫描界面显示关闭按钮
				intent.putExtra("EXTRA_KEY_SHOW_CLOSE", true);
				intent.putExtra(
						"EXTRA_KEY_ORIENTATION",
						"ORIENTATION_HORIZONTAL");
				// 边框提示的颜色
				intent.putExtra("EXTRA_KEY_COLOR_MATCH",
						0xffff0000);// red
				intent.putExtra("EXTRA_KEY_COLOR_NORMAL",
						0xff00ff00);// green
				intent.putExtra("EXTRA_KEY_TIPS", getResources()
						.getString(R.string.cui_preview_commment_title));
				intent.putExtra("EXTRA_KEY_APP_KEY",
						"YOUR_INTSIG_APP_KEY");
				// 是否获取银行卡影像图
				intent.putExtra("EXTRA_KEY_GET_NUMBER_IMG",
						true);
				// 结果图片保存在SD卡的路径
				intent.putExtra("EXTRA_KEY_GET_TRIMED_IMG",
						BANKCARD_TRIM_DIR);
				intent.putExtra("EXTRA_KEY_GET_ORIGINAL_IMG",
						BANKCARD_ORG_DIR);
				// The code 200 routes the reply to the bank-card branch of onActivityResult.
				startActivityForResult(intent, 200);
			}
			break;
		case R.id.yuliu_phone_clear_iv:
			phoneEdit.setText("");
			break;
		case R.id.card_type_rl:
			// 选择卡类型
			intent = new Intent(JieSuanActivity.this, SelectFirstActivity.class);
			// The picker is opened with type 5 and answers under code 6 with a "nature" extra.
			intent.putExtra("type", 5);
			startActivityForResult(intent, 6);
			break;
		default:
			break;
		}
	}

	public void setAnmation(int index) {

		// An index other than 0 or 1 leaves targetOffset as it was, so the underline re-animates
		// to the previous target.
		switch (index) {
		case 0:// 对公
			targetOffset = publicRadio.getLeft();
			break;
		case 1:// 对私
			targetOffset = privateRadio.getLeft();
			break;

		default:
			break;
		}
		// Slides the underline between the two radios, e.g. with the public radio at left 0 and
		// the private at 300, setAnmation(1) runs 0→300 over 500 ms, then setAnmation(0) runs
		// 300→0.
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(lineLayout,
				"translationX", lastOffset, targetOffset);
		alphaAnimator.setDuration(500);
		alphaAnimator.start();
		lastOffset = targetOffset;

	}

	/**
	 * 用传入的参数填充界面，isEnabled 为 false 时禁止编辑
	 */
	public void setedtext(boolean isEnabled) {
		// Copies every field from the passed request, including card type and authorization, then
		// applies the same nature/type display mapping as updateRunnable.
		if (requestParams != null) {
			realName = requestParams.getRealName();
			cardNo = requestParams.getCardNo();
			certNo = requestParams.getCertNo();
			mobile = requestParams.getMobile();
			cardType = requestParams.getCardType();
			authorizationDefault = requestParams.getAuthorization();
			cardNature = requestParams.getCardNature();

			TextUtils.equals(app.getBaseBean().getUserType(),
					Constant.businessType);

			if (TextUtils.equals("0", cardNature)) {
				cardNatureText.setText("个人银行卡");
				privateVisibleLayout.setVisibility(View.VISIBLE);
			}
			if (TextUtils.equals("1", cardNature)) {
				if (TextUtils.equals(cardType, "0")) {
					cardNatureText.setText("个人存折");
					privateVisibleLayout.setVisibility(View.VISIBLE);
				} else {
					cardNatureText.setText("企业结算账户");
					privateVisibleLayout.setVisibility(View.GONE);
				}
			}

			accountNameEdit.setText(realName);
			idCardEdit.setText(certNo);
			accountNumEdit.setText(cardNo);
			phoneEdit.setText(mobile);

		} else {
			// With no request passed, an empty one is created so getbaseInfo has an object to
			// fill.
			requestParams = new RequestParamsMerchntInfo();
		}

		// Read-only mode (mode 3) disables every field, hides the clear/scan icons and next
		// button, and blocks the radios and card-type row.
		if (!isEnabled) {
			accountNameEdit.setEnabled(false);
			idCardEdit.setEnabled(false);
			accountNumEdit.setEnabled(false);
			phoneEdit.setEnabled(false);

			accountNameClear.setVisibility(View.GONE);
			accountNumClear.setVisibility(View.GONE);
			idCardClear.setVisibility(View.GONE);
			phoneClear.setVisibility(View.GONE);
			nextButton.setVisibility(View.GONE);

			publicRadio.setClickable(false);
			privateRadio.setClickable(false);
			cardTypeLayout.setClickable(false);
		}

	}

	public void yzIsFinish(EditText edit, ImageView clear, String type) {
		// Non-empty text shrinks to 13sp and shows the icon; empty text returns to 15sp, greys the
		// next button and returns early, so the readiness check below runs only while the edited
		// field has text.
		if (edit.getText().toString().length() > 0) {
			edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			clear.setVisibility(View.VISIBLE);
		} else {
			if (type.equals(accountNameType)) {
				clear.setVisibility(View.GONE);
			} else {
				clear.setImageResource(R.drawable.icon_saomiao);

			}
			edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			nextButton.setTextColor(getResources().getColor(R.color.six_nine));
			nextButton.setBackgroundResource(R.drawable.btn_d2);
			return;
		}
		//对公只需验证除身份证号码外的选项，
		if (privateVisibleLayout.getVisibility() == View.VISIBLE) {
			if (!TextUtils.isEmpty(accountNameEdit.getText().toString())
					&& !TextUtils.isEmpty(accountNumEdit.getText().toString())
					&& !TextUtils.isEmpty(idCardEdit.getText().toString())
					&& !TextUtils.isEmpty(cardNature)) {
				nextButton.setTextColor(Color.WHITE);
				nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
			}else{
				nextButton.setTextColor(getResources().getColor(R.color.six_nine));
				nextButton.setBackgroundResource(R.drawable.btn_d2);
			}
		}else{
			if (!TextUtils.isEmpty(accountNameEdit.getText().toString())
					&& !TextUtils.isEmpty(accountNumEdit.getText().toString())
					&& !TextUtils.isEmpty(cardNature)) {
				nextButton.setTextColor(Color.WHITE);
				nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
			}else{
				nextButton.setTextColor(getResources().getColor(R.color.six_nine));
				nextButton.setBackgroundResource(R.drawable.btn_d2);
			}
		}
		// Only the account-number and ID fields switch their icon between clear and scan; the name
		// and phone fields keep whatever icon they have.
		if (type.equals(accountNumType)) {
			if (!TextUtils.isEmpty(accountNumEdit.getText().toString())) {
				clear.setImageResource(R.drawable.clear);
			} else {
				clear.setImageResource(R.drawable.icon_saomiao);
			}
		} else if (type.equals(idCardType)) {
			if (!TextUtils.isEmpty(idCardEdit.getText().toString())) {
				clear.setImageResource(R.drawable.clear);
			} else {
				clear.setImageResource(R.drawable.icon_saomiao);

			}
		}

	}

}
