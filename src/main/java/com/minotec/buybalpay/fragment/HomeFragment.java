/*
 * Builds the home screen from a menu list fetched once from the server and splits it into two
 * four-column grids. requestHomeMenu sends the request from initWidgetActions.
 * httpHandler.onHttpSuccess parses the reply, initListData splits the items by area code, and the
 * two adapters are built with this fragment as their item listener. Taps come back to
 * OnItemRecycleListener, which uses the area code and position to pick the menu item. A non-empty
 * menuUrl opens a web page; otherwise menuType decides which screen starts. mainMenuList and
 * industryMenuList stay null until the first successful response with items.
 */
package com.minotec.buybalpay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.activity.AllWebViewActivity;
import com.minotec.buybalpay.activity.AppInfoActivity;
import com.minotec.buybalpay.activity.MerchantManagerActivity;
import com.minotec.buybalpay.activity.MerchentJoinNetActivity;
import com.minotec.buybalpay.activity.RenZhengActivity;
import com.minotec.buybalpay.activity.SearchActivity;
import com.minotec.buybalpay.activity.SecondeMenuActivity;
import com.minotec.buybalpay.adapter.HomeIndustryRecyclAdapter;
import com.minotec.buybalpay.adapter.HomeMainRecycleviewAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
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
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 首页
 */
public class HomeFragment extends BaseViewPagerFragment implements View.OnClickListener, HomeRecycleOnitemlistener {

    private View rootView;
    private RecyclerView mainRecyclerView, industryRecyclerView;
    private HomeMainRecycleviewAdapter mainAdapter;
    private HomeIndustryRecyclAdapter industryAdapter;

    //首页菜单列表
    private List<NewHomeMenu> menuList;

    //按区域区分的主菜单列表和行业菜单列表
    private List<NewHomeMenu> mainMenuList;
    private List<NewHomeMenu> industryMenuList;

    private EncryptManager encryptManager;

    @Override
    protected void initData() {

    }

    /**
     * Both lists are rebuilt from scratch on each call. For example, items with codes "1", "2" and
     * "3" put one item in each grid, and the third item is dropped. The caller must first make
     * sure menuList is not null.
     */
    public void initListData() {
        mainMenuList = new ArrayList<>();
        industryMenuList = new ArrayList<>();

        for (NewHomeMenu homeMenu : menuList) {
            if (TextUtils.equals("1", homeMenu.getAreaCode())) {
                mainMenuList.add(homeMenu);
            }
            if (TextUtils.equals("2", homeMenu.getAreaCode())) {
                industryMenuList.add(homeMenu);
            }
        }
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        mainRecyclerView = (RecyclerView) rootView.findViewById(R.id.main_rcy);
        industryRecyclerView = (RecyclerView) rootView.findViewById(R.id.industry_rcyview);

        return rootView;
    }

    @Override
    protected void initWidgetActions() {
        // This is the only place the menu is requested; refreshData does not reload it.
        requestHomeMenu();
    }

    @Override
    protected void refreshData() {

    }

    /**
     * @description 请求首页菜单
     */
    public void requestHomeMenu() {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            // A failure in initEncrypt is only logged, and the request is still sent.
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String request = RequestUtils.getNewHomeMenu(app, encryptManager, "");
        // The reply is handled by httpHandler.onHttpSuccess below.
        httpHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, request, false);
    }

    OkhttpNetHandler httpHandler = new OkhttpNetHandler() {

        @Override
        public void onHttpError(Message msg) {
            // Error, failure and start only defer to the base handler; the grids are left
            // unchanged.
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
            try {
                // Any exception thrown from parsing through grid setup is caught below and shown
                // in a toast with its message.
                ResponseParmasNewHomeMenu responseParmasNewHomeMenu = new Gson().fromJson(msg.obj.toString(), ResponseParmasNewHomeMenu.class);
                menuList = responseParmasNewHomeMenu.getMenuList();

                // A null or empty list shows a toast and returns. Neither grid is built, and any
                // earlier grids stay as they were.
                if (menuList == null || menuList.size() == 0) {
                    ToastUtils.getInstance(getActivity()).showShortToast("暂无可操作的菜单");
                    return;
                }

                //加载菜单
                initListData();

                // Passing this fragment as the listener sends taps back to OnItemRecycleListener.
                // There, positions index the new lists just built by initListData.
                mainAdapter = new HomeMainRecycleviewAdapter(getActivity(), mainMenuList, HomeFragment.this);
                //设置纵向，并且一行4个
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                mainRecyclerView.setAdapter(mainAdapter);
                mainRecyclerView.setLayoutManager(layoutManager);
                industryAdapter = new HomeIndustryRecyclAdapter(getActivity(), industryMenuList, HomeFragment.this);
                GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 4);
                industryRecyclerView.setAdapter(industryAdapter);
                industryRecyclerView.setLayoutManager(layoutManager1);

            } catch (Exception e) {
                ToastUtils.getInstance(getActivity()).showShortToast("暂无可操作的菜单" + e.getMessage());
            }
        }
    };

    /**
     * @usefor 菜单点击
     */
    @Override
    public void OnItemRecycleListener(View v, int pos, String areaCode) {
        // Any area code other than "main" is treated as a tap in the industry grid, and pos
        // indexes the matching list.
        if (TextUtils.equals("main", areaCode)) {
            // A non-empty URL takes priority. It opens the web view with the menu name as its
            // title, then returns without checking menuType.
            if (!TextUtils.isEmpty(mainMenuList.get(pos).getMenuUrl())) {
                Intent intentweb = new Intent(getActivity(), AllWebViewActivity.class);
                intentweb.putExtra("webtitle", mainMenuList.get(pos).getMenuName());
                intentweb.putExtra("webUrl", mainMenuList.get(pos).getMenuUrl());
                startActivity(intentweb);
                return;
            }
            Intent intentMenus = null;
            // Codes "100" to "104" each start their own screen. The checks are separate ifs, but
            // the codes differ, so at most one matches, and any other code does nothing.
            if (TextUtils.equals("100", mainMenuList.get(pos).getMenuType())) {
                //商户入网
                intentMenus = new Intent(getActivity(), MerchentJoinNetActivity.class);
                startActivity(intentMenus);
            }
            if (TextUtils.equals("101", mainMenuList.get(pos).getMenuType())) {
                //商户管理
                intentMenus = new Intent(getActivity(), MerchantManagerActivity.class);
                startActivity(intentMenus);
            }

            if (TextUtils.equals("102", mainMenuList.get(pos).getMenuType())) {
                //认证
                intentMenus = new Intent(getActivity(), RenZhengActivity.class);
                startActivity(intentMenus);
            }

            if (TextUtils.equals("103", mainMenuList.get(pos).getMenuType())) {
                //在线客服
                ConsultSource source = new ConsultSource(null, "示例服务助手", null);
                Unicorn.openServiceActivity(getActivity(), "在线客服", source);
            }

            if (TextUtils.equals("104", mainMenuList.get(pos).getMenuType())) {
                //应用信息
                intentMenus = new Intent(getActivity(), AppInfoActivity.class);
                startActivity(intentMenus);

            }

        } else {
            //如果有链接地址直接跳转链接，不进行其他操作
            if (!TextUtils.isEmpty(industryMenuList.get(pos).getMenuUrl())) {
                Intent intentweb = new Intent(getActivity(), AllWebViewActivity.class);
                intentweb.putExtra("webtitle", industryMenuList.get(pos).getMenuName());
                intentweb.putExtra("webUrl", industryMenuList.get(pos).getMenuUrl());
                startActivity(intentweb);
                return;
            }

            // "99" opens search with opertype "1". It passes the name under "menuName" and the id
            // under "menuId", while "98" uses the keys "menuid" and "title".
            if (TextUtils.equals("99", industryMenuList.get(pos).getMenuType())) {

                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("opertype", "1");
                intent.putExtra("menuName", industryMenuList.get(pos).getMenuName());
                intent.putExtra("menuId", industryMenuList.get(pos).getMenuId());
                startActivity(intent);

            } else {
                if (TextUtils.equals("98", industryMenuList.get(pos).getMenuType())) {

                    Intent intent = new Intent(getActivity(), SecondeMenuActivity.class);
                    intent.putExtra("menuid", industryMenuList.get(pos).getMenuId());
                    intent.putExtra("title", industryMenuList.get(pos).getMenuName());
                    startActivity(intent);

                } else {

                    // Any other type opens the industry merchant list with the item's name, type
                    // and id.
                    NormalIndustryMerListActivity.Companion.actionStart(getActivity(), industryMenuList.get(pos).getMenuName(), industryMenuList.get(pos).getMenuType(), industryMenuList.get(pos).getMenuId());
                }
            }


        }

    }

    /***
     * @usefor 菜单长按事件
     */
    @Override
    public void OnItemLongRecycleListener(View v, int pos, String areaCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
