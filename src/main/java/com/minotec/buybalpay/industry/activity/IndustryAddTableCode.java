/*
 * Screen for adding, editing or deleting one table code of a merchant. Intent extras decide the
 * mode: a passed deviceModel means edit; otherwise a new table is numbered from position. The code
 * can be typed or scanned through ZxingQrcodeActivity. Each add, edit or delete goes through a
 * confirm dialog, then a POST built with EncryptManager and IndustryRequestUtil and sent through
 * netHandler. On success netHandler shows a message chosen by operationType, returns RESULT_OK and
 * closes the screen.
 */
package com.minotec.buybalpay.industry.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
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

import com.minotec.buybalpay.activity.ZxingQrcodeActivity;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.industry.industrymodel.IndustryDeviceModel;
import com.minotec.buybalpay.industry.industryutil.IndustryRequestUtil;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.StringUtil;

public class IndustryAddTableCode extends BaseFragmentActivity implements View.OnClickListener {

	private LinearLayout backLayout;
	private TextView titleView,tableCodeView;
	private EditText tableNameEdit,codeEdit;
	private ImageView clearNameIcon,scanButton;
	private Button nextButton,deleteButton;
	private IndustryDeviceModel deviceModel;
	private boolean canDelete;
	/**
	 * operationType is 0 for add, 1 for modify and 2 for delete. It is set before each request and
	 * read by netHandler's success callback to choose its message.
	 */
	private int operationType,position;
	private String mchntId,platCode,contPhone;;
	private EncryptManager encryptManager; 
	@Override
	protected void initData() {
		// A null deviceModel means a new table; position defaults to 0 when the extra is absent.
		deviceModel = (IndustryDeviceModel) getIntent().getSerializableExtra("deviceModel");
		canDelete = getIntent().getBooleanExtra("isCanDelete", false);
		mchntId = getIntent().getStringExtra("mchntId");
		platCode = getIntent().getStringExtra("platCode");
		contPhone = getIntent().getStringExtra("contPhone");
		position  = getIntent().getIntExtra("position", 0);
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_industryaddtable);
		backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
		titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		tableCodeView = (TextView) findViewById(R.id.table_code_tv);
		tableNameEdit = (EditText) findViewById(R.id.table_name_et);
		clearNameIcon = (ImageView) findViewById(R.id.tablename_clear_iv);
		codeEdit = (EditText) findViewById(R.id.code_edit);
		scanButton = (ImageView) findViewById(R.id.scan_bt);
		nextButton = (Button) findViewById(R.id.next_bt);
		deleteButton = (Button) findViewById(R.id.delete_bt);
	}

	@Override
	protected void initWidgetAciotns() {
		titleView.setText(deviceModel!=null?"修改桌位":"添加桌位");
		if (deviceModel != null) {
			tableCodeView.setText(deviceModel.tcNo);
			tableNameEdit.setText(deviceModel.name);
			codeEdit.setText(deviceModel.tcForeignId);
		}else {
			// Pads the number to three digits: 7 shows 007, 42 shows 042, and 123 or more is shown
			// as is. The hint doubles as the default name.
			if (position < 10) {
				tableCodeView.setText("00"+position);
				tableNameEdit.setHint("00"+position);
			}else if(position > 9 && position < 100) {
				tableCodeView.setText("0"+position);
				tableNameEdit.setHint("0"+position);
			}else {
				tableCodeView.setText(position+"");
				tableNameEdit.setHint(position+"");
			}
		}
		// The delete button is shown only when the caller allows it.
		if (canDelete) {
			deleteButton.setVisibility(View.VISIBLE);
		}
		nextButton.setText(deviceModel!=null?"修改":"添加");
		tableNameEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear icon is shown only while there is a name to clear.
				if (!TextUtils.isEmpty(s.toString())) {
					clearNameIcon.setVisibility(View.VISIBLE);
				}else {
					clearNameIcon.setVisibility(View.GONE);
				}
				updateBtn();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		codeEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateBtn();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		backLayout.setOnClickListener(this);
		clearNameIcon.setOnClickListener(this);
		scanButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_bar_left:
			finish();
			break;
		case R.id.scan_bt://扫描
			// Request code 1 is matched in onActivityResult to read the scanned code.
			Intent intent = new Intent(this, ZxingQrcodeActivity.class);
			intent.putExtra("position", 0);
			startActivityForResult(intent, 1);
			break;
		case R.id.tablename_clear_iv://清除桌位名称
			tableNameEdit.setText("");
			break;
		case R.id.next_bt://添加或者修改桌位
			// The button is never disabled, so the empty-code check is made here.
			if (TextUtils.isEmpty(codeEdit.getText().toString())) {
				Toast.makeText(this, "请输入或扫描桌位码", Toast.LENGTH_SHORT).show();
				return;
			}
			MyDialog myDialog = MyDialog.getDialog(this, true);
				myDialog.setOnClick(new MyDialog.CallBack() {
					
					@Override
					public void onClick(int option) {
						// Only option 1 sends the request; any other option does nothing.
						if (option == 1) {
							getTableInfo();
						}
					}
				});
				// The prompt reuses the button text, so it asks about adding or modifying to match
				// the mode.
				myDialog.show("确定"+nextButton.getText().toString()+"该桌位吗", "取消", "确定", 1);
			
			break;
		case R.id.delete_bt://删除
			MyDialog myDialog1 = MyDialog.getDialog(this, true);
				myDialog1.setOnClick(new MyDialog.CallBack() {
					
					@Override
					public void onClick(int option) {
						if (option == 1) {
							deleteTableCode();
						}
					}
				});
				myDialog1.show("确定"+deleteButton.getText().toString()+"该桌位吗", "取消", "确定", 1);
			
			break;
		}
	}
	
	
	public void updateBtn() {
		// Only the look changes; the button stays clickable, and onClick enforces the same rule
		// with a toast.
		if(!TextUtils.isEmpty(codeEdit.getText().toString())){
			nextButton.setBackgroundResource(R.drawable.btn_titlcolir);
			nextButton.setTextColor(getResources().getColor(R.color.white));
		}else {
			nextButton.setBackgroundResource(R.drawable.btn_d2);
			nextButton.setTextColor(getResources().getColor(R.color.six_nine));
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed scan leaves the code field unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1://扫描返回码
				Bundle bundle = data.getExtras();
				String result = bundle.getString("result");
				bundle.getInt("position");
				// For a URL, only the text after the last '=' is kept, so a URL ending in
				// code=AB12 fills in AB12. A URL with no '=' is kept whole. One ending in '='
				// keeps the part before it, because split drops trailing empty strings.
				if (StringUtil.isURL(result)) {
					String[] strings = result.split("=");
					result = strings[strings.length - 1];
				}
				codeEdit.setText(result);
				break;

			default:
				break;
			}
		}
		
	}
	//请求获取数据
	private OkhttpNetHandler netHandler = new OkhttpNetHandler(){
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
			
			// Chained choice of message: 0 add, 1 modify, 2 delete; any other value gives an empty
			// message.
			String message =operationType == 0 ?"添加桌位成功":"";
			message = operationType == 1 ? "修改桌位成功":message;
			message = operationType == 2 ? "删除桌位成功":message;
			Toast.makeText(IndustryAddTableCode.this, message, Toast.LENGTH_SHORT).show();
			// Lets the calling screen know the operation succeeded.
			setResult(RESULT_OK);
			finish();
		}
	};
	
	//添加与修改的接口
	public void getTableInfo() {
		String tableCode = codeEdit.getText().toString();
		String tableName = tableNameEdit.getText().toString();
		String table = tableCodeView.getText().toString();
		String hintTableName = table;
		// An empty name falls back to the table number label, matching the hint shown in the
		// field.
		if (TextUtils.isEmpty(tableName)) {
			tableName = hintTableName;
		}
		String getAddTableInfo;
		encryptManager = app.getAdapter(EncryptManager.class);
		// A failed encryption setup is only logged; the request is still built and sent.
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		netHandler.setIspost(true);//设置post请求
			// Modify needs an existing record id; a model without one is sent as a new table.
			// operationType is set before sending so the success message matches.
			if (deviceModel != null && !TextUtils.isEmpty(deviceModel.id)) {
				operationType = 1;
				getAddTableInfo = IndustryRequestUtil.getModifyTableInfo(app,encryptManager, deviceModel.id,tableCode, tableName,table,mchntId,platCode);
				netHandler.getHttpsResponse(this, Constant.MODIFYTABLECODE_HOST, getAddTableInfo,false);
			}else {
				operationType = 0;
				getAddTableInfo = IndustryRequestUtil.getAddTableInfo(app,encryptManager, tableCode, tableName, table,mchntId,platCode,contPhone);
				netHandler.getHttpsResponse(this, Constant.ADDTABLECODE_HOST, getAddTableInfo,false);
			}
	}
	///删除
	public void deleteTableCode() {
		operationType = 2;
		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		netHandler.setIspost(true);//设置post请求
		// Relies on deviceModel being non-null, which is the case only when the screen was opened
		// with one.
		String deleteTableInfo = IndustryRequestUtil.getDeleteTableInfo(app,encryptManager, deviceModel.id,mchntId,platCode);
		netHandler.getHttpsResponse(this, Constant.DELETETABLECODE_HOST, deleteTableInfo,false);
	}
}
