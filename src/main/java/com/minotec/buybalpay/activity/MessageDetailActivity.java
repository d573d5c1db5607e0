package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsMsgDetail;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.MessageUtil;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

public class MessageDetailActivity extends BaseFragmentActivity {

	private EncryptManager encryptManager;
	private LinearLayout backButton;
	private TextView titleText, detailText, timeText, contentText;
	private String messageId, isRead;
	private Intent intent;

	private NetHandler detailHandler = new NetHandler() {
		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			ResponseParamsMsgDetail params = new Gson().fromJson(msg.obj.toString(), ResponseParamsMsgDetail.class);
			if (SignUtil.verfyParams(encryptManager, params, null)) {
				detailText.setText(params.getTitle());
				timeText.setText(params.getDateTime());
				contentText.setText(params.getContent());
				if ("0".equals(isRead)) {
					MessageUtil.minusMsgCount(MessageDetailActivity.this, 1);
				}
			}

		}
	};

	public void getmsgDetail(String id) {

		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String bankRequest = RequestUtils.getMsgDetail(app, encryptManager, id);
		detailHandler.getHttpsResponse(MessageDetailActivity.this, Constant.MOBILE_FRONT, bankRequest, true);
	}

	@Override
	protected void initData() {

		intent = getIntent();
		messageId = intent.getStringExtra("id");
		isRead = intent.getStringExtra("isRead");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_message_detail);

	}

	@Override
	protected void initWidgetAciotns() {
		backButton = (LinearLayout) findViewById(R.id.action_bar_left);
		titleText = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		titleText.setText("消息详情");
		detailText = (TextView) findViewById(R.id.detail_tv);
		timeText = (TextView) findViewById(R.id.time_tv);
		contentText = (TextView) findViewById(R.id.real_detail_tv);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		getmsgDetail(messageId);

	}

}
