/*
 * Exercises the real-name verification list, search and detail screens against the fake backend.
 * Each test logs in with its own phone and seeds merchants through ManageDriver.merchant. Some
 * tests also set a verification state directly with ManageOps.certify before opening the menu
 * entry, choosing a tab page and opening a row by name. Assertions read the detail screen's text,
 * its button label and visibility, and then the merchant's authType in the store, which the app's
 * requests change.
 */
package com.minotec.buybalpay.activity;

import static com.minotec.buybalpay.AppDriver.follow;
import static com.minotec.buybalpay.AppDriver.loginToHome;
import static com.minotec.buybalpay.AppDriver.waitUntil;
import static com.minotec.buybalpay.activity.ManageDriver.dialogText;
import static com.minotec.buybalpay.activity.ManageDriver.merchant;
import static com.minotec.buybalpay.activity.ManageDriver.openMenu;
import static com.minotec.buybalpay.activity.ManageDriver.page;
import static com.minotec.buybalpay.activity.ManageDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.xiaoer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ManageOps;
import backend.Store;

/** Real-name verification from the home menu's 实名认证. */
@RunWith(RobolectricTestRunner.class)
public class RenZhengJobsTest {

    /** Row names of a real-name list. */
    private static java.util.List<String> rows(ListView list) {
        // The list wraps its adapter to add header views, so rows are read from the wrapped
        // adapter, whose positions start at zero.
        android.widget.ListAdapter a = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            out.add(((com.minotec.buybalpay.model.RenzhengModel) a.getItem(i)).getMchntName());
        }
        return out;
    }

    private static RenZhengDetailActivity open(ListView list, String name) {
        // Rows arrive asynchronously, so the helper waits until the name is listed before looking
        // up its index.
        waitUntil(() -> rows(list).contains(name));
        // Click positions count the header views first: with one header and the name at row 2, pos
        // is 3.
        int pos = list.getHeaderViewsCount() + rows(list).indexOf(name);
        // A freshly built row view is passed to the click, which opens the detail screen that
        // follow then picks up.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        return follow(RenZhengDetailActivity.class);
    }

    private static String detailRows(RenZhengDetailActivity detail) {
        // Text of the whole screen, used to check that an id, status or reason appears anywhere on
        // the detail.
        return AppDriver.screen(detail);
    }

    @Test
    public void unverifiedMerchantIsSubmittedForVerification() {
        String phone = "13620000001";
        HomeActivity home = loginToHome(phone);
        Store.Merchant m = merchant(phone, "待认证商户", "9", null);
        RenZhengActivity renzheng = openMenu(home, "实名认证", RenZhengActivity.class);
        RenZhengDetailActivity detail = open(page(renzheng, 0), "待认证商户");
        Button confirm = detail.findViewById(R.id.confirm_bt);
        assertEquals("提交实名认证", confirm.getText().toString());
        // The detail lists the merchant's id.
        assertTrue(detailRows(detail).contains(m.mchntId));

        confirm.performClick();
        // A successful submission closes the detail screen.
        waitUntil(detail::isFinishing);
        assertEquals("请求已发送成功，请等待认证结果", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The submission moved the merchant's state in the store to "1".
        assertEquals("1", m.authType);
    }

    @Test
    public void searchFindsCertificationsByName() {
        String phone = "13620000002";
        HomeActivity home = loginToHome(phone);
        merchant(phone, "认证搜索茶馆", "9", null);
        merchant(phone, "其他书店", "9", null);
        RenZhengActivity renzheng = openMenu(home, "实名认证", RenZhengActivity.class);
        // The action bar's right icon opens the search screen.
        renzheng.findViewById(R.id.action_bar_right_iv).performClick();
        RenzhengSearchActivity search = follow(RenzhengSearchActivity.class);
        ((SearchView) search.findViewById(R.id.seachr_view)).setQuery("茶馆", true);
        ListView list = ((PullToRefreshListView) search.findViewById(R.id.search_select_listview)).getRefreshableView();
        RenZhengDetailActivity detail = open(list, "认证搜索茶馆");
        // Only the merchant whose name matches the query is listed.
        assertEquals(java.util.Collections.singletonList("认证搜索茶馆"), rows(list));
        assertTrue(detailRows(detail).contains("未提交"));
    }

    @Test
    public void authorisationQrIsShownAndSavedToTheGallery() {
        String phone = "13620000003";
        HomeActivity home = loginToHome(phone);
        Store.Merchant m = merchant(phone, "待确认商户", "9", null);
        // The state is set on the backend directly, so the merchant appears on the second tab with
        // a QR code.
        ManageOps.get().certify(m.mchntId, "2", null);
        RenZhengActivity renzheng = openMenu(home, "实名认证", RenZhengActivity.class);
        renzheng.findViewById(R.id.rnezhengzhong_rb).performClick();
        RenZhengDetailActivity detail = open(page(renzheng, 1), "待确认商户");
        settle();
        // The QR image download must not have reported failure.
        assertTrue(!"图片下载失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.erweima_view).getVisibility());
        assertTrue(((TextView) detail.findViewById(R.id.tips_tv)).getText().toString().contains("商户联系人"));
        Button save = detail.findViewById(R.id.confirm_bt);
        assertEquals("保存", save.getText().toString());

        // the gallery: the media store's first new image
        java.io.ByteArrayOutputStream gallery = new java.io.ByteArrayOutputStream();
        // Captures what the app writes to the media store's first new image URI, so the save can
        // be checked by its bytes.
        org.robolectric.Shadows.shadowOf(detail.getContentResolver()).registerOutputStream(
                android.net.Uri.parse(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        AppDriver.screen(detail);
        save.performClick();
        assertEquals("已保存到相册", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Some image bytes reached the captured gallery stream.
        assertTrue(gallery.size() > 0);
    }

    @Test
    public void rejectedCertificationShowsTheReasonAndCanBeResubmitted() {
        String phone = "13620000004";
        HomeActivity home = loginToHome(phone);
        Store.Merchant m = merchant(phone, "驳回认证商户", "9", null);
        // The rejection reason is stored with the state and then shown on the detail of the third
        // tab.
        ManageOps.get().certify(m.mchntId, "5", "法人身份证已过期");
        RenZhengActivity renzheng = openMenu(home, "实名认证", RenZhengActivity.class);
        renzheng.findViewById(R.id.bohui_rb).performClick();
        RenZhengDetailActivity detail = open(page(renzheng, 2), "驳回认证商户");
        assertTrue(detailRows(detail).contains("法人身份证已过期"));
        Button confirm = detail.findViewById(R.id.confirm_bt);
        assertEquals("重新提交实名认证", confirm.getText().toString());
        confirm.performClick();
        waitUntil(detail::isFinishing);
        assertEquals("1", m.authType);
    }

    @Test
    public void tabsFollowTheStatesAndBadRequestsFail() {
        String phone = "13620000005";
        HomeActivity home = loginToHome(phone);
        Store.Merchant audit = merchant(phone, "审核中认证", "9", null);
        Store.Merchant done = merchant(phone, "已授权认证", "9", null);
        Store.Merchant moved = merchant(phone, "已变认证", "9", null);
        ManageOps.get().certify(audit.mchntId, "1", null);
        ManageOps.get().certify(done.mchntId, "8", null);
        RenZhengActivity renzheng = openMenu(home, "实名认证", RenZhengActivity.class);

        // a certification that moved on since the list was loaded is refused by the server
        RenZhengDetailActivity stale = open(page(renzheng, 0), "已变认证");
        // The state changes on the server after the detail has loaded, so the submit carries an
        // outdated state.
        ManageOps.get().certify(moved.mchntId, "2", null);
        stale.findViewById(R.id.confirm_bt).performClick();
        waitUntil(() -> dialogText() != null);
        assertEquals("当前认证状态无需提交", dialogText());
        // The refused request left the server's state as it was set.
        assertEquals("2", moved.authType);

        renzheng.findViewById(R.id.tongguo_rb).performClick();
        // Switching tabs reloads the page, so the test waits for the authorised merchant to appear
        // on the fourth page.
        waitUntil(() -> rows(page(renzheng, 3)).contains("已授权认证"));
        assertEquals(java.util.Collections.singletonList("已授权认证"), rows(page(renzheng, 3)));
        RenZhengDetailActivity authorised = open(page(renzheng, 3), "已授权认证");
        // Authorised entries hide the action button entirely.
        assertEquals(View.GONE, authorised.findViewById(R.id.confirm_bt).getVisibility());

        // one under audit can only be closed: the button closes the screen and sends nothing
        renzheng.findViewById(R.id.rnezhengzhong_rb).performClick();
        RenZhengDetailActivity waiting = open(page(renzheng, 1), "审核中认证");
        Button close = waiting.findViewById(R.id.confirm_bt);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        // settle lets pending work run before checking that the screen finished and that the state
        // is still "1".
        settle();
        assertTrue(waiting.isFinishing());
        assertEquals("1", audit.authType);
    }
}
