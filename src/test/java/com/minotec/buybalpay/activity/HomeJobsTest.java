/*
 * Drives the home screen, the personal centre and the screens they open. Each test logs in a fixed
 * phone through AppDriver.loginToHome and seeds or swaps backend data (HomeBackend menus,
 * AccountBackend version, Store merchants) for its case. Views are found by their displayed text
 * (withText, tapMenu, rowOf). Where only the target matters, started() reads the next started
 * intent instead of following the activity; dialogText gathers every label of the latest dialog.
 * home() rebuilds HomeActivity under a test-owned controller, so pausing and resuming it makes the
 * personal centre show the updated unread count. Backend-wide swaps are restored in finally
 * blocks.
 */
package com.minotec.buybalpay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.industryapp.activity.NormalIndustryMerListActivity;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.xiaoer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.Store;

/** Jobs of the home screen, the personal centre, messages, contact, app info and update. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Taps guarded by ViewUtil.isFastClick (the phone number) count only a second after the previous one. */
    private static void secondLater() {
        // Resetting the field instead of sleeping makes the next guarded tap look a full interval
        // away from the previous one.
        ReflectionHelpers.setStaticField(ViewUtil.class, "lastClickTime", 0L);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The intent the app started next (null if none). */
    private static Intent started() {
        // The condition is always true, so this returns on its first check after whatever
        // waitUntil runs before checking.
        AppDriver.waitUntil(() -> true);
        return shadowOf(app()).getNextStartedActivity();
    }

    private static void clearStarted() {
        // Drains the queue of started intents, so started() afterwards sees only starts caused by
        // the next action.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop earlier starts
        }
    }

    /** The view inside root whose text is exactly text, or null. */
    private static View withText(View root, String text) {
        // Depth-first search in child order; the first view whose text equals text exactly wins,
        // and partial matches are ignored.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the grid item titled name. */
    private static void tapMenu(Activity home, int grid, String name) {
        // The screen dump's result is not used; the call runs before the grid is searched.
        AppDriver.screen(home);
        RecyclerView rv = home.findViewById(grid);
        View title = withText(rv, name);
        assertNotNull(name, title);
        ((View) title.getParent()).performClick();
    }

    /** The position (headers counted) of the row of a pull-to-refresh list that shows text, or -1. */
    private static int rowOf(PullToRefreshListView list, String text) {
        ListView lv = list.getRefreshableView();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // A null item marks a header or footer row and is skipped. Each row is built fresh
            // with a null convertView and then searched for the text.
            if (lv.getAdapter().getItem(i) != null && withText(lv.getAdapter().getView(i, null, lv), text) != null) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the row of a pull-to-refresh list that shows text. */
    private static void tapRow(PullToRefreshListView list, String text) {
        ListView lv = list.getRefreshableView();
        int pos = rowOf(list, text);
        assertTrue(text, pos >= 0);
        // The freshly built row goes to performItemClick with its position, counting headers, also
        // used as the id.
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Home built under the test's own controller (so it can be paused and resumed), logged in as phone. */
    private static ActivityController<HomeActivity> home(String phone) {
        HomeActivity first = AppDriver.loginToHome(phone);
        // The home from loginToHome is finished and replaced by one built from its intent, so this
        // test's controller can pause and resume it.
        first.finish();
        return Robolectric.buildActivity(HomeActivity.class, first.getIntent()).setup();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        StringBuilder sb = new StringBuilder();
        // Walks the dialog's whole decor view, so titles, messages and button labels all end up in
        // the text, one per line.
        collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * Builds one menu entry in the form HomeBackend serves. The image path comes from the id:
     * "10990000" gives "/static/menu/10990000.png". A type "0" entry with a URL opens a web page,
     * as homeMenuOpensEachTarget checks.
     */
    private static JsonObject menu(String id, String name, String type, String area, String url) {
        JsonObject m = new JsonObject();
        m.addProperty("menuId", id);
        m.addProperty("parentId", "");
        m.addProperty("sort", 50);
        m.addProperty("menuName", name);
        m.addProperty("menuType", type);
        m.addProperty("areaCode", area);
        m.addProperty("menuUrl", url);
        m.addProperty("imgUrl", "/static/menu/" + id + ".png");
        return m;
    }

    // ------------------------------------------------------------------ home menu

    @Test
    public void homeMenuOpensEachTarget() {
        AppDriver.startBackend();
        // Setting an empty list returns the current menus. They are copied, extended with a web
        // entry, set back, and restored in finally once home has loaded them.
        JsonArray menus = backend.HomeBackend.setMenus(new JsonArray());
        JsonArray withWeb = menus.deepCopy();
        withWeb.add(menu("10990000", "帮助中心", "0", "1", "/help/index.html"));
        backend.HomeBackend.setMenus(withWeb);
        HomeActivity home;
        try {
            home = AppDriver.loginToHome("13710000001");
            RecyclerView main = home.findViewById(R.id.main_rcy);
            AppDriver.waitUntil(() -> main.getAdapter() != null);
        } finally {
            backend.HomeBackend.setMenus(menus);
        }
        // The expected counts include the added help entry in the main grid.
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.main_rcy)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.industry_rcyview)).getAdapter().getItemCount());
        clearStarted();

        Map<String, Class<?>> mainTargets = new HashMap<>();
        mainTargets.put("商户进件", MerchentJoinNetActivity.class);
        mainTargets.put("商户管理", MerchantManagerActivity.class);
        mainTargets.put("实名认证", RenZhengActivity.class);
        mainTargets.put("应用信息", AppInfoActivity.class);
        for (Map.Entry<String, Class<?>> e : mainTargets.entrySet()) {
            tapMenu(home, R.id.main_rcy, e.getKey());
            assertEquals(e.getKey(), e.getValue().getName(), started().getComponent().getClassName());
        }

        tapMenu(home, R.id.main_rcy, "帮助中心");
        Intent web = started();
        assertEquals(AllWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("帮助中心", web.getStringExtra("webtitle"));
        // The web page URL is the backend's base address joined with the entry's menuUrl.
        assertEquals("http://127.0.0.1:18080/help/index.html", web.getStringExtra("webUrl"));

        tapMenu(home, R.id.main_rcy, "在线客服");
        // Customer service is followed into its activity, whose screen must show the service title
        // and the logged-in phone.
        String chat = AppDriver.screen(AppDriver.follow(com.qiyukf.unicorn.api.ServiceActivity.class));
        assertTrue(chat, chat.contains("在线客服") && chat.contains("13710000001"));

        tapMenu(home, R.id.industry_rcyview, "行业搜索");
        Intent search = started();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("1", search.getStringExtra("opertype"));
        assertEquals("行业搜索", search.getStringExtra("menuName"));
        assertEquals("20010000", search.getStringExtra("menuId"));

        tapMenu(home, R.id.industry_rcyview, "更多行业");
        Intent second = started();
        assertEquals(SecondeMenuActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("20040000", second.getStringExtra("menuid"));
        assertEquals("更多行业", second.getStringExtra("title"));

        tapMenu(home, R.id.industry_rcyview, "智慧停车");
        Intent list = started();
        assertEquals(NormalIndustryMerListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("智慧停车", list.getStringExtra("title"));
        assertEquals("1", list.getStringExtra("systype"));
        assertEquals("20030000", list.getStringExtra("menuId"));
    }

    @Test
    public void emptyHomeMenuShowsItsMessage() {
        AppDriver.startBackend();
        JsonArray menus = backend.HomeBackend.setMenus(new JsonArray());
        try {
            AppDriver.loginToHome("13710000002");
            // With no menus at all, home reports it with a toast instead of an empty grid.
            AppDriver.waitUntil(() -> "暂无可操作的菜单".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            backend.HomeBackend.setMenus(menus);
        }
    }

    // ------------------------------------------------------------------ personal centre

    @Test
    public void personalCentreCountsNewMerchantsAndOpensTheirFiles() {
        ActivityController<HomeActivity> c = home("13710000003");
        HomeActivity home = c.get();
        Store store = Backend.store();
        String me = store.promoterByPhone("13710000003").userId;
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        merchant(store, me, "上季度商户", "1", today.minusMonths(2));
        Store.Merchant yesterday = merchant(store, me, "昨日商户", "2", today.minusDays(1));
        Store.Merchant todays = merchant(store, me, "今日商户", "0", today);
        String other = store.addPromoter("13710000993", backend.Crypto.md5("x"), "13900000000", "100001", null).userId;
        merchant(store, other, "别人的商户", "0", today);
        // If today is the 1st, yesterday falls in last month, so the month count drops to today's
        // merchant alone: "1" instead of "2".
        boolean sameMonth = today.minusDays(1).getMonth() == today.getMonth();

        home.findViewById(R.id.btn_personal).performClick();
        // Only the merchant created yesterday counts. The one from two months back and the other
        // promoter's merchant are excluded from both counters.
        AppDriver.waitUntil(() -> "1".equals(text(home, R.id.yesterday_newadd_tv)));
        assertEquals(sameMonth ? "2" : "1", text(home, R.id.thismonth_newadd_tv));

        clearStarted();
        home.findViewById(R.id.yesterday_newadd_ll).performClick();
        SelectMerChantActivity y = AppDriver.follow(SelectMerChantActivity.class);
        PullToRefreshListView ylist = y.findViewById(R.id.select_listview);
        // The adapter count includes header and footer rows, so the wait needs more than two.
        AppDriver.waitUntil(() -> ylist.getRefreshableView().getAdapter().getCount() > 2);
        assertEquals("昨日新增商户", text(y, com.elmezo.common.R.id.action_bar_title));
        assertEquals(-1, rowOf(ylist, "今日商户"));
        tapRow(ylist, "昨日商户");
        Intent file = started();
        assertEquals(JoinNetModleActivity.class.getName(), file.getComponent().getClassName());
        assertEquals(yesterday.mchntId, ((RequestParamsMerchntInfo) file.getSerializableExtra("request")).getMchntId());
        // Yesterday's merchant opens its file with operaType 2, today's with 3, matching the
        // statuses "2" and "0" given to them above.
        assertEquals(2, file.getIntExtra("operaType", 0));

        home.findViewById(R.id.thesemonth_newadd_ll).performClick();
        SelectMerChantActivity m = AppDriver.follow(SelectMerChantActivity.class);
        PullToRefreshListView mlist = m.findViewById(R.id.select_listview);
        AppDriver.waitUntil(() -> mlist.getRefreshableView().getAdapter().getCount() > 2);
        assertEquals(sameMonth, rowOf(mlist, "昨日商户") >= 0);
        assertEquals(-1, rowOf(mlist, "上季度商户"));
        assertEquals(-1, rowOf(mlist, "别人的商户"));
        tapRow(mlist, "今日商户");
        Intent file2 = started();
        assertEquals(todays.mchntId, ((RequestParamsMerchntInfo) file2.getSerializableExtra("request")).getMchntId());
        assertEquals(3, file2.getIntExtra("operaType", 0));

        // 我的资料: after a normal login the audit progress is unset, so the gate says "under review"
        home.findViewById(R.id.my_info_line).performClick();
        // The info row is gated: with no audit progress it shows the under-review dialog and
        // starts nothing.
        assertTrue(dialogText().contains("您的信息还在审核中，请耐心等待"));
        assertNull(started());
    }

    // ------------------------------------------------------------------ messages

    private static int unreadPref() {
        // Returns -1 when the key was never written, so an unwritten count is never mistaken for
        // zero.
        return app().getSharedPreferences("msg", Context.MODE_PRIVATE).getInt("unreadCount", -1);
    }

    @Test
    public void messagesListReadMarkAndDelete() {
        ActivityController<HomeActivity> c = home("13710000004");
        HomeActivity home = c.get();
        home.findViewById(R.id.btn_personal).performClick();
        clearStarted();
        // Paused before leaving, so the resume below refreshes the personal centre's unread label.
        c.pause();
        home.findViewById(R.id.my_message_line).performClick();
        MessageCenterActivity center = AppDriver.follow(MessageCenterActivity.class);
        PullToRefreshListView list = center.findViewById(R.id.listview);
        AppDriver.waitUntil(() -> list.getRefreshableView().getAdapter() != null
                && rowOf(list, "客服服务时间") >= 0);
        // The message list stores three unread messages in the "msg" preferences.
        assertEquals(3, unreadPref());
        // the personal centre shows the unread count that MessageUtil keeps
        c.resume();
        assertEquals("3条未读", text(home, R.id.meg_weidu_tv));
        c.pause();

        // open one: the detail shows it and the server marks it read
        tapRow(list, "商户进件须知");
        MessageDetailActivity detail = AppDriver.follow(MessageDetailActivity.class);
        AppDriver.waitUntil(() -> !"".equals(text(detail, R.id.detail_tv)));
        assertEquals("商户进件须知", text(detail, R.id.detail_tv));
        assertTrue(text(detail, R.id.real_detail_tv).startsWith("提交进件前请核对"));
        // Opening an unread message lowers the stored count from 3 to 2.
        assertEquals(2, unreadPref());

        // edit: delete the first and third (the unread ones), then mark the one left read
        assertEquals(View.VISIBLE, center.findViewById(R.id.action_bar_right).getVisibility());
        center.findViewById(R.id.action_bar_right).performClick();
        // The first message's id is kept to reopen it once it has been deleted.
        String deletedId = center.messages.get(0).getId();
        tapRow(list, "欢迎加入推广团队");
        tapRow(list, "客服服务时间");
        center.findViewById(R.id.delete_tv).performClick();
        AppDriver.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, rowOf(list, "欢迎加入推广团队"));
        assertEquals(0, unreadPref());
        // Cleared so the next wait for the same success text needs a new toast.
        ShadowToast.reset();
        tapRow(list, "商户进件须知");
        center.findViewById(R.id.redered_tv).performClick();
        AppDriver.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        // stored: two deleted, the last read; a fresh list says so
        center.finish();
        MessageCenterActivity again = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        PullToRefreshListView list2 = again.findViewById(R.id.listview);
        AppDriver.waitUntil(() -> list2.getRefreshableView().getAdapter() != null && rowOf(list2, "商户进件须知") >= 0);
        assertEquals(-1, rowOf(list2, "欢迎加入推广团队"));
        // Rows minus headers and footers: exactly one message survives.
        assertEquals(1, list2.getRefreshableView().getAdapter().getCount() - list2.getRefreshableView().getHeaderViewsCount()
                - list2.getRefreshableView().getFooterViewsCount());

        c.resume();
        assertEquals("", text(home, R.id.meg_weidu_tv));

        // a deleted message cannot be opened any more
        Intent gone = new Intent(app(), MessageDetailActivity.class).putExtra("id", deletedId).putExtra("isRead", "1");
        Robolectric.buildActivity(MessageDetailActivity.class, gone).setup();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && dialogText().contains("消息不存在或已删除"));
    }

    // ------------------------------------------------------------------ contact us

    private static com.minotec.framework.bean.BaseBean bean() {
        // The tests edit this application-wide login data directly to reproduce a login that
        // lacked a field.
        return ((com.minotec.buybalpay.base.BaseApplaction) app()).getBaseBean();
    }

    @Test
    public void contactShowsServiceDataAndDials() {
        ActivityController<HomeActivity> c = home("13710000005");
        HomeActivity home = c.get();
        home.findViewById(R.id.btn_personal).performClick();
        clearStarted();
        home.findViewById(R.id.my_kefu_line).performClick();
        FeedbackActivity contact = AppDriver.follow(FeedbackActivity.class);
        assertEquals("4000000000", text(contact, R.id.phone_num));
        assertEquals("http://127.0.0.1:18080/fvp-qp-business/100001/index.html", text(contact, R.id.company_address_num));
        assertEquals("客服值班时间为工作日9点至18点\n请在值班时间咨询", text(contact, R.id.tips_tv));

        // dialling asks for CALL_PHONE first; refused or granted, the dialler opens
        shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);
        // The phone number is guarded by isFastClick, so the guard is reset before each tap.
        secondLater();
        contact.findViewById(R.id.phone_num).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(contact).getLastRequestedPermission().requestedPermissions[0]);
        // Drains the permission dialog's start, so started() below returns the dialler intent.
        clearStarted(); // the system's permission dialog
        // Whether the result is a denial or a grant, the app must open ACTION_DIAL with the
        // service number.
        contact.onRequestPermissionsResult(1, new String[] { Manifest.permission.CALL_PHONE },
                new int[] { PackageManager.PERMISSION_DENIED });
        Intent denied = started();
        assertEquals(Intent.ACTION_DIAL, denied.getAction());
        assertEquals("tel:4000000000", denied.getDataString());
        secondLater();
        contact.findViewById(R.id.phone_num).performClick();
        clearStarted(); // the system's permission dialog
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.onRequestPermissionsResult(1, new String[] { Manifest.permission.CALL_PHONE },
                new int[] { PackageManager.PERMISSION_GRANTED });
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // online customer service from the personal centre goes to the customer-service stand-in
        home.findViewById(R.id.online_service).performClick();
        assertEquals("在线客服", started().getStringExtra("title"));

        // no service number from the login: the tap only says so
        bean().setLinkPhone("");
        FeedbackActivity empty = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        secondLater();
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        empty.findViewById(R.id.phone_num).performClick();
        assertEquals("号码不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    // ------------------------------------------------------------------ app info

    @Test
    public void appInfoShowsDownloadQrAndAccountCode() throws Exception {
        HomeActivity home = AppDriver.loginToHome("13710000006");
        RecyclerView main = home.findViewById(R.id.main_rcy);
        AppDriver.waitUntil(() -> main.getAdapter() != null);
        clearStarted();
        tapMenu(home, R.id.main_rcy, "应用信息");
        AppInfoActivity info = AppDriver.follow(AppInfoActivity.class);
        Bitmap qr = ((BitmapDrawable) ((ImageView) info.findViewById(R.id.code_img)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        // Copies the bitmap's ARGB pixels row by row, the layout RGBLuminanceSource expects.
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the shown image, so the test checks the encoded download URL rather than
        // the drawable itself.
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertEquals("http://127.0.0.1:18080/download/promoter-1.4.0.apk", decoded);

        info.findViewById(R.id.publiccode_rb).performClick();
        assertEquals("扫码二维码，关注公众号", text(info, R.id.tips_top_tv));
        // The public-account tab swaps in a fixed drawable resource instead of a generated code.
        assertEquals(R.drawable.pulic_code,
                shadowOf(((ImageView) info.findViewById(R.id.code_img)).getDrawable()).getCreatedFromResId());

        // no download URL from the login: nothing to encode
        bean().setAppDownloadUrl("");
        Robolectric.buildActivity(AppInfoActivity.class).setup();
        // With an empty download URL, building the code fails and the screen toasts instead.
        assertEquals("合成错误", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ update check

    @Test
    public void updateRowSaysUpToDateOrOffersNewerVersion() {
        ActivityController<HomeActivity> c = home("13710000007");
        HomeActivity home = c.get();
        home.findViewById(R.id.btn_personal).performClick();
        home.findViewById(R.id.version_update_line).performClick();
        // With the backend's usual version the row only toasts that the app is up to date.
        AppDriver.waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        String old = backend.AccountBackend.setNewestVersion("9.9.9");
        try {
            home.findViewById(R.id.version_update_line).performClick();
            AppDriver.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            backend.AccountBackend.setNewestVersion(old);
        }
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // the download and install that follow are the start's (AccountJobsTest)
        assertEquals("发现新版本 V9.9.9", shadowOf(dialog).getTitle().toString());
    }

    // ------------------------------------------------------------------ fragments that no screen holds yet

    @Test
    public void secondHomeLayoutSetsUpAndOpensMessages() {
        HomeActivity home = AppDriver.loginToHome("13710000008");
        com.minotec.buybalpay.fragment.HomeFragmentTwo two = new com.minotec.buybalpay.fragment.HomeFragmentTwo();
        // commitNow attaches the fragment synchronously, so its view exists for the click on the
        // next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, two).commitNow();
        two.getView().findViewById(R.id.msg_rl).performClick();
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upgradeMessagesStopRefreshingWhenTheRequestFails() {
        HomeActivity home = AppDriver.loginToHome("13710000009");
        com.minotec.buybalpay.fragment.UpgradeMsgListFragment list = new com.minotec.buybalpay.fragment.UpgradeMsgListFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        PullToRefreshListView refresh = list.getView().findViewById(R.id.listview);
        // the list in its refreshing state, as a pull leaves it, and the request its listener sends,
        // which the server does not know
        refresh.setRefreshing(false);
        list.requestUpgradeMsg();
        // The request is asynchronous, so the list is still refreshing right after the call.
        assertTrue(refresh.isRefreshing());
        // The unknown request ends in a failure dialog, after which the list must have stopped
        // refreshing.
        AppDriver.waitUntil(() -> ManageDriver.dialogText() != null);
        assertTrue(!refresh.isRefreshing());
    }

    private static Store.Merchant merchant(Store store, String promoterId, String name, String status, LocalDate day) {
        Map<String, String> fields = new HashMap<>();
        fields.put("mchntName", name);
        fields.put("mchntType", "1");
        Store.Merchant m = store.addMerchant(promoterId, fields, status);
        // The creation time is 10:00 local on the given day, in epoch milliseconds, so the day
        // test is not affected by midnight. Example: yesterday gives yesterday 10:00 in the system
        // zone.
        m.createdAt = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return m;
    }
}
