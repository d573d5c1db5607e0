/*
 * Screen that collects device codes, binds them to a merchant, and lists that merchant's bound
 * devices with an unbind action per row. initData reads the Intent extras and builds the
 * presenter, and initWidgetAciotns uses both, so initData must run first. Each entry row in
 * allView holds an EditText and a scan button, and scanned text comes back through
 * onActivityResult by row index. The finish button joins the non-empty codes and sends them
 * through the presenter. The presenter reports back through onBindSucess, onDeviceSeachSucess,
 * onDeletDeviceSucess and onError.
 */
package com.minotec.buybalpay.bindfacedevice.activty;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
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
import com.minotec.buybalpay.bindfacedevice.model.FaceDeviceDao;
import com.minotec.buybalpay.bindfacedevice.presenter.BindFaceDevicePresenterImpl;
import com.minotec.buybalpay.bindfacedevice.viewinterface.BindFaceDeviceInterface;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.weight.MyListview;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.StringUtil;

import java.util.List;

public class BindFaceDeviceActivity extends BaseFragmentActivity implements View.OnClickListener,
        BindFaceDeviceInterface {

    String mchntId;
    /**
     * When bindType equals this value, rows keep their layout hint and the add button stays
     * visible; any other bindType, including null, changes the hint and hides the add button.
     */
    private String qrCodeType = "qrCode";
    BindFaceDevicePresenterImpl presenter;

    private LinearLayout actionBarLeft;
    private TextView titleView;
    private ImageView addScanButton;
    private Button finishButton;

    private LinearLayout allView;
    private MyListview deviceListView;
    private float density;
    /**
     * Height in pixels of one entry row, used as the end value of the grow animation.
     */
    private int itemHeight;
    private int toType;
    /**
     * Rebuilt from scratch on every finish click.
     */
    private StringBuffer deviceCodes;
    private String bindName;
    private String bindType;
    private String mchntName;
    private String orgId;
    private String orgName;

    /**
     * The view is made visible first, then grows from zero height to itemHeight, so a newly added
     * row slides open.
     */
    private void showWithAnimation(View ll_end) {
        ll_end.setVisibility(View.VISIBLE);
        createHeightAnimator(ll_end, 0, itemHeight).start();
    }

    /**
     * Returns an unstarted animator; on each frame it writes the animated int into the view's
     * layout height and re-applies the params to request a relayout, so the view must already have
     * layout params.
     */
    private ValueAnimator createHeightAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * The row is inflated with no parent; it gets its layout params only when added to allView,
     * before the height animator reads them.
     */
    public View getViewItem() {
        View v = LayoutInflater.from(this).inflate(R.layout.face_line_item, null);
        if (!qrCodeType.equals(bindType)) {
            EditText et = (EditText) v.findViewById(R.id.code_edit);
            et.setHint("请输入或扫描设备二维码");
        }
        return v;
    }

    @Override
    protected void initData() {
        // Any missing string extra leaves its field null, and toType falls back to 0.
        mchntId = getIntent().getStringExtra("mchntId");
        mchntName = getIntent().getStringExtra("mchntName");
        orgId = getIntent().getStringExtra("orgId");
        orgName = getIntent().getStringExtra("orgName");
        toType = getIntent().getIntExtra("toType", 0);
        bindName = getIntent().getStringExtra("bindname");
        bindType = getIntent().getStringExtra("bindType");
        presenter = new BindFaceDevicePresenterImpl(app, this, this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_bindingdevice);
        density = getResources().getDisplayMetrics().density;
        // This converts 58 dp to pixels, rounded to the nearest integer: density 2.0 gives
        // 58*2+0.5 = 116.5, which is cut to 116, and density 1.5 gives 87.5, which is cut to 87.
        itemHeight = (int) (58 * density + 0.5);
    }

    @Override
    protected void initWidgetAciotns() {
        actionBarLeft = (LinearLayout) this.findViewById(R.id.action_bar_left);
        allView = (LinearLayout) this.findViewById(R.id.all_view);
        titleView = (TextView) this.findViewById(com.elmezo.common.R.id.action_bar_title);
        addScanButton = (ImageView) this.findViewById(R.id.add_scan_bt);
        finishButton = (Button) this.findViewById(R.id.finish_bt);
        deviceListView = (MyListview) findViewById(R.id.device_listview);
        // Adds the first entry row and binds its scan button before any clicks can arrive.
        allView.addView(getViewItem());
        setmyViewListenr();
        if (TextUtils.isEmpty(bindName)) {
            titleView.setText("绑定设备");
        } else {
            titleView.setText("绑定" + bindName);
        }
        finishButton.setOnClickListener(this);
        addScanButton.setOnClickListener(this);
        actionBarLeft.setOnClickListener(this);
        // For non-QR binding, the add button is hidden, so only the single initial row exists.
        if (!qrCodeType.equals(bindType)) {
            addScanButton.setVisibility(View.GONE);
        }
        // Only toType 1 loads the merchant's already bound devices on open.
        if (toType == 1) {
            presenter.onDoSearchDevice(mchntId);
        }
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理结果
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                int index = bundle.getInt("position");

                View v = allView.getChildAt(index);
                EditText et = (EditText) v.findViewById(R.id.code_edit);
                // A null result leaves the row's text unchanged and only shows a toast.
                if (result != null) {
                    et.setText(result);
                } else {
                    ToastUtils.getInstance(this).showShortToast("未识别二维码");
                }
            }
        }
    }

    @Override
    public void onBindSucess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the calling screen that a bind happened before this one closes.
        setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                this.finish();
                break;
            case R.id.add_scan_bt:
                // After adding a row, the listeners on every row are re-set so the new scan button
                // gets its index; then the last child, the new row, is animated open.
                allView.addView(getViewItem());
                setmyViewListenr();
                View view = allView.getChildAt(allView.getChildCount() - 1);
                showWithAnimation(view);
                break;
            case R.id.finish_bt:
                // Empty rows are skipped. A comma follows each kept code whenever there is more
                // than one row, so rows A, empty, B give "A,B,", and a single row A gives "A".
                deviceCodes = new StringBuffer();
                for (int i = 0; i < allView.getChildCount(); i++) {
                    View v1 = allView.getChildAt(i);
                    EditText et = (EditText) v1.findViewById(R.id.code_edit);
                    if (!StringUtil.isEmpty(et.getText().toString())) {
                        deviceCodes.append(et.getText().toString());
                    } else {
                        continue;
                    }
                    if (allView.getChildCount() > 1) {
                        deviceCodes.append(",");
                    }
                }
                // If every row is empty, no request is sent.
                if (StringUtil.isEmpty(deviceCodes.toString())) {
                    Toast.makeText(this, "请扫描或填写序列号", Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.onDoBindDevice(mchntId, mchntName, orgId, orgName, deviceCodes.toString());

                break;
        }
    }

    @Override
    public void onDeletDeviceSucess() {
        // Reloads the list after a delete so that the removed device disappears.
        presenter.onDoSearchDevice(mchntId);
    }

    @Override
    public void onDeviceSeachSucess(List<FaceDeviceDao> devices) {
        // A null list leaves the current adapter in place.
        if (devices != null) {
            deviceListView.setAdapter(new FaceDeviceAdapter(devices));
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.getInstance(this).showShortToast(error);
    }

    /**
     * Replaces the scan listener on every row. Each listener captures its own copy of the loop
     * index, so the scanner is launched with that row's position. Rows are only ever appended, so
     * these indices stay valid.
     */
    public void setmyViewListenr() {
        for (int i = 0; i < allView.getChildCount(); i++) {
            final int index = i;
            View v = allView.getChildAt(i);
            v.findViewById(R.id.scan_bt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BindFaceDeviceActivity.this, ZxingQrcodeActivity.class);
                    intent.putExtra("position", index);
                    startActivityForResult(intent, 1);
                }
            });
        }
    }

    /**
     * Adapter for the bound-device list; each row shows a device id and an unbind label.
     */
    class FaceDeviceAdapter extends BaseAdapter {
        /**
         * Exposed so that UnbindClickListener and UnbindConfirmCallback can reach the activity's
         * presenter and mchntId.
         */
        final BindFaceDeviceActivity activity = BindFaceDeviceActivity.this;
        List<FaceDeviceDao> devices;
        /**
         * Shared field that holds whichever row holder getView handled last; UnbindClickListener
         * reads its label text.
         */
        ViewHolder holder;

        public FaceDeviceAdapter(List<FaceDeviceDao> devices) {
            this.devices = devices;
        }

        @Override
        public int getCount() {
            // devices is never null here, because onDeviceSeachSucess creates the adapter only for
            // a non-null list.
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a row and its holder only when there is no view to recycle; otherwise it
            // reuses the holder stored in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(BindFaceDeviceActivity.this).inflate(R.layout.mylistview_item, null);
                holder = new ViewHolder();
                holder.codeText = (TextView) convertView.findViewById(R.id.code_tv);
                holder.unbindText = (TextView) convertView.findViewById(R.id.jiebang_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.codeText.setText(devices.get(position).getDeviceId());
            holder.unbindText.setText("解绑");

            // A new listener is set on each bind with the current position, so a recycled row
            // unbinds the device it now shows.
            holder.unbindText.setOnClickListener(new UnbindClickListener(this, position));
            return convertView;
        }

        class ViewHolder {
            TextView codeText;
            TextView unbindText;
        }
    }
}
