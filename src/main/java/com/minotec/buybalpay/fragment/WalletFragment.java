/*
 * Shows a wallet page with three decrypted amounts fetched from the mobile front endpoint, and
 * opens SettlementRunActivity with the available amount. getwalletIfno runs on resume while the
 * page is visible, and again on refreshData. It prepares the EncryptManager, saves its ping key in
 * a field and sends an encrypted request. The netHandler callback later reads that same manager
 * and key to decrypt the reply, so it depends on a request having set both first.
 */
package com.minotec.buybalpay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.activity.SettlementRunActivity;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsFenRun;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.LogUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

public class WalletFragment extends BaseViewPagerFragment {



	private TextView titleView;
	private LinearLayout  actionBarLeft;
	private TextView mySettlementView;
	private EncryptManager encryptManager;

	@Override
	protected void initData() {



	}

	@Override
	protected View initViews(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_wallet,null);
		titleView = (TextView) view.findViewById(pub.devrel.easypermissions.R.id.action_bar_title);
		titleView.setText("钱包");
		actionBarLeft= (LinearLayout)view.findViewById(R.id.action_bar_left);
		cumulativeFrView = (TextView)view.findViewById(R.id.cumulative_fr_tv);
		jsAmountView = (TextView)view.findViewById(R.id.js_amount_tv);
		waitAmountView = (TextView)view.findViewById(R.id.wait_amount_tv);


		actionBarLeft.setVisibility(View.GONE);

		// Until a response arrives, amount is null, so a tap before that passes a null "amt" extra
		// to the settlement screen.
		mySettlementView = (TextView)view.findViewById(R.id.my_settlement_tv);
		mySettlementView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Taps that ViewUtil.isFastClick flags are dropped before any screen opens.
				if(ViewUtil.isFastClick()){
					return;
				}
				Intent intent = new Intent(mContext,SettlementRunActivity.class);
				intent.putExtra("amt",amount);
				startActivity(intent);

			}
		});


		return view;
	}

	@Override
	protected void initWidgetActions() {

	}

	@Override
	public void onResume() {
		super.onResume();

		// On resume, a fetch happens only while the fragment is marked visible to the user;
		// refreshData fetches with no such check.
		if (getUserVisibleHint()) {

			getwalletIfno();
		}
	}

	@Override
	protected void refreshData() {
		getwalletIfno();
		LogUtils.d("refreshData");

	}


	private TextView cumulativeFrView;
	private TextView jsAmountView;
	private TextView waitAmountView;

	/**
	 * These hold the plain-text amounts decrypted from the latest successful response.
	 */
	private String totalCollectAmount;
	private String amount;
	private String zaituAmount;

	/**
	 * Set on each request and read by the response handler, so the reply is decrypted with the key
	 * from the most recent request.
	 */
	private String pingKey;
	/**
	 * 钱包信息
	 */
	public void getwalletIfno(){
		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			// A failure here is printed and ignored, and the request still goes out with whatever
			// key getPingKey returns.
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		 pingKey = encryptManager.getPingKey();
		String reqBodyStr = RequestUtils.getFenrun(app, encryptManager);
		netHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, reqBodyStr, true);
	}



	private NetHandler netHandler = new NetHandler() {
		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			String respBodyStr = msg.obj.toString();
			Gson gson = new Gson();
			// msg.obj is parsed as a JSON body; each amount field arrives encrypted and is
			// decrypted with the stored pingKey.
			ResponseParamsFenRun resp = gson.fromJson(respBodyStr, ResponseParamsFenRun.class);
			totalCollectAmount = encryptManager.getDecryptDES(resp.getTotalCollectAmt(),pingKey);
			amount = encryptManager.getDecryptDES(resp.getAmt() ,pingKey);
			zaituAmount = encryptManager.getDecryptDES(resp.getZaituAmt() ,pingKey);

			cumulativeFrView.setText(totalCollectAmount);
			jsAmountView.setText(amount);
			waitAmountView.setText(zaituAmount);


		}

	};

}
