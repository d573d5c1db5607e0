/*
 * Robolectric tests that log a promoter in, seed merchants for that promoter through
 * ManageDriver.merchant with a review status, and then drive the merchant-management screens from
 * the home menu. Each test uses a phone number of its own, and every seeded merchant is tied to
 * the promoter found by that phone. Navigation keeps one order: open the menu, switch a tab, find
 * that tab's pager page by position, wait for rows, tap a row, follow the started activity and let
 * its loading dialog settle before views are read. Results are checked on visibility, texts,
 * toasts, the loaded URL and the stored merchant's status.
 */
package com.minotec.buybalpay.activity;

import static com.minotec.buybalpay.AppDriver.follow;
import static com.minotec.buybalpay.AppDriver.loginToHome;
import static com.minotec.buybalpay.AppDriver.waitUntil;
import static com.minotec.buybalpay.activity.ManageDriver.merchant;
import static com.minotec.buybalpay.activity.ManageDriver.names;
import static com.minotec.buybalpay.activity.ManageDriver.openMenu;
import static com.minotec.buybalpay.activity.ManageDriver.page;
import static com.minotec.buybalpay.activity.ManageDriver.settle;
import static com.minotec.buybalpay.activity.ManageDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.google.android.material.tabs.TabLayout;
import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.activity.merstore.MerStoreDatailActivity;
import com.minotec.buybalpay.activity.merstore.MerStoreListActivity;
import com.minotec.buybalpay.xiaoer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import backend.Store;

/** Manage merchants from the home menu's 商户管理. */
@RunWith(RobolectricTestRunner.class)
public class MerchantManageJobsTest {

    /**
     * Page 0 is the tab that, as the first test shows, lists merchants seeded with status "9". The
     * settle call lets the file's loading dialog close before callers read its views.
     */
    private static JoinNetModleActivity openPassedFile(HomeActivity home, String name) {
        MerchantManagerActivity manager = openMenu(home, "商户管理", MerchantManagerActivity.class);
        tap(page(manager, 0), name);
        JoinNetModleActivity file = follow(JoinNetModleActivity.class);
        settle();
        return file;
    }

    @Test
    public void statusTabsListMerchantsAndOpenTheirFiles() {
        String phone = "13610000001";
        HomeActivity home = loginToHome(phone);
        // Three merchants with three statuses, so each tab can be shown to hold only its own. The
        // rejected one is kept because its stored status is read again after resubmission.
        merchant(phone, "通过商户甲", "9", null);
        merchant(phone, "审核中商户乙", "0", null);
        Store.Merchant rejected = merchant(phone, "驳回商户丙", "11", "营业执照不清晰");
        MerchantManagerActivity manager = openMenu(home, "商户管理", MerchantManagerActivity.class);

        ListView passed = page(manager, 0);
        // Rows come from an asynchronous request, so the list is read only after it is non-empty.
        waitUntil(() -> !names(passed).isEmpty());
        assertEquals(Collections.singletonList("通过商户甲"), names(passed));
        manager.findViewById(R.id.unexamin_rb).performClick();
        // The page is looked up inside the wait because the fragment for position 2 may not exist
        // until the pager has switched to it.
        waitUntil(() -> !names(page(manager, 2)).isEmpty());
        assertEquals(Collections.singletonList("审核中商户乙"), names(page(manager, 2)));

        // passed: view only, with the trade detail and sub-merchant entries
        tap(passed, "通过商户甲");
        JoinNetModleActivity view = follow(JoinNetModleActivity.class);
        settle();
        // A passed file is view-only: the next button is gone while the trade-detail entry shows.
        assertEquals(View.GONE, view.findViewById(R.id.next_bt).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.merchant_tradestate_bt).getVisibility());

        // rejected: the reason is shown, the basic info names its codes, and the file can be resubmitted
        manager.findViewById(R.id.unpass_rb).performClick();
        // Page 4 is the rejected tab that unpass_rb switches to.
        tap(page(manager, 4), "驳回商户丙");
        JoinNetModleActivity edit = follow(JoinNetModleActivity.class);
        // The warning text appears only once the file has loaded, so its visibility is the thing
        // waited on.
        waitUntil(() -> edit.findViewById(R.id.waring_tv).getVisibility() == View.VISIBLE);
        assertEquals("营业执照不清晰", ((TextView) edit.findViewById(R.id.waring_tv)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.next_bt).getVisibility());
        edit.findViewById(R.id.jibeninfo_rl).performClick();
        BasicInfoActivity basic = follow(BasicInfoActivity.class);
        // merchant() stored only codes for these fields, so the screen must have turned them into
        // these names.
        assertEquals("广东省广州市天河区", ((TextView) basic.findViewById(R.id.address_tv)).getText().toString());
        assertEquals("中餐馆", ((TextView) basic.findViewById(R.id.leimu_tv)).getText().toString());
        assertEquals("天河网点", ((TextView) basic.findViewById(R.id.wangdian_tv)).getText().toString());
        assertEquals("普通商户", ((TextView) basic.findViewById(R.id.mer_nature_tv)).getText().toString());
        // Resubmitting closes the file and puts the stored status back to "0", the status the
        // pending tab's merchant was seeded with.
        edit.findViewById(R.id.next_bt).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("0", rejected.status);
    }

    @Test
    public void searchFindsMerchantsByNameAndOpensTheirFile() {
        String phone = "13610000002";
        HomeActivity home = loginToHome(phone);
        // This merchant carries a review reason so that the file opened from the search shows it;
        // the third merchant lacks the query text.
        merchant(phone, "搜索咖啡店", "2", "结算卡户名不符");
        merchant(phone, "搜索面包店", "9", null);
        merchant(phone, "别家花店", "9", null);
        MerchantManagerActivity manager = openMenu(home, "商户管理", MerchantManagerActivity.class);
        manager.findViewById(R.id.action_bar_right_iv).performClick();
        SearchActivity search = follow(SearchActivity.class);

        ((SearchView) search.findViewById(R.id.seachr_view)).setQuery("搜索", true);
        ListView list = ((PullToRefreshListView)
                search.findViewById(R.id.search_select_listview)).getRefreshableView();
        // Exactly two rows means "别家花店", which lacks the query, was left out.
        waitUntil(() -> names(list).size() == 2);
        assertTrue(names(list).containsAll(Arrays.asList("搜索咖啡店", "搜索面包店")));

        tap(list, "搜索咖啡店");
        JoinNetModleActivity file = follow(JoinNetModleActivity.class);
        waitUntil(() -> file.findViewById(R.id.waring_tv).getVisibility() == View.VISIBLE);
        assertEquals("结算卡户名不符", ((TextView) file.findViewById(R.id.waring_tv)).getText().toString());
        // getIntExtra falls back to 0 when the extra is absent, so this also proves the extra was
        // sent.
        assertEquals(2, file.getIntent().getIntExtra("operaType", 0));
    }

    @Test
    public void subMerchantNumbersOfASyncedMerchant() {
        String phone = "13610000003";
        HomeActivity home = loginToHome(phone);
        merchant(phone, "子商户查询店", "9", null);
        JoinNetModleActivity file = openPassedFile(home, "子商户查询店");
        file.findViewById(R.id.childinfo_rl).performClick();
        ChildMchntinfoActivity child = follow(ChildMchntinfoActivity.class);
        TextView wx = child.findViewById(R.id.wx_childmerid_tv);
        // The sub-merchant numbers arrive by request, so the field is read only once it has text.
        waitUntil(() -> wx.getText().length() > 0);
        // Only prefixes are compared, so the test does not depend on the full numbers.
        assertTrue(wx.getText().toString().startsWith("1600"));
        assertTrue(((TextView) child.findViewById(R.id.alipay_childmerid_tv)).getText().toString().startsWith("2088"));
        assertEquals("M1", ((TextView) child.findViewById(R.id.alipay_level_tv)).getText().toString());
    }

    @Test
    public void tradeDetailPageOfAPassedMerchant() {
        String phone = "13610000004";
        HomeActivity home = loginToHome(phone);
        Store.Merchant m = merchant(phone, "交易详情店", "9", null);
        JoinNetModleActivity file = openPassedFile(home, "交易详情店");
        file.findViewById(R.id.merchant_tradestate_bt).performClick();
        AllWebViewActivity web = follow(AllWebViewActivity.class);
        // The URL is read from the WebView's shadow; only its ending is compared, leaving the host
        // open, while mchntNo must be this merchant's id. Passing url as the message shows it on
        // failure.
        String url = shadowOf((WebView) web.findViewById(R.id.all_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/minotec-api/v1.0/callback/mchntCount?mchntNo=" + m.mchntId));
    }

    @Test
    public void storeListOpensStoreDetailWithFourTabs() {
        String phone = "13610000005";
        HomeActivity home = loginToHome(phone);
        // Status "0" puts the merchant on page 2, the tab unexamin_rb shows.
        merchant(phone, "门店商户", "0", null);
        MerchantManagerActivity manager = openMenu(home, "商户管理", MerchantManagerActivity.class);
        manager.findViewById(R.id.unexamin_rb).performClick();
        tap(page(manager, 2), "门店商户");
        JoinNetModleActivity file = follow(JoinNetModleActivity.class);
        settle();
        file.findViewById(R.id.merchant_store_bt).performClick();
        MerStoreListActivity stores = follow(MerStoreListActivity.class);
        androidx.recyclerview.widget.RecyclerView rcy = stores.findViewById(R.id.recyclerView);
        AppDriver.screen(stores);
        // The first laid-out child of the store list is clicked.
        rcy.getChildAt(0).performClick();
        MerStoreDatailActivity detail = follow(MerStoreDatailActivity.class);
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        // The fourth tab (index 3) uses a custom TextView, whose text is read directly.
        assertEquals("收银台", ((TextView) tabs.getTabAt(3).getCustomView()).getText().toString());
    }

    @Test
    public void pullUpBeforeTabsFirstPageSaysNoMore() {
        String phone = "13610000009";
        HomeActivity home = loginToHome(phone);
        merchant(phone, "审核中商户丁", "0", null);
        MerchantManagerActivity manager = openMenu(home, "商户管理", MerchantManagerActivity.class);
        manager.findViewById(R.id.unexamin_rb).performClick(); // 未审核: its first request is still out
        ListView list = page(manager, 2);
        // The ListView's grandparent is the PullToRefreshListView; events go to it so that its own
        // pull handling sees the gesture.
        PullToRefreshListView pull = (PullToRefreshListView) list.getParent().getParent();
        AppDriver.screen(manager);
        // a finger drags the empty list from its bottom to its top and lets go
        View box = (View) list.getParent();
        // Eleven events 20 ms apart: DOWN at from, MOVEs stepping by (from - to) / 9, and UP at
        // to, since min(i, 9) caps the last step. For a box spanning 0 to 1000, y runs 990, 881,
        // ... 10, then UP at 10.
        int from = box.getBottom() - 10, to = box.getTop() + 10;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, down + 20 * i, action, 100, from - (from - to) * Math.min(i, 9) / 9, 0);
            pull.dispatchTouchEvent(e);
            e.recycle();
        }
        // Checked right after the gesture, while the tab's first request is still out; afterwards
        // that request must still fill the list.
        assertEquals("没有更多数据了", String.valueOf(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> names(page(manager, 2)).contains("审核中商户丁"));
    }

    @Test
    public void pagesOfFifteenAndEmptyResults() {
        String phone = "13610000006";
        HomeActivity home = loginToHome(phone);
        // Sixteen merchants, one more than the fifteen rows the first page is expected to show.
        for (int i = 0; i < 16; i++) {
            merchant(phone, "分页商户" + i, "9", null);
        }
        MerchantManagerActivity manager = openMenu(home, "商户管理", MerchantManagerActivity.class);
        ListView passed = page(manager, 0);
        waitUntil(() -> names(passed).size() == 15);
        // The last seeded merchant must be among the fifteen, so the page is not simply the first
        // fifteen seeded.
        assertTrue(names(passed).contains("分页商户15"));

        // a tab with nothing in it says so when it is shown
        manager.findViewById(R.id.syncing_rb).performClick();
        waitUntil(() -> "暂无查询结果".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        manager.findViewById(R.id.action_bar_right_iv).performClick();
        SearchActivity search = follow(SearchActivity.class);
        ((SearchView) search.findViewById(R.id.seachr_view)).setQuery("不存在的商户", true);
        waitUntil(() -> "未查询到相关用户".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
