/*
 * Shows the province list in a selection flow that starts from a bank. For type 1 it requests
 * provinces, fills a list of names and, on a tap, opens SelectThirdActivity with the bank and the
 * chosen province under request code 12. provinceNames backs the ArrayAdapter, while provinces
 * keeps the parsed objects at the same indexes, so a tapped position maps to its province. When
 * the next screen returns RESULT_OK, its data is passed straight back and this screen closes,
 * relaying the final choice up the chain.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.bean.ResponseParam4ProvinceInfo;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

public class SelectSecondActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	private ListView provinceListView;
	/**
	 * Display names kept index-aligned with provinces. The adapter holds this exact list, so it is
	 * cleared and refilled rather than replaced.
	 */
	private LinkedList<String> provinceNames;
	/**
	 * Replaced on each verified response and read by onItemClick to turn a position into an id and
	 * name.
	 */
	private List<ResponseParam4ProvinceInfo.ProvinceInfo> provinces;
	private ArrayAdapter<String> provinceAdapter;
	private EncryptManager encryptManager;
	private String bankId, bankName, regionName;
	private TextView firstNameView;
	private String provinceName, provinceId;
	/**
	 * 1表示选择省份；2表示选择市；3表示选择小类
	 */
	private int selectType;

	/**
	 * 标题栏布局
	 */
	private LinearLayout leftBarLayout;
	private TextView actionBarTitle;

	private NetHandler netHandler = new NetHandler() {

		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			ResponseParam4ProvinceInfo response = (new Gson().fromJson(msg.obj.toString(), ResponseParam4ProvinceInfo.class));
			// A response that fails SignUtil.verfyParams is dropped with a toast, and provinces
			// and provinceNames keep their previous contents.
			boolean passVefiry = SignUtil.verfyParams(encryptManager, response, null);
			if (!passVefiry) {
				Toast.makeText(SelectSecondActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
				return;
			}

			provinces = response.getProvList();
			// Names are added in the order of provinces, which keeps index i of the adapter
			// pointing at provinces.get(i).
			provinceNames.clear();
			if (null != provinces && provinces.size() != 0) {
				for (ResponseParam4ProvinceInfo.ProvinceInfo item : provinces) {
					provinceNames.add(item.getProvName());
				}
				provinceAdapter.notifyDataSetChanged();
			}
		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
			BaseResponseParams responseParams = new Gson().fromJson(msg.obj.toString(), BaseResponseParams.class);
		}

		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);
		}
	};

	/**
	 * If getting or initializing encryptManager throws, no request is sent, the list stays empty
	 * and a message is shown.
	 */
	private void loadProvinces() {
		try {
			encryptManager = app.getAdapter(EncryptManager.class);
			encryptManager.initEncrypt();
		} catch (Exception e) {
			Toast.makeText(SelectSecondActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
			return;
		}

		// encryptManager must be initialized before this call, because RequestUtils builds the
		// request with it.
		String provinceRequest = RequestUtils.getProvinceInfo(app, encryptManager, "1005");
		netHandler.getHttpsResponse(SelectSecondActivity.this, Constant.MOBILE_FRONT, provinceRequest, Boolean.FALSE);
	}

	@Override
	protected void initData() {
		// Created here because initWidgetAciotns, which runs later, builds the adapter on this
		// list.
		provinceNames = new LinkedList<String>();
		bankId = getIntent().getStringExtra("bankId");
		bankName = getIntent().getStringExtra("bankName");

		int parentId = getIntent().getIntExtra("parentId", 0);
		int regionId = getIntent().getIntExtra("regionId1", 0);
		regionName = getIntent().getStringExtra("regionName");
		int position = getIntent().getIntExtra("selectPosition", -1);
		String classPathId = getIntent().getStringExtra("bigId");

		// Defaults to 0 when the extra is absent. 0 matches no case, so nothing is loaded and no
		// title is set.
		selectType = getIntent().getIntExtra("type", 0);
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_selectfistmenu);
		actionBarTitle = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		leftBarLayout = (LinearLayout) findViewById(R.id.action_bar_left);
	}

	@Override
	protected void initWidgetAciotns() {
		provinceListView = (ListView) findViewById(R.id.all_list);
		firstNameView = (TextView) findViewById(R.id.tv_firstname);
		firstNameView.setVisibility(View.VISIBLE);
		leftBarLayout.setOnClickListener(this);

		provinceAdapter = new ArrayAdapter<String>(SelectSecondActivity.this, android.R.layout.simple_list_item_1, provinceNames);
		provinceListView.setAdapter(provinceAdapter);
		// Only type 1 fetches data. Types 2 and 3 set labels over an empty list.
		switch (selectType) {
			case 1:
				loadProvinces();
				firstNameView.setText(bankName);
				actionBarTitle.setText("\u9009\u62e9\u7701");
				break;

			case 2:
				firstNameView.setText(regionName);
				actionBarTitle.setText("\u9009\u62e9\u5e02");
				break;

			case 3:
				actionBarTitle.setText("\u9009\u62e9\u5c0f\u7c7b");
				break;
		}
		provinceListView.setOnItemClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 12 matches the SelectThirdActivity launch in onItemClick. On success, the
		// child's data is forwarded unchanged as this activity's result.
		if (requestCode == 12 && RESULT_OK == resultCode) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.action_bar_left:
				this.finish();
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(SelectSecondActivity.this, SelectThirdActivity.class);
		// The type is forwarded, so SelectThirdActivity receives 1 and loads cities for the chosen
		// province.
		intent.putExtra("type", selectType);
		switch (selectType) {
			case 1:
				provinceId = provinces.get(position).getProvId();
				provinceName = provinces.get(position).getProvName();
				intent.putExtra("bankName", bankName);
				intent.putExtra("bankId", bankId);
				intent.putExtra("provId", provinceId);
				intent.putExtra("provName", provinceName);
				startActivityForResult(intent, 12);
				break;

		}
	}
}
