/*
 * Lets the user bind devices to a merchant or shop by scanning or typing codes, list the devices
 * already bound, and unbind or void them. initData reads the intent extras, and initWidgetAciotns
 * builds the first input row and wires the scan buttons. Scan results come back through
 * onActivityResult. In qrCode mode the last path segment is written into the scanning row; in
 * other modes the scan is parsed into a device id and ICCID and checked with jyDeviceNew, whose
 * handler stores the decrypted smsDeviceInfo and fills the first row. The finish button then calls
 * either getBindDevice or getBindSmsDevice, and every request method fetches and initialises the
 * EncryptManager before building its request.
 */
package com.minotec.buybalpay.industry.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.activity.ZxingQrcodeActivity;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsMechtnBandDeviceInfo;
import com.minotec.buybalpay.bean.ResponseParamsSms;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.weight.MyListview;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;

import java.util.List;

/**
 * 设备绑定
 */
public class NewBingDingDeviceActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * itemContainer holds one inflated input row per device entry; a row's child index is the
     * position handed to the scanner and read back in onActivityResult.
     */
    private LinearLayout actionBarLeft, itemContainer;
    private TextView titleView;
    private ImageView addScanButton;
    private Button finishButton;
    private MyListview deviceListView;
    private String merchantId;
    private String shopId;
    /**
     * A value of 1 makes the screen load the already-bound device list on start; any other value,
     * including the default 0, skips that request.
     */
    private int toType;
    private String bindName;
    private String bindType;
    private String deviceType;
    /**
     * deviceType is compared against this to pick the mode: qrCode allows many editable rows
     * joined into one bind request, and any other type uses a single read-only row filled from a
     * checked scan.
     */
    private String QR_CODE_TYPE = "qrCode"; // 二维码设备
    /**
     * Set only by bindListHandler; the adapter reads this field directly on every call, so it must
     * be assigned before setAdapter.
     */
    private List<ResponseParamsMechtnBandDeviceInfo.DeviceDao> deviceList;
    /**
     * Rebuilt on each finish click; each non-empty code is followed by a comma, including the last
     * one.
     */
    private StringBuffer deviceNumbers;
    /**
     * Target pixel height for a newly added row's expand animation.
     */
    private int expandHeight;
    private float density;
    private EncryptManager encryptManager;
    /**
     * Set by deviceInfoHandler after a successful device check and cleared before each two-part
     * scan is checked; getBindSmsDevice refuses to send while it is null.
     */
    private ResponseParamsSms smsDeviceInfo;  //记录SIM卡设备扫描信息

    @Override
    protected void initData() {
        // mchntId and shopId are not put by open(); they arrive through the caller intent whose
        // extras open() copies in.
        merchantId = getIntent().getStringExtra("mchntId");
        toType = getIntent().getIntExtra("toType", 0);
        bindName = getIntent().getStringExtra("bindname");
        bindType = getIntent().getStringExtra("bindType");
        shopId = getIntent().getStringExtra("shopId");
        deviceType = getIntent().getStringExtra("deviceType");
    }

    /**
     * The caller's intent extras are copied after the named extras, so any key it also carries,
     * such as bindname, overrides the value passed as a parameter.
     */
    public static void open(Context context, String bindname, String bindtype, String deviceType, boolean isManagerDevic,
                            Intent intent) {
        Intent i = new Intent(context, NewBingDingDeviceActivity.class);
        i.putExtra("bindname", bindname);
        i.putExtra("bindType", bindtype);
        i.putExtra("deviceType", deviceType);
        i.putExtra("isManagerDevice", isManagerDevic);
        i.putExtras(intent);
        context.startActivity(i);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_bindingdevice);

        //计算展开高度
        density = getResources().getDisplayMetrics().density;
        // Converts 58 dp to pixels, with +0.5 rounding the truncating cast to the nearest pixel;
        // at density 3.0 this gives 174.5, stored as 174.
        expandHeight = (int) (density * 58 + 0.5);
    }

    @Override
    protected void initWidgetAciotns() {
        actionBarLeft = (LinearLayout) findViewById(R.id.action_bar_left);
        itemContainer = (LinearLayout) findViewById(R.id.all_view);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        addScanButton = (ImageView) findViewById(R.id.add_scan_bt);
        finishButton = (Button) findViewById(R.id.finish_bt);
        deviceListView = (MyListview) findViewById(R.id.device_listview);
        // The first row must exist before setmyViewListenr runs, otherwise its scan button would
        // get no listener.
        itemContainer.addView(getViewItem());
        setmyViewListenr();
        // In device-management mode the title is the raw bindname extra; otherwise it is built
        // around bindName, with a generic title when that is empty.
        if (getIntent().getBooleanExtra("isManagerDevice", false)) {
            titleView.setText(getIntent().getStringExtra("bindname"));
        } else {
            if (TextUtils.isEmpty(bindName)) {
                titleView.setText("绑定设备");
            } else {
                titleView.setText("绑定" + bindName + "设备");
            }
        }
        finishButton.setOnClickListener(this);
        addScanButton.setOnClickListener(this);
        actionBarLeft.setOnClickListener(this);
        // Hiding the add button outside qrCode mode keeps that mode at exactly one row, which
        // deviceInfoHandler relies on when it fills child 0.
        if (!TextUtils.equals(QR_CODE_TYPE, deviceType)) {
            addScanButton.setVisibility(View.GONE);
        }

        if (toType == 1) {/*已绑定设备查看*/
            getMyBindDevice();
        }

        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Inflated without a parent, so the row takes its layout params only when added to
     * itemContainer. Outside qrCode mode the field is disabled, so its value can only come from a
     * checked scan.
     */
    public View getViewItem() {
        View view = LayoutInflater.from(this).inflate(R.layout.linear_item, null);
        if (!TextUtils.equals(QR_CODE_TYPE, deviceType)) {
            view.findViewById(R.id.code_edit).setEnabled(false);
            ((EditText) view.findViewById(R.id.code_edit)).setHint("请扫描设备二维码");
        }
        return view;
    }


    /**
     * 新check 设备是否可用
     *
     * @param devicid
     * @param iccid
     */
    private void jyDeviceNew(String devicid, String iccid) {
        // Failures in initEncrypt are only printed and the request is still built.
        // deviceInfoHandler later decrypts the response with whatever encryptManager holds at that
        // time.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String getJyNetwork = RequestUtils.getJyDeviceNew(encryptManager, devicid, iccid, deviceType, bindType);
        // Only the device-check requests set the POST flag explicitly; the bind, list and unbind
        // requests keep the handler's default.
        deviceInfoHandler.setIspost(true);
        deviceInfoHandler.getHttpsResponse(this, Constant.DEVICE_HOST, getJyNetwork, false);
    }


    /**
     * check 设备是否可用
     *
     * @param deiid
     * @param sin
     * @param ver
     */
    public void jyDevice(String deiid, String sin, String ver) {
        // Builds a check request from a device id, sim and version value and routes its answer to
        // the same deviceInfoHandler as jyDeviceNew.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String getJyNetwork = RequestUtils.getJyDevice(app, encryptManager, deiid, sin, ver);
        deviceInfoHandler.setIspost(true);
        deviceInfoHandler.getHttpsResponse(this, Constant.DEVICE_HOST, getJyNetwork, false);
    }


    /**
     * 绑定设备
     *
     * @param deviceNo
     */
    public void getBindDevice(String deviceNo) {
        // deviceNo is the comma-joined code list built in onClick; success finishes the screen
        // with RESULT_OK.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String getJymailbindNetwork = RequestUtils.getBanddeviceInfo(app, encryptManager, merchantId, deviceNo, bindType);
        bindDeviceHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, getJymailbindNetwork, false);
    }

    /**
     * 绑定SIM卡类设备
     */
    public void getBindSmsDevice() {
        // Guards the case where no scan was checked successfully, including after a two-part scan
        // cleared the previous info.
        if (smsDeviceInfo == null) {
            Toast.makeText(this, "请扫描设备的二维码", Toast.LENGTH_SHORT).show();
            return;
        }

        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is built from the already-decrypted smsDeviceInfo fields together with the
        // shop, bind type and device type.
        String netWork = RequestUtils.getNewSmsDeviceBind(app,
                encryptManager, merchantId, smsDeviceInfo, shopId, bindType, deviceType);

        smsBindHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, netWork, false);
    }

    /**
     * Only success is acted on: it reports RESULT_OK and closes the screen. Start, failure and
     * error defer to the base handler.
     */
    private OkhttpNetHandler bindDeviceHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // setResult must come before finish so the starting activity receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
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

    /**
     * Same flow as bindDeviceHandler, but also shows a success toast before closing.
     */
    private OkhttpNetHandler smsBindHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            Toast.makeText(NewBingDingDeviceActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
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

    /**
     * 获取绑定设备
     */
    public void getMyBindDevice() {
        // Called on start when toType is 1 and again after every successful unbind, so the list
        // reflects the server state.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String getMyBind = RequestUtils.getBindDevices(app, encryptManager, deviceType, bindType, merchantId, shopId);
        bindListHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, getMyBind, false);

    }

    private OkhttpNetHandler bindListHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            Gson gson = new Gson();
            // msg.obj carries the JSON body as text; it is mapped onto the response bean with
            // Gson.
            ResponseParamsMechtnBandDeviceInfo info = gson.fromJson(msg.obj.toString(),
                    ResponseParamsMechtnBandDeviceInfo.class);
            deviceList = info.getMchntList();
            // A fresh adapter is set on each load; the list views refresh because the adapter
            // reads deviceList directly.
            deviceListView.setAdapter(new DeviceListAdapter());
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

    /**
     * code is the device code taken from the tapped list row; the outcome goes to unbindHandler.
     */
    public void getUnbindNet(String code) {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String unBind = RequestUtils.getUnbindDevice(app, encryptManager, code, bindType, deviceType);
        unbindHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, unBind, false);

    }

    private OkhttpNetHandler unbindHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // Reloads the bound list rather than removing the row locally.
            getMyBindDevice();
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


    /**
     * Reads deviceList live, so count and items always match the latest loaded response.
     */
    class DeviceListAdapter extends BaseAdapter {
        /**
         * A single holder field shared across rows and reassigned on every getView call.
         */
        ViewHolder holder;

        @Override
        public int getCount() {
            return deviceList.size();
        }

        @Override
        public Object getItem(int position) {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycles convertView: a new row is inflated and tagged with its holder only when
            // none is supplied.
            if (convertView == null) {
                convertView = LayoutInflater.from(NewBingDingDeviceActivity.this)
                        .inflate(R.layout.mylistview_item, null);
                holder = new ViewHolder();
                holder.codeTv = (TextView) convertView.findViewById(R.id.code_tv);
                holder.jiebangTv = (TextView) convertView.findViewById(R.id.jiebang_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.codeTv.setText(deviceList.get(position).getCode());

            // The action label depends on the mode, and the confirmation dialog text is built from
            // that label.
            if (TextUtils.equals(QR_CODE_TYPE, deviceType)) {
                holder.jiebangTv.setText("作废");
            } else {
                holder.jiebangTv.setText("解绑");
            }
            holder.jiebangTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured as final, so the confirm callback unbinds the code of
                    // the row the listener was attached to.
                    MyDialog dialog = MyDialog.getDialog(NewBingDingDeviceActivity.this, true);
                    dialog.setOnClick(new MyDialog.CallBack() {
                        @Override
                        public void onClick(int which) {
                            getUnbindNet(deviceList.get(position).getCode());
                        }
                    });
                    dialog.show("确定要" + holder.jiebangTv.getText() + "该设备吗？", "取消", "确定", 1);

                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView codeTv;
            TextView jiebangTv;

        }

    }


    /**
     * 展开绑定绑定设备的view
     *
     * @param view
     */
    private void expandView(View view) {
        // The view is made visible first, then its height animates from 0 up to expandHeight.
        view.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = createHeightAnimator(view, 0, expandHeight);
        valueAnimator.start();
    }


    /**
     * No duration is set, so the library default applies; each frame writes the animated value
     * into the view's height.
     */
    private ValueAnimator createHeightAnimator(final View targetView, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                // The layout params are non-null here because the row was added to itemContainer
                // before the animation starts.
                ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                layoutParams.height = value;
                targetView.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    private OkhttpNetHandler deviceInfoHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            Gson gson = new Gson();
            // Replaces any earlier scan info with the new response.
            smsDeviceInfo = gson.fromJson(msg.obj.toString(), ResponseParamsSms.class);
            smsDeviceInfo.setSimId(encryptManager.getDecryptDES(smsDeviceInfo.getSimId()));
            smsDeviceInfo.setSimNum(encryptManager.getDecryptDES(smsDeviceInfo.getSimNum()));
            smsDeviceInfo.setDeviceId(encryptManager.getDecryptDES(smsDeviceInfo.getDeviceId()));
            // After the four fields are decrypted in place, the decrypted device id is written
            // into the first row, which in non-qrCode mode is the only row.
            smsDeviceInfo.setIccid(encryptManager.getDecryptDES(smsDeviceInfo.getIccid()));
            ((EditText) itemContainer.getChildAt(0).findViewById(R.id.code_edit))
                    .setText(smsDeviceInfo.getDeviceId());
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one used by every scan button; position identifies which row
        // started the scan.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            int position = bundle.getInt("position");
            if (TextUtils.equals(QR_CODE_TYPE, deviceType)) {//二维码扫描
                // Keeps only the text after the last slash, so "a/b/X12" gives "X12", and a result
                // with no slash is kept whole.
                String codes[] = scanResult.split("/");
                EditText editText = (EditText) itemContainer.getChildAt(position).findViewById(R.id.code_edit);
                if (codes != null) {
                    editText.setText(codes[codes.length - 1]);
                }
            } else {/*新设备绑定设备*/
                if (!TextUtils.isEmpty(scanResult)) {
                    // A scan starting with http keeps only the piece after the first '#', ending
                    // at the next '#' if there is one; without a '#' the scan is rejected with a
                    // toast.
                    if (scanResult.startsWith("http")) {
                        String[] scanString = scanResult.split("#");
                        if (scanString.length > 1) {
                            scanResult = scanString[1];
                        } else {

                            Toast.makeText(NewBingDingDeviceActivity.this, "设备号无法获取，请确认设备是否正确或重试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // The pipe is escaped because split takes a regex. "D1|C1" gives two parts and
                    // is checked, "D1|C1|X" is rejected, and "D1|" gives one part because trailing
                    // empty strings are dropped, so it is rejected too.
                    if (scanResult.contains("|")) {/*设备格式 设备号|ICCID */
                        String scanIds[] = scanResult.split("\\|");
                        if (scanIds != null && scanIds.length == 2) {
                            // Clearing first means that a failed check leaves nothing for
                            // getBindSmsDevice to bind.
                            smsDeviceInfo = null;  //每次绑定前先清空
                            jyDeviceNew(scanIds[0], scanIds[1]);
                        } else {
                            Toast.makeText(NewBingDingDeviceActivity.this, "设备号无法解析，请确认设备是否正确", Toast.LENGTH_SHORT).show();
                        }
                    } else {/*普通设备*/
                        // A plain code is sent as both the device id and the ICCID.
                        jyDeviceNew(scanResult, scanResult);
                    }
                } else {
                    Toast.makeText(NewBingDingDeviceActivity.this, "设备号无法获取，请确认设备是否正确或重试", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.add_scan_bt:
                itemContainer.addView(getViewItem());
                setmyViewListenr();

                // The new row is the last child; it starts collapsed and expands to full height.
                View btChild = itemContainer.getChildAt(itemContainer.getChildCount() - 1);
                expandView(btChild);
                break;
            case R.id.finish_bt:
                if (TextUtils.equals(QR_CODE_TYPE, deviceType)) {
                    // Empty rows are skipped, so rows "A", "" and "B" give "A,B,".
                    deviceNumbers = new StringBuffer();
                    for (int i = 0; i < itemContainer.getChildCount(); i++) {
                        EditText editText = (EditText) itemContainer.getChildAt(i).findViewById(R.id.code_edit);
                        if (!StringUtil.isEmpty(editText.getText().toString())) {
                            deviceNumbers.append(editText.getText().toString()).append(",");
                        }

                    }
                    if (StringUtil.isEmpty(deviceNumbers.toString())) {
                        Toast.makeText(NewBingDingDeviceActivity.this, "请扫描或填写序列号", Toast.LENGTH_SHORT).show();
                    } else {
                        getBindDevice(deviceNumbers.toString());
                    }
                } else {
                    // Outside qrCode mode, binding uses the info stored by the last successful
                    // check rather than the text in the row.
                    getBindSmsDevice();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Re-attaches a listener to every row's scan button, with each capturing its own index. Rows
     * are only appended in this activity, so each captured index stays equal to that row's child
     * position.
     */
    public void setmyViewListenr() {

        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            final int index = i;
            itemContainer.getChildAt(i).findViewById(R.id.scan_bt).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewBingDingDeviceActivity.this, ZxingQrcodeActivity.class);
                    intent.putExtra("position", index);
                    startActivityForResult(intent, 1);
                }
            });
        }


    }
}
