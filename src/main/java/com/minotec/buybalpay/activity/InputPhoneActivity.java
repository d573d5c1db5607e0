/*
 * Collects a phone number, requests a verification code for it, and then hands the number to
 * GetPhomeCodeActivity. A number can arrive as the "phoneNum" extra, in which case the field is
 * filled and locked. The next button reads the field into phoneNum and sends an encrypted request
 * through netHandler. On success, the callback forwards that stored phoneNum and closes this
 * screen. phoneNum is the state shared by initData, the click handler and the success callback.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;

public class InputPhoneActivity extends BaseFragmentActivity implements View.OnClickListener{

    private LinearLayout backButton;
    private TextView titleView;
    private EditText phoneEdit;
    private ImageView clearButton;
    private Button nextButton;
    private String phoneNum;
    private EncryptManager encryptManager;

    /**
     * Only success does work here. The start and failure callbacks just defer to the superclass.
     */
    private NetHandler netHandler = new NetHandler() {
        @Override
        public void onHttpStart(Message message) {
            super.onHttpStart(message);
        }

        @Override
        public void onHttpSuccess(Message message) {
            super.onHttpSuccess(message);
            // Clears the encrypt manager reference once the request has succeeded. The number
            // forwarded is the phoneNum field that onClick stored before sending.
            encryptManager = null;
            Intent intent = new Intent(InputPhoneActivity.this, GetPhomeCodeActivity.class);
            intent.putExtra("phoneNum", phoneNum);
            InputPhoneActivity.this.startActivity(intent);
            InputPhoneActivity.this.finish();

        }
        @Override
        public void onHttpFailure(Message message) {
            super.onHttpFailure(message);
        }
    };

    /**
     * The parameter shadows the field of the same name. The success callback reads the field, not
     * this argument, so callers must set the field first, as onClick does.
     */
    public void getMessgeCode(String phoneNum){
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            // A failure here is printed and shown, and no request is sent.
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,getString(R.string.encrypt_manager_error),Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds the request string from the app, the initialised encrypt manager and the number.
        // The trailing "1" is passed through as given.
        String str =  RequestUtils.getMsgCode(app, encryptManager, phoneNum,"1");
        netHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, str, false);
    }

    @Override
    public View[] filterViewByIds() {
        return new View[] { phoneEdit,nextButton };
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[] { R.id.phone_edt };
    }

    @Override
    protected void initData() {
        // Null when the extra is absent. In that case the field stays editable and starts empty.
        phoneNum = getIntent().getStringExtra("phoneNum");
    }

    @Override
    protected void initView() {
        // Only the layout is set here. The views are looked up in initWidgetAciotns, so those
        // fields stay null until it runs.
        setContentView(R.layout.activity_inputphone);
    }

    @Override
    protected void initWidgetAciotns() {
        backButton = (LinearLayout)findViewById(R.id.action_bar_left);
        titleView = (TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
        nextButton = (Button)findViewById(R.id.next_bt);
        phoneEdit = (EditText)findViewById(R.id.phone_edt);
        clearButton = (ImageView)findViewById(R.id.clear_bt);
        titleView.setText("验证手机号码");
        nextButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // The text watcher is attached only after this block, so filling the field here does not
        // run onTextChanged. That is why this block applies the active button style itself.
        if(!StringUtil.isEmpty(phoneNum)){
            phoneEdit.setText(phoneNum);
            clearButton.setVisibility(View.GONE);
            phoneEdit.setFocusable(false);
            nextButton.setTextColor(Color.WHITE);
            nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
        }
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets the button to its gray style first, then restores the active style for
                // any non-empty text. For example, "" leaves it gray and hides the clear button,
                // while "1" shows the clear button and white text.
                nextButton.setBackgroundResource(R.drawable.btn_gray);
                nextButton.setTextColor(getResources().getColor(R.color.six_nine));
                if (s.length() == 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    nextButton.setTextColor(Color.WHITE);
                    nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.clear_bt:
                // Setting "" runs the watcher, which hides this clear button and turns the next
                // button gray.
                phoneEdit.setText("");
                break;
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.next_bt:
                // The gray style does not disable the button, so this empty check is the real
                // guard. The value is stored in the field before the request, so the success
                // callback forwards exactly this number.
                phoneNum = phoneEdit.getText().toString();
                if (StringUtil.isEmpty(phoneNum)) {
                    Toast.makeText(this,"请输入登录账号",Toast.LENGTH_SHORT).show();
                    return;
                }
                getMessgeCode(phoneNum);
                break;
            default:
                break;
        }
    }









}
