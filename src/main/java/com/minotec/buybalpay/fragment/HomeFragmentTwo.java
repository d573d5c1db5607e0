/*
 * Fetches the home menu from the server and shows it as a three-column grid, sending each tap to a
 * screen chosen by the entry's menu id. The first request goes out when widget actions are set up,
 * and pulling to refresh sends it again. Both use the one shared netHandler, whose success
 * callback replaces the list and adapter. A first-run popup may cover the screen; while it is
 * open, popWindow is non-null and menu taps are ignored. Dismissing it clears the field and stores
 * a flag so it is not shown again.
 */
package com.minotec.buybalpay.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minotec.buybalpay.activity.AllWebViewActivity;
import com.minotec.buybalpay.activity.AppInfoActivity;
import com.minotec.buybalpay.activity.MerchantManagerActivity;
import com.minotec.buybalpay.activity.MerchentJoinNetActivity;
import com.minotec.buybalpay.activity.MessageCenterActivity;
import com.minotec.buybalpay.activity.RenZhengActivity;
import com.minotec.buybalpay.activity.SearchActivity;
import com.minotec.buybalpay.adapter.HomeRecycleAdapterTwo;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParmasHomeMenu;
import com.minotec.buybalpay.industry.activity.IndustryAppActivity;
import com.minotec.buybalpay.model.HomeMenuModel;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.weight.HomePopWindow;
import com.minotec.buybalpay.weight.RecycleOnitemCilick;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentTwo extends BaseViewPagerFragment implements View.OnClickListener, RecycleOnitemCilick {

    private View rootView;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    /**
     * Menu currently shown. It is replaced only when a response carries a non-empty list, and it
     * is indexed by adapter position when an item is tapped.
     */
    private List<HomeMenuModel> menuList;
    private RecyclerView recyclerView;
    private EncryptManager encryptManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SharedPreferences preferences;
    HomeRecycleAdapterTwo menuAdapter;
    /**
     * Non-null only while the first-run popup is open. It is set in initWidgetActions and cleared
     * by the popup's getIsread callback, which lets menu taps through again.
     */
    HomePopWindow popWindow;
    LinearLayout anchorLayout;
    private RelativeLayout messageLayout;
    /**
     * Chooses the target from the menu id of the tapped entry. Ids "0" to "6" open fixed screens
     * or the online-service chat. Any other id opens its URL in a web view, titled with the menu
     * name, or shows a coming-soon toast when the URL is empty.
     */
    @Override
    public void OnItemRecycleListener(View v, int position) {
        // Taps are ignored while the first-run popup is showing.
        if (null != popWindow) {
            return;
        }
        if (TextUtils.equals("0",menuList.get(position).getMenuId())) {//商户申请入网
            startActivity(new Intent(getActivity(), MerchentJoinNetActivity.class));
        }else if (TextUtils.equals("1",menuList.get(position).getMenuId())) {//商户查询
            startActivity(new Intent(getActivity(), MerchantManagerActivity.class));
        }else if (TextUtils.equals("2",menuList.get(position).getMenuId())) {//查询
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("opertype", "1");
            startActivity(intent);
        }else if (TextUtils.equals("3",menuList.get(position).getMenuId())) {
            startActivity(new Intent(getActivity(), AppInfoActivity.class));
        }else if (TextUtils.equals("4",menuList.get(position).getMenuId())) {//行业APP
            startActivity(new Intent(getActivity(), IndustryAppActivity.class));
        }else if (TextUtils.equals("5",menuList.get(position).getMenuId())) {//在线客服
            ConsultSource source = new ConsultSource(null, "示例服务助手", null);
            Unicorn.openServiceActivity(getActivity(), "在线客服", source);
        }else if (TextUtils.equals("6",menuList.get(position).getMenuId())) {//认证
            startActivity(new Intent(getActivity(), RenZhengActivity.class));
        }else {
            if (!TextUtils.isEmpty(menuList.get(position).getMenuUrl())) {
                Intent intent = new Intent(getActivity(), AllWebViewActivity.class);
                intent.putExtra("webtitle", menuList.get(position).getMenuName());
                intent.putExtra("webUrl", menuList.get(position).getMenuUrl());
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(),"即将开放"+menuList.get(position).getMenuName(),Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void OnItemLongRecycleListener(View v, int position) {

    }

    @Override
    protected void initData() {
        imageLoader = ImageLoader.getInstance();
        // Uses the banner drawable for empty URIs, caches in memory and on disk, and scales images
        // exactly to the target view.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.home_banner)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .imageScaleType(ImageScaleType.EXACTLY).build();
        new ArrayList<>();
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields found here are dereferenced in initWidgetActions and the network callbacks,
        // so this must run first.
        rootView = inflater.inflate(R.layout.activity_fragmenttwo, container, false);
        anchorLayout = (LinearLayout) rootView.findViewById(R.id.myview);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.home_menu_rcy);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.home_refresh);
        messageLayout = (RelativeLayout) rootView.findViewById(R.id.msg_rl);
        return rootView;
    }

    @Override
    protected void initWidgetActions() {
        // Registers the click on the message area, then sends the first menu request right away.
        setListener();
        requestHomeMenu();
        swipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.color_2196));//设置刷新时控件的颜色
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //执行刷新操作
                requestHomeMenu();
            }
        });

        // The popup appears only when Constant.visiabletype is "0" and the "isread" flag in the
        // "lighting" preferences is still false, as on a fresh install.
        if (TextUtils.equals("0",Constant.visiabletype)){
            preferences = getActivity().getSharedPreferences("lighting", Context.MODE_PRIVATE);
            boolean isread = preferences.getBoolean("isread", false);
            if (!isread) {
                popWindow = new HomePopWindow(getActivity(), anchorLayout) {

                    @Override
                    public void getIsread() {
                        // Clearing popWindow re-enables menu taps. commit writes the flag
                        // synchronously, so later launches skip the popup.
                        popWindow = null;
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("isread", true);
                        editor.commit();
                    }
                };
                popWindow.show();
            }
        }


    }

    @Override
    protected void refreshData() {
    }


    /**
     * 请求菜单
     */
    public void requestHomeMenu() {
        // The EncryptManager is fetched and reinitialised on every request, including each
        // refresh. An init failure is only logged, and the request is still built and sent.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String stringParamter = RequestUtils.getHomeMenu(app, encryptManager);
        netHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, stringParamter, false);
    }

    /**
     * Shared by the initial request and every refresh. Each callback stops the refresh spinner, so
     * it ends whatever the outcome.
     */
    OkhttpNetHandler netHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            swipeRefreshLayout.setRefreshing(false);
            try {
                Gson gson = new Gson();
                ResponseParmasHomeMenu menu = gson.fromJson(msg.obj.toString(), ResponseParmasHomeMenu.class);
                List<HomeMenuModel> newMenuList = menu.getMenuList();
                // A missing or empty list keeps the previously shown menu and adapter.
                if (newMenuList == null || newMenuList.size() == 0) {
                    ToastUtils.getInstance(getActivity()).showShortToast("暂无可操作的菜单");
                    return;
                }
                menuList = newMenuList;
                // A new adapter is built for each successful response. The grid has a span of 3,
                // so 7 entries fill rows of 3, 3 and 1.
                menuAdapter = new HomeRecycleAdapterTwo(
                        getActivity(), menuList, HomeFragmentTwo.this);
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
                recyclerView.setAdapter(menuAdapter);
                recyclerView.setLayoutManager(layoutManager);
            } catch (Exception e) {
                ToastUtils.getInstance(getActivity()).showShortToast("暂无可操作的菜单" + e.getMessage());
            }
        }
    };

    public void setListener() {
        messageLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the message area is registered with this listener.
        if (view.getId() == R.id.msg_rl) {
            startActivity(new Intent(getActivity(), MessageCenterActivity.class));
        }

    }
}
