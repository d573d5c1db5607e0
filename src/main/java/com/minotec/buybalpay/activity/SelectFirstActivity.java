/*
 * Presents a one-column list of choices whose content and behaviour depend on the integer "type"
 * intent extra. For type 1 it fetches the bank list over HTTPS, checks the response signature, and
 * fills the list with bank names. Tapping a bank then opens SelectSecondActivity with that bank's
 * id and name. For type 5 it shows three fixed entries and returns the tapped position at once.
 * nameList is shared by the adapter and the response handler, so initWidgetAciotns needs initData
 * and initView to have already created nameList and actionBarLeft.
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
import com.minotec.buybalpay.bean.ResponseParam4AllBankInfo;
import com.minotec.buybalpay.bean.ResponseParamsBusinessType;
import com.minotec.buybalpay.model.BusinessTypeDao;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

/**
 * 选择第一层次菜单
 */
public class SelectFirstActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	public static int SELECT_BUSINESS = 3;

	private ListView listView;
	private ArrayAdapter<String> adapter;
	/**
	 * The adapter wraps this same list object, so code that appends to it must call
	 * notifyDataSetChanged before the rows appear.
	 */
	private LinkedList<String> nameList;
	private ResponseParam4AllBankInfo bankInfo;
	private List<ResponseParam4AllBankInfo.BankInfo> bankList;
	private List<BusinessTypeDao> businessList;
	/**
	 * Selects the screen's mode: 1 is bank, 2 is province, 3 is category and 5 is card/passbook
	 * flag.
	 */
	private int type;
	private EncryptManager encryptManager;

	private LinearLayout actionBarLeft;
	private TextView actionBarTitle;

	@Override
	protected void initData() {
		nameList = new LinkedList<String>();
		// A missing extra gives 0, which matches no branch below, leaving an untitled empty list.
		type = getIntent().getIntExtra("type", 0);
	}
	
	@Override
	protected void initView() {
		setContentView(R.layout.activity_selectfistmenu);

		actionBarLeft = (LinearLayout) findViewById(R.id.action_bar_left);
		actionBarTitle = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
	}

	@Override
	protected void initWidgetAciotns() {
		listView = (ListView) findViewById(R.id.all_list);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, nameList);
		listView.setAdapter(adapter);
		
		actionBarLeft.setOnClickListener(this);
		
		// The item click listener is attached only after the list has rows, either here for type 5
		// or after a verified type 1 response, so types 2 and 3 get a title but no tap handling.
		if (type == 1) {
			requestBankList();
			actionBarTitle.setText("选择银行");
		} else if (type == 2) {
			actionBarTitle.setText("选择省");
		} else if (type == 3) {
			actionBarTitle.setText("选择大类");
		} else if (type==5) {
			actionBarTitle.setText("卡折标识");
			nameList.add("企业结算账户");
			nameList.add("个人银行卡");
			nameList.add("个人存折");
			adapter.notifyDataSetChanged();
			// Positions 0, 1 and 2 map to enterprise settlement account, personal bank card and
			// personal passbook, and that position is what onItemClick returns as "nature".
			listView.setOnItemClickListener(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 11 matches the one used in onItemClick, so a confirmed deeper selection is
		// forwarded unchanged to this activity's caller. Any other result leaves this screen open.
		if (requestCode == 11 && resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		} 
	}

	/**
	 * Receives the bank-list response sent by requestBankList.
	 */
	private NetHandler netHandler = new NetHandler() {

		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);
		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
			Gson gson = new Gson();
			BaseResponseParams params = gson.fromJson(msg.obj.toString(), BaseResponseParams.class);
		}

		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			Gson gson = new Gson();
			ResponseParam4AllBankInfo param = gson.fromJson(msg.obj.toString(), ResponseParam4AllBankInfo.class);
			// The check uses the encryptManager set up in requestBankList. If it fails, only a
			// toast is shown and the list stays empty.
			if (SignUtil.verfyParams(encryptManager, param, null)) {
				bankInfo = param;
				bankList = bankInfo.getBankList();
				if (bankList == null || bankList.size() == 0) {
					// In the empty case no click listener is attached, so the placeholder cannot
					// be tapped.
					app.showListViewEmpty(SelectFirstActivity.this, listView, "暂无数据");
				} else {
					for (ResponseParam4AllBankInfo.BankInfo bankinfo : bankList) {
						nameList.add(bankinfo.getBankName());
					}
					adapter.notifyDataSetChanged();
					listView.setOnItemClickListener(SelectFirstActivity.this);
				}
			} else {
				Toast.makeText(SelectFirstActivity.this, "响应验签失败", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * 获取支持发卡行的银行列表
	 */
	private void requestBankList() {
		// If encryption setup throws, no request is sent, the list stays empty and a message is
		// shown.
		try {
			encryptManager = app.getAdapter(EncryptManager.class);
			encryptManager.initEncrypt();
		} catch (Exception e) {
			Toast.makeText(SelectFirstActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
			return;
		}
		// The request body is built with the freshly initialised encryptManager, and the reply
		// arrives in netHandler's callbacks.
		String content = RequestUtils.getAllBankInfo(app, encryptManager);
		netHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, content, false);

	}

	private OkhttpNetHandler httpNetHandle=new OkhttpNetHandler(){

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
			ResponseParamsBusinessType businessTypebeen = gson.fromJson(msg.obj.toString(), ResponseParamsBusinessType.class);
			businessList = businessTypebeen.getBusinessList();
			if (businessList == null || businessList.size() == 0) {
				app.showListViewEmpty(SelectFirstActivity.this, listView, "暂无数据");
			} else {
				for (BusinessTypeDao businessTypedate : businessList) {
					nameList.add(businessTypedate.getBusinessName());
				}
				adapter.notifyDataSetChanged();
				listView.setOnItemClickListener(SelectFirstActivity.this);
			}
		}
		
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 卡折标识：直接返回所选位置
		if (type==5) {
			Intent intent = new Intent();
			intent.putExtra("nature", position);
			setResult(RESULT_OK, intent);
			finish();
		}else {
			Intent intent = new Intent(SelectFirstActivity.this, SelectSecondActivity.class);
			intent.putExtra("type", type);
			if (type == 1 || type == 3) {
				// The position indexes the response's bank list directly. This is valid because
				// nameList was filled from that list in the same order, for example row 2 is bank
				// index 2.
				intent.putExtra("bankId", bankInfo.getBankList().get(position).getBankId());
				intent.putExtra("bankName", bankInfo.getBankList().get(position).getBankName());
				startActivityForResult(intent, 11);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_bar_left:
			finish();
			break;

		default:
			break;
		}
	}
}
