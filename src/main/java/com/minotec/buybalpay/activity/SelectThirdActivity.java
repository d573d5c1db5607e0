/*
 * Shows the cities of the province chosen in SelectSecondActivity and forwards the chosen city to
 * SelectFourthActivity, along with the bank and province it received. With type 1 it requests the
 * city list for provinceId, fills cityNames for the ArrayAdapter and keeps the parsed response in
 * cityResponse, which onItemClick reads by position. A RESULT_OK that comes back under request
 * code 13 is relayed as this screen's own result before it closes, so the final selection travels
 * back through SelectSecondActivity. With any other type it sets no title and loads nothing.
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
import com.minotec.buybalpay.bean.ResponseParam4CityInfo;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

public class SelectThirdActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

	private ListView cityListView;
	/**
	 * Display names backing the adapter, filled in the same order as the response's city list.
	 */
	private LinkedList<String> cityNames;
	private List<ResponseParam4CityInfo.CityInfo> cities;
	private ArrayAdapter<String> cityAdapter;
	private TextView firstNameView, secondNameView;
	private EncryptManager encryptManager;

	/**
	 * Assigned as soon as a response is parsed, before the signature check. onItemClick reads ids
	 * and names from its city list by position.
	 */
	private ResponseParam4CityInfo cityResponse;

	/**
	 * 1表示选择省份下的市
	 */
	private int selectType;

	/**
	 * 标题栏布局
	 */
	private LinearLayout leftBarLayout;
	private TextView actionBarTitle;

	private String bankId, bankName;
	private String provinceId, provinceName;

	/**
	 * Each callback is routed through super first. Only onHttpError clears the names, which leaves
	 * the list empty after an error.
	 */
	private NetHandler netHandler = new NetHandler() {

		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);
			cityNames.clear();
			cityAdapter.notifyDataSetChanged();
		}

		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);

			cityResponse = (new Gson().fromJson(msg.obj.toString(), ResponseParam4CityInfo.class));
			// A response that fails SignUtil.verfyParams stops here with a toast, before cities or
			// cityNames change.
			boolean passVefiry = SignUtil.verfyParams(encryptManager, cityResponse, null);
			if (!passVefiry) {
				Toast.makeText(SelectThirdActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
				return;
			}

			cities = cityResponse.getCityList();
			// Cleared before refilling, so names from an earlier response never mix with the new
			// ones.
			cityNames.clear();
			if (null != cities && cities.size() != 0) {
				for (ResponseParam4CityInfo.CityInfo item : cities) {
					cityNames.add(item.getCityName());
				}
				cityAdapter.notifyDataSetChanged();
			}
		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
			BaseResponseParams responseParams = new Gson().fromJson(msg.obj.toString(), BaseResponseParams.class);
		}
	};

	/**
	 * If getting or initializing encryptManager throws, no request is sent, the list stays empty
	 * and a message is shown.
	 */
	private void loadCities(String provinceId) {
		try {
			encryptManager = app.getAdapter(EncryptManager.class);
			encryptManager.initEncrypt();
		} catch (Exception e) {
			Toast.makeText(SelectThirdActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
			return;
		}
		// Sends the province id received from the previous screen with the code "1006".
		// encryptManager must already be initialized, because RequestUtils builds the request with
		// it.
		String provinceRequest = RequestUtils.getCityInfo(app, encryptManager, provinceId, "1006");
		netHandler.getHttpsResponse(SelectThirdActivity.this, Constant.MOBILE_FRONT, provinceRequest, Boolean.FALSE);
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		bankId = intent.getStringExtra("bankId");
		bankName = intent.getStringExtra("bankName");

		provinceName = intent.getStringExtra("provName");
		// Comes from the provId extra that SelectSecondActivity sets, and is sent as-is in the
		// city request.
		provinceId = intent.getStringExtra("provId");

		int parentId = getIntent().getIntExtra("parentId", 0);
		int regionId1 = getIntent().getIntExtra("regionId1", 0);
		int regionId2 = getIntent().getIntExtra("regionId2", 0);
		String regionName1 = getIntent().getStringExtra("regionName");
		String regionName2 = getIntent().getStringExtra("regionName1");

		// Defaults to 0 when the extra is absent, which matches no case below.
		selectType = intent.getIntExtra("type", 0);
		// Created here because initWidgetAciotns, which runs later, wraps this list in the
		// adapter.
		cityNames = new LinkedList<String>();
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_selectfistmenu);
		actionBarTitle = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		leftBarLayout = (LinearLayout) findViewById(R.id.action_bar_left);
	}

	@Override
	protected void initWidgetAciotns() {
		cityListView = (ListView) findViewById(R.id.all_list);
		firstNameView = (TextView) findViewById(R.id.tv_firstname);
		secondNameView = (TextView) findViewById(R.id.secondName);
		firstNameView.setVisibility(View.VISIBLE);
		secondNameView.setVisibility(View.VISIBLE);
		cityAdapter = new ArrayAdapter<String>(SelectThirdActivity.this, android.R.layout.simple_list_item_1, cityNames);
		cityListView.setAdapter(cityAdapter);
		// Only type 1 loads cities and fills both name labels, showing the chosen bank and
		// province above the list.
		switch (selectType) {
			case 1:
				loadCities(provinceId);
				firstNameView.setText(bankName);
				secondNameView.setText(provinceName);
				actionBarTitle.setText("\u9009\u62e9\u5e02");
				break;
		}
		cityListView.setOnItemClickListener(this);
		leftBarLayout.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 13 matches the SelectFourthActivity launch in onItemClick. On success, the
		// child's data becomes this screen's result, and SelectSecondActivity relays it in turn.
		if (requestCode == 13 && RESULT_OK == resultCode) {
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
		// Only type 1 navigates. No header is added to this ListView, so position indexes the
		// response's city list directly, matching cityNames.
		if (selectType == 1) {
			Intent intent = new Intent();
			intent.setClass(SelectThirdActivity.this, SelectFourthActivity.class);
			intent.putExtra("bankName", bankName);
			intent.putExtra("bankId", bankId);
			intent.putExtra("provId", provinceId);
			intent.putExtra("provName", provinceName);
			// Passes type 1 through unchanged, along with everything this screen received, so the
			// next screen has the whole chain of choices.
			intent.putExtra("type", selectType);

			intent.putExtra("cityId", cityResponse.getCityList().get(position).getCityId());
			intent.putExtra("cityName", cityResponse.getCityList().get(position).getCityName());
			startActivityForResult(intent, 13);
		}

	}
}
