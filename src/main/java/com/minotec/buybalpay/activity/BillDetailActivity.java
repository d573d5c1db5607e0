/*
 * Shows the details of one bill record that arrives as the "model" intent extra, and lets the user
 * re-query a pending record by its order id. The init steps each do one job: initData reads the
 * record, initView binds the views and click handlers, and initWidgetAciotns fills the views from
 * the record, so that last step needs both others to have run first. A re-query goes out through
 * getBillCenterNet. Its response comes back to netHandler, which checks the signature and
 * refreshes the views from the first returned record.
 */
package com.minotec.buybalpay.activity;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsBillCenter;
import com.minotec.buybalpay.model.BillListModel;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;

/**
 *
 * 描述:账单明细
 *
 */
public class BillDetailActivity extends BaseFragmentActivity {
	private TextView actionBarTitle; // actionbar 标题
	private LinearLayout actionBarLeft; // actionbar左边
	
	/**
	 * Channel icon, set only for type codes "0", "3" and "4"; other types keep the layout's
	 * default image.
	 */
	private ImageView typeImage;
	private TextView payTypeText;
	private TextView tradeStateText;
	private TextView tradeAmountText;
	private TextView tradeTimeText;
	private TextView orderIdText;
	private TextView cardNoText;
	private TextView bankInfoText;
	
	private LinearLayout settleCardLayout;
	private LinearLayout settleBankLayout;
	
	/**
	 * Hidden in initView and shown for state "0" (re-query) or "1" (labelled for revoking), but a
	 * click only acts when the current state is "0".
	 */
	private Button reSearchButton;
	private ImageView payImage;
	
	/**
	 * Obtained in getBillCenterNet and reused by onHttpSuccess to verify the response, so a
	 * response can only be checked after a request has set it.
	 */
	private EncryptManager encryptManager;
	
	/**
	 * Starts as the intent record and is replaced by a response record only when that record's
	 * state is "1".
	 */
	private BillListModel billModel;
	
	/** 网络处理Handler */
	private NetHandler netHandler = new NetHandler() {
		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);

		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
		}

		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			Gson gson=new Gson();
			// The response body in msg.obj is read through toString and parsed as JSON.
			ResponseParamsBillCenter responseParamsQuery = gson.fromJson((msg.obj).toString(), ResponseParamsBillCenter.class);
			
				// On a failed check, a toast reads "response signature verification failed" and
				// the views stay as they were.
				if (!SignUtil.verfyParams(encryptManager, responseParamsQuery, new String[]{"totalAmt"})) {
					Toast.makeText(BillDetailActivity.this, "响应验签失败", Toast.LENGTH_SHORT).show();
					return;
				}
			// Only the first record is used; a null or empty list leaves every view unchanged.
			if (responseParamsQuery.getPayForList()!=null&&responseParamsQuery.getPayForList().size()!=0) {
				BillListModel listModel=(BillListModel)responseParamsQuery.getPayForList().get(0);
				
					
					// The model is not replaced for state "0", so the next tap re-queries the same
					// order id.
					if(TextUtils.equals("0", listModel.getState())){
						tradeStateText.setText("待支付");
						reSearchButton.setVisibility(View.VISIBLE);
						payImage.setImageResource(R.drawable.pay_waite);
					}else if(TextUtils.equals("1", listModel.getState())){
						tradeStateText.setText("交易成功");
						payImage.setImageResource(R.drawable.suce_icon);
						reSearchButton.setText("撤销该笔交易");
						reSearchButton.setVisibility(View.VISIBLE);
						// Storing the record means later clicks see state "1" and no longer
						// re-query.
						billModel = listModel;
					}else if(TextUtils.equals("2", listModel.getState())){
						tradeStateText.setText("交易失败");
					}
					tradeAmountText.setText(listModel.getAmt());
					tradeTimeText.setText(listModel.getPayTime());
					orderIdText.setText(listModel.getOrderId());

					if(TextUtils.equals("0", listModel.getLiqState())){
					}else{
					}
					cardNoText.setText(listModel.getSettleCard());
					bankInfoText.setText(listModel.getSettleBank());
					if(TextUtils.equals("0", listModel.getSettleState())){
						
					}else if(TextUtils.equals("1", listModel.getSettleState())){
						
					}

				// This both hides and shows the rows, so a row hidden by initWidgetAciotns comes
				// back when the response carries a value.
				settleCardLayout.setVisibility(StringUtil.isEmpty(listModel.getSettleCard()) ? View.GONE : View.VISIBLE);
				settleBankLayout.setVisibility(StringUtil.isEmpty(listModel.getSettleBank()) ? View.GONE : View.VISIBLE);
			}

		}
	};
	
	
	
	/**
	 * Failures in initEncrypt are only printed, and the request is still sent. The order id goes
	 * into the request parameters, the request is posted to Constant.MOBILE_FRONT, and the reply
	 * is handled by netHandler's callbacks.
	 */
	public void getBillCenterNet(String orderId) {

		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 请求收款记录接口
		String params = RequestUtils.getBillcenterList(app,encryptManager, "", "-1", "1","1",orderId);
		netHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, params, Boolean.FALSE);
	}
	@Override
	protected void initData() {
		// The model is null if the extra is missing, and the later steps call its getters without
		// a check.
		billModel=(BillListModel)getIntent().getSerializableExtra("model");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.acitvity_billdetail);
		// The title id comes from the com.elmezo.common resources, not the app's own R.
		actionBarTitle = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		actionBarLeft = (LinearLayout) findViewById(R.id.action_bar_left);
		typeImage=(ImageView) findViewById(R.id.type_img);
		payTypeText=(TextView) findViewById(R.id.pay_type_tv);
		tradeStateText=(TextView) findViewById(R.id.trade_state_tv);
		tradeAmountText=(TextView) findViewById(R.id.trade_amt_tv);
		tradeTimeText=(TextView) findViewById(R.id.trade_time_tv);
		orderIdText=(TextView) findViewById(R.id.accunt_time_tv);
		TextView freeText=(TextView) findViewById(R.id.fee_tv);
		TextView accTimeText=(TextView) findViewById(R.id.jiesuan_amt_tv);
		cardNoText=(TextView) findViewById(R.id.card_no);
		bankInfoText=(TextView) findViewById(R.id.bank_info_tv);
		payImage=(ImageView) findViewById(R.id.pay_img);
		reSearchButton=(Button) findViewById(R.id.re_search_bt);
		
		settleCardLayout=(LinearLayout) findViewById(R.id.jisuan_cardno_ll);
		settleBankLayout=(LinearLayout) findViewById(R.id.jisuan_bank_ll);
		// Starts hidden; initWidgetAciotns shows it only for states "0" and "1".
		reSearchButton.setVisibility(View.GONE);
		
	

		
		actionBarTitle.setText("账单明细");
		actionBarLeft.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		reSearchButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reads the state of whatever billModel holds at click time, so a successful
				// re-query with state "1" turns further taps into no-ops.
				if(TextUtils.equals("0", billModel.getState())){
					getBillCenterNet(billModel.getOrderId());

				}else if(TextUtils.equals("1", billModel.getState())){

				}
			}
		});
		
	}

	@Override
	protected void initWidgetAciotns() {
		
		
		// Type codes map to channel labels, for example "1" gives "Alipay receipt". A code outside
		// "0" to "4" leaves the label and icon at the layout defaults.
		if(TextUtils.equals("0", billModel.getType())){
			payTypeText.setText("微信收款");
			typeImage.setImageResource(R.drawable.wx_icon);
		}else if(TextUtils.equals("2", billModel.getType())){
			payTypeText.setText("固码收款");
		}else if(TextUtils.equals("1", billModel.getType())){
			payTypeText.setText("支付宝收款");
		}else if(TextUtils.equals("3", billModel.getType())){
			payTypeText.setText("快捷支付收款");
			typeImage.setImageResource(R.drawable.union_icon);
		}else if(TextUtils.equals("4", billModel.getType())){
			payTypeText.setText("扫一扫收款");
			typeImage.setImageResource(R.drawable.scan_icon);
		}
		// State "2" sets only the text and leaves the button hidden and the status image at its
		// default.
		if(TextUtils.equals("0", billModel.getState())){
			tradeStateText.setText("待支付");
			payImage.setImageResource(R.drawable.pay_waite);
			reSearchButton.setText("重新查询该笔交易结果");
			reSearchButton.setVisibility(View.VISIBLE);
		}else if(TextUtils.equals("1", billModel.getState())){
			tradeStateText.setText("交易成功");
			payImage.setImageResource(R.drawable.suce_icon);
			reSearchButton.setText("撤销该笔交易");
			reSearchButton.setVisibility(View.VISIBLE);
		}else if(TextUtils.equals("2", billModel.getState())){
			tradeStateText.setText("交易失败");
		}
		tradeAmountText.setText(billModel.getAmt());
		tradeTimeText.setText(billModel.getPayTime());
		orderIdText.setText(billModel.getOrderId());

		if(TextUtils.equals("0", billModel.getLiqState())){
		}else{
		}
		cardNoText.setText(billModel.getSettleCard());
		bankInfoText.setText(billModel.getSettleBank());
		// These checks only hide a row when its value is empty, and a non-empty value keeps the
		// layout's own visibility.
		if(StringUtil.isEmpty(billModel.getSettleCard())){
				settleCardLayout.setVisibility(View.GONE);
		}
		if(StringUtil.isEmpty(billModel.getSettleBank())){
			settleBankLayout.setVisibility(View.GONE);
		}
		if(TextUtils.equals("0", billModel.getSettleState())){
			
		}else if(TextUtils.equals("1", billModel.getSettleState())){
			
		}


	}

}
