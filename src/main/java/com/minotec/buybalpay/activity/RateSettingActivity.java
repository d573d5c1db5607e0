/*
 * Collects, for the ali and wx channels, a settlement cycle, fee rate, pay fee, single-transaction
 * limit, daily count limit and allowed time window, plus union debit and credit rates and amounts,
 * then returns them to the launching screen. initData reads operaType, a database key and the
 * previous step's RequestParamsMerchntInfo from the Intent. initWidgetAciotns binds the views,
 * installs input filters and radio listeners, then fills the form: from a stored User for
 * operaType 0 or 1, with a server query for union values when none are stored, or from
 * merchantInfo for 2 (editable) and 3 (read-only). The finish button runs getbaseInfo, which stops
 * at the first invalid field with a toast. On success it writes into merchantInfo, and for
 * operaType 0 or 1 into the User row, then finishes with RESULT_OK and the object under the
 * "request" extra.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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

import androidx.annotation.IdRes;

import com.bigkoo.pickerview.TimePickerView;
import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.bean.ResponseParamsServerRateData;
import com.minotec.buybalpay.dbdao.DBManager;
import com.minotec.buybalpay.dbdao.User;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.AnamationUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.Utils;
import com.minotec.buybalpay.widget.DatePickerDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.AmountUtils;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The activity is its own View.OnClickListener, so one onClick switch keyed on view id handles the
 * section toggles, the four time fields, finish and back.
 */
public class RateSettingActivity extends BaseFragmentActivity implements View.OnClickListener {

	private Button finishButton;//完成

	/**
	 * Read from the Intent in initData, filled in place by getbaseInfo and sent back under the
	 * same "request" key; setedtext skips all filling when it is null.
	 */
	private RequestParamsMerchntInfo merchantInfo;// 前一步上送数据
	private RelativeLayout aliSelectLayout;// 支付宝布局
	private RelativeLayout wxSelectLayout;// 微信布局

	private RadioGroup aliFeeGroup;// 支付宝费控和结算方式
	private RadioGroup wxFeeGroup;// 微信费控和结算方式

	private RadioButton aliT0Button;// 支付宝费控T+0
	private RadioButton aliT1Button;// 支付宝费控 T+1
	private RadioButton aliD0Button;// 支付宝费控 D+0

	private RadioButton wxT0Button;// 微信费控T+0
	private RadioButton wxT1Button;// 微信费控 T+1
	private RadioButton wxD0Button;// 微信费控 D+0

	private TextView aliResultView;// 支付宝结算方式
	private TextView wxResultView;// 微信结算方式

	private ImageView aliArrow;// 支付宝上下箭头
	private ImageView wxArrow;// 微信上下箭头

	private EditText aliFeeRateEt;// 支付宝T+A结算商户费率
	private EditText aliPayFeeEt;// 支付宝T+1代付费
	private EditText wxFeeRateEt;// 微信T+A结算商户费率
	private EditText wxPayFeeEt;// 微信T+1代付费

	private EditText aliSingleMaxEt;// 支付宝单笔最大交易金额
	private EditText aliDayMaxEt;// 支付宝单日最大交易笔数
	private TextView aliStartView;// 支付宝允许 交易起始时间
	private TextView aliEndView;// 支付宝允许结束时间

	private EditText wxSingleMaxEt;// 微信单笔最大交易金额
	private EditText wxDayMaxEt;// 微信单日最大交易笔数
	private TextView wxStartView;// 微信允许 交易起始时间
	private TextView wxEndView;// 微信允许结束时间

	private EditText unionDebitFeeRateEt;// 银联 借记卡费率
	private EditText unionDebitMaxAmtEt;// 银联 借记卡费率 上限
	private EditText unionDebitLowerAmtEt;// 银联借记卡费率下限
	private EditText unionCreditFeeRateEt;// 银联 贷记卡费率
	private EditText unionCreditMaxAmtEt;// 银联 贷记卡费率 上限
	private EditText unionCreditLowerAmtEt;// 银联贷记卡费率下限

	/**
	 * Assigned only inside getServerUnionData, and serverHandler decrypts the reply with it, so
	 * the union query must go out through that method for the success callback to have a
	 * decryptor.
	 */
	private EncryptManager encryptManager;
	private String aliFeeRate;// 支付宝T+A结算商户费率
	private String aliPayFee;// 支付宝T+1代付费
	private String aliSingleMaxAmt;// 支付宝单笔最大交易金额
	private String aliDayMaxCount; // 支付宝单日最大交易笔数
	private String aliStartDate, aliEndDate;// 交易开始和结束日期
	/**
	 * Cycle code chosen in the ali radio group: "0" for T+0, "1" for T+1, "-1" for D+0. It starts
	 * as "" so getbaseInfo rejects the form until a cycle is picked or loaded.
	 */
	private String aliSettleCycle = "";
	private String unionDebitFeeRate;// 银联 借记卡费率
	private String unionDebitMaxAmt;// 银联 借记卡费率 上限
	private String unionDebitLowerAmt;// 银联借记卡费率下限
	private String unionCreditFeeRate;// 银联 贷记卡费率
	private String unionCreditMaxAmt;// 银联 贷记卡费率 上限
	private String unionCreditLowerAmt;// 银联贷记卡费率下限

	private String wxFeeRate;// 微信T+A结算商户费率
	private String wxPayFee;// 微信T+1代付费
	private String wxSingleMaxAmt;// 微信单笔最大交易金额
	private String wxDayMaxCount; // 微信单日最大交易笔数
	private String wxStartDate, wxEndDate;// 交易开始和结束日期
	/**
	 * Same codes as aliSettleCycle; getbaseInfo refuses the form unless both codes are equal.
	 */
	private String wxSettleCycle = "";

	/**
	 * Holds the picker built by the latest setDatePopwin call so its selection callback can
	 * dismiss it.
	 */
	private TimePickerView timePicker;
	private TextView titleView;
	private LinearLayout backLayout;
	private User user;
	/**
	 * From the "operaType" extra, default 0: 0 and 1 load and save a database User, 2 loads
	 * merchantInfo editable, 3 loads it read-only and hides the finish button.
	 */
	private int operaType;
	/**
	 * From the "key" extra, default 0; passed together with the app's user id to
	 * DBManager.searchUser.
	 */
	private long dbId;
	/**
	 * Created lazily by createTimeDialog on first use and reused for later calls.
	 */
	private DatePickerDialog datePickerDialog;
	/**
	 * Handles the reply to the union query sent by getServerUnionData; only the success callback
	 * does work, while error, failure and start just defer to the base handler.
	 */
	private OkhttpNetHandler serverHandler = new OkhttpNetHandler() {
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

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			Gson gson = new Gson();
			// Each non-empty response field is passed through encryptManager.getDecryptDES, then
			// rates go through getcyibaibigfomat and amounts through changeF2Y, the same display
			// conversions used when loading a stored User. An empty field leaves its input as it
			// was.
			ResponseParamsServerRateData request = gson.fromJson(msg.obj.toString(), ResponseParamsServerRateData.class);
			if (!TextUtils.isEmpty(request.getUnionDebitFeeRate())) {
				unionDebitFeeRateEt.setText(Utils.getcyibaibigfomat(encryptManager.getDecryptDES(request.getUnionDebitFeeRate())));
			}
			if (!TextUtils.isEmpty(request.getUnionDebitmaxamt())) {
				// Each amount has its own try, so a value that fails to decrypt or convert only
				// skips that one input and the others are still filled; the two rate fields have
				// no such guard.
				try {
					unionDebitMaxAmtEt.setText(AmountUtils.changeF2Y(encryptManager.getDecryptDES(request.getUnionDebitmaxamt())));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!TextUtils.isEmpty(request.getUnionDebitloweramt())) {
				try {
					unionDebitLowerAmtEt.setText(AmountUtils.changeF2Y(encryptManager.getDecryptDES(request.getUnionDebitloweramt())));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!TextUtils.isEmpty(request.getUnionCreditFeeRate())) {
				unionCreditFeeRateEt.setText(Utils.getcyibaibigfomat(encryptManager.getDecryptDES(request.getUnionCreditFeeRate())));
			}
			if (!TextUtils.isEmpty(request.getUnionCreditmaxamt())) {
				try {
					unionCreditMaxAmtEt.setText(AmountUtils.changeF2Y(encryptManager.getDecryptDES(request.getUnionCreditmaxamt())));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!TextUtils.isEmpty(request.getUnionCreditloweramt())) {
				try {
					unionCreditLowerAmtEt.setText(AmountUtils.changeF2Y(encryptManager.getDecryptDES(request.getUnionCreditloweramt())));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	};

	/**
	 * Rotation is absolute, so opening always ends at 180 degrees and closing at 0 over 500 ms,
	 * however often the section is toggled.
	 */
	private void rotateArrowUp(ImageView arrow) {
		arrow.animate().setDuration(500).rotation(180).start();
	}

	private void rotateArrowDown(ImageView arrow) {
		arrow.animate().setDuration(500).rotation(0).start();
	}

	/**
	 * Creates a new SimpleDateFormat in the default locale on each call; setDatePopwin uses it
	 * with "HH:mm:ss", so 9:05:07 becomes "09:05:07".
	 */
	private String formatDate(Date date, String style) {
		SimpleDateFormat sdf = new SimpleDateFormat(style);
		return sdf.format(date);
	}

	/**
	 * type 0 writes the start value and type 1 the end value; position 0 targets the ali fields
	 * and any other position the wx fields. The dialog is built once, and a listener carrying the
	 * current type and position is set on every call.
	 */
	public void createTimeDialog(final int type, final int position) {
		if (datePickerDialog == null) {
			datePickerDialog = new DatePickerDialog(this, true, 2018, 2100);
			datePickerDialog.setDialogMode(1);
		}
		datePickerDialog.show();
		datePickerDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {
			@Override
			public void onClick(String yearStr, String monthOfYearStr, String dayOfMonthStr) {
				// Month and day arrive unpadded; values up to 9 get a leading zero, so "2019",
				// "3", "7" becomes "2019-03-07".
				if (Integer.parseInt(monthOfYearStr) <= 9) {
					monthOfYearStr = "0" + monthOfYearStr;
				}
				if (Integer.parseInt(dayOfMonthStr) <= 9) {
					dayOfMonthStr = "0" + dayOfMonthStr;
				}
				if (type == 0) {
					if (position == 0) {
						aliStartDate = yearStr + "-" + monthOfYearStr + "-" + dayOfMonthStr;
						aliStartView.setText(aliStartDate);
					} else {
						wxStartDate = yearStr + "-" + monthOfYearStr + "-" + dayOfMonthStr;
						wxStartView.setText(wxStartDate);
					}
				}
				if (type == 1) {
					if (position == 0) {
						aliEndDate = yearStr + "-" + monthOfYearStr + "-" + dayOfMonthStr;
						aliEndView.setText(aliEndDate);
					} else {
						wxEndDate = yearStr + "-" + monthOfYearStr + "-" + dayOfMonthStr;
						wxEndView.setText(wxEndDate);
					}
				}
			}
		});
	}

	/**
	 * 获取费率等信息
	 */
	public void getServerUnionData() {
		// A failure in initEncrypt is only printed; the request is still built and sent, and
		// serverHandler fills the union inputs from the reply.
		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The request is built with the same encryptManager instance that serverHandler later uses
		// to decrypt the response.
		String request = RequestUtils.getServerRateData(app, encryptManager);
		serverHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, request, false);
	}

	/**
	 * Runs when the finish button is tapped. It first copies every input into its String field,
	 * then validates in a fixed order and returns at the first failure after a short toast,
	 * leaving merchantInfo and the database untouched. It writes results and closes the screen
	 * only when every check passes.
	 */
	public void getbaseInfo() {
		aliFeeRate = aliFeeRateEt.getText().toString();
		aliPayFee = aliPayFeeEt.getText().toString();
		wxFeeRate = wxFeeRateEt.getText().toString();
		wxPayFee = wxPayFeeEt.getText().toString();

		// Full-width minus signs become ASCII '-', so a typed "－1" is seen as "-1" by the
		// contains("-") test and the unlimited check below.
		aliSingleMaxAmt = aliSingleMaxEt.getText().toString().replaceAll("－", "-");
		aliDayMaxCount = aliDayMaxEt.getText().toString().replaceAll("－", "-");
		// Start and end are read from the TextViews, which hold either a time picked in
		// setDatePopwin or the value loaded at start-up.
		aliStartDate = aliStartView.getText().toString();
		aliEndDate = aliEndView.getText().toString();

		wxSingleMaxAmt = wxSingleMaxEt.getText().toString().replaceAll("－", "-");
		wxDayMaxCount = wxDayMaxEt.getText().toString().replaceAll("－", "-");
		wxStartDate = wxStartView.getText().toString();
		wxEndDate = wxEndView.getText().toString();

		// Only the debit rate is trimmed; the other union values are taken exactly as typed.
		unionDebitFeeRate = unionDebitFeeRateEt.getText().toString().trim();
		unionDebitMaxAmt = unionDebitMaxAmtEt.getText().toString();
		unionDebitLowerAmt = unionDebitLowerAmtEt.getText().toString();
		unionCreditFeeRate = unionCreditFeeRateEt.getText().toString();
		unionCreditMaxAmt = unionCreditMaxAmtEt.getText().toString();
		unionCreditLowerAmt = unionCreditLowerAmtEt.getText().toString();

		// Checks run in this order: ali rate and pay fee, wx rate and pay fee, both cycles and
		// their equality, ali limits and window, wx limits and window, union debit then credit
		// values, and last the format of the four limit fields.
		if (StringUtil.isEmpty(aliFeeRate)) {
			Toast.makeText(RateSettingActivity.this, "请设置支付宝费率", Toast.LENGTH_SHORT).show();
			return;
		}

		// Rates are treated as percentages: 99.99 passes, while 100 or more is rejected with a
		// toast.
		double _aliRate = Double.parseDouble(aliFeeRate);
		if (_aliRate >= 100) {
			Toast.makeText(RateSettingActivity.this, "支付宝费率必须小于100%", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtil.isEmpty(aliPayFee)) {
			Toast.makeText(RateSettingActivity.this, "请设置支付宝商户代付费", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(wxFeeRate)) {
			Toast.makeText(RateSettingActivity.this, "请设置微信费率", Toast.LENGTH_SHORT).show();
			return;
		}
		double _wxRate = Double.parseDouble(wxFeeRate);
		if (_wxRate >= 100) {
			Toast.makeText(RateSettingActivity.this, "微信费率必须小于100%", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtil.isEmpty(wxPayFee)) {
			Toast.makeText(RateSettingActivity.this, "请设置微信代付费", Toast.LENGTH_SHORT).show();
			return;
		}
		// Still empty only when no radio button was chosen and no stored cycle was loaded, since
		// the field starts as "".
		if (StringUtil.isEmpty(aliSettleCycle)) {
			Toast.makeText(RateSettingActivity.this, "请设置支付宝结算方式", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtil.isEmpty(wxSettleCycle)) {
			Toast.makeText(RateSettingActivity.this, "请设置微信结算方式", Toast.LENGTH_SHORT).show();
			return;
		}

		// Both channels must share one cycle: ali "0" with wx "1" is refused even though each is
		// set.
		if (!TextUtils.equals(aliSettleCycle, wxSettleCycle)) {
			Toast.makeText(RateSettingActivity.this, "支付宝和微信结算方式必须一致", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(aliSingleMaxAmt)) {
			Toast.makeText(RateSettingActivity.this, "请设置支付宝单笔最大交易金额", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(aliDayMaxCount)) {
			Toast.makeText(RateSettingActivity.this, "请设置支付宝单日最大交易笔数", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(aliStartDate)) {
			Toast.makeText(RateSettingActivity.this, "请设置支付宝允许商户交易起始日期", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(aliEndDate)) {
			Toast.makeText(RateSettingActivity.this, "请设置支付宝允许商户交易结束日期", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtil.isEmpty(wxSingleMaxAmt)) {
			Toast.makeText(RateSettingActivity.this, "请设置微信单笔最大交易金额", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(wxDayMaxCount)) {
			Toast.makeText(RateSettingActivity.this, "请设置微信单日最大交易笔数", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(wxStartDate)) {
			Toast.makeText(RateSettingActivity.this, "请设置微信允许商户交易起始日期", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(wxEndDate)) {
			Toast.makeText(RateSettingActivity.this, "请设置微信允许商户交易结束日期", Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtil.isEmpty(unionDebitFeeRate)) {
			Toast.makeText(RateSettingActivity.this, "请设置借记卡费率", Toast.LENGTH_SHORT).show();
			return;
		}
		double _unionDebitRate = Double.parseDouble(unionDebitFeeRate);
		if (_unionDebitRate >= 100) {
			Toast.makeText(RateSettingActivity.this, "借记卡费率必须小于100%", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtil.isEmpty(unionDebitMaxAmt)) {
			Toast.makeText(RateSettingActivity.this, "请设置借记卡费率上限", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtil.isEmpty(unionDebitLowerAmt)) {
			Toast.makeText(RateSettingActivity.this, "请设置借记卡费率下限", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtil.isEmpty(unionCreditFeeRate)) {
			Toast.makeText(RateSettingActivity.this, "请设置贷记卡费率", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtil.isEmpty(unionCreditMaxAmt)) {
			Toast.makeText(RateSettingActivity.this, "请设置贷记卡费率上限", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtil.isEmpty(unionCreditLowerAmt)) {
			Toast.makeText(RateSettingActivity.this, "请设置贷记卡费率下限", Toast.LENGTH_SHORT).show();
			return;
		}

		// A limit containing '-' passes only when it is exactly "-1", the no-limit marker; "-5" or
		// "1-2" are refused. Otherwise it must parse to at least 1, so "0.5" is refused and "1"
		// passes.
		if (aliSingleMaxAmt.contains("-")) {
			if (!TextUtils.equals("-1", aliSingleMaxAmt)) {
				Toast.makeText(RateSettingActivity.this, "支付宝单笔最大金额设置有误，-1 代表不限制", Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			double maxAmt = Double.parseDouble(aliSingleMaxAmt);
			if (maxAmt < 1) {
				Toast.makeText(RateSettingActivity.this, "支付宝单笔最大金额设置有误，最低金额1元", Toast.LENGTH_SHORT).show();
				return;
			}
		}

		// The daily count follows the same rule: exactly "-1" for no limit, otherwise a value of
		// at least 1.
		if (aliDayMaxCount.contains("-")) {
			if (!TextUtils.equals("-1", aliDayMaxCount)) {
				Toast.makeText(RateSettingActivity.this, "支付宝单日最大笔数设置有误，-1 代表不限制", Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			double maxCount = Double.parseDouble(aliDayMaxCount);
			if (maxCount < 1) {
				Toast.makeText(RateSettingActivity.this, "支付宝单日最大笔数设置有误，最低1笔", Toast.LENGTH_SHORT).show();
				return;
			}
		}

		// The wx single-transaction limit uses the same "-1" or at-least-1 rule as the ali one.
		if (wxSingleMaxAmt.contains("-")) {
			if (!TextUtils.equals("-1", wxSingleMaxAmt)) {
				Toast.makeText(RateSettingActivity.this, "微信单笔最大金额设置有误，-1 代表不限制", Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			double maxAmt = Double.parseDouble(wxSingleMaxAmt);
			if (maxAmt < 1) {
				Toast.makeText(RateSettingActivity.this, "微信单笔最大金额设置有误，最低金额1元", Toast.LENGTH_SHORT).show();
				return;
			}
		}

		if (wxDayMaxCount.contains("-")) {
			if (!TextUtils.equals("-1", wxDayMaxCount)) {
				Toast.makeText(RateSettingActivity.this, "微信单日最大笔数设置有误，-1 代表不限制", Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			double maxCount = Double.parseDouble(wxDayMaxCount);
			if (maxCount < 1) {
				Toast.makeText(RateSettingActivity.this, "微信单日最大笔数设置有误，最低1笔", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		// Only operaType 0 and 1 persist here, into the User found or created in
		// initWidgetAciotns. Rates are stored through getDouBlefomater and money values through
		// changeY2F; loading reads them back through getcyibaibigfomat and changeF2Y.
		if (operaType == 1 || operaType == 0) {
			user.setAlipayStlCycle(aliSettleCycle);
			user.setAlipayFeeRate(Utils.getDouBlefomater(aliFeeRate));
			user.setAlipayPayFee(AmountUtils.changeY2F(aliPayFee));
			/** 微信费率**/
			user.setWechatStlCycle(wxSettleCycle);
			user.setWechatFeeRate(Utils.getDouBlefomater(wxFeeRate));
			user.setWechatPayFee(AmountUtils.changeY2F(wxPayFee));
			user.setAliSigalmaxamt(AmountUtils.changeY2F(aliSingleMaxAmt));
			user.setAliTrademax(aliDayMaxCount);
			user.setAliGreeStarttime(aliStartDate);
			user.setAliGreeendtime(aliEndDate);
			user.setWxSigalmaxamt(AmountUtils.changeY2F(wxSingleMaxAmt));
			user.setWxTrademax(wxDayMaxCount);
			user.setWxGreeStarttime(wxStartDate);
			user.setWxGreeendtime(wxEndDate);
			user.setUnionDebitFeeRate(Utils.getDouBlefomater(unionDebitFeeRate));
			user.setUnionDebitmaxamt(AmountUtils.changeY2F(unionDebitMaxAmt));
			user.setUnionDebitloweramt(AmountUtils.changeY2F(unionDebitLowerAmt));
			user.setUnionCreditFeeRate(Utils.getDouBlefomater(unionCreditFeeRate));
			user.setUnionCreditmaxamt(AmountUtils.changeY2F(unionCreditMaxAmt));
			user.setUnionCreditloweramt(AmountUtils.changeY2F(unionCreditLowerAmt));
			DBManager.InsertDB(BaseApplaction.getDaoInstant(), user);
		}
		// Reached in every operaType that shows the finish button, so merchantInfo is filled for
		// 0, 1 and 2.
		merchantInfo.setAlipayStlCycle(aliSettleCycle);
		merchantInfo.setAlipayFeeRate(Utils.getDouBlefomater(aliFeeRate));
		merchantInfo.setAlipayPayFee(AmountUtils.changeY2F(aliPayFee));

		// The "-1" no-limit marker is passed through unchanged; any other amount goes through
		// changeY2F.
		merchantInfo.setAlipayMaxTxnAmt((TextUtils.equals("-1", aliSingleMaxAmt)) ? aliSingleMaxAmt : AmountUtils.changeY2F(aliSingleMaxAmt));// 单笔最大支付金额
		merchantInfo.setAlipayDaySumCnt(aliDayMaxCount);
		merchantInfo.setAlipayStartTime(aliStartDate);
		merchantInfo.setAlipayEndTime(aliEndDate);

		/** 微信费率**/
		merchantInfo.setWechatStlCycle(wxSettleCycle);
		merchantInfo.setWechatFeeRate(Utils.getDouBlefomater(wxFeeRate));
		merchantInfo.setWechatPayFee(AmountUtils.changeY2F(wxPayFee));
		// Same pass-through of "-1" for the wx single-transaction limit.
		merchantInfo.setWechatMaxTxnAmt((TextUtils.equals("-1", wxSingleMaxAmt)) ? "-1" : AmountUtils.changeY2F(wxSingleMaxAmt));
		merchantInfo.setWechatDaySumCnt(wxDayMaxCount);
		merchantInfo.setWechatStartTime(wxStartDate);
		merchantInfo.setWechatEndTime(wxEndDate);

		merchantInfo.setUnionDebitFeeRate(Utils.getDouBlefomater(unionDebitFeeRate));
		merchantInfo.setUnionDebitmaxamt(AmountUtils.changeY2F(unionDebitMaxAmt));
		merchantInfo.setUnionDebitloweramt(AmountUtils.changeY2F(unionDebitLowerAmt));
		merchantInfo.setUnionCreditFeeRate(Utils.getDouBlefomater(unionCreditFeeRate));
		merchantInfo.setUnionCreditmaxamt(AmountUtils.changeY2F(unionCreditMaxAmt));
		merchantInfo.setUnionCreditloweramt(AmountUtils.changeY2F(unionCreditLowerAmt));
		// The filled merchantInfo goes back under "request", the key initData reads it from, and
		// the screen closes with RESULT_OK.
		Intent intent = new Intent();
		intent.putExtra("request", merchantInfo);
		setResult(RESULT_OK, intent);
		finish();

	}

	/**
	 * Reads the launching Intent; operaType and the key default to 0 when absent, and merchantInfo
	 * is null when no "request" extra was sent.
	 */
	@Override
	protected void initData() {
		operaType = getIntent().getIntExtra("operaType", 0);
		dbId = getIntent().getLongExtra("key", 0);
		merchantInfo = (RequestParamsMerchntInfo) getIntent().getSerializableExtra("request");
	}

	/**
	 * Only inflates the layout; initWidgetAciotns looks the views up and needs this layout to be
	 * set first.
	 */
	@Override
	protected void initView() {
		setContentView(R.layout.activity_ratesetting);

	}

	/**
	 * Binds views, installs watchers and listeners, then loads the initial values. Because the
	 * listeners are installed before the loading switch, the setText and setChecked calls made
	 * while loading pass through the watchers and radio listeners, which set the cycle codes and
	 * enable or disable the pay fee inputs.
	 */
	@Override
	protected void initWidgetAciotns() {
		// The title id comes from the com.elmezo.common resource class, unlike the other ids,
		// which come from this app's R.
		titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
		titleView.setText("费率设置");
		finishButton = (Button) findViewById(R.id.finish_bt);
		aliSelectLayout = (RelativeLayout) findViewById(R.id.ali_select_rl);
		wxSelectLayout = (RelativeLayout) findViewById(R.id.wx_select_rl);
		aliFeeGroup = (RadioGroup) findViewById(R.id.ali_fee_view);
		wxFeeGroup = (RadioGroup) findViewById(R.id.wx_fee_rg);

		aliT0Button = (RadioButton) findViewById(R.id.ali_to_gb);
		aliT1Button = (RadioButton) findViewById(R.id.ali_t1_gb);
		aliD0Button = (RadioButton) findViewById(R.id.ali_do_gb);

		wxT0Button = (RadioButton) findViewById(R.id.wx_to_gb);
		wxT1Button = (RadioButton) findViewById(R.id.wx_t1_gb);
		wxD0Button = (RadioButton) findViewById(R.id.wx_do_gb);

		aliResultView = (TextView) findViewById(R.id.ali_result_tv);
		wxResultView = (TextView) findViewById(R.id.wx_result_tv);

		aliFeeRateEt = (EditText) findViewById(R.id.alipayfeerate_et);
		aliPayFeeEt = (EditText) findViewById(R.id.alipaypayfee_et);
		wxFeeRateEt = (EditText) findViewById(R.id.wxfeerate_et);
		wxPayFeeEt = (EditText) findViewById(R.id.wxpaypay_et);
		aliArrow = (ImageView) findViewById(R.id.ali_jiantou);
		wxArrow = (ImageView) findViewById(R.id.wx_jiantou);

		aliSingleMaxEt = (EditText) findViewById(R.id.ali_signlmax_amt_et);
		aliDayMaxEt = (EditText) findViewById(R.id.ali_trade_max_amt_et);
		aliStartView = (TextView) findViewById(R.id.ali_time_start_tv);
		aliEndView = (TextView) findViewById(R.id.ali_end_tiem_tv);

		wxSingleMaxEt = (EditText) findViewById(R.id.wx_signlmax_amt_et);
		wxDayMaxEt = (EditText) findViewById(R.id.wx_trade_max_amt_et);
		wxStartView = (TextView) findViewById(R.id.wx_time_start_tv);
		wxEndView = (TextView) findViewById(R.id.wx_end_tiem_tv);

		unionDebitFeeRateEt = (EditText) findViewById(R.id.union_debit_feerate_et);
		unionDebitMaxAmtEt = (EditText) findViewById(R.id.union_debit_max_amt_et);
		unionDebitLowerAmtEt = (EditText) findViewById(R.id.union_debit_loweramt_et);
		unionCreditFeeRateEt = (EditText) findViewById(R.id.union_credit_feerate_et);
		unionCreditMaxAmtEt = (EditText) findViewById(R.id.union_credit_max_amt_et);
		unionCreditLowerAmtEt = (EditText) findViewById(R.id.union_credit_loweramt_et);

		// The section rows, finish button, back area and four time fields all route to this
		// activity's onClick.
		aliSelectLayout.setOnClickListener(this);
		wxSelectLayout.setOnClickListener(this);
		finishButton.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		aliStartView.setOnClickListener(this);
		aliEndView.setOnClickListener(this);
		wxStartView.setOnClickListener(this);
		wxEndView.setOnClickListener(this);
		/**
		 *  限制只能小数点后2位
		 */
		aliPayFeeEt.addTextChangedListener(new TextWatcher() {

			// Keeps at most two decimals. A leading '.' or a second '.' causes the final character
			// to be removed, and a third decimal digit is dropped. Each delete edits the text
			// again and re-enters this watcher with the shorter value.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.toString().contains(".")) {
					if (s.toString().indexOf(".") == 0) {
						aliPayFeeEt.getText().delete(s.toString().length() - 1, s.toString().length());
					} else {
						for (int i = 0; i < s.length(); i++) {
							if (s.charAt(i) == '.' && i > s.toString().indexOf(".")) {
								aliPayFeeEt.getText().delete(s.toString().length() - 1, s.toString().length());
							}
						}
						// subStr is everything after the first dot: "12.345" gives "345", longer
						// than 2, so the final '5' is deleted and "12.34" remains.
						String subStr = s.toString().substring(s.toString().indexOf(".") + 1, s.length());
						if (subStr.length() > 2) {
							aliPayFeeEt.getText().delete(s.toString().length() - 1, s.toString().length());
						}
					}

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {


			}
		});

		/**
		 * 限制小数点后2位
		 */
		wxPayFeeEt.addTextChangedListener(new TextWatcher() {

			// Same two-decimal rule as the ali pay fee watcher, applied to wxPayFeeEt.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.toString().contains(".")) {
					if (s.toString().indexOf(".") == 0) {
						wxPayFeeEt.getText().delete(s.toString().length() - 1, s.toString().length());
					} else {
						for (int i = 0; i < s.length(); i++) {
							if (s.charAt(i) == '.' && i > s.toString().indexOf(".")) {
								wxPayFeeEt.getText().delete(s.toString().length() - 1, s.toString().length());
							}
						}
						String subStr = s.toString().substring(s.toString().indexOf(".") + 1, s.length());
						if (subStr.length() > 2) {
							wxPayFeeEt.getText().delete(s.toString().length() - 1, s.toString().length());
						}
					}

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {


			}
		});
		/**
		 * 限制费率输入格式
		 */
		wxFeeRateEt.addTextChangedListener(new TextWatcher() {

			// When StringUtil.isAmt rejects the text, the final character is dropped, which is the
			// one just typed when typing at the end. setText re-enters this watcher with the
			// shorter text, which is checked again until it passes or becomes empty; the
			// empty-text return ends that chain.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (TextUtils.isEmpty(s.toString())) {
					return;
				}
				if (!StringUtil.isAmt(s.toString())) {
					wxFeeRateEt.setText(s.subSequence(0, s.length() - 1));
				}

				// Moves the cursor to the end after every change, since setText above would
				// otherwise leave it at the start.
				wxFeeRateEt.setSelection(wxFeeRateEt.getText().toString().length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Same isAmt filter and cursor handling for the ali rate.
		aliFeeRateEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (TextUtils.isEmpty(s.toString())) {
					return;
				}
				if (!StringUtil.isAmt(s.toString())) {
					aliFeeRateEt.setText(s.subSequence(0, s.length() - 1));
				}

				aliFeeRateEt.setSelection(aliFeeRateEt.getText().toString().length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Same isAmt filter for the union debit rate.
		unionDebitFeeRateEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(s.toString())) {
					return;
				}
				if (!StringUtil.isAmt(s.toString())) {
					unionDebitFeeRateEt.setText(s.subSequence(0, s.length() - 1));
				}

				unionDebitFeeRateEt.setSelection(unionDebitFeeRateEt.getText().toString().length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		unionDebitFeeRateEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(s.toString())) {
					return;
				}
				if (!StringUtil.isAmt(s.toString())) {
					unionDebitFeeRateEt.setText(s.subSequence(0, s.length() - 1));
				}

				unionDebitFeeRateEt.setSelection(unionDebitFeeRateEt.getText().toString().length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The union amount inputs and the credit rate below all use this same isAmt filter with
		// the cursor moved to the end.
		unionDebitMaxAmtEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(s.toString())) {
					return;
				}
				if (!StringUtil.isAmt(s.toString())) {
					unionDebitMaxAmtEt.setText(s.subSequence(0, s.length() - 1));
				}

				unionDebitMaxAmtEt.setSelection(unionDebitMaxAmtEt.getText().toString().length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		unionDebitLowerAmtEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(s.toString())) {
					return;
				}
				if (!StringUtil.isAmt(s.toString())) {
					unionDebitLowerAmtEt.setText(s.subSequence(0, s.length() - 1));
				}

				unionDebitLowerAmtEt.setSelection(unionDebitLowerAmtEt.getText().toString().length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		unionCreditMaxAmtEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(s.toString())) {
					return;
				}
				if (!StringUtil.isAmt(s.toString())) {
					unionCreditMaxAmtEt.setText(s.subSequence(0, s.length() - 1));
				}

				unionCreditMaxAmtEt.setSelection(unionCreditMaxAmtEt.getText().toString().length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		unionCreditLowerAmtEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(s.toString())) {
					return;
				}
				if (!StringUtil.isAmt(s.toString())) {
					unionCreditLowerAmtEt.setText(s.subSequence(0, s.length() - 1));
				}

				unionCreditLowerAmtEt.setSelection(unionCreditLowerAmtEt.getText().toString().length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		unionCreditFeeRateEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(s.toString())) {
					return;
				}
				if (!StringUtil.isAmt(s.toString())) {
					unionCreditFeeRateEt.setText(s.subSequence(0, s.length() - 1));
				}

				unionCreditFeeRateEt.setSelection(unionCreditFeeRateEt.getText().toString().length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Records the ali cycle code and adjusts the pay fee input. T+1 sets it to "0" and
		// disables it in every mode. T+0 and D+0 enable it and restore the remembered aliPayFee
		// when there is one, except in operaType 3, where the listener stops after recording the
		// code.
		aliFeeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				switch (checkedId) {
				case R.id.ali_to_gb:
					aliResultView.setText("T+0");
					aliSettleCycle = "0";
					if (operaType == 3){
						return;
					}
					aliPayFeeEt.setEnabled(true);
					// aliPayFee holds the display value loaded from the database, or the last
					// value read by getbaseInfo. When it is empty the input keeps what it shows,
					// so going from T+1 back to T+0 with nothing remembered leaves "0".
					if (StringUtil.isEmpty(aliPayFee)){
						return;
					}
					aliPayFeeEt.setText(aliPayFee);

					break;
				case R.id.ali_t1_gb:
					aliResultView.setText("T+1");
					aliSettleCycle = "1";
					aliPayFeeEt.setText("0");
					aliPayFeeEt.setEnabled(false);
					break;
				case R.id.ali_do_gb:
					aliResultView.setText("D+0");
					aliSettleCycle = "-1";
					if (operaType == 3){
						return;
					}
					aliPayFeeEt.setEnabled(true);
					if (StringUtil.isEmpty(aliPayFee)){
						return;
					}
					aliPayFeeEt.setText(aliPayFee);
					break;

				}

			}
		});

		// Mirrors the ali listener for the wx group, wxSettleCycle and wxPayFeeEt.
		wxFeeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				switch (checkedId) {
				case R.id.wx_to_gb:
					wxResultView.setText("T+0");
					wxSettleCycle = "0";
					if (operaType == 3){
						return;
					}
					wxPayFeeEt.setEnabled(true);
					if (StringUtil.isEmpty(wxPayFee)){
						return;
					}
					wxPayFeeEt.setText(wxPayFee);
					break;
				case R.id.wx_t1_gb:
					wxResultView.setText("T+1");
					wxSettleCycle = "1";
					wxPayFeeEt.setText("0");
					wxPayFeeEt.setEnabled(false);
					break;
				case R.id.wx_do_gb:
					wxResultView.setText("D+0");
					wxSettleCycle = "-1";
					if (operaType == 3){
						return;
					}
					wxPayFeeEt.setEnabled(true);
					if (StringUtil.isEmpty(wxPayFee)){
						return;
					}
					wxPayFeeEt.setText(wxPayFee);
					break;

				}

			}
		});
		/**
		 *  查询用户数据
		 */
		switch (operaType) {
		// operaType 0 and 1 read the stored User by dbId and the app's user id; 2 and 3 fill from
		// merchantInfo through setedtext; any other value loads nothing.
		case 0:
		case 1:
			user = DBManager.searchUser(BaseApplaction.getDaoInstant(),dbId,app.getBaseBean().getUserId());
			/**
			 *  将数据交给userBean
			 */
			if (user != null) {
				// These fields keep the stored forms; only the two pay fees are rewritten below
				// into display form, which the radio listeners then write back into the pay fee
				// inputs.
				aliSettleCycle = user.getAlipayStlCycle();
				wxSettleCycle = user.getWechatStlCycle();
				aliFeeRate = user.getAlipayFeeRate();
				aliPayFee = user.getAlipayPayFee();
				wxFeeRate = user.getWechatFeeRate();
				wxPayFee = user.getWechatPayFee();
				aliSingleMaxAmt = user.getAliSigalmaxamt();
				aliDayMaxCount = user.getAliTrademax();
				aliStartDate = user.getAliGreeStarttime();
				aliEndDate = user.getAliGreeendtime();
				wxSingleMaxAmt = user.getWxSigalmaxamt();
				wxDayMaxCount = user.getWxTrademax();
				wxStartDate = user.getWxGreeStarttime();
				wxEndDate = user.getWxGreeendtime();

                unionDebitFeeRate = user.getUnionDebitFeeRate();
				unionDebitMaxAmt = user.getUnionDebitmaxamt();
				unionDebitLowerAmt = user.getUnionDebitloweramt();
				unionCreditFeeRate = user.getUnionCreditFeeRate();
				unionCreditMaxAmt = user.getUnionCreditmaxamt();
				unionCreditLowerAmt = user.getUnionCreditloweramt();

				// If either stored cycle is missing, both channels default to T+1 with a disabled
				// "0" pay fee, and the checks below then tick both T+1 buttons.
				if (StringUtil.isEmpty(aliSettleCycle) || StringUtil.isEmpty(wxSettleCycle)) {
					aliResultView.setText("T+1");
					aliSettleCycle = "1";
					aliPayFeeEt.setText("0");
					aliPayFeeEt.setEnabled(false);
					wxResultView.setText("T+1");
					wxSettleCycle = "1";
					wxPayFeeEt.setText("0");
					wxPayFeeEt.setEnabled(false);

				}

				/** 支付宝设置控件选择**/
				if (!TextUtils.isEmpty(aliFeeRate)) {
					aliFeeRateEt.setText(Utils.getcyibaibigfomat(aliFeeRate));
				}
				if (!TextUtils.isEmpty(aliPayFee)) {
					// Converted before the radio buttons are checked, because checking T+0 or D+0
					// fires the listener, which writes aliPayFee into the input. The stored value
					// is parsed with Long.parseLong, so it must be an integer string or this
					// throws.
					aliPayFee = AmountUtils.changeF2Y(Long.parseLong(aliPayFee));
					aliPayFeeEt.setText(aliPayFee);
				}
				/** 微信费率**/
				if (!TextUtils.isEmpty(wxFeeRate)) {
					wxFeeRateEt.setText(Utils.getcyibaibigfomat(wxFeeRate));
				}
				if (!TextUtils.isEmpty(wxPayFee)) {
					wxPayFee = AmountUtils.changeF2Y(Long.parseLong(wxPayFee));
					wxPayFeeEt.setText(wxPayFee);
				}
				// setChecked fires the group listener only when the checked button changes; that
				// sets the cycle code again and enables or disables the pay fee input to match.
				if (TextUtils.equals("0", aliSettleCycle)) {
					aliResultView.setText("T+0");
					aliT0Button.setChecked(true);
				}
				if (TextUtils.equals("1", aliSettleCycle)) {
					aliResultView.setText("T+1");
					aliT1Button.setChecked(true);
				}
				if (TextUtils.equals("-1", aliSettleCycle)) {
					aliResultView.setText("D+0");
					aliD0Button.setChecked(true);
				}

				if (TextUtils.equals("0", wxSettleCycle)) {
					wxResultView.setText("T+0");
					wxT0Button.setChecked(true);
				}
				if (TextUtils.equals("1", wxSettleCycle)) {
					wxResultView.setText("T+1");
					wxT1Button.setChecked(true);
				}
				if (TextUtils.equals("-1", wxSettleCycle)) {
					wxResultView.setText("D+0");
					wxD0Button.setChecked(true);
				}
				// Stored limits are shown through changeF2Y; a conversion failure is only printed
				// and the input stays empty.
				if (!TextUtils.isEmpty(aliSingleMaxAmt)) {
					try {
						aliSingleMaxEt.setText(AmountUtils.changeF2Y(aliSingleMaxAmt));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (!TextUtils.isEmpty(aliDayMaxCount)) {
					aliDayMaxEt.setText(aliDayMaxCount);
				}
				if (!TextUtils.isEmpty(aliStartDate)) {
					aliStartView.setText(aliStartDate);
				}
				if (!TextUtils.isEmpty(aliEndDate)) {
					aliEndView.setText(aliEndDate);
				}

				if (!TextUtils.isEmpty(wxSingleMaxAmt)) {
					try {
						wxSingleMaxEt.setText(AmountUtils.changeF2Y(wxSingleMaxAmt));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (!TextUtils.isEmpty(wxDayMaxCount)) {
					wxDayMaxEt.setText(wxDayMaxCount);
				}
				if (!TextUtils.isEmpty(wxStartDate)) {
					wxStartView.setText(wxStartDate);
				}
				if (!TextUtils.isEmpty(wxEndDate)) {
					wxEndView.setText(wxEndDate);
				}

				/******** 银联****/

				if (!TextUtils.isEmpty(unionDebitFeeRate)) {
					unionDebitFeeRateEt.setText(Utils.getcyibaibigfomat(unionDebitFeeRate));
				}
				if (!TextUtils.isEmpty(unionDebitMaxAmt)) {
					try {
						unionDebitMaxAmtEt.setText(AmountUtils.changeF2Y(unionDebitMaxAmt));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (!TextUtils.isEmpty(unionDebitLowerAmt)) {
					try {
						unionDebitLowerAmtEt.setText(AmountUtils.changeF2Y(unionDebitLowerAmt));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (!TextUtils.isEmpty(unionCreditFeeRate)) {
					unionCreditFeeRateEt.setText(Utils.getcyibaibigfomat(unionCreditFeeRate));
				}
				if (!TextUtils.isEmpty(unionCreditMaxAmt)) {
					try {
						unionCreditMaxAmtEt.setText(AmountUtils.changeF2Y(unionCreditMaxAmt));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (!TextUtils.isEmpty(unionCreditLowerAmt)) {
					try {
						unionCreditLowerAmtEt.setText(AmountUtils.changeF2Y(unionCreditLowerAmt));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The union values are fetched only when the stored row has no debit rate, so a
				// row with saved union values keeps them on screen.
				if (TextUtils.isEmpty(user.getUnionDebitFeeRate())){
					getServerUnionData();
				}
			} else {
				// With no stored row, a fresh User gives getbaseInfo an object to save into, and
				// the union values are requested from the server.
				user = new User();
				getServerUnionData();
			}


			break;
		case 2:
			setedtext(true);
			break;
		case 3:
			setedtext(false);
			break;
		}
		// 输入框光标后移
		if (!TextUtils.isEmpty(aliFeeRateEt.getText().toString().trim())){
			aliFeeRateEt.setSelection(aliFeeRateEt.getText().toString().trim().length());
		}



	}

	/**
	 * Section rows open or close their radio group depending on its current visibility, with the
	 * arrow rotated to match. Time fields open the picker with type 0 for start and 1 for end,
	 * position 0 for ali and 1 for wx. Back finishes without setting a result.
	 */
	@Override
	public void onClick(View view) {
		AnamationUtils animationUtils;

		switch (view.getId()) {
		case R.id.ali_select_rl:
			if (aliFeeGroup.getVisibility() == View.GONE) {
				rotateArrowUp(aliArrow);
				animationUtils = new AnamationUtils(this, Gravity.TOP);
				animationUtils.animateOpen(aliFeeGroup);
			} else {
				rotateArrowDown(aliArrow);
				animationUtils = new AnamationUtils(this, Gravity.TOP);
				animationUtils.animateClose(aliFeeGroup);
			}
			break;
		case R.id.wx_select_rl:
			if (wxFeeGroup.getVisibility() == View.GONE) {
				rotateArrowUp(wxArrow);
				animationUtils = new AnamationUtils(this, Gravity.TOP);
				animationUtils.animateOpen(wxFeeGroup);
			} else {
				rotateArrowDown(wxArrow);
				animationUtils = new AnamationUtils(this, Gravity.TOP);
				animationUtils.animateClose(wxFeeGroup);
			}

			break;
		// Only runs getbaseInfo, which closes the screen when validation passes and otherwise
		// leaves it open after a toast.
		case R.id.finish_bt:
			getbaseInfo();
			break;
		case R.id.ali_time_start_tv:

			setDatePopwin(0, 0);
			break;
		case R.id.ali_end_tiem_tv:
			setDatePopwin(1, 0);
			break;
		case R.id.wx_time_start_tv:

			setDatePopwin(0, 1);
			break;
		case R.id.wx_end_tiem_tv:
			setDatePopwin(1, 1);
			break;
		case R.id.action_bar_left:
			finish();
			break;
		}
	}

	/**
	 * Builds a new picker on every tap. The boolean array turns on only the last three wheels,
	 * hour, minute and second, so the choice is saved as HH:mm:ss into the start or end field and
	 * TextView chosen by type and position, with the same meaning as in createTimeDialog.
	 */
	public void setDatePopwin(final int type, final int position) {
		TimePickerView.Builder builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				if (type == 0) {
					if (position == 0) {
						aliStartDate = formatDate(date, "HH:mm:ss");
						aliStartView.setText(aliStartDate);
					} else {
						wxStartDate = formatDate(date, "HH:mm:ss");
						wxStartView.setText(wxStartDate);
					}

				}
				if (type == 1) {
					if (position == 0) {
						aliEndDate = formatDate(date, "HH:mm:ss");
						aliEndView.setText(aliEndDate);
					} else {
						wxEndDate = formatDate(date, "HH:mm:ss");
						wxEndView.setText(wxEndDate);
					}
				}
				// Dismisses through the field, which at this point holds the picker built by this
				// same call.
				timePicker.dismiss();
			}
		});

		builder.setType(new boolean[] { false, false, false, true, true, true });
		builder.setSubmitColor(getResources().getColor(R.color.titlecolor));
		builder.setCancelColor(getResources().getColor(R.color.titlecolor));
		timePicker = builder.build();
		if (timePicker != null) {
			timePicker.show();
		}

	}

	/**
	 * Fills the form from merchantInfo: selevt is true for operaType 2 and false for 3. When
	 * merchantInfo is null nothing is filled, but the read-only step still runs when selevt is
	 * false. The cycle codes are copied first so the radio checks below see them.
	 */
	public void setedtext(boolean selevt) {
		if (merchantInfo != null) {
			aliSettleCycle = merchantInfo.getAlipayStlCycle();
			wxSettleCycle = merchantInfo.getWechatStlCycle();

			if (!TextUtils.isEmpty(merchantInfo.getAlipayFeeRate())) {
				aliFeeRateEt.setText(Utils.getcyibaibigfomat(merchantInfo.getAlipayFeeRate()));
			}
			if (!TextUtils.isEmpty(merchantInfo.getAlipayPayFee())) {
				// Pay fees are parsed with Long.parseLong outside any try, so a non-integer string
				// throws here, while the limit and union amounts below are each guarded.
				aliPayFeeEt.setText(AmountUtils.changeF2Y(Long.parseLong(merchantInfo.getAlipayPayFee())));
			}
			if (!TextUtils.isEmpty(merchantInfo.getAlipayMaxTxnAmt())) {
				try {
					// A stored "-1" is shown as "-1" instead of being converted, matching how
					// getbaseInfo passes the no-limit marker through.
					if (TextUtils.equals("-1", merchantInfo.getAlipayMaxTxnAmt())) {
						aliSingleMaxEt.setText("-1");
					} else {
						aliSingleMaxEt.setText(AmountUtils.changeF2Y(merchantInfo.getAlipayMaxTxnAmt()));
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!TextUtils.isEmpty(merchantInfo.getAlipayDaySumCnt())) {
				aliDayMaxEt.setText(merchantInfo.getAlipayDaySumCnt());
			}
			if (!TextUtils.isEmpty(merchantInfo.getAlipayStartTime())) {
				aliStartView.setText(merchantInfo.getAlipayStartTime());
			}
			if (!TextUtils.isEmpty(merchantInfo.getAlipayEndTime())) {
				aliEndView.setText(merchantInfo.getAlipayEndTime());
			}
			if (!TextUtils.isEmpty(merchantInfo.getWechatFeeRate())) {
				wxFeeRateEt.setText(Utils.getcyibaibigfomat(merchantInfo.getWechatFeeRate()));
			}
			if (!TextUtils.isEmpty(merchantInfo.getWechatPayFee())) {
				wxPayFeeEt.setText(AmountUtils.changeF2Y(Long.parseLong(merchantInfo.getWechatPayFee())));
			}
			if (!TextUtils.isEmpty(merchantInfo.getWechatMaxTxnAmt())) {
				try {
					if (TextUtils.equals("-1", merchantInfo.getWechatMaxTxnAmt())) {
						wxSingleMaxEt.setText("-1");
					} else {
						wxSingleMaxEt.setText(AmountUtils.changeF2Y(merchantInfo.getWechatMaxTxnAmt()));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!TextUtils.isEmpty(merchantInfo.getWechatDaySumCnt())) {
				wxDayMaxEt.setText(merchantInfo.getWechatDaySumCnt());
			}
			if (!TextUtils.isEmpty(merchantInfo.getWechatStartTime())) {
				wxStartView.setText(merchantInfo.getWechatStartTime());
			}
			if (!TextUtils.isEmpty(merchantInfo.getWechatEndTime())) {
				wxEndView.setText(merchantInfo.getWechatEndTime());
			}

			if (TextUtils.equals("0", aliSettleCycle)) {
				aliResultView.setText("T+0");
				aliT0Button.setChecked(true);
			}
			if (TextUtils.equals("1", aliSettleCycle)) {
				aliResultView.setText("T+1");
				aliT1Button.setChecked(true);
			}
			if (TextUtils.equals("-1", aliSettleCycle)) {
				aliResultView.setText("D+0");
				aliD0Button.setChecked(true);
			}

			if (TextUtils.equals("0", wxSettleCycle)) {
				wxResultView.setText("T+0");
				wxT0Button.setChecked(true);
			}
			if (TextUtils.equals("1", wxSettleCycle)) {
				wxResultView.setText("T+1");
				wxT1Button.setChecked(true);
			}
			if (TextUtils.equals("-1", wxSettleCycle)) {
				wxResultView.setText("D+0");
				wxD0Button.setChecked(true);
			}
			// Runs after the radio checks, so a missing cycle on either side sets both channels to
			// T+1 with a disabled "0" pay fee.
			if (StringUtil.isEmpty(aliSettleCycle) || StringUtil.isEmpty(wxSettleCycle)) {
				aliResultView.setText("T+1");
				aliSettleCycle = "1";
				aliPayFeeEt.setText("0");
				aliPayFeeEt.setEnabled(false);
				wxResultView.setText("T+1");
				wxSettleCycle = "1";
				wxPayFeeEt.setText("0");
				wxPayFeeEt.setEnabled(false);

			}

			/******** 银联****/

			if (!TextUtils.isEmpty(merchantInfo.getUnionDebitFeeRate())) {
				unionDebitFeeRateEt.setText(Utils.getcyibaibigfomat(merchantInfo.getUnionDebitFeeRate()));
			}
			if (!TextUtils.isEmpty(merchantInfo.getUnionDebitmaxamt())) {
				try {
					unionDebitMaxAmtEt.setText(AmountUtils.changeF2Y(merchantInfo.getUnionDebitmaxamt()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!TextUtils.isEmpty(merchantInfo.getUnionDebitloweramt())) {
				try {
					unionDebitLowerAmtEt.setText(AmountUtils.changeF2Y(merchantInfo.getUnionDebitloweramt()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!TextUtils.isEmpty(merchantInfo.getUnionCreditFeeRate())) {
				unionCreditFeeRateEt.setText(Utils.getcyibaibigfomat(merchantInfo.getUnionCreditFeeRate()));
			}
			if (!TextUtils.isEmpty(merchantInfo.getUnionCreditmaxamt())) {
				try {
					unionCreditMaxAmtEt.setText(AmountUtils.changeF2Y(merchantInfo.getUnionCreditmaxamt()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!TextUtils.isEmpty(merchantInfo.getUnionCreditloweramt())) {
				try {
					unionCreditLowerAmtEt.setText(AmountUtils.changeF2Y(merchantInfo.getUnionCreditloweramt()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Read-only mode disables every input, makes the radio buttons and time fields unclickable
		// and hides the finish button, so getbaseInfo cannot run from this screen.
		if (!selevt) {
			aliFeeRateEt.setEnabled(false);
			aliPayFeeEt.setEnabled(false);
			wxFeeRateEt.setEnabled(false);
			wxPayFeeEt.setEnabled(false);

			aliSingleMaxEt.setEnabled(false);
			aliDayMaxEt.setEnabled(false);
			wxDayMaxEt.setEnabled(false);
			wxDayMaxEt.setEnabled(false);

			aliSingleMaxEt.setEnabled(false);
			aliDayMaxEt.setEnabled(false);
			aliStartView.setClickable(false);
			aliEndView.setClickable(false);

			wxSingleMaxEt.setEnabled(false);
			wxDayMaxEt.setEnabled(false);
			wxStartView.setClickable(false);
			wxEndView.setClickable(false);
			unionDebitFeeRateEt.setEnabled(false);
			unionDebitMaxAmtEt.setEnabled(false);
			unionDebitLowerAmtEt.setEnabled(false);
			unionCreditFeeRateEt.setEnabled(false);
			unionCreditMaxAmtEt.setEnabled(false);
			unionCreditLowerAmtEt.setEnabled(false);
			aliT0Button.setClickable(false);
			aliT1Button.setClickable(false);
			aliD0Button.setClickable(false);
			wxT0Button.setClickable(false);
			wxT1Button.setClickable(false);
			wxD0Button.setClickable(false);
			aliStartView.setClickable(false);
			aliEndView.setClickable(false);
			wxStartView.setClickable(false);
			wxEndView.setClickable(false);
			finishButton.setVisibility(View.GONE);
		}

		
	}
}
