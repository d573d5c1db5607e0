/*
 * Lets the user bind devices to the merchant in the "mchntId" extra, in one of two modes picked by
 * the "bindType" extra. When bindType equals "qrCode", the user scans or types serial numbers into
 * a growing list of input rows, and the comma-joined serials go out in one bind request. For any
 * other bindType, a scanned code is first checked by jyDevice, whose reply is decrypted into
 * smsDevice, and getBindSmsDevice then submits it. Each request builds its parameters through
 * RequestUtils and hands them to one of five OkhttpNetHandler fields, whose success callback
 * drives the next step.
 */
package com.minotec.buybalpay.activity;

import android.animation.ValueAnimator;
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

public class BingDingDeviceActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * On success it returns RESULT_OK to the caller and closes the screen. Start, failure and
     * error only defer to the base handler.
     */
    OkhttpNetHandler bindDeviceHandler = new OkhttpNetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // 绑定成功之后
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
     * Same as bindDeviceHandler, but it also shows a "bound" toast first; it answers the non-QR
     * bind sent by getBindSmsDevice.
     */
    OkhttpNetHandler bindSmsHandler = new OkhttpNetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // 绑定成功之后
            Toast.makeText(BingDingDeviceActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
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

    // 我的设备列表返回
    OkhttpNetHandler myDevicesHandler = new OkhttpNetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // Replaces deviceList with the merchant list from the reply and sets a fresh adapter,
            // so the list is redrawn from the new data after each load or unbind.
            ResponseParamsMechtnBandDeviceInfo device = new Gson().fromJson(msg.obj.toString(),
                    ResponseParamsMechtnBandDeviceInfo.class);
            deviceList = device.getMchntList();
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
     * After an unbind or void succeeds, it reloads the bound-device list through getMyBindDevice,
     * so the removed device drops out of the list.
     */
    OkhttpNetHandler unbindHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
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

    OkhttpNetHandler jyDeviceHandler = new OkhttpNetHandler() {

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // SimId, SimNum and DeviceId arrive DES-encrypted and are decoded with the
            // encryptManager that jyDevice set up just before. The other fields are copied as they
            // are. The decoded device id is then written into the first input row, which is
            // disabled in non-QR mode, so it is shown only.
            ResponseParamsSms params = new com.google.gson.Gson().fromJson(msg.obj.toString(), ResponseParamsSms.class);
            smsDevice = new ResponseParamsSms();
            // 保存解密后的设备信息，并显示设备号
            smsDevice.setSimId(encryptManager
                    .getDecryptDES(params.getSimId()));
            smsDevice.setSimNum(encryptManager
                    .getDecryptDES(params.getSimNum()));
            smsDevice.setBrandType(params.getBrandType());
            smsDevice.setDeviceId(encryptManager
                    .getDecryptDES(params.getDeviceId()));
            smsDevice.setModel(params.getModel());
            smsDevice.setSimBrandType(params.getSimBrandType());
            smsDevice.setSimServiceType(params.getSimServiceType());
            // The device type comes from this screen's bindType, not from the reply.
            smsDevice.setDeviceType(bindType);
            smsDevice.setTopic(params.getTopic());

            ((EditText) allView.getChildAt(0).findViewById(R.id.code_edit)).setText(smsDevice.getDeviceId());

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

    private TextView titleView;

    private LinearLayout actionBarLeft;

    /**
     * Screen density, used only to turn the 58dp row height into pixels.
     */
    private float density;
    /**
     * Pixel height that a newly added input row grows to, computed in initView.
     */
    private int expandHeight;

    /**
     * bindType is compared with this value everywhere to choose QR serial mode over scanned-device
     * mode; a missing bindType (null) counts as the non-QR mode.
     */
    private String qrCodeType = "qrCode";

    /**
     * When it is 1, the screen loads the already-bound devices on start.
     */
    private int toType;
    /**
     * Rebuilt on every finish click from the non-empty input rows.
     */
    private StringBuffer serialNumbers;
    private String mchntId;
    /**
     * Holds the input rows; a row's child index is the position passed to the scanner and used to
     * fill that row on return.
     */
    private LinearLayout allView;
    private ImageView addScanButton;
    private Button finishButton;
    private MyListview deviceListView;

    /**
     * Set only by myDevicesHandler and read directly by DeviceListAdapter.
     */
    private List<ResponseParamsMechtnBandDeviceInfo.DeviceDao> deviceList;

    /**
     * Fetched again and re-initialised before every request.
     */
    private EncryptManager encryptManager;
    private String bindName;
    private String bindType;
    /**
     * Set only when a jyDevice check succeeds, and cleared before each new check; while it is
     * null, getBindSmsDevice refuses to send.
     */
    private ResponseParamsSms smsDevice;

    /**
     * 获取展开动画
     *
     * @param target
     * @return
     */
    private ValueAnimator createHeightAnimator(final View target, int start, int end) {
        // Animates an int from start to end and writes each frame's value into the target's
        // existing layout params as its height. The target must already have layout params, as
        // views added through allView.addView do.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                layoutParams.height = value;
                target.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * 展开布局
     *
     * @param view
     */
    private void expandView(View view) {
        // Made visible before the animation runs from 0 to expandHeight, so the row grows open and
        // stays at that fixed height.
        view.setVisibility(View.VISIBLE);
        createHeightAnimator(view, 0, expandHeight).start();
    }

    /**
     * 序列号的网络请求
     *
     * @param serials
     */
    public void getBindDevice(String serials) {
        // If initEncrypt throws, the stack trace is printed and the request is still built and
        // sent.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // serials is the comma-terminated string built in onClick, for example "A1,B2,".
        String parma = RequestUtils.getBanddeviceInfo(app, encryptManager, mchntId, serials,
                bindType);
        bindDeviceHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, parma, false);

    }

    /**
     * 扫码设备绑定
     */
    public void getBindSmsDevice() {
        // This guard blocks a submit before any scan, or after a scan whose check has not yet
        // succeeded.
        if (smsDevice == null) {
            Toast.makeText(BingDingDeviceActivity.this, "请扫描设备的二维码", Toast.LENGTH_SHORT).show();
            return;
        }
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String parma = RequestUtils.getSmsDeviceBind(app, encryptManager, mchntId, smsDevice);
        bindSmsHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, parma, false);
    }

    /**
     * 获取已绑定设备
     */
    public void getMyBindDevice() {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Lists the devices bound to mchntId for this bindType; myDevicesHandler then refreshes
        // the list.
        String parmas = RequestUtils.getmechntBanddeviceInfo(app, encryptManager, mchntId, bindType);
        myDevicesHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, parmas, false);
    }

    /**
     * 解绑/作废网络请求
     *
     * @param deviceCode
     */
    public void getUnbindNet(String deviceCode) {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // deviceCode is the code shown in the tapped list row; the last argument is always null
        // here.
        String parmas = RequestUtils.getUnbindDevice(app, encryptManager, deviceCode, bindType, null);
        unbindHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, parmas, false);
    }

    public View getViewItem() {

        // Inflated without a parent, so the row gets layout params only when it is added to
        // allView.
        View linearItem = LayoutInflater.from(this).inflate(R.layout.linear_item, null);
        // Scanned-device mode disables typing, so the row can only be filled from a verified scan.
        if (!TextUtils.equals(qrCodeType, bindType)) {
            // 非二维码类型不可手动输入，只能扫描设备二维码
            linearItem.findViewById(R.id.code_edit).setEnabled(false);
            ((EditText) linearItem.findViewById(R.id.code_edit)).setHint("请扫描设备二维码");
        }
        return linearItem;
    }

    @Override
    protected void initData() {
        // All four values come from the launching intent; toType defaults to 0, which skips the
        // list load.
        mchntId = getIntent().getStringExtra("mchntId");
        toType = getIntent().getIntExtra("toType", 0);
        bindName = getIntent().getStringExtra("bindname");
        bindType = getIntent().getStringExtra("bindType");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_bindingdevice);

        density = getResources().getDisplayMetrics().density;
        // Converts 58dp to pixels with rounding; at density 2.0 this gives (int)(116 + 0.5) = 116.
        expandHeight = (int) ((58 * density) + 0.5);
    }

    @Override
    protected void initWidgetAciotns() {
        actionBarLeft = (LinearLayout) findViewById(R.id.action_bar_left);
        allView = (LinearLayout) findViewById(R.id.all_view);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        addScanButton = (ImageView) findViewById(R.id.add_scan_bt);
        finishButton = (Button) findViewById(R.id.finish_bt);
        deviceListView = (MyListview) findViewById(R.id.device_listview);
        // The first row is added before the listeners are attached, so its scan button gets
        // position 0.
        allView.addView(getViewItem());
        setmyViewListenr();

        if (TextUtils.isEmpty(bindName)) {
            titleView.setText("绑定设备");
        } else {
            titleView.setText("绑定" + bindName + "设备");
        }
        finishButton.setOnClickListener(this);
        addScanButton.setOnClickListener(this);
        actionBarLeft.setOnClickListener(this);

        // Only QR mode can add extra rows; the other mode works with the single first row.
        if (!TextUtils.equals(qrCodeType, bindType)) {
            addScanButton.setVisibility(View.GONE);
        }

        if (toType == 1) {
            getMyBindDevice();
        }

        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            }
        });

    }

    /**
     * Checks a scanned device before binding. Unlike the other requests, it is sent as a POST to
     * DEVICE_HOST, and its reply fills smsDevice.
     */
    public void jyDevice(String deviceId, String qrCode, String deviceType) {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String parmas = RequestUtils.getJyDevice(app, encryptManager, deviceId, qrCode, deviceType);
        jyDeviceHandler.setIspost(true);
        jyDeviceHandler.getHttpsResponse(this, Constant.DEVICE_HOST, parmas, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1 is the scanner launched from a row's scan button; "position" brings back
        // that row's index.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            int record = bundle.getInt("position");

            // In QR mode the text after the last "/" is put into the row at that position; for
            // example, ".../SN123" gives "SN123".
            if (!TextUtils.equals(qrCodeType, bindType)) {
                if (!TextUtils.isEmpty(result)) {
                    // 以http开头的二维码通过#分割获取设备数据
                    if (result.startsWith("http")) {
                        String[] resultArr = result.split("#");
                        if (resultArr.length > 1) {
                            result = resultArr[1];
                        } else {
                            Toast.makeText(BingDingDeviceActivity.this, "设备号无法获取，请确认设备是否正确或重试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // "ID|CODE" checks ID with CODE. "A|B|C" has three parts and is rejected. "A|"
                    // also fails, because split drops the trailing empty part and leaves one
                    // element.
                    if (result.contains("|")) {
                        String[] strs = result.split("\\|");
                        if (strs != null && strs.length == 2) {
                            smsDevice = null;
                            jyDevice(strs[0], strs[1], bindType);
                        } else {
                            Toast.makeText(BingDingDeviceActivity.this, "设备号无法解析，请确认设备是否正确", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        // Without "|", the whole scan is sent as both the device id and the code.
                        smsDevice = null;
                        jyDevice(result, result, bindType);
                    }
                } else {
                    Toast.makeText(BingDingDeviceActivity.this, "设备号无法获取，请确认设备是否正确或重试", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // 这个二维码 是内容+ 序列号
                String[] resultArr = result.split("/");
                ((EditText) allView.getChildAt(record).findViewById(R.id.code_edit)).setText(resultArr[resultArr.length - 1]);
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
                // 以下为添加的LinearLayout
                allView.addView(getViewItem());
                // Listeners are attached again to every row, because the new row has none yet;
                // existing rows keep their same positions.
                setmyViewListenr();
                // The row just added is the last child, so it is the one that animates open.
                expandView(allView.getChildAt(allView.getChildCount() - 1));
                break;
            case R.id.finish_bt:
                if (TextUtils.equals(qrCodeType, bindType)) {
                    // 二维码序列号设备
                    serialNumbers = new StringBuffer();
                    // Empty rows are skipped and each value is followed by a comma; rows "A", ""
                    // and "B" give "A,B,".
                    for (int i = 0; i < allView.getChildCount(); i++) {
                        EditText editText = (EditText) allView.getChildAt(i).findViewById(R.id.code_edit);
                        if (!StringUtil.isEmpty(editText.getText().toString())) {
                            serialNumbers.append(editText.getText().toString() + ",");
                        }
                    }
                    // If every row is empty the buffer stays empty, and nothing is sent.
                    if (StringUtil.isEmpty(serialNumbers.toString())) {
                        Toast.makeText(this, "请扫描或填写序列号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getBindDevice(serialNumbers.toString());
                } else {
                    // 其他设备
                    getBindSmsDevice();
                }

                break;
            default:
                break;
        }
    }

    public void setmyViewListenr() {
        // Each row's index is captured in its listener and sent to the scanner as "position", so
        // the result fills the same row. This holds because rows are only ever appended.
        for (int i = 0; i < allView.getChildCount(); i++) {
            final int position = i;
            allView.getChildAt(i).findViewById(R.id.scan_bt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BingDingDeviceActivity.this, ZxingQrcodeActivity.class);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1);
                }
            });
        }
    }

    /**
     * Reads deviceList directly, so a new list needs a new adapter, as myDevicesHandler sets one.
     */
    class DeviceListAdapter extends BaseAdapter {
        ViewHolder holder;

        @Override
        public int getCount() {
            return deviceList.size();
        }

        @Override
        public Object getItem(int i) {
            return deviceList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // Recycled rows reuse the ViewHolder stored in their tag, so the child views are
            // looked up only once per inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(BingDingDeviceActivity.this)
                        .inflate(R.layout.mylistview_item, null);
                holder = new ViewHolder();
                holder.codeText = (TextView) convertView.findViewById(R.id.code_tv);
                holder.unbindText = (TextView) convertView.findViewById(R.id.jiebang_tv);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.codeText.setText(deviceList.get(position).getCode());
            // The action label is "作废" (void) in QR mode and "解绑" (unbind) otherwise; it depends
            // only on bindType, so every row has the same label.
            if (TextUtils.equals(qrCodeType, bindType)) {
                holder.unbindText.setText("作废");
            } else {
                holder.unbindText.setText("解绑");
            }
            holder.unbindText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A confirm dialog stands between the tap and the unbind request.
                    MyDialog myDialog = MyDialog.getDialog(BingDingDeviceActivity.this, true);
                    myDialog.setOnClick(new MyDialog.CallBack() {
                        @Override
                        public void onClick(int which) {
                            // The which argument is ignored; the code of the row at the captured
                            // position is sent.
                            getUnbindNet(deviceList.get(position).getCode());
                        }
                    });
                    // The prompt embeds the action label, so it reads "void" or "unbind" to match
                    // the mode.
                    myDialog.show("确定要" + holder.unbindText.getText() + "该设备吗？", "取消", "确定", 1);
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView codeText;
            TextView unbindText;
        }
    }
}
