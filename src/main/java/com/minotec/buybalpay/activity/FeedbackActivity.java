/*
 * Shows a contact screen. initData reads the support phone and website from app.getBaseBean(), and
 * initWidgetAciotns puts them and the duty-hour tips into the views. Tapping the phone number
 * opens the dialer through dialPhone. On Android 6.0 and later, the tap first asks for CALL_PHONE
 * when it is not held, and onRequestPermissionsResult then completes the dial.
 */
package com.minotec.buybalpay.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.xiaoer.R;

public class FeedbackActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backLayout;
    private TextView titleView;
    private TextView phoneView;
    private TextView addressView;
    private TextView tipsView;
    private String phoneNumber;
    private String companyWebsite;


    /**
     * An empty or null number shows a toast instead; otherwise the dialer opens with the number
     * prefilled from a tel: URI, and FLAG_ACTIVITY_NEW_TASK starts it in its own task.
     */
    private void dialPhone() {
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, "号码不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    /**
     * Uses the text-only android.text.ClipboardManager, so content is stored as plain text and
     * replaces whatever the clipboard held.
     */
    public void copy(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(content);
    }

    @Override
    protected void initData() {
        phoneNumber = app.getBaseBean().getLinkPhone();
        companyWebsite = app.getBaseBean().getCompanyWebsite();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void initWidgetAciotns() {
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("联系我们");
        phoneView = (TextView) findViewById(R.id.phone_num);
        addressView = (TextView) findViewById(R.id.company_address_num);
        tipsView = (TextView) findViewById(R.id.tips_tv);
        phoneView.setText(phoneNumber);
        addressView.setText(companyWebsite);
        // The hours from getStratDate and getEndDate are inserted as plain text between the fixed
        // words; for example, values 9 and 18 give the range 9 to 18 o'clock.
        tipsView.setText("客服值班时间为工作日" + app.getBaseBean().getStratDate() + "点至" + app.getBaseBean().getEndDate() + "点\n请在值班时间咨询");
        backLayout.setOnClickListener(this);
        phoneView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.phone_num:
                // Ignores taps that ViewUtil.isFastClick reports as too close to the previous one,
                // so repeated taps don't stack dialer launches or permission prompts.
                if (ViewUtil.isFastClick()) {
                    return;
                }
                // Runtime permissions exist only from API 23, so older devices dial directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 is the value onRequestPermissionsResult checks before
                        // dialing; other codes reach that callback without dialing.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        dialPhone();
                    }
                } else {
                    dialPhone();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // ACTION_DIAL needs no permission, so the dialer opens whether it was granted or not.
            dialPhone();
        }
    }
}
