/*
 * Lets the user pick a bank in one of two modes chosen by the "type" extra. Type 1 fetches every
 * bank and returns the chosen bank's id and name as "bankCd" and "bankcdName". Type 2 shows the
 * already chosen bank, province and city, then fetches the branch list for bankId and cityId. It
 * offers a text filter and returns "PmsBankNm" and "InterBankNo". nameList backs the adapter. The
 * filter watcher rebuilds it from pmsBankList and keeps filteredBankList in step, and the
 * filtering flag tells the click handler which list a row position refers to.
 */
package com.minotec.buybalpay.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.bean.ResponseParam4AllBankInfo;
import com.minotec.buybalpay.bean.ResponseParam4BankInfo;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.sortlistview.ClearEditText;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择第四层次菜单
 */
public class SelectFourthActivity extends BaseFragmentActivity implements View.OnClickListener {

    private EncryptManager encryptManager;
    private ListView listView;
    private TextView titleView;
    private ArrayAdapter<String> adapter;
    private LinkedList<String> nameList;
    private ResponseParam4AllBankInfo allBankInfo;
    private List<ResponseParam4AllBankInfo.BankInfo> bankList;
    private ResponseParam4BankInfo bankInfo;
    /**
     * Holds the last verified branch response list. It stays null until bankHandler sets it, which
     * keeps the filter watcher inactive.
     */
    private ArrayList<ResponseParam4BankInfo.PmsBankInfo> pmsBankList;
    /**
     * Branches matching the current filter text, in the same order as nameList while filtering.
     */
    private List<ResponseParam4BankInfo.PmsBankInfo> filteredBankList;
    private TextView firstNameView;
    private TextView secondNameView;
    private TextView thirdNameView;
    private String bankId;
    private String bankName;
    private String provinceName;
    private String cityId;
    private String cityName;
    private int type;
    private LinearLayout leftButton;
    private LinearLayout filterLayout;
    /**
     * True while the filter text is non-empty. The click handler then indexes filteredBankList
     * instead of the response list.
     */
    private boolean filtering = false;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        bankId = intent.getStringExtra("bankId");
        bankName = intent.getStringExtra("bankName");
        provinceName = intent.getStringExtra("provName");
        intent.getStringExtra("provId");
        cityId = intent.getStringExtra("cityId");
        cityName = intent.getStringExtra("cityName");
        type = intent.getIntExtra("type", 0);
        nameList = new LinkedList<>();
        // Created up front so the filter watcher can clear it on its first use.
        filteredBankList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_selectfistmenu);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        leftButton = (LinearLayout) findViewById(R.id.action_bar_left);
        leftButton.setOnClickListener(this);
        filterLayout = (LinearLayout) findViewById(R.id.ll_filter_edit);
        ClearEditText mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        mClearEditText.addTextChangedListener(new TextWatcher() {

            // Rebuilds nameList on every keystroke. Does nothing until pmsBankList has been set by
            // the bank list response.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pmsBankList == null) {
                    return;
                }
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                nameList.clear();
                // The match is a case-sensitive substring test. For example, "East" over "East
                // Branch" and "West Branch" keeps only the first, at position 0 in both nameList
                // and filteredBankList.
                if (!TextUtils.isEmpty(s.toString())) {
                    filtering = true;
                    filteredBankList.clear();
                    for (int i = 0; i < pmsBankList.size(); i++) {
                        if (pmsBankList.get(i).getPmsBankNm().contains(s.toString())) {
                            ResponseParam4BankInfo.PmsBankInfo pmsBankinfo = pmsBankList.get(i);
                            pmsBankinfo.setInterBankNo(pmsBankList.get(i).getInterBankNo());
                            pmsBankinfo.setPmsBankNm(pmsBankList.get(i).getPmsBankNm());
                            // The same branch objects as in pmsBankList are stored, so row
                            // positions map back to the right branch.
                            filteredBankList.add(pmsBankinfo);
                            nameList.add(pmsBankList.get(i).getPmsBankNm());
                        }
                    }
                } else {
                    // Clearing the text restores every name in response order, which is the order
                    // the non-filtering click path relies on.
                    filtering = false;
                    for (int i = 0; i < pmsBankList.size(); i++) {
                        nameList.add(pmsBankList.get(i).getPmsBankNm());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


        });
    }

    @Override
    protected void initWidgetAciotns() {

        listView = (ListView) findViewById(R.id.all_list);

        firstNameView = (TextView) findViewById(R.id.tv_firstname);
        secondNameView = (TextView) findViewById(R.id.secondName);
        thirdNameView = (TextView) findViewById(R.id.thirdName);

        adapter = new ArrayAdapter<>(this, R.layout.listview_item_textview, nameList);
        listView.setAdapter(adapter);

        // Type 1 hides the filter because its list is not searched. Any type other than 1 or 2
        // leaves the title unchanged and the list empty.
        if (type == 1) {
            titleView.setText("选择开户银行");
            filterLayout.setVisibility(View.GONE);
            requestAllBanks();
        } else if (type == 2) {
            firstNameView.setVisibility(View.VISIBLE);
            secondNameView.setVisibility(View.VISIBLE);
            thirdNameView.setVisibility(View.VISIBLE);
            firstNameView.setText(bankName);
            secondNameView.setText(provinceName);
            thirdNameView.setText(cityName);
            titleView.setText("选择开户银行名称");
            requestBanks(bankId, cityId);
            filterLayout.setVisibility(View.VISIBLE);
        }

        // The listener is attached straight away, but a tap is only possible on rows that the
        // handlers have already added.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Intent intent = new Intent();
                if (type == 1) {
                    // The position lines up with bankList because nameList was filled from it in
                    // order and no filter is shown in this mode.
                    intent.putExtra("bankCd", bankList.get(position).getBankId());
                    intent.putExtra("bankcdName", bankList.get(position).getBankName());
                } else if (type == 2) {
                    if (filtering) {
                        intent.putExtra("PmsBankNm", filteredBankList.get(position).getPmsBankNm());
                        intent.putExtra("InterBankNo", filteredBankList.get(position).getInterBankNo());
                    } else {
                        intent.putExtra("PmsBankNm", bankInfo.getPmsBankList().get(position).getPmsBankNm());
                        intent.putExtra("InterBankNo", bankInfo.getPmsBankList().get(position).getInterBankNo());
                    }
                }
                // The result is returned whatever the type, so for a type other than 1 or 2 the
                // caller gets RESULT_OK with no extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Receives the type 1 all-banks response sent by requestAllBanks.
     */
    private OkhttpNetHandler allBanksHandler = new OkhttpNetHandler() {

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
            // If the signature check fails, a toast is shown and the list stays empty.
            if (SignUtil.verfyParams(encryptManager, param, null)) {
                allBankInfo = param;
                bankList = allBankInfo.getBankList();

                if (bankList == null || bankList.size() == 0) {
                    app.showListViewEmpty(SelectFourthActivity.this, listView, "暂无数据");
                } else {
                    for (ResponseParam4AllBankInfo.BankInfo bankinfo : bankList) {
                        nameList.add(bankinfo.getBankName());
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(SelectFourthActivity.this, "响应验签失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 获取所有的银行列表
     */
    private void requestAllBanks() {
        // If encryption setup throws, no request is sent, the list stays empty and a message is
        // shown.
        try {
            encryptManager = app.getAdapter(EncryptManager.class);
            encryptManager.initEncrypt();
        } catch (Exception e) {
            Toast.makeText(SelectFourthActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
            return;
        }
        String content = RequestUtils.getAllBankInfo(app, encryptManager);
        allBanksHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, content, false);
    }

    /**
     * Receives the type 2 branch-list response sent by requestBanks.
     */
    private NetHandler bankHandler = new NetHandler() {
        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            BaseResponseParams params = gson.fromJson(msg.obj.toString(), BaseResponseParams.class);
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            bankInfo = gson.fromJson(msg.obj.toString(), ResponseParam4BankInfo.class);
            // A failed signature check shows the encryption-error string and leaves the current
            // list and pmsBankList untouched.
            if (!SignUtil.verfyParams(encryptManager, bankInfo, null)) {
                Toast.makeText(SelectFourthActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
            } else {
                // Clearing before refilling makes a repeated response replace the rows instead of
                // appending to them.
                nameList.clear();
                if (bankInfo.getPmsBankList() != null) {
                    for (ResponseParam4BankInfo.PmsBankInfo bankinfo : bankInfo.getPmsBankList()) {
                        nameList.add(bankinfo.getPmsBankNm());
                    }
                }

                // This is assigned even when the list is null, in which case the filter watcher
                // keeps returning early.
                pmsBankList = bankInfo.getPmsBankList();
                adapter.notifyDataSetChanged();
                // An empty or missing branch list opens the blocking dialog, whose button closes
                // this activity.
                if (nameList.size() < 1) {
                    showErrorDialog("未查询到相关数据");
                }
            }
        }
    };

    /**
     * 按银行和城市获取开户行列表
     */
    private void requestBanks(String bankCardCd, String adCd) {
        // If encryption setup throws, no request is sent, the list stays empty and a message is
        // shown.
        try {
            encryptManager = app.getAdapter(EncryptManager.class);
            encryptManager.initEncrypt();
        } catch (Exception e) {
            Toast.makeText(SelectFourthActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // bankCardCd receives bankId and adCd receives cityId from the caller's extras.
        String content = RequestUtils.getBankInfo(app, encryptManager, bankCardCd, adCd);
        bankHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, content, false);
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

    /**
     * Shows msg in a custom dark dialog that back and outside touches cannot dismiss. Its only
     * button dismisses it and finishes the activity without calling setResult, so the caller gets
     * RESULT_CANCELED.
     */
    private void showErrorDialog(String msg) {
        View view = getLayoutInflater().inflate(R.layout.dialog_cancel, null);
        TextView title = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView content = (TextView) view.findViewById(R.id.tv_dialog_content);
        TextView ensure = (TextView) view.findViewById(R.id.tv_dialog_button);
        content.setText(msg);
        AlertDialog.Builder build = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        build.setView(view);
        build.setCancelable(false);
        final AlertDialog dialog = build.create();
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Makes the dialog window 90% opaque.
        lp.alpha = 0.9f;
        mWindow.setAttributes(lp);
        dialog.show();
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 结束当前的Activity
                dialog.dismiss();
                finish();
            }
        });
    }
}
