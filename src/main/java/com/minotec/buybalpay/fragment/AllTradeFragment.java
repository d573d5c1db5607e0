/*
 * Lists bills for one month and one state in pages of ten. Pull-down reloads the first page, and
 * pull-up fetches the next page until the page total from the server is reached. The date dialog
 * and the type popup change billDate or orderState. Each such change clears billList, notifies the
 * adapter and requests page 1. billCenterHandler verifies the reply's signature, updates the
 * shared paging fields, shows the decrypted monthly total and appends the returned bills to the
 * same list the adapter was built from.
 */
package com.minotec.buybalpay.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
 * 所有交易fragment
 */
public class AllTradeFragment extends BaseViewPagerFragment implements View.OnClickListener {

    private PullToRefreshListView listView;
    private String orderState = "1"; // 交易/账单状态（-1:全部 0：未完成  1:已完成）
    private DatePickerDialog datePickerDialog;
    private TextView dateSelectText, typeSelectText;
    /**
     * Month filter in year-month form. refreshData and the date dialog set it, every request sends
     * it, and the total line shows it.
     */
    private String billDate = "";
    private EncryptManager encryptManager;

    private PopupWindow typePopup;
    private TextView allTypeText, validTypeText, invalidTypeText;
    private BillCenterAdapter billAdapter;
    private List<BillListModel> billList;
    private TextView totalAmtText;
    /**
     * Paging state taken from each successful reply. pageTotal stays null until the first reply,
     * so pull-up reports no more data before then.
     */
    private String currentPage = "1";
    private String pageTotal;

    @Override
    protected void initData() {
        // This one list instance is handed to the adapter in initViews. Later changes clear it or
        // append to it and then notify that adapter.
        billList = new ArrayList<BillListModel>();
        ImageLoader.getInstance();
        new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).displayer(new SimpleBitmapDisplayer()).imageScaleType(ImageScaleType.EXACTLY)
                .build();


    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_billcenter, container, false);
        dateSelectText = (TextView) view.findViewById(R.id.bill_selectdat_tv);
        typeSelectText = (TextView) view.findViewById(R.id.bill_selecttype_tv);
        listView = (PullToRefreshListView) view.findViewById(R.id.bill_listview);
        totalAmtText = (TextView) view.findViewById(R.id.total_amt_tv);
        dateSelectText.setOnClickListener(this);
        typeSelectText.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), BillDetailActivity.class);
                startActivity(intent);
            }
        });
        // Puts the list in pull-both-ways mode and sets the pull, refreshing and release labels
        // for the header and the footer.
        initRefreshLayout();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down discards the loaded rows and asks for page 1 with the current month
                // and state.
                billList.clear();
                billAdapter.notifyDataSetChanged();
                getBillCenterNet(billDate, orderState, "10", "1");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With currentPage "2" and pageTotal "5", this requests page "3". Once currentPage
                // reaches pageTotal, the else branch runs instead.
                if (pageTotal != null && Integer.parseInt(currentPage) < Integer.parseInt(pageTotal)) {
                    getBillCenterNet(billDate, orderState, "10", (Integer.parseInt(currentPage) + 1) + "");
                } else {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    // No request is sent here, so the loading footer is closed after one second by
                    // this delayed call.
                    listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.onRefreshComplete();
                        }
                    }, 1000);
                }

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), BillDetailActivity.class);
                // List positions are one ahead of billList indexes, so i - 1 selects the tapped
                // bill, which is passed to the detail screen as "model".
                intent.putExtra("model", (Serializable) billList.get(i - 1));
                startActivity(intent);
            }
        });

        billAdapter = new BillCenterAdapter(billList, getActivity());
        listView.setAdapter(billAdapter);
        app.showPullListViewEmpty(getActivity(), listView, "暂无交易");
        return view;
    }

    @Override
    protected void refreshData() {
        // Dropping the dialog makes the next date tap build a fresh one.
        datePickerDialog = null;
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, so index 2 becomes "-03" with a padding zero, and index 11
        // becomes "-12" with none.
        billDate = (c.get(Calendar.MONTH) + 1 <= 9) ? c.get(Calendar.YEAR) + "-" + "0" + (c.get(Calendar.MONTH) + 1) : c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1);
        dateSelectText.setText(billDate);
        billList.clear();
        billAdapter.notifyDataSetChanged();
        // Every refresh resets to the current month and page 1 and keeps whatever orderState was
        // chosen before.
        getBillCenterNet(billDate, orderState, "10", "1");
    }

    @Override
    protected void initWidgetActions() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择时间
            case R.id.bill_selectdat_tv:


                if (datePickerDialog == null) {
                    datePickerDialog = new DatePickerDialog(getActivity(), false);
                    datePickerDialog.setDialogMode(1);
                }

                datePickerDialog.show();
                datePickerDialog.setDatePickListener(new DatePickerDialog.OnDatePickListener() {

                    @Override
                    public void onClick(String year, String month, String day) {
                        // The chosen month is padded to two digits, so "7" becomes "07" and "11"
                        // stays "11". The result then forms billDate with the year.
                        day = Integer.parseInt(month) <= 9 ? "0" + month : month;
                        billDate = year + "-" + day + "";
                        dateSelectText.setText(billDate);
                        disspop();
                        billList.clear();
                        billAdapter.notifyDataSetChanged();
                        // A new month closes any open type popup and reloads from page 1 with the
                        // kept orderState.
                        getBillCenterNet(billDate, orderState, "10", "1");

                    }
                });


                break;
            //选择交易类型
            case R.id.bill_selecttype_tv:
                selecttypePop();
                break;
            //全部交易
            case R.id.type_all_tv:
                typeSelectText.setText("全部交易");
                // Per the field note, "-1" asks for bills in every state. The same clear, dismiss
                // and reload to page 1 follows for each of the three options.
                orderState = "-1";
                billList.clear();
                billAdapter.notifyDataSetChanged();
                disspop();
                getBillCenterNet(billDate, orderState, "10", "1");
                break;
            //成功交易
            case R.id.youxiao_tv:
                billList.clear();
                billAdapter.notifyDataSetChanged();
                disspop();
                typeSelectText.setText("成功交易");
                orderState = "1";
                // Passes "1" directly, which is the same value just stored in orderState.
                getBillCenterNet(billDate, "1", "10", "1");
                break;
            //未成功交易
            case R.id.wuxiao_tv:
                billList.clear();
                billAdapter.notifyDataSetChanged();
                typeSelectText.setText("未完成交易");
                orderState = "0";
                disspop();
                getBillCenterNet(billDate, orderState, "10", "1");
                break;

        }
    }

    private void initRefreshLayout() {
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

    //交易类型的 popwindow
    public void selecttypePop() {
        // Builds a new focusable popup on each tap, anchored below the type label. Its three
        // options send their clicks to this fragment's onClick.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popwindow_type_item, null);
        typePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopup.setFocusable(true);
        typePopup.setAnimationStyle(-1);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        typePopup.setBackgroundDrawable(dw);
        typePopup.showAsDropDown(typeSelectText);
        allTypeText = (TextView) contentView.findViewById(R.id.type_all_tv);
        validTypeText = (TextView) contentView.findViewById(R.id.youxiao_tv);
        invalidTypeText = (TextView) contentView.findViewById(R.id.wuxiao_tv);
        allTypeText.setOnClickListener(this);
        validTypeText.setOnClickListener(this);
        invalidTypeText.setOnClickListener(this);
    }

    //销毁弹出框
    public void disspop() {
        // Does nothing when no popup is open. Clearing the field lets the next selecttypePop
        // create a new one.
        if (typePopup != null) {
            typePopup.dismiss();
            typePopup = null;
        }
    }

    //账单
    public void getBillCenterNet(String billDate, String orderstate, String pageSize, String currentPage) {
        // Reinitialises encryption before each request. If that throws, the trace is printed and
        // the request is still built with the given month, state, page size and page.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String params = RequestUtils.getBillcenterList(app, encryptManager,
                billDate, orderstate, pageSize, currentPage, null);
        billCenterHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, params, true);
    }

    /**
     * 账单请求
     */
    private NetHandler billCenterHandler = new NetHandler() {

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
            // Error and failure only close the refresh indicator, so the list keeps whatever it
            // held.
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
            Gson gson = new Gson();
            ResponseParamsBillCenter billCenter = gson.fromJson(msg.obj.toString(), ResponseParamsBillCenter.class);
            //验签
            String[] mKeys = new String[]{"totalAmt"};
            // The reply's signature is checked over the totalAmt key. On a mismatch a toast is
            // shown and nothing is changed, apart from the indicator already closed above.
            if (!SignUtil.verfyParams(encryptManager, billCenter, mKeys)) {
                Toast.makeText(getActivity(), "响应验签失败", Toast.LENGTH_SHORT).show();
                return;
            }

            // Paging comes from the server reply and drives the next pull-up request.
            currentPage = billCenter.getCurrentPage();
            pageTotal = billCenter.getPageTotal();
            // The monthly total arrives encrypted and is shown after decryption, next to the
            // requested month.
            totalAmtText.setText(billDate + " 累计金额：" + encryptManager.getDecryptDES(billCenter.getTotalAmt()));
            // A reply without a bill list adds no rows, but the adapter is still notified.
            if (!(billCenter.getPayForList() == null)) {
                billCenter.getPayForList().size();
                billList.addAll(billCenter.getPayForList());
            }
            billAdapter.notifyDataSetChanged();

        }

    };

}
