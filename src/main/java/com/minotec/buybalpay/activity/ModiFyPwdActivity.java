/*
 * Lets a signed-in user change the password: three fields collect the old password, the new one
 * and its repeat, and text watchers restyle the confirm button whenever all three are filled and
 * the two new entries match. Pressing confirm runs the full checks in onClick. Only when every
 * check passes does modifyPwdnet build an encrypted request and hand it to netHandler. A
 * successful response opens a dialog whose button clears the session and local preferences and
 * returns to LoginActivity. The button style is only a hint: onClick never reads it and repeats
 * every check itself.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.PatternUtil;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;

public class ModiFyPwdActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backButton;
    private TextView titleView;
    private EditText oldPwdEdit, newPwdEdit, reNewPwdEdit;
    private ImageView oldPwdClearIcon, newPwdClearIcon, reNewPwdClearIcon;
    private Button confirmButton;
    /**
     * Looked up and initialised in modifyPwdnet before each request, then passed to RequestUtils
     * to build the request body.
     */
    private EncryptManager encryptManager;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_modify);
    }

    @Override
    protected void initWidgetAciotns() {

        backButton = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("修改密码");
        oldPwdEdit = (EditText) findViewById(R.id.old_pwd_edt);
        newPwdEdit = (EditText) findViewById(R.id.new_pwd_edt);
        reNewPwdEdit = (EditText) findViewById(R.id.re_new_pwd_edt);
        oldPwdClearIcon = (ImageView) findViewById(R.id.old_pwd_clear_iv);
        newPwdClearIcon = (ImageView) findViewById(R.id.new_pwd_clear_iv);
        reNewPwdClearIcon = (ImageView) findViewById(R.id.re_new_pwd_clear_iv);
        confirmButton = (Button) findViewById(R.id.cofirm_bt);

        // Each of the three watchers recomputes the same rule on every keystroke, so the button
        // reflects the latest state whichever field changed: all three fields non-empty and the
        // new and repeated passwords equal.
        oldPwdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: old "a", new "Abc1", repeat "Abc" gives the grey style. Typing "1" into
                // the repeat field makes the texts equal, which switches to the highlighted style
                // with white text. Length and character rules are not checked here.
                if (!StringUtil.isEmpty(oldPwdEdit.getText().toString()) &&
                        !StringUtil.isEmpty(newPwdEdit.getText().toString()) &&
                        !StringUtil.isEmpty(reNewPwdEdit.getText().toString()) &&
                        TextUtils.equals(reNewPwdEdit.getText().toString(), newPwdEdit.getText().toString()))

                {
                    confirmButton.setBackgroundResource(R.drawable.btn_titlcolir);
                    confirmButton.setTextColor(Color.WHITE);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.btn_d2);
                    confirmButton.setTextColor(getResources().getColor(R.color.six_nine));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        newPwdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the new-password text after the change, so comparing it with the repeat
                // field is the same test the other watchers run against newPwdEdit.
                if (!StringUtil.isEmpty(oldPwdEdit.getText().toString()) &&
                        !StringUtil.isEmpty(newPwdEdit.getText().toString()) &&
                        !StringUtil.isEmpty(reNewPwdEdit.getText().toString()) &&
                        TextUtils.equals(s.toString(), reNewPwdEdit.getText().toString()))

                {
                    confirmButton.setBackgroundResource(R.drawable.btn_titlcolir);
                    confirmButton.setTextColor(Color.WHITE);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.btn_d2);
                    confirmButton.setTextColor(getResources().getColor(R.color.six_nine));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        reNewPwdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule again, with s standing for the repeat field's fresh text.
                if (!StringUtil.isEmpty(oldPwdEdit.getText().toString()) &&
                        !StringUtil.isEmpty(newPwdEdit.getText().toString()) &&
                        !StringUtil.isEmpty(reNewPwdEdit.getText().toString()) &&
                        TextUtils.equals(s.toString(), newPwdEdit.getText().toString()))

                {
                    confirmButton.setBackgroundResource(R.drawable.btn_titlcolir);
                    confirmButton.setTextColor(Color.WHITE);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.btn_d2);
                    confirmButton.setTextColor(getResources().getColor(R.color.six_nine));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // All five views share this activity as listener, and onClick tells them apart by view id.
        backButton.setOnClickListener(this);
        oldPwdClearIcon.setOnClickListener(this);
        newPwdClearIcon.setOnClickListener(this);
        reNewPwdClearIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
            case R.id.old_pwd_clear_iv:
                // Clearing a field fires its text watcher, which falls back to the grey button
                // style because that field is now empty.
                oldPwdEdit.setText("");
                break;
            case R.id.new_pwd_clear_iv:
                newPwdEdit.setText("");
                break;
            case R.id.re_new_pwd_clear_iv:
                reNewPwdEdit.setText("");
                break;
            case R.id.cofirm_bt:
                String oldPwd = oldPwdEdit.getText().toString();
                String newPwd = newPwdEdit.getText().toString();
                String reNewPwd = reNewPwdEdit.getText().toString();
                // Checks run in a fixed order, and the first failure shows a toast and stops: old
                // password present, new password present, the character rules, the length, then
                // the repeat field. The repeat field is only inspected once the new password
                // itself is acceptable.
                if (StringUtil.isEmpty(oldPwd)) {
                    Toast.makeText(this, "请填写旧密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isEmpty(newPwd)) {
                    Toast.makeText(this, "请填写新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Each failed PatternUtil test shows its own message and ends the branch, so no
            // request is sent. The length check runs only when every test passes.
            if (!PatternUtil.containNum(newPwd)) {
                ToastUtils.getInstance(this).showShortToast("密码必须包含数字");
            } else if (!PatternUtil.containUpperChar(newPwd)) {
                ToastUtils.getInstance(this).showShortToast("密码必须包含大写字母");
            } else if (!PatternUtil.containLowerChar(newPwd)) {
                ToastUtils.getInstance(this).showShortToast("密码必须包含小写字母");
            } else if (!PatternUtil.isSpecial(newPwd)) {
                ToastUtils.getInstance(this).showShortToast("密码必须包含特殊字符");
            } else if (PatternUtil.containCkPwd(newPwd)) {
                ToastUtils.getInstance(this).showShortToast("密码不能包含连续或重复数字,英文字母,");
            } else {
                // The bounds are inclusive: a 12-character password passes, while an 11- or
                // 21-character one gets the length toast and nothing is sent.
                if (newPwd.length() >= 12 && newPwd.length() <= 20) {
                    if (StringUtil.isEmpty(reNewPwd)) {
                        Toast.makeText(this, "请再次填写新密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // TextUtils.equals compares contents, so two separately typed but identical
                    // strings count as a match.
                    if (!TextUtils.equals(newPwd, reNewPwd)) {
                        Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    modifyPwdnet(oldPwd, newPwd);
                }else {
                    ToastUtils.getInstance(ModiFyPwdActivity.this).showShortToast("密码长度必须大于等于12，小于等于20");
                }
            }




                break;
        }
    }

    /**
     * 修改密码
     */
    public void modifyPwdnet(String opwd , String npwd){
        // The manager is looked up and initialised on every submission. An exception from
        // initEncrypt is printed, and the request is still built with the same manager.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The passwords reach the network only through the token built here; getHttpsResponse
        // receives that token and the Constant.MOBILE_FRONT target.
        String compactJws = RequestUtils.getModifyPwd(app, encryptManager, opwd, npwd);
        netHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, compactJws, false);
    }

    /**
     * Created together with the activity, so it exists before the first submission. The error,
     * failure and start callbacks only defer to the base handler; the success callback is the only
     * one that adds behaviour.
     */
    private OkhttpNetHandler netHandler= new OkhttpNetHandler(){

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);

        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);

        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // A successful change leads straight to the re-login dialog; the response body is not
            // read.
            ModnotiyDialog("密码修改成功,请重新登录");
        }

    };

    private MyDialog dialog;
    /**
     * Builds a new dialog on each call and stores it in the dialog field. Its button ends the
     * session: login fields in the shared base bean are reset, app.exit() is called, the
     * "lighting" preferences are wiped and LoginActivity is started.
     */
    public void  ModnotiyDialog(String msg){
        dialog = MyDialog.getDialog(this, true);
        dialog.setOnClick(new MyDialog.CallBack() {

            @Override
            public void onClick(int id) {
                // The bean reset and exit are skipped when app is null, but the preference wipe
                // and navigation below still run.
                if (app != null) {
                    app.getBaseBean().setLogin(false);
                    app.getBaseBean().setPhoneNum("");
                    app.getBaseBean().setUserId("");
                    app.getBaseBean().setCheckVersion(false);
                    app.exit();
                }

                SharedPreferences  sharedPreferences= getSharedPreferences("lighting", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.clear();
                // commit writes synchronously, so the cleared preferences are stored before
                // LoginActivity starts.
                edit.commit();

                Intent intent = new Intent(ModiFyPwdActivity.this,LoginActivity.class);
                startActivity(intent);
                // finish removes this screen from the back stack, so going back from the login
                // screen does not return here.
                finish();
            }

        });
        dialog.show(msg, "确定");
    }
}
