/*
 * Shows the submenus of the menu whose id arrives in the "menuid" extra as a four-column grid.
 * initWidgetAciotns sends a request built by RequestUtils.getNewHomeMenu. menuHandler parses the
 * reply into menus and binds them to a HomeIndustryRecyclAdapter, with this activity as the item
 * listener. A tapped item opens AllWebViewActivity when it has a URL; otherwise it starts
 * NormalIndustryMerListActivity with the item's name, type and id. An empty or unparsable reply
 * only shows a toast, and the grid gets no adapter.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.adapter.HomeIndustryRecyclAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParmasNewHomeMenu;
import com.minotec.buybalpay.industryapp.activity.NormalIndustryMerListActivity;
import com.minotec.buybalpay.model.NewHomeMenu;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.weight.HomeRecycleOnitemlistener;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

import java.util.List;

/**
 * 二级菜单列表
 */
public class SecondeMenuActivity extends BaseFragmentActivity implements
		View.OnClickListener, HomeRecycleOnitemlistener {

	private LinearLayout backLayout;
	private TextView titleView;
	private RecyclerView recyclerView;

	private List<NewHomeMenu> menus;
	private HomeIndustryRecyclAdapter menuAdapter;

	String title;// 传递标题
	/**
	 * Both come from the launching intent: title is shown as given, and menuId is the only
	 * menu-specific value sent in the request.
	 */
	String menuId;

	private EncryptManager encryptManager;

	@Override
	protected void initData() {
		title = getIntent().getStringExtra("title");
		menuId = getIntent().getStringExtra("menuid");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_secondmenu);
		backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
		titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
		recyclerView = (RecyclerView) findViewById(R.id.secondmenu_recyview);
		titleView.setText(title);
		backLayout.setOnClickListener(this);
	}

	@Override
	protected void initWidgetAciotns() {
		requestHomeMenu();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.action_bar_left) {
			finish();
		}
	}

	public void requestHomeMenu() {
		encryptManager = app.getAdapter(EncryptManager.class);
		// If initEncrypt throws, the error is only printed; the request is still built and sent
		// with the manager as it stands.
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}

		String requestParams = RequestUtils.getNewHomeMenu(app, encryptManager,
				menuId);
		menuHandler.getHttpsResponse(this, Constant.MOBILE_FRONT,
				requestParams, false);

	}

	// 获取菜单回调
	OkhttpNetHandler menuHandler = new OkhttpNetHandler() {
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
			// Any exception while parsing or binding is caught, and its message is appended to the
			// toast text.
			try {
				ResponseParmasNewHomeMenu response = new Gson().fromJson(
						msg.obj.toString(), ResponseParmasNewHomeMenu.class);

				menus = response.getMenuList();
				
				if (menus == null || menus.size() == 0) {
					ToastUtils.getInstance(SecondeMenuActivity.this)
							.showShortToast("暂无可操作的菜单");
					return;
				}
				// 绑定控件，绑定适配器
				menuAdapter = new HomeIndustryRecyclAdapter(
						SecondeMenuActivity.this, menus,
						SecondeMenuActivity.this);
				// Four columns; the adapter and layout manager are only set after a non-empty
				// reply, so the grid shows nothing until then.
				GridLayoutManager manager = new GridLayoutManager(
						SecondeMenuActivity.this, 4);
				recyclerView.setAdapter(menuAdapter);
				recyclerView.setLayoutManager(manager);

			} catch (Exception e) {
				ToastUtils.getInstance(SecondeMenuActivity.this)
						.showShortToast("暂无可操作的菜单" + e.getMessage());
			}

		}
	};

	@Override
	public void OnItemRecycleListener(View view, int position, String msg) {

		// 如果菜单带有 URL的话，进入Webview菜单
		if(!TextUtils.isEmpty(menus.get(position).getMenuUrl())){
			Intent webViewIntent = new Intent(this,AllWebViewActivity.class);
			webViewIntent.putExtra("webtitle", menus.get(position).getMenuName());
			webViewIntent.putExtra("webUrl", menus.get(position).getMenuUrl());
			startActivity(webViewIntent);
			
			return;
		}

		// 点击进入下个应用
		NormalIndustryMerListActivity.Companion.actionStart(SecondeMenuActivity.this, menus.get(position).getMenuName(), menus.get(position).getMenuType(),menus.get(position).getMenuId());

	}

	@Override
	public void OnItemLongRecycleListener(View view, int position, String msg) {

	}
}
