/*
 * Walks the industry-app flow for a merchant's shop under Robolectric, at a fixed screen size.
 * Tests log in as a promoter and seed merchants in the backend store, then move through industry
 * menu, merchant list, shop search and shop info screens by tapping visible text. The backend's
 * IndustryOps stands in for the reviewer between steps. The helpers find views by their exact
 * text, so assertions depend on the labels the screens show. They also read the latest dialog and
 * the next started intent, both of which are global to the test run, so order matters: an intent
 * taken by next() is consumed, and dialogText always reads the newest dialog.
 */
package com.minotec.buybalpay.industryapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.activity.HomeActivity;
import com.minotec.buybalpay.activity.SecondeMenuActivity;
import com.minotec.buybalpay.industry.activity.ApplyIndustryActivity;
import com.minotec.buybalpay.industry.activity.DevicesManagerActivity;
import com.minotec.buybalpay.industry.activity.StoreAddCashDeviceActivity;
import com.minotec.buybalpay.xiaoer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;
import backend.IndustryOps;
import backend.Store;

/** Open an industry app for a merchant's shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class IndustryJobsTest {

    @Test
    public void searchShopApplyThenSeeItOpenedInTheMerchantsTabs() {
        HomeActivity home = AppDriver.loginToHome("13712000001");
        // The merchant is approved ("1"); its default shop id is the mchntId with "01" appended,
        // used below for backend status lookups.
        String shopId = merchant("13712000001", "川味小馆", "1").mchntId + "01";

        NormalIndustryMerListActivity list = openIndustry(home, "智慧餐饮");
        waitFor(list, "川味小馆");
        list.findViewById(R.id.action_bar_right_iv).performClick();
        IndustrySearchMchntActivity search = AppDriver.follow(IndustrySearchMchntActivity.class);
        IndustryShopInfoActivity info = openShop(search, "川味小馆");
        // A shop with no application shows not-opened, and its button offers to apply.
        assertEquals("未开通", text(info, R.id.openstate_tv));
        assertEquals("申请开通", text(info, R.id.open_industry_btn));
        info.findViewById(R.id.open_industry_btn).performClick();
        confirm();
        // The info screen closes itself once the apply request succeeds, so the toast and status
        // are read only after it finishes.
        AppDriver.waitUntil(info::isFinishing);
        assertEquals("申请开通成功", ShadowToast.getTextOfLatestToast());
        // After applying for type "0", the backend holds status "2" for the shop, which the
        // screens show as 申请中.
        assertEquals("2", IndustryOps.get().status(shopId, "0"));

        tap(list, "川味小馆");
        ApplyIndustryActivity apply = AppDriver.follow(ApplyIndustryActivity.class);
        waitFor(apply, "申请中");
        // The backend approves the application directly; switching tabs afterwards makes the
        // screen load the list again and show the opened shop's 设备管理 entry.
        IndustryOps.get().review(shopId, "0", true);
        ((TabLayout) apply.findViewById(R.id.state_tablayout)).getTabAt(1).select();
        waitFor(apply, "设备管理");
        tap(apply, "设备管理");
        // Only the started intent is checked; the device manager screen itself is not launched.
        assertEquals(DevicesManagerActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Reached through 更多行业: the merchant list pages by 20 and stops at the last page; empty search names are refused. */
    @Test
    public void merchantListPagesAndEmptySearchNamesAreRefused() {
        HomeActivity home = AppDriver.loginToHome("13712000002");
        // Twenty-one merchants exceed one page of 20 by exactly one, so the second page holds one
        // row.
        for (int i = 1; i <= 21; i++) {
            merchant("13712000002", "零售" + i, "1");
        }
        waitFor(home, "更多行业");
        tap(home, "更多行业");
        SecondeMenuActivity more = AppDriver.follow(SecondeMenuActivity.class);
        waitFor(more, "智慧零售");
        tap(more, "智慧零售");
        NormalIndustryMerListActivity list = AppDriver.follow(NormalIndustryMerListActivity.class);
        // The first load fills exactly one page.
        AppDriver.waitUntil(() -> list.getListsting().size() == 20);
        SmartRefreshLayout paging = list.findViewById(R.id.merlist_smartrefresh);
        paging.autoLoadMore();
        AppDriver.waitUntil(() -> list.getListsting().size() == 21);
        AppDriver.waitUntil(() -> {
            // Calling autoLoadMore on every poll retries until a load actually starts after the
            // previous one settled; the loop ends on the no-more-data toast.
            paging.autoLoadMore(); // starts once the last load has settled
            return "没有更多数据了".equals(ShadowToast.getTextOfLatestToast());
        });
        // Waiting for the idle state keeps the finishing load from racing with the search screen
        // opened next.
        AppDriver.waitUntil(() -> paging.getState() == RefreshState.None);
        list.findViewById(R.id.action_bar_right_iv).performClick();
        IndustrySearchMchntActivity search = AppDriver.follow(IndustrySearchMchntActivity.class);

        // Both search buttons check their own field, so each empty name gets its own toast with no
        // request made.
        search.findViewById(R.id.searchmchnt_bt).performClick();
        assertEquals("请输入商户名称", ShadowToast.getTextOfLatestToast());
        search.findViewById(R.id.searchShop_btn).performClick();
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
    }

    /** Parking (type 1): 未开通 → 待审核 (inert) → 审核拒绝 (may apply again) → 添加收银设备; a pending merchant is refused. */
    @Test
    public void shopButtonFollowsApplyStatus() {
        HomeActivity home = AppDriver.loginToHome("13712000003");
        String shopId = merchant("13712000003", "停车场甲", "1").mchntId + "01";
        // Status "0" seeds a merchant that is not yet approved, used to show the refusal below.
        merchant("13712000003", "停车场乙", "0");
        NormalIndustryMerListActivity list = openIndustry(home, "智慧停车");
        list.findViewById(R.id.action_bar_right_iv).performClick();
        IndustrySearchMchntActivity search = AppDriver.follow(IndustrySearchMchntActivity.class);

        IndustryShopInfoActivity info = openShop(search, "停车场乙");
        info.findViewById(R.id.open_industry_btn).performClick();
        confirm();
        // The refusal comes back from the apply request as dialog text; dialogText returns ""
        // rather than null, so contains is safe while no dialog shows.
        AppDriver.waitUntil(() -> dialogText().contains("商户审核通过后才能开通行业应用"));

        info = openShop(search, "停车场甲");
        info.findViewById(R.id.open_industry_btn).performClick();
        confirm();
        // The approved shop's application goes through and the screen closes.
        AppDriver.waitUntil(info::isFinishing);

        info = openShop(search, "停车场甲");
        assertEquals("申请中", text(info, R.id.openstate_tv));
        assertEquals("待审核", text(info, R.id.open_industry_btn));
        // While pending, the button label reads 待审核 and a click must do nothing: no new dialog and
        // no started activity.
        Dialog before = ShadowDialog.getLatestDialog();
        info.findViewById(R.id.open_industry_btn).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(next());

        // Rejecting lets the shop apply again; the same status-"2" state follows the second
        // application.
        IndustryOps.get().review(shopId, "1", false);
        info = openShop(search, "停车场甲");
        assertEquals("审核拒绝", text(info, R.id.openstate_tv));
        assertEquals("申请开通", text(info, R.id.open_industry_btn));
        info.findViewById(R.id.open_industry_btn).performClick();
        confirm();
        AppDriver.waitUntil(info::isFinishing);
        assertEquals("2", IndustryOps.get().status(shopId, "1"));

        // Once approved, the button changes role and opens the cash-device screen for this shop.
        IndustryOps.get().review(shopId, "1", true);
        info = openShop(search, "停车场甲");
        assertEquals("已开通", text(info, R.id.openstate_tv));
        assertEquals("添加收银设备", text(info, R.id.open_industry_btn));
        info.findViewById(R.id.open_industry_btn).performClick();
        Intent added = next();
        assertEquals(StoreAddCashDeviceActivity.class.getName(), added.getComponent().getClassName());
        // The shop id must travel in the extras so the cash-device screen works on the right shop.
        assertEquals(shopId, added.getStringExtra("shopId"));
    }

    // ---------------------------------------------------------------- helpers

    /** An approved (status 1) or pending merchant of the promoter whose default shop is "<name>春熙路店". */
    private static Store.Merchant merchant(String phone, String name, String status) {
        Store store = Backend.store();
        // Map.of builds a fixed map of the three fields; the shop name suffix is what openShop
        // taps in the search results.
        return store.addMerchant(store.promoterByPhone(phone).userId,
                Map.of("mchntName", name, "storeName", name + "春熙路店", "storeAddress", "春熙路8号"), status);
    }

    private static NormalIndustryMerListActivity openIndustry(HomeActivity home, String menuName) {
        waitFor(home, menuName);
        tap(home, menuName);
        return AppDriver.follow(NormalIndustryMerListActivity.class);
    }

    /** Searches shops by name and opens the first result's info screen. */
    private static IndustryShopInfoActivity openShop(IndustrySearchMchntActivity search, String name) {
        // The current LiveData value is kept so the wait below ends only when the search posts a
        // new value object, compared by identity.
        Object before = search.thisviewModel.getSearchshopLivedata().getValue();
        ((EditText) search.findViewById(R.id.shop_et)).setText(name);
        search.findViewById(R.id.searchShop_btn).performClick();
        AppDriver.waitUntil(() -> search.thisviewModel.getSearchshopLivedata().getValue() != before);
        // Results show the shop name, so the tap targets name + "春熙路店" as seeded by merchant.
        tap(search, name + "春熙路店");
        return AppDriver.follow(IndustryShopInfoActivity.class);
    }

    /** Waits until the screen shows exactly this text; on timeout the failure shows the screen. */
    private static void waitFor(Activity a, String text) {
        try {
            // The text is matched with quotes around it, so "申请中" does not match inside a longer
            // label in the screen dump.
            AppDriver.waitUntil(() -> AppDriver.screen(a).contains("\"" + text + "\""));
        } catch (AssertionError e) {
            // On timeout the failure also reports any showing dialog, which often explains why the
            // expected screen did not appear.
            throw new AssertionError("no \"" + text + "\" (dialog: " + dialogText() + ") in\n" + AppDriver.screen(a));
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The 确定 button of the confirm dialog on top. */
    private static void confirm() {
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        // Clicking only after the wait ensures the button belongs to a dialog that has finished
        // building.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView content = d == null ? null : d.findViewById(R.id.dialog_content);
        // Returns "" for no dialog, a dismissed dialog or one without a content view, so callers
        // can use contains without a null check.
        return d == null || !d.isShowing() || content == null ? "" : content.getText().toString();
    }

    private static Intent next() {
        // Takes and removes the next queued started intent, or returns null if none is queued, so
        // each call sees a different intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the row (the nearest clickable ancestor) of the view showing exactly this text. */
    private static void tap(Activity a, String text) {
        AppDriver.screen(a);
        View v = find(a.getWindow().getDecorView(), text);
        // The matching text view is often inside a clickable row; walking up the parents finds the
        // nearest view with a click listener, and stops at the root, whose parent is not a View.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("no clickable \"" + text + "\" in\n" + AppDriver.screen(a));
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        // Invisible or gone subtrees are skipped, so hidden labels never count as a match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // Depth-first search in child order; the first matching view found wins when the text
        // appears twice.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
