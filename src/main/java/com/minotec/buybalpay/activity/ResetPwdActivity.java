/*
 * Lets a user set a new login password for the phone number passed in the launching intent. Two
 * text watchers keep the next button gray and unclickable unless the entries meet the 6 to 16
 * character range. A click rechecks both rules before getForgetPwd encrypts and sends the request.
 * On success the handler wipes the stored preferences, opens the login screen when the app still
 * holds a phone number, and closes this screen.
 */
package com.minotec.buybalpay.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class ResetPwdActivity extends BaseFragmentActivity implements View.OnClickListener{

	private LinearLayout backLayout;
	
	private TextView titleView;
	
	/**
	 * Set once in initData from the "phoneNum" intent extra and sent with the new password; it is
	 * null when the extra is absent.
	 */
	private  String phoneNum;
	
	private CheckBox visiblePwdCheck;
	
	private Button nextButton;
	
	private EditText pwdEdit,rePwdEdit;
	
	private ImageView clearPwdButton,clearRePwdButton;
	
	/**
	 * Fetched from the app and initialised again on every getForgetPwd call rather than once per
	 * screen.
	 */
	private  EncryptManager encryptManager;
	
	/**
	 * Receives the reset request's result; only the start and success callbacks are overridden
	 * here, and the others are left to NetHandler.
	 */
	private NetHandler netHandler= new NetHandler() {
		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}
		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			Toast.makeText(ResetPwdActivity.this, "修改密码成功，请重新登录", Toast.LENGTH_SHORT).show();
			// Clearing the whole "lighting" preferences file drops every stored key, not just the
			// password, and commit writes synchronously before the next screen opens.
			SharedPreferences share=ResetPwdActivity.this.getSharedPreferences("lighting", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor= share.edit();
			editor.clear();
			editor.commit();
			// The activity is finished in either case; the login screen is started only when the
			// shared base bean still holds a non-empty phone number.
			if(!StringUtil.isEmpty(app.getBaseBean().getPhoneNum())){
				Intent intent = new Intent(ResetPwdActivity.this,LoginActivity.class); 
				startActivity(intent);
			}
			finish();
		}
	};
	
	/***
	 *   忘记密码
	 */
	public void getForgetPwd(String usrPwd,String phoneno){
		encryptManager=app.getAdapter(EncryptManager.class);
		// If initEncrypt throws, the error is only printed and the request is still built with the
		// manager as it stands.
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reqStr;
			// The first argument is passed as an empty string, followed by the new password and
			// the phone number.
			reqStr=RequestUtils.getForgetPwd(app, encryptManager,"",usrPwd,phoneno);
		
		netHandler.getHttpsResponse(ResetPwdActivity.this, Constant.MOBILE_FRONT, reqStr, false);
	}
	
	
	@Override
	protected void initData() {
		phoneNum=getIntent().getStringExtra("phoneNum");
	}

	@Override
	protected void initView() {
	setContentView(R.layout.activity_resetpwd);

	}

	@Override
	protected void initWidgetAciotns() {
	  backLayout=(LinearLayout)findViewById(R.id.action_bar_left);
	  titleView=(TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
	  
	  nextButton=(Button)findViewById(R.id.next_pwd_bt);
	  
	  pwdEdit = (EditText)findViewById(R.id.pwd_edt);
	  
	  rePwdEdit = (EditText)findViewById(R.id.re_pwd_edt);
	  
	  clearPwdButton=(ImageView)findViewById(R.id.clear_pwd_bt);
	  clearRePwdButton=(ImageView)findViewById(R.id.clear_repwd_bt);
	  
	  visiblePwdCheck = (CheckBox)findViewById(R.id.visiable_pwd_ch);
	  
	  backLayout.setOnClickListener(this);
	  nextButton.setOnClickListener(this);
	  
	  clearPwdButton.setOnClickListener(this);
	  clearRePwdButton.setOnClickListener(this);
	  
	  titleView.setText("重置登录密码");
	  // Checked shows both fields as plain text, unchecked masks them again; the two fields always
	  // switch together.
	  visiblePwdCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if(isChecked) {
				pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); 
				rePwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); 
			} else {
				pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance()); 
				rePwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance()); 
			}
		}
 	});
	  
	  pwdEdit.addTextChangedListener(new TextWatcher(){
		@Override
		public void afterTextChanged(Editable s) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Each edit first disables the button, so it comes back only when this field is 6 to
			// 16 long and equal to the confirmation; e.g. "abc123" in both fields enables it, and
			// adding "4" here disables it again.
			nextButton.setBackgroundResource(R.drawable.btn_gray);
			nextButton.setClickable(false);
			nextButton.setTextColor(getResources().getColor(R.color.six_nine));
			if(s.length() > 0) {
				clearPwdButton.setVisibility(View.VISIBLE);
				if(s.length() >= 6 && s.length()<=16 && TextUtils.equals(s.toString(), rePwdEdit.getText().toString())) {
					nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
					nextButton.setClickable(true);
					nextButton.setTextColor(getResources().getColor(R.color.white));
				}
			} else {
				clearPwdButton.setVisibility(View.GONE);
			}
		}
	});
	  
	  rePwdEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Here the button needs the confirmation only to be a prefix of the password and 6
				// to 16 long: password "abcdefgh" with confirmation "abcdef" enables it, so
				// onClick must recheck equality. A non-prefix swaps the clear icon for the error
				// icon.
				clearRePwdButton.setImageResource(R.drawable.clear_icon);
				nextButton.setBackgroundResource(R.drawable.btn_gray);
				nextButton.setClickable(false);
				nextButton.setTextColor(getResources().getColor(R.color.six_nine));
				if(s.length() > 0) {
					clearRePwdButton.setVisibility(View.VISIBLE);
					if(!pwdEdit.getText().toString().startsWith(s.toString())){
						clearRePwdButton.setImageResource(R.drawable.icon_error);
					} else {
						clearRePwdButton.setImageResource(R.drawable.clear_icon);
						
						if(s.length() >= 6 && s.length() <= 16) {
							nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
							nextButton.setClickable(true);
							nextButton.setTextColor(getResources().getColor(R.color.white));
						}
					}
				} else {
					clearRePwdButton.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	  
	}
	@Override
	public void onClick(View arg0) {
		switch(arg0.getId()){
		   case R.id.action_bar_left:
			   finish();
			   break;
			
		   case R.id.clear_pwd_bt:
			   // Emptying the field fires its watcher, which hides this clear icon and disables
			   // the next button.
			   pwdEdit.setText("");
			   break;
			   
		   case R.id.clear_repwd_bt:
			   rePwdEdit.setText("");
			   break;
			   
		   case R.id.next_pwd_bt:
			   // Equality is checked before length, so a mismatched pair reports the mismatch even
			   // when its length is also out of range.
			   if(!TextUtils.equals(pwdEdit.getText().toString(), rePwdEdit.getText().toString())) {
					Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
					
					return;
				} 
			   if(pwdEdit.getText().toString().length() < 6 || pwdEdit.getText().toString().length() > 16) {
					Toast.makeText(this, "密码长度不正确", Toast.LENGTH_SHORT).show();
					return;
				}
			   getForgetPwd(pwdEdit.getText().toString(),phoneNum);
		}
	}
	
	

}
