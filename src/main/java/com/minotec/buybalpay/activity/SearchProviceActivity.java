/*
 * Shows a picker list whose content depends on the intent's "type" extra, and returns the chosen
 * entry to the caller. Types 1, 2, 3 and 5 fill the list from requests to Constant.MOBILE_FRONT;
 * each reply is parsed with Gson in its own OkhttpNetHandler. Types 4, 6 and 7 fill it from fixed
 * lists built in code. nameList backs the ArrayAdapter and holds only display names, while
 * provinces, businessTypes or orgList keep the parsed objects in the same order, so a tapped
 * position indexes both. A tap either sets type, businessId and businessName as an OK result and
 * closes, or, for types 1 to 3, opens SearchCityActivity and passes its OK result back up.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.RequestParamsWangdian;
import com.minotec.buybalpay.bean.ResponseParam4ProvinceInfo;
import com.minotec.buybalpay.bean.ResponseParamsBusinessType;
import com.minotec.buybalpay.model.BusinessTypeDao;
import com.minotec.buybalpay.model.WandianDao;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 根据传入的类型加载对应的列表，并把选中项传回调用方
 */
// int type: 1查找地区-省（1005），2查找地区-省（1012），3查找一级经营类目，4查找商户性质
// 5，查找所属网点 6，查找经营类型，7，查找证书类型
public class SearchProviceActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	private LinearLayout backLayout;
	private TextView titleView;

	/**
	 * Display names only; entry i always belongs to element i of whichever object list the current
	 * type filled, and the click handler relies on that match.
	 */
	private LinkedList<String> nameList;
	private ArrayAdapter<String> listAdapter;
	private ListView listView;

	private List<ResponseParam4ProvinceInfo.ProvinceInfo> provinces;// 省的列表信息
	private List<BusinessTypeDao> businessTypes;
	private List<WandianDao> orgList;// 获取网点

	/**
	 * Read from the "type" extra with a default of 0; 0 or any value outside 1 to 7 sets no title,
	 * loads nothing and makes every tap a no-op.
	 */
	private int searchType;// 查询的类型

	/**
	 * Fetched again by each loader just before it builds its request, and passed to the
	 * RequestUtils builder.
	 */
	private EncryptManager encryptManager;

	@Override
	protected void initData() {
		// The adapter created in initView wraps this same instance, so later code must mutate it
		// rather than assign a new list, or the ListView would stop seeing the changes.
		nameList = new LinkedList<String>();
		searchType = getIntent().getIntExtra("type", 0);
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_selectfistmenu);
		backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
		titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		// 显示名称列表
		listView = (ListView) findViewById(R.id.all_list);
		// Because the adapter holds nameList itself, the loaders only add to nameList and then
		// call notifyDataSetChanged to redraw.
		listAdapter = new ArrayAdapter<String>(this,
				R.layout.listview_item_textview, nameList);
		listView.setAdapter(listAdapter);

		// Types 1 and 2 load the same province list and differ only in the cycle code sent with
		// the request, "1005" or "1012".
		switch (searchType) {
		case 1:
			titleView.setText("选择省");
			loadProvinces("1005");
			break;
		case 2:
			titleView.setText("选择省");
			loadProvinces("1012");
			break;
		case 3:
			titleView.setText("一级经营类目");
			loadBigBusinessTypes();
			break;
		case 4:
			titleView.setText("商户性质");
			initNature();
			break;
		case 5:
			titleView.setText("商户所属网点");
			getownWangdian();
			break;
		case 6:
			titleView.setText("经营类型");
			initJingyingNature();
			break;
		case 7:
			titleView.setText("证书类型");
			initCertTypeNature();
			break;

		default:
			break;
		}
	}

	// 加载省
	private void loadProvinces(String cycle) {
		// If the encryptor cannot be set up, this logs the error and returns without sending a
		// request, so the list stays empty and shows the "暂无数据" hint.
		try {
			encryptManager = app.getAdapter(EncryptManager.class);
			encryptManager.initEncrypt();
		} catch (Exception e) {
			Log.e("SearchProviceActivity", "initEncrypt failed", e);
			app.showListViewEmpty(this, listView, "暂无数据");
			return;
		}

		// cycle goes into the request unchanged; the reply arrives later in
		// provinceHandler.onHttpSuccess, so the list stays empty until then.
		String requestParams = RequestUtils.getProvinceInfo(app,
				encryptManager, cycle);

		provinceHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
				requestParams, true);
	}

	/**
	 * Requests the first-level business categories with the fixed arguments "1" and "0", and uses
	 * the same setup-failure fallback as loadProvinces; businessTypeHandler handles the reply.
	 */
	private void loadBigBusinessTypes() {
		try {
			encryptManager = app.getAdapter(EncryptManager.class);
			encryptManager.initEncrypt();
		} catch (Exception e) {
			Log.e("SearchProviceActivity", "initEncrypt failed", e);
			app.showListViewEmpty(this, listView, "暂无数据");
			return;
		}

		String bigBusinessTypeInfo = RequestUtils.getbigBUsinessType(app,
				encryptManager, "1", "0");

		businessTypeHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
				bigBusinessTypeInfo, true);

	}

	/** 获取网点信息 */
	public void getownWangdian() {
		try {
			encryptManager = app.getAdapter(EncryptManager.class);
			encryptManager.initEncrypt();
		} catch (Exception e) {
			Log.e("SearchProviceActivity", "initEncrypt failed", e);
			app.showListViewEmpty(this, listView, "暂无数据");
			return;
		}

		// The branch request takes no arguments beyond the app and the manager; wangdianHandler
		// handles the reply and fills orgList.
		String wangdianInfo = RequestUtils
				.getWangdianInfo(app, encryptManager);

		wangdianHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
				wangdianInfo, true);

	}

	// 查找省回调
	private OkhttpNetHandler provinceHandler = new OkhttpNetHandler() {

		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			// The reply in msg.obj is read through toString and parsed as JSON into the province
			// response type.
			ResponseParam4ProvinceInfo provInfo = new Gson().fromJson(
					msg.obj.toString(), ResponseParam4ProvinceInfo.class);

			provinces = provInfo.getProvList();

			// Cleared before the empty check, so an empty reply leaves only the "暂无数据" hint and no
			// earlier rows.
			nameList.clear();
			if (provinces == null || provinces.size() == 0) {
				BaseApplaction applaction = app;
				applaction.showListViewEmpty(SearchProviceActivity.this, listView,
						"暂无数据");
				return;
			}

			// Names are added in provList order, so a tap at position p reads provinces.get(p) for
			// the id and name.
			for (ResponseParam4ProvinceInfo.ProvinceInfo provinceInfo : provinces) {
				nameList.add(provinceInfo.getProvName());
			}

			listAdapter.notifyDataSetChanged();
		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
		}

		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);

		}

	};



	// 网点查询回调
	private OkhttpNetHandler wangdianHandler = new OkhttpNetHandler() {

		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);

			RequestParamsWangdian requestParam = new Gson().fromJson(
					msg.obj.toString(), RequestParamsWangdian.class);

			// Kept so that the type 5 click branch can read getOrgId and getOrgName at the tapped
			// position.
			orgList = requestParam.getOrgList();

			if (orgList == null || orgList.size() == 0) {
				BaseApplaction applaction = app;
				applaction.showListViewEmpty(SearchProviceActivity.this, listView,
						"暂无数据");
				return;
			}

			for (WandianDao wangdian : orgList) {
				nameList.add(wangdian.getOrgName());
			}

			listAdapter.notifyDataSetChanged();
		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
		}

		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);
		}

	};

	private OkhttpNetHandler businessTypeHandler = new OkhttpNetHandler() {

		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			ResponseParamsBusinessType bwsineesType = new Gson().fromJson(
					msg.obj.toString(), ResponseParamsBusinessType.class);

			businessTypes = bwsineesType.getBusinessList();// 获得经营类目

			// Cleared first for the same reason as in provinceHandler: an empty reply shows only
			// the hint.
			nameList.clear();
			if (businessTypes == null || businessTypes.size() == 0) {
				BaseApplaction applaction = app;
				applaction.showListViewEmpty(SearchProviceActivity.this, listView,
						"暂无数据");
				return;
			}

			for (BusinessTypeDao businessInfo : businessTypes) {
				nameList.add(businessInfo.getBusinessName());
			}

			listAdapter.notifyDataSetChanged();
		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
		}

		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);

		}

	};


	/** 商户性质 */
	public void initNature() {
		// Builds the merchant-nature entries locally without a request; each object carries a
		// string id and a name, and the tapped entry's id and name go back to the caller.
		businessTypes = new ArrayList<BusinessTypeDao>();
		BusinessTypeDao sub1 = new BusinessTypeDao();
		sub1.setBusinessId("1");
		sub1.setBusinessName("普通商户");

		BusinessTypeDao sub2 = new BusinessTypeDao();
		sub2.setBusinessId("2");
		sub2.setBusinessName("助农服务点");

		BusinessTypeDao sub3 = new BusinessTypeDao();
		sub3.setBusinessId("3");
		sub3.setBusinessName("便民金融服务点");

		BusinessTypeDao sub4 = new BusinessTypeDao();
		sub4.setBusinessId("4");
		sub4.setBusinessName("家庭自用");

		BusinessTypeDao sub5 = new BusinessTypeDao();
		sub5.setBusinessId("5");
		sub5.setBusinessName("个体工商户");

		BusinessTypeDao sub6 = new BusinessTypeDao();
		sub6.setBusinessId("6");
		sub6.setBusinessName("其他");

		BusinessTypeDao sub7 = new BusinessTypeDao();
		sub7.setBusinessId("7");
		sub7.setBusinessName("医保商户");

		BusinessTypeDao sub8 = new BusinessTypeDao();
		sub8.setBusinessId("8");
		sub8.setBusinessName("惠农支付便民点");

		// sub5 不加入列表
		businessTypes.add(sub1);
		businessTypes.add(sub2);
		businessTypes.add(sub3);
		businessTypes.add(sub4);
		businessTypes.add(sub6);
		businessTypes.add(sub7);
		businessTypes.add(sub8);

		// With sub5 left out, seven rows are shown and a position is not the id minus one: for
		// example, position 4 is sub6, so the result carries id "6" and name 其他.
		for (BusinessTypeDao businessInfo : businessTypes) {
			nameList.add(businessInfo.getBusinessName());
		}
		listAdapter.notifyDataSetChanged();
	}




	/** 经营类型 */
	public void initJingyingNature() {
		// Three fixed entries with ids "1" to "3"; the method reuses businessTypes, so the type 6
		// click branch reads the same field as types 3, 4 and 7.
		businessTypes = new ArrayList<BusinessTypeDao>();
		BusinessTypeDao sub5 = new BusinessTypeDao();
		sub5.setBusinessId("1");
		sub5.setBusinessName("门店场所");

		BusinessTypeDao sub6 = new BusinessTypeDao();
		sub6.setBusinessId("2");
		sub6.setBusinessName("流动经营/便民服务");

		BusinessTypeDao sub7 = new BusinessTypeDao();
		sub7.setBusinessId("3");
		sub7.setBusinessName("线上商品/服务交易");

		businessTypes.add(sub5);
		businessTypes.add(sub6);
		businessTypes.add(sub7);

		for (BusinessTypeDao businessInfo : businessTypes) {
			nameList.add(businessInfo.getBusinessName());
		}
		listAdapter.notifyDataSetChanged();

	}

	/** 证书类型 */
	public void initCertTypeNature() {
		// Thirteen certificate types added in id order, so position p returns id p+1; for example,
		// position 9 gives "10", 慈善组织公开募捐资格证书.
		businessTypes = new ArrayList<BusinessTypeDao>();
		BusinessTypeDao sub9 = new BusinessTypeDao();
		sub9.setBusinessId("1");
		sub9.setBusinessName("事业单位法人证书");

		BusinessTypeDao sub10 = new BusinessTypeDao();
		sub10.setBusinessId("2");
		sub10.setBusinessName("统一社会信用代码证书");

		BusinessTypeDao sub11 = new BusinessTypeDao();
		sub11.setBusinessId("3");
		sub11.setBusinessName("有偿服务许可证（军队医院适用）");

		BusinessTypeDao sub12 = new BusinessTypeDao();
		sub12.setBusinessId("4");
		sub12.setBusinessName("医疗机构执业许可证（军队医院适用）");

		BusinessTypeDao sub13 = new BusinessTypeDao();
		sub13.setBusinessId("5");
		sub13.setBusinessName("企业营业执照（挂靠企业的党组织适用）");

		BusinessTypeDao sub14 = new BusinessTypeDao();
		sub14.setBusinessId("6");
		sub14.setBusinessName("组织机构代码证（政府机关适用）");

		BusinessTypeDao sub15 = new BusinessTypeDao();
		sub15.setBusinessId("7");
		sub15.setBusinessName("社会团体法人登记证书");

		BusinessTypeDao sub16 = new BusinessTypeDao();
		sub16.setBusinessId("8");
		sub16.setBusinessName("民办非企业单位登记证书");

		BusinessTypeDao sub17 = new BusinessTypeDao();
		sub17.setBusinessId("9");
		sub17.setBusinessName("基金会法人登记证书");

		BusinessTypeDao sub18 = new BusinessTypeDao();
		sub18.setBusinessId("10");
		sub18.setBusinessName("慈善组织公开募捐资格证书");

		BusinessTypeDao sub19 = new BusinessTypeDao();
		sub19.setBusinessId("11");
		sub19.setBusinessName("农民专业合作社法人营业执照");

		BusinessTypeDao sub20 = new BusinessTypeDao();
		sub20.setBusinessId("12");
		sub20.setBusinessName("宗教活动场所登记证");

		BusinessTypeDao sub21 = new BusinessTypeDao();
		sub21.setBusinessId("13");
		sub21.setBusinessName("其他证书/批文/证明");

		businessTypes.add(sub9);
		businessTypes.add(sub10);
		businessTypes.add(sub11);
		businessTypes.add(sub12);
		businessTypes.add(sub13);
		businessTypes.add(sub14);
		businessTypes.add(sub15);
		businessTypes.add(sub16);
		businessTypes.add(sub17);
		businessTypes.add(sub18);
		businessTypes.add(sub19);
		businessTypes.add(sub20);
		businessTypes.add(sub21);

		for (BusinessTypeDao businessInfo : businessTypes) {
			nameList.add(businessInfo.getBusinessName());
		}
		listAdapter.notifyDataSetChanged();

	}

	@Override
	protected void initWidgetAciotns() {
		backLayout.setOnClickListener(this);
		// Every branch puts the "type" extra, so whoever reads the result can tell which picker
		// answered.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// Used only by types 1 to 3, which send the chosen id and name on to
				// SearchCityActivity with request code 2 instead of returning at once.
				Intent intent = new Intent(SearchProviceActivity.this,
						SearchCityActivity.class);
				intent.putExtra("type", searchType);

				switch (searchType) {
				case 1:// 省
				case 2:// 省
					intent.putExtra("provId", provinces.get(position).getProvId());
					intent.putExtra("provName", provinces.get(position)
							.getProvName());
					startActivityForResult(intent, 2);
					break;

				case 3:// 一级经营类目
					intent.putExtra("businessId",
							businessTypes.get(position).getBusinessId());
					intent.putExtra("businessName",
							businessTypes.get(position).getBusinessName());
					startActivityForResult(intent, 2);
					break;
				case 4:// 商户性质
					// Types 4, 5, 6 and 7 end here: the picked entry is set as the result and this
					// screen closes.
					Intent result = new Intent();
					result.putExtra("type", searchType);
					result.putExtra("businessId", businessTypes.get(position)
							.getBusinessId());
					String businessName4 = businessTypes.get(position)
							.getBusinessName();
					result.putExtra("businessName", businessName4);

					setResult(RESULT_OK, result);
					finish();

					break;

				case 5:// 商户所属网点
					Intent result3 = new Intent();
					result3.putExtra("type", searchType);
					// Branches also use the businessId and businessName keys, so callers read the
					// same key pair for every type.
					result3.putExtra("businessId", orgList.get(position).getOrgId());
					String businessName7 = orgList.get(position).getOrgName();
					result3.putExtra("businessName", businessName7);

					setResult(RESULT_OK, result3);
					finish();
					break;
				case 6: // 经营类型
					Intent result6 = new Intent();
					result6.putExtra("type", searchType);
					result6.putExtra("businessId", businessTypes.get(position)
							.getBusinessId());
					String businessName = businessTypes.get(position)
							.getBusinessName();
					result6.putExtra("businessName", businessName);

					setResult(RESULT_OK, result6);
					finish();
					break;

				case 7:// 证书类型
					Intent result5 = new Intent();
					result5.putExtra("type", searchType);
					result5.putExtra("businessId", businessTypes.get(position)
							.getBusinessId());
					String businessName5 = businessTypes.get(position)
							.getBusinessName();
					result5.putExtra("businessName", businessName5);

					setResult(RESULT_OK, result5);
					finish();

					break;
				default:
					break;
				}

			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
