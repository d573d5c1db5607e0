/*
 * Shows a paged list of bill records for one chosen date and trade type, with pull-down to reload
 * and pull-up to fetch the next page. Every fetch goes through getBillCenterNet, which builds an
 * encrypted request, and the reply arrives in netHandler.onHttpSuccess, which parses the JSON,
 * appends the page, and shows the decrypted total amount. The date picker, the trade-type popup,
 * EventBus events and refreshData all clear billModels and request page 1. billModels is the same
 * list the adapter draws from, so every change to it is followed by notifyDataSetChanged. The
 * paging state in currentPage and pageTotal comes only from server replies.
 */
package com.minotec.buybalpay.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.activity.BillDetailActivity;
import com.minotec.buybalpay.adapter.BillCenterAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsBillCenter;
import com.minotec.buybalpay.model.BillListModel;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.weight.DataSynEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeDetailFragment extends BaseViewPagerFragment implements View.OnClickListener{
    /**
     * Kept as the server's string, replaced on each successful reply, and parsed with
     * Integer.parseInt only when the list is pulled up.
     */
    private String currentPage = "1";
    private PullToRefreshListView billListView;
    private BillCenterAdapter billAdapter;
    private List<BillListModel> billModels;
    /**
     * Null until the first successful reply, so a pull-up before then shows the "no more data"
     * toast instead of requesting a page.
     */
    private String pageTotal;
    private PopupWindow typePopup;
    private TextView typeAllTv;
    private TextView youxiaoTv;
    private TextView wuxiaoTv;
    private TextView billDateTv;
    private TextView billTypeTv;
    private TextView totalAmtTv;
    private String selectedDate = "";
    /**
     * One of "-1", "0" or "1", matching the popup labels for all, unfinished and successful
     * trades; it starts as "1", the successful-trade filter.
     */
    private String tradeType = "1" ;
    private DatePickerDialog datePickerDialog;
    private EncryptManager encryptManager;
    /**
     * Set by an EventBus reload so that the next refreshData call skips a second identical
     * request; refreshData then resets it.
     */
    private boolean dataSynced= false;


    /**
     * Can be called with no popup showing; nulling the field keeps a later call from dismissing
     * the same window twice.
     */
    public void disspop() {
        if (typePopup != null) {
            typePopup.dismiss();
            typePopup = null;
        }
    }

    /**
     * 查询账单信息
     */
    public void getBillCenterNet(String settDate,String tradeType,String size,String pageNO) {
        // The manager is fetched and initialised on every request, and onHttpSuccess later uses
        // this same field to decrypt the total amount. An initialisation exception is only
        // printed, and the request is still sent.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String http_params = RequestUtils.getBillcenterList(app ,encryptManager,
                settDate, tradeType, size, pageNO,null);
        // The reply is delivered to the netHandler callbacks below, not returned here.
        netHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, http_params,true);
    }

    private void initRefreshLabels() {

        // BOTH enables the header (pull down, reload page 1) and the footer (pull up, next page);
        // the two label proxies below set the text for each end.
        billListView.setMode(PullToRefreshBase.Mode.BOTH);
        billListView.setShowIndicator(false);
        ILoadingLayout startLabe = billListView.getLoadingLayoutProxy(true, false);
        startLabe.setPullLabel("下拉可以刷新");
        startLabe.setRefreshingLabel("刷新中");
        startLabe.setReleaseLabel("松开刷新");

        ILoadingLayout endLabels = billListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多");
        endLabels.setRefreshingLabel("刷新中");
        endLabels.setReleaseLabel("松开刷新");
    }

    @Override
    protected void initData() {
        billModels = new ArrayList<BillListModel>();
        ImageLoader imageLoader = ImageLoader.getInstance();

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .imageScaleType(ImageScaleType.EXACTLY).build();
        // 获取到当前月份
        Calendar ca = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added and single digits are zero-padded: a MONTH
        // value of 2 gives "-03", and day 7 gives "-07", so selectedDate takes the form
        // year-03-07.
        String month = (ca.get(Calendar.MONTH) + 1 <= 9 ? "-0" + (ca.get(Calendar.MONTH) + 1)
                : "-" + (ca.get(Calendar.MONTH) + 1));

        // 获得几号
        String day = (ca.get(Calendar.DATE) <= 9 ? "-0" + ca.get(Calendar.DATE)
                : "-" + ca.get(Calendar.DATE));
        selectedDate = ca.get(Calendar.YEAR) + month + day;

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_billcenter, container, false);
        billDateTv = (TextView) view.findViewById(R.id.bill_selectdat_tv);
        billTypeTv = (TextView) view.findViewById(R.id.bill_selecttype_tv);
        billListView = ((PullToRefreshListView) view.findViewById(R.id.bill_listview));
        totalAmtTv = (TextView) view.findViewById(R.id.total_amt_tv) ;

        billDateTv.setOnClickListener(this);
        billTypeTv.setOnClickListener(this);
        billDateTv.setText(selectedDate);
        billListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int i, long l) {
                Intent intent = new Intent(getActivity(), BillDetailActivity.class);
                startActivity(intent);
            }
        });
        initRefreshLabels();
        billListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                              // Clearing before the request empties the list at once;
                              // onHttpSuccess also clears it when the reply is page "1".
                              billModels.clear();
                billAdapter.notifyDataSetChanged();
                getBillCenterNet(selectedDate,tradeType, "10", "1");
            }

            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pages are compared as numbers. For example, currentPage "2" and pageTotal "3"
                // requests page "3", while "3" of "3" shows the toast.
                if (pageTotal != null && Integer.parseInt(currentPage) < Integer.parseInt(pageTotal)) {
                    getBillCenterNet(selectedDate,tradeType, "10", (Integer.parseInt(currentPage)+1)+"");
                } else {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    // With no request sent, no callback will end the footer's refreshing state, so
                    // it is ended here after one second.
                    billListView.postDelayed(new Runnable() {
                        public void run() {
                            // UI changes need to be run on the UI thread
                            billListView.onRefreshComplete();
                        }
                    }, 1000);

                }
            }
        });

        billListView.setOnItemClickListener(new OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), BillDetailActivity.class);
                // The pull-to-refresh list counts its loading header as position 0, so position 1
                // is billModels index 0. The record is passed by casting it to Serializable.
                intent.putExtra("model",(Serializable)(billModels.get(position-1)));
                startActivity(intent);
            }
        });
        // The adapter receives the billModels list itself, so the clear and addAll calls elsewhere
        // change what it shows.
        billAdapter = new BillCenterAdapter(billModels,getActivity());
        billListView.setAdapter(billAdapter);
        app.showPullListViewEmpty(getActivity(), billListView, "暂无交易");
        return view;
    }

    @Override
    protected void initWidgetActions() {
        // Paired with the unregister in onDestroy. Without it, onDataSynEvent never receives
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // Handles the date and type labels in the page and the three options in the type popup,
        // which selecttypePop wires to this listener. Cases that break fall through to the shared
        // tail that closes the popup and requests page 1; cases that return handle everything
        // themselves.
        switch (v.getId()) {
            case R.id.bill_selectdat_tv:
                // The dialog is created once and reused, but a new pick listener replaces the old
                // one on every click.
                if(datePickerDialog == null){
                    datePickerDialog = new DatePickerDialog(getActivity(), true);
                    datePickerDialog.setDialogMode(1);
                }
                datePickerDialog.show();
                datePickerDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {
                    @Override
                    public void onClick(String year, String month, String day) {
                        // Pads single digits so the date matches the initial format: month "3"
                        // becomes "03", and "12" stays as it is. Non-numeric input makes parseInt
                        // throw.
                        month = Integer.parseInt(month) <= 9 ? "0"+month : month;
                        day = Integer.parseInt(day) <=9 ? "0"+day:day;
                        selectedDate = year+"-"+month+"-"+day;
                        billDateTv.setText(selectedDate);
                        disspop();
                        billModels.clear();
                        billAdapter.notifyDataSetChanged();
                        getBillCenterNet(selectedDate, tradeType, "10", "1");
                    }
                });
                return;
            case R.id.bill_selecttype_tv:
                selecttypePop();
                return;
            case R.id.type_all_tv:
                billTypeTv.setText("全部交易");
                tradeType="-1";
                billModels.clear();
                billAdapter.notifyDataSetChanged();
                break;
            case R.id.youxiao_tv:
                billModels.clear();
                billAdapter.notifyDataSetChanged();
                disspop();
                billTypeTv.setText("成功交易");
                tradeType = "1";
                // Passes the literal "1", the same value just stored in tradeType.
                getBillCenterNet(selectedDate,"1",  "10", "1");
                return;
            case R.id.wuxiao_tv:
                billModels.clear();
                billAdapter.notifyDataSetChanged();
                billTypeTv.setText("未完成交易");
                tradeType="0";
                break;
            default:
                return;
        }
        disspop();
        getBillCenterNet(selectedDate,tradeType,  "10", "1");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent dataSynEvent){
        // Only a message equal to "bill" triggers a reload; any other message is ignored.
        if(TextUtils.equals(dataSynEvent.getMsg(),"bill")){
            billModels.clear();
            billAdapter.notifyDataSetChanged();
            dataSynced= true;
            getBillCenterNet(selectedDate,tradeType ,  "10", "1");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void refreshData() {
        // Skips the reload when an EventBus event has just fetched page 1, and otherwise clears
        // the list and requests page 1.
        if(!dataSynced) {
            billModels.clear();
            billAdapter.notifyDataSetChanged();
            getBillCenterNet(selectedDate, tradeType, "10", "1");
        }
        dataSynced=false;
    }

    /**
     * 选择交易类型的popwindow
     */
    public void selecttypePop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popview = inflater.inflate(R.layout.popwindow_type_item, null);
        // A new window and view are built on each call, and the option fields are bound to this
        // latest view.
        typePopup = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take touches. The background is black at alpha 0xb0 out of
        // 0xff, so it is partly see-through.
        typePopup.setFocusable(true);
        // An animation style of -1 selects the platform's default popup animation.
        typePopup.setAnimationStyle(-1);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        typePopup.setBackgroundDrawable(dw);
        typePopup.showAsDropDown(billTypeTv);
        typeAllTv = (TextView) popview.findViewById(R.id.type_all_tv);
        youxiaoTv = (TextView) popview.findViewById(R.id.youxiao_tv);
        wuxiaoTv = (TextView) popview.findViewById(R.id.wuxiao_tv);
        typeAllTv.setOnClickListener(this);
        youxiaoTv.setOnClickListener(this);
        wuxiaoTv.setOnClickListener(this);
    }

    /**
     * 应用网络请求handler 可重写联网各个步骤的处理方式
     */
    private NetHandler netHandler = new NetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
            // On error the list keeps its current content, and only the pull indicator is stopped.
            billListView.onRefreshComplete();
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
            // Failure is handled the same way as an error: the indicator stops and the list stays
            // unchanged.
            billListView.onRefreshComplete();
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            billListView.onRefreshComplete();
            Gson gson = new Gson();
            // msg.obj holds the JSON reply text, and currentPage is taken from the server rather
            // than from the page that was requested.
            ResponseParamsBillCenter rspModle = gson.fromJson(msg.obj.toString(), ResponseParamsBillCenter.class);
            currentPage = rspModle.getCurrentPage();
            // A page-"1" reply replaces the list rather than appending to it, so a reload whose
            // list was already cleared before the request still ends without duplicates.
            if(TextUtils.equals("1",currentPage)){
                billModels.clear();
                billAdapter.notifyDataSetChanged();
            }
            pageTotal = rspModle.getPageTotal();
            // The total arrives DES-encrypted and is decrypted with the manager initialised in
            // getBillCenterNet, so that method must have run first.
            totalAmtTv.setText(selectedDate+" 累计金额："+encryptManager.getDecryptDES(rspModle.getTotalAmt()));

            List<BillListModel> listPaid = null;
            // A reply with no record list leaves billModels as it is, but the adapter is still
            // notified.
            if (rspModle.getPayForList() != null) {

                listPaid = rspModle.getPayForList();
                listPaid.size();
                billModels.addAll(listPaid);
            }

            billAdapter.notifyDataSetChanged();

        }
    };
}
