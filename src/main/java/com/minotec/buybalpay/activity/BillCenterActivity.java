/*
 * Shows a paged, filterable list of transactions for one month, fetched from the server.
 * initWidgetAciotns binds the widgets and loads page 1. Pull-down, a month picked in the date
 * dialog, or a type picked in the popup each clear billList and request page 1 again, while
 * pull-up requests the next page. Every request goes through getBillCenterNet, and netHandler's
 * success callback verifies the signed response, stores the paging state, decrypts the total and
 * appends the rows to billList, which BillListAdapter renders. selectedDate, billType, currentPage
 * and pageTotal are the state these paths share.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsBillCenter;
import com.minotec.buybalpay.model.BillListModel;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.widget.DatePickerDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 账单明细页面
 */
public class BillCenterActivity extends BaseFragmentActivity implements View.OnClickListener{
	private TextView titleView;
	private LinearLayout backLayout;
	private TextView dateTv;
	private TextView typeTv;
	private TextView totalAmtTv;
	private TextView allTypeTv;
	private TextView validTypeTv;
	private TextView invalidTypeTv;
	private PullToRefreshListView listView;
	private DatePickerDialog datePickerDialog;
	private List<BillListModel> billList;
	private BillListAdapter adapter;
	private EncryptManager encryptManager;
	/**
	 * currentPage and pageTotal are decimal strings overwritten by each verified response; pull-up
	 * compares them as integers to decide whether another page exists.
	 */
	private String currentPage="1";//当前页
	private String pageTotal;//总页数
	private String selectedDate="";//年-月 
	/**
	 * Sent as the transaction-state filter: "1" for valid, "0" for all and "99" for invalid, as
	 * set by the type popup's options.
	 */
	private String billType="1";//账单类别 
	private PopupWindow typePopup; 
	/**
	 * Receives the outcome of each bill request; the error, failure and success paths all end the
	 * pull-to-refresh animation so the list can be pulled again.
	 */
	private NetHandler netHandler=new NetHandler(){
		@Override
		public void onHttpError(Message msg) {
			super.onHttpError(msg);
			listView.onRefreshComplete();
		}
		
		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
			listView.onRefreshComplete(); 
		}
		
		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}
		
		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			listView.onRefreshComplete();
			Gson gson=new Gson();
			// The message object is parsed as the JSON body of the bill-list response.
			ResponseParamsBillCenter responseParams=gson.fromJson(msg.obj.toString(), ResponseParamsBillCenter.class);
			String arry[]=new String[]{"totalAmt"};
			// The signature check uses encryptManager, which is the instance set up by the latest
			// getBillCenterNet call, and names totalAmt as the field list to verify.
			if(SignUtil.verfyParams(encryptManager, responseParams, arry)){
				currentPage=responseParams.getCurrentPage();
				pageTotal=responseParams.getPageTotal();
				totalAmtTv.setText("累计交易："+encryptManager.getDecryptDES(responseParams.getTotalAmt()));
				if(responseParams.getPayForList()!=null&&responseParams.getPayForList().size()!=0){
					// Rows are appended, not replaced: page-1 requests rely on their caller having
					// cleared billList first, while pull-up pages accumulate.
					billList.addAll(responseParams.getPayForList());
					adapter.notifyDataSetChanged();
				}else{
					// Shown when a verified page returns a null or empty row list, leaving
					// billList as it was.
					BillCenterActivity.this.app.showPullListViewEmpty(BillCenterActivity.this, listView, "暂无交易");
				}
			}else{
				Toast.makeText(BillCenterActivity.this, "响应验签失败", Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	private void initRefreshLabels() {
		// BOTH enables pull-down for reloading and pull-up for the next page; the two proxies
		// below label the top and bottom loading views separately.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setShowIndicator(false);
		ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel("下拉可以刷新");
		startLabels.setRefreshingLabel("刷新中");
		startLabels.setReleaseLabel("松开刷新");
		ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel("上拉加载更多");
		endLabels.setRefreshingLabel("刷新中");
		endLabels.setReleaseLabel("松开刷新");
	}
	
	
	@Override
	protected void initData() {
		billList=new ArrayList<BillListModel>();

		DisplayImageOptions options=new DisplayImageOptions.Builder().cacheInMemory(true)  
                .cacheOnDisk(true).considerExifParams(true)  
                .displayer(new SimpleBitmapDisplayer())  
                .imageScaleType(ImageScaleType.EXACTLY)  
                .build();
		ImageLoader imageLoader=ImageLoader.getInstance();
		
		Calendar calendar=Calendar.getInstance();
		// Calendar.MONTH is zero-based, so one is added and single-digit months get a leading
		// zero: MONTH 2 gives "-03", MONTH 10 gives "-11".
		if (calendar.get(Calendar.MONTH)+1<=9) {
			selectedDate=calendar.get(Calendar.YEAR)+"-0"+(calendar.get(Calendar.MONTH)+1);
		}else{
			selectedDate=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1);
		}
		
	}
	
	@Override
	protected void initView() {
		setContentView(R.layout.activity_billcenter);
	}
	
	@Override 
	protected void initWidgetAciotns() {
		titleView=(TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
		backLayout=(LinearLayout)findViewById(R.id.action_bar_left);
		titleView.setText("账单明细");  
		
		dateTv=(TextView)findViewById(R.id.bill_selectdat_tv);
		typeTv=(TextView)findViewById(R.id.bill_selecttype_tv);
		listView=(PullToRefreshListView)findViewById(R.id.bill_listview);
		totalAmtTv=(TextView)findViewById(R.id.total_amt_tv);

		backLayout.setOnClickListener(this);  
		
		dateTv.setOnClickListener(this);
		typeTv.setOnClickListener(this);
		dateTv.setText(selectedDate);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(new Intent(BillCenterActivity.this,BillDetailActivity.class));
			}
		});
		
		initRefreshLabels();
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Clearing before the request lets the success callback's append start a fresh
				// list instead of adding to old rows.
				billList.clear();
				getBillCenterNet(selectedDate, billType, "10", "1");
			}
			
			@Override 
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) { 
				// Requests the next page only once a response has set pageTotal and currentPage is
				// below it, e.g. currentPage "2" and pageTotal "5" requests page "3"; both must
				// parse as integers.
				if (pageTotal!=null&&Integer.parseInt(currentPage)<Integer.parseInt(pageTotal)) {
					getBillCenterNet(selectedDate, billType, "10", ""+(Integer.parseInt(currentPage)+1));
				}else{
					Toast.makeText(BillCenterActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
					// No request is sent on this path, so nothing else would end the refresh; the
					// spinner is closed after one second instead.
					listView.postDelayed(new Runnable(){
						public void run(){
							listView.onRefreshComplete();
						}
					}, 1000);
				}
			}
			
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent=new Intent(BillCenterActivity.this,BillDetailActivity.class);
				// The list position is shifted down by one before indexing billList, so position 1
				// opens the first bill; the model travels to the detail screen as a Serializable
				// extra.
				intent.putExtra("model", (Serializable)billList.get(position-1));
				startActivity(intent);
			}
		});
		adapter=new BillListAdapter();
		listView.setAdapter(adapter);
		// Initial load: page 1, ten rows, for the month and bill type currently selected.
		getBillCenterNet(selectedDate, billType, "10", "1");
	}
	
	/**
	 * Nulling the field after dismissing makes repeated calls, such as from the date listener when
	 * no popup is open, do nothing.
	 */
	public void disspop(){
		if (typePopup!=null) {
			typePopup.dismiss();
			typePopup=null;
		}
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_bar_left:
			finish();
			break;
		case R.id.bill_selectdat_tv:
			if (datePickerDialog==null) {
				datePickerDialog=new DatePickerDialog(this, false);
				datePickerDialog.setDialogMode(1);
			}
			datePickerDialog.show(); 
			// The listener is set again on every show; the picked month is padded the same way as
			// in initData, so "7" becomes "07", and page 1 is reloaded for the new month.
			datePickerDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {
				@Override
				public void onClick(String year, String month, String day) { 
					if (Integer.parseInt(month)<=9) {
						month="0"+month;
					}
					selectedDate=year+"-"+month;
					dateTv.setText(selectedDate);
					disspop();
					billList.clear();
					getBillCenterNet(selectedDate, billType, "10", "1");
				}
			});
			break;
		case R.id.bill_selecttype_tv:
			selecttypePop();
			break;
		// These three ids belong to the views inside the type popup; selecttypePop registers this
		// activity as their click listener so they arrive here.
		case R.id.type_all_tv:
			typeTv.setText("全部");
			billType="0";
			billList.clear();
			disspop();
			getBillCenterNet(selectedDate, billType, "10", "1");
			break;
		case R.id.wuxiao_tv:
			billList.clear();
			typeTv.setText("无效交易");
			billType="99";
			disspop();
			getBillCenterNet(selectedDate, billType, "10", "1");
			break;
		case R.id.youxiao_tv:
			billList.clear();
			disspop();
			typeTv.setText("有效交易");
			billType="1";
			getBillCenterNet(selectedDate, "1", "10", "1");
			break;
		default:
			break;
		}
	}
	
	/**
	 * The adapter is refreshed first so a list just cleared by the caller shows empty while the
	 * request runs. encryptManager is fetched and initialised on every call; an init exception is
	 * only printed and the request is still built and sent.
	 */
	public void getBillCenterNet(String month,String tranState,String pageSize,String pageIndex){
		adapter.notifyDataSetChanged();
		encryptManager=app.getAdapter(EncryptManager.class);
		try { 
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		} 
		String params=RequestUtils.getBillcenterList(app, encryptManager, month, tranState, pageSize, pageIndex,null);
		// The result arrives later in the netHandler callbacks, not here.
		netHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, params, false);
	}
	
	/**
	 * Builds a new popup on every call and shows it below typeTv, replacing whatever typePopup
	 * held before.
	 */
	public void selecttypePop(){
	    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);  
	    View popView = layoutInflater.inflate(R.layout.popwindow_type_item, null);
	    typePopup = new PopupWindow(popView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);  
	    typePopup.setFocusable(true);// 获取焦点，弹窗中的选项才可以接收点击事件
	    
	    typePopup.setAnimationStyle(-1);//设置popuwindow显示动画   
	    // Alpha 0xB0 makes the black background partly transparent.
	    ColorDrawable drawable=new ColorDrawable(0xB0000000);
	    typePopup.setBackgroundDrawable(drawable);
	    typePopup.showAsDropDown(typeTv);

	    allTypeTv=(TextView)popView.findViewById(R.id.type_all_tv);
	    validTypeTv=(TextView)popView.findViewById(R.id.youxiao_tv);
	    invalidTypeTv=(TextView)popView.findViewById(R.id.wuxiao_tv);
	    
	    allTypeTv.setOnClickListener(this);
	    validTypeTv.setOnClickListener(this);
	    invalidTypeTv.setOnClickListener(this);
	}
	
	
	
	/**
	 * Reads count and rows straight from billList, so every change to that list must be followed
	 * by notifyDataSetChanged.
	 */
	class BillListAdapter extends BaseAdapter{
		ViewHolder viewHolder;
		@Override
		public int getCount() {
			return billList.size(); 
		}

		@Override 
		public Object getItem(int position) {
			return billList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A freshly inflated row stores its holder in the view tag, so recycled rows reuse the
			// looked-up child views instead of searching again.
			if (convertView==null) {
				convertView=LayoutInflater.from(BillCenterActivity.this).inflate(R.layout.billistview_item, null);
				
				viewHolder=new ViewHolder();
				viewHolder.typeImg=(ImageView)convertView.findViewById(R.id.type_img);				
				viewHolder.accountTimeTv=(TextView)convertView.findViewById(R.id.account_time_tv);				
				viewHolder.typeWayTv=(TextView)convertView.findViewById(R.id.type_way_tv);	
				viewHolder.tradeTimeTv=(TextView)convertView.findViewById(R.id.trade_time_tv);	
				viewHolder.amtTv=(TextView)convertView.findViewById(R.id.trade_amt_tv);	
				viewHolder.stateTv=(TextView)convertView.findViewById(R.id.trade_state_tv);	
				convertView.setTag(viewHolder);
			}else{
				viewHolder=(ViewHolder) convertView.getTag();
			}
			if (TextUtils.equals("0",billList.get(position).getType())) {//微信0 支付宝1 固码2 快捷3 扫一扫4 
				viewHolder.typeWayTv.setText("微信收款");
				viewHolder.typeImg.setImageResource(R.drawable.wx_icon);
			}else if(TextUtils.equals("2", billList.get(position).getType())){
				viewHolder.typeWayTv.setText("固码收款");
			}else if(TextUtils.equals("1", billList.get(position).getType())){
				viewHolder.typeWayTv.setText("支付宝收款");
			}else if(TextUtils.equals("3", billList.get(position).getType())){
				viewHolder.typeWayTv.setText("快捷支付收款");
				viewHolder.typeImg.setImageResource(R.drawable.union_icon);
			}else if(TextUtils.equals("4", billList.get(position).getType())){
				viewHolder.typeWayTv.setText("扫一扫收款");
				viewHolder.typeImg.setImageResource(R.drawable.scan_icon);
			}
			// These fields are shown as received; the amount is not decrypted, unlike the total
			// amount in the header.
			viewHolder.accountTimeTv.setText("预计到账时间:"+billList.get(position).getAccountTime());
			viewHolder.tradeTimeTv.setText("交易时间:"+billList.get(position).getPayTime());
			viewHolder.amtTv.setText(billList.get(position).getAmt());
			// State codes 0, 1, 2 and 99 map to the pending, success, failure and expired labels.
			if (TextUtils.equals("0",billList.get(position).getState())){
				viewHolder.stateTv.setText("待支付");
			}else if(TextUtils.equals("1", billList.get(position).getState())){
				viewHolder.stateTv.setText("交易成功");
			}else if(TextUtils.equals("2", billList.get(position).getState())){
				viewHolder.stateTv.setText("交易失败");
			}else if(TextUtils.equals("99", billList.get(position).getState())){
				viewHolder.stateTv.setText("交易失效");
			}
			
			
			return convertView;
		}
		
		class ViewHolder{
			ImageView typeImg;
			TextView accountTimeTv;
			TextView typeWayTv;
			TextView tradeTimeTv;
			TextView amtTv;
			TextView stateTv;
		} 
		
	}
	
	
}
