/*
 * Drives the device-binding screens end to end under Robolectric against the in-process backend
 * store. Most tests go through deviceTypes to reach the merchant's device-type list, and open to
 * reach one binding screen. Input reaches each screen by typing into its serial rows or by faking
 * a scanner result. The test then checks the outcome both on screen and through DeviceOps.
 * deviceTypes and addsNamedCashDeviceToShop set the shared merchant field, and later steps of the
 * same test read its mchntId, so deviceTypes must run before any step that reads merchant. JUnit
 * makes a fresh instance per test, so the field never carries over between tests.
 */
package com.minotec.buybalpay.industry.activity;

import static com.minotec.buybalpay.AppDriver.follow;
import static com.minotec.buybalpay.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.activity.HomeActivity;
import com.minotec.buybalpay.activity.SearchActivity;
import com.minotec.buybalpay.activity.ZxingQrcodeActivity;
import com.minotec.buybalpay.bindfacedevice.activty.BindFaceDeviceActivity;
import com.minotec.buybalpay.xiaoer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.DeviceOps;
import backend.Store;

/** Binding and unbinding devices, face-pay devices and the cash-register devices of a shop. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    /**
     * Set by deviceTypes or by the cash-device tests; null until one of them runs in the current
     * test.
     */
    private Store.Merchant merchant;

    /** Logs in, puts a merchant in, and goes home → 行业搜索 (type 99) → search → the merchant's device types. */
    private DevicesManagerActivity deviceTypes(String phone, String name) {
        HomeActivity home = AppDriver.loginToHome(phone);
        Map<String, String> f = new HashMap<>();
        f.put("mchntName", name);
        f.put("mchntType", "1");
        // The merchant is added after login so that it belongs to the promoter with this phone,
        // and the search below can find it by name.
        merchant = Backend.store().addMerchant(Backend.store().promoterByPhone(phone).userId, f, "1");
        RecyclerView grid = home.findViewById(R.id.industry_rcyview);
        // The industry grid fills asynchronously, so clicking position 0 before it has items would
        // hit a missing view holder.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        AppDriver.screen(home);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick(); // 行业搜索, menuType 99
        SearchActivity search = follow(SearchActivity.class);
        ((SearchView) search.findViewById(R.id.seachr_view)).setQuery(name, true);
        ListView list = ((PullToRefreshListView) search.findViewById(R.id.search_select_listview)).getRefreshableView();
        // ListView positions count header views, so the first real merchant row sits at index
        // getHeaderViewsCount(), not at 0.
        int pos = list.getHeaderViewsCount();
        // The count must exceed headers plus footers, which means at least one real search result
        // has loaded, before the click.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > pos + list.getFooterViewsCount());
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        DevicesManagerActivity types = follow(DevicesManagerActivity.class);
        RecyclerView rows = types.findViewById(R.id.rv_devices_manager_container);
        // The merchant's device-type list is expected to hold exactly four entries; open below
        // relies on them being laid out.
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        AppDriver.screen(types);
        return types;
    }

    /** Taps the device type with this name and opens the screen it starts. */
    private static <T extends Activity> T open(DevicesManagerActivity types, String name, Class<T> screen) {
        RecyclerView rows = types.findViewById(R.id.rv_devices_manager_container);
        // Only attached child views are scanned, so the wanted type must be on screen; a type
        // scrolled out of view is reported as missing.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_adapter_devices_manager_item)).getText().toString())) {
                rows.getChildAt(i).performClick();
                return follow(screen);
            }
        }
        // Failing with the screen dump shows which type names were actually present.
        throw new AssertionError("no device type " + name + "\n" + AppDriver.screen(types));
    }

    private static EditText row(Activity screen, int i) {
        // Each binding row is a child of the all_view container in order, so i picks the i-th
        // serial field; the row must already exist, for example via add_scan_bt for row 1.
        return ((android.view.ViewGroup) screen.findViewById(R.id.all_view)).getChildAt(i).findViewById(R.id.code_edit);
    }

    /** What the scanner screen hands back to the binding screen for row 0. */
    private static void scanned(Activity screen, String text) {
        // The scan button starts the QR scanner screen; the test takes that intent from the queue
        // instead of running the scanner.
        screen.findViewById(R.id.scan_bt).performClick();
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZxingQrcodeActivity.class.getName(), scan.getComponent().getClassName());
        Bundle b = new Bundle();
        b.putString("result", text);
        b.putInt("position", 0);
        // Delivering the result against the captured intent makes the binding screen handle it as
        // its own activity result, with the decoded text and target row 0 in the extras.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtras(b));
    }

    private static int listed(Activity screen) {
        ListView list = screen.findViewById(R.id.device_listview);
        // Returns -1 while no adapter is set, so a wait for 0 tells "loaded and empty" apart from
        // "not loaded yet".
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /** Confirms the "确定要解绑/作废该设备吗？" dialog of row i. */
    private static void unbindRow(Activity screen, int i) {
        ListView list = screen.findViewById(R.id.device_listview);
        // A fresh row view is built from the adapter and its unbind link is clicked, which opens
        // the confirm dialog read just after.
        list.getAdapter().getView(i, null, list).findViewById(R.id.jiebang_tv).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.cancel_bt).performClick(); // the button labelled 确定
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null ? null : d.findViewById(R.id.dialog_content);
        // Null when there is no dialog, no content view, or the latest dialog is already
        // dismissed, so a wait on it only ends once a new dialog shows.
        return t == null || !d.isShowing() ? null : t.getText().toString();
    }

    @Test
    public void bindsTypedQrStandsThenUnbindsOne() {
        DevicesManagerActivity types = deviceTypes("13700001101", "设备商户甲");
        NewBingDingDeviceActivity qr = open(types, "二维码牌", NewBingDingDeviceActivity.class);
        // Waiting for the already-bound list to load as empty keeps the later bound count at
        // exactly the two serials typed here.
        waitUntil(() -> listed(qr) == 0);
        row(qr, 0).setText("QR24000001");
        // Adds the second serial row that row(qr, 1) then fills.
        qr.findViewById(R.id.add_scan_bt).performClick();
        row(qr, 1).setText("QR24000002");
        qr.findViewById(R.id.finish_bt).performClick();
        // The screen finishes itself only after the bind request succeeds, so this wait also waits
        // for the backend call.
        waitUntil(qr::isFinishing);
        assertEquals(merchant.mchntId, DeviceOps.get().binding("QR24000001").mchntId);
        assertEquals(merchant.mchntId, DeviceOps.get().binding("QR24000002").mchntId);

        NewBingDingDeviceActivity again = open(types, "二维码牌", NewBingDingDeviceActivity.class);
        // On reopen, both serials bound above must be listed before one is unbound.
        waitUntil(() -> listed(again) == 2);
        unbindRow(again, 0);
        waitUntil(() -> listed(again) == 1);
        // Counts how many of the two serials are still bound; the sum must be 1 whichever row the
        // list put first.
        assertEquals(1, (DeviceOps.get().binding("QR24000001") == null ? 0 : 1)
                + (DeviceOps.get().binding("QR24000002") == null ? 0 : 1));
    }

    @Test
    public void checksScannedSpeakerThenBindsIt() {
        DevicesManagerActivity types = deviceTypes("13700001102", "设备商户乙");
        NewBingDingDeviceActivity speaker = open(types, "云音箱", NewBingDingDeviceActivity.class);
        // The scanned text carries the serial between '#' and '|' and a SIM number after '|'; row
        // 0 then shows only the serial, as the next wait checks.
        scanned(speaker, "http://d.example/s#SPK24000001|89860024000000000001");
        waitUntil(() -> "SPK24000001".equals(row(speaker, 0).getText().toString()));
        speaker.findViewById(R.id.finish_bt).performClick();
        waitUntil(speaker::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        DeviceOps.Bound b = DeviceOps.get().binding("SPK24000001");
        assertEquals(merchant.mchntId, b.mchntId);
        // A device bound through the speaker screen is expected to be stored with bind type "2".
        assertEquals("2", b.bindType);
    }

    @Test
    public void bindsTypedFaceDeviceThenRemovesIt() {
        DevicesManagerActivity types = deviceTypes("13700001103", "设备商户丙");
        BindFaceDeviceActivity face = open(types, "刷脸设备", BindFaceDeviceActivity.class);
        row(face, 0).setText("FACE24000001");
        face.findViewById(R.id.finish_bt).performClick();
        waitUntil(face::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(merchant.mchntId, DeviceOps.get().binding("FACE24000001").mchntId);

        BindFaceDeviceActivity again = open(types, "刷脸设备", BindFaceDeviceActivity.class);
        // The face device bound above must reappear in the reopened screen's list before it is
        // removed.
        waitUntil(() -> listed(again) == 1);
        unbindRow(again, 0);
        waitUntil(() -> listed(again) == 0);
        assertNull(DeviceOps.get().binding("FACE24000001"));
    }

    @Test
    public void addsNamedCashDeviceToShop() {
        AppDriver.loginToHome("13700001104");
        Map<String, String> f = new HashMap<>();
        f.put("mchntName", "收银商户");
        merchant = Backend.store().addMerchant(Backend.store().promoterByPhone("13700001104").userId, f, "1");
        // The merchant's first shop id is its mchntId with "01" appended, matching the shopId
        // passed to the cash-device screen.
        String shopId = merchant.mchntId + "01";
        // the extras IndustryShopInfoActivity puts for an opened shop of systype 1
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoreAddCashDeviceActivity.class)
                .putExtra("mchntId", merchant.mchntId).putExtra("mchntName", "收银商户")
                .putExtra("platCode", "IND1").putExtra("shopId", shopId).putExtra("toType", 1);
        StoreAddCashDeviceActivity cash = Robolectric.buildActivity(StoreAddCashDeviceActivity.class, i).setup().get();
        // The screen first loads the shop's devices; the empty-result toast marks that load as
        // done before a device is added.
        waitUntil(() -> "暂无查询结果".equals(ShadowToast.getTextOfLatestToast()));
        PopupWindow pop = addDevice(cash, "前台收银");
        RecyclerView rows = cash.findViewById(R.id.storeadd_rcv);
        // The add succeeds when the list shows the one new device and the name popup has closed.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1 && !pop.isShowing());
        DeviceOps.CashDevice d = DeviceOps.get().cashDevicesOf(shopId).get(0);
        assertEquals("前台收银", d.deviceName);
        AppDriver.screen(cash);
        // The row shows the secret key the backend generated for the device, read back from
        // DeviceOps so the test needs no fixed key.
        assertEquals("设备秘钥： " + d.secretKey,
                ((TextView) rows.getChildAt(0).findViewById(R.id.deviceid_tv)).getText().toString());
    }

    private static PopupWindow addDevice(StoreAddCashDeviceActivity cash, String name) {
        // The right action-bar icon opens the name popup; getLatestPopupWindow fetches it because
        // the popup has no view in the activity.
        cash.findViewById(R.id.action_bar_right_iv).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.remrk_et)).setText(name);
        pop.getContentView().findViewById(R.id.confirm_btn).performClick();
        return pop;
    }

    @Test
    public void refusesMissingOrBadSerialsAndEmptyNames() {
        DevicesManagerActivity types = deviceTypes("13700001105", "设备商户丁");
        NewBingDingDeviceActivity speaker = open(types, "云音箱", NewBingDingDeviceActivity.class);
        // nothing scanned
        speaker.findViewById(R.id.finish_bt).performClick();
        // Validation runs synchronously on the click, so the toast is read straight away with no
        // wait.
        assertEquals("请扫描设备的二维码", ShadowToast.getTextOfLatestToast());
        // unparsable codes
        scanned(speaker, "http://d.example/s");
        // A URL without the '#' part yields no serial, so it is refused with the "cannot get
        // serial" toast.
        assertEquals("设备号无法获取，请确认设备是否正确或重试", ShadowToast.getTextOfLatestToast());
        scanned(speaker, "SPK24000002|8986|x");
        // Three '|' fields instead of serial|SIM fail parsing, which gives a different toast from
        // the missing-serial case.
        assertEquals("设备号无法解析，请确认设备是否正确", ShadowToast.getTextOfLatestToast());
        // the device check refuses a serial that does not exist, and a SIM that is not the device's
        scanned(speaker, "NOPE0001");
        // Unlike the toasts above, the device check is a backend request and reports in a dialog,
        // so the test waits for it.
        waitUntil(() -> dialogText() != null);
        assertEquals("设备NOPE0001不存在，请确认设备是否正确", dialogText());
        // Dismissing this dialog is needed before the next scan: dialogText returns null only
        // while no dialog shows, so the next wait would otherwise pass on this old message.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_bt).performClick();
        scanned(speaker, "SPK24000002|89860024000000009999");
        waitUntil(() -> dialogText() != null);
        assertEquals("设备与SIM卡不匹配", dialogText());
        // Neither failed check may leave a binding behind.
        assertNull(DeviceOps.get().binding("SPK24000002"));

        // all rows empty (QR stands and face devices)
        NewBingDingDeviceActivity qr = open(types, "二维码牌", NewBingDingDeviceActivity.class);
        qr.findViewById(R.id.finish_bt).performClick();
        // QR-stand and face-device screens share the same empty-rows toast, distinct from the
        // speaker's scan-required toast.
        assertEquals("请扫描或填写序列号", ShadowToast.getTextOfLatestToast());
        BindFaceDeviceActivity face = open(types, "刷脸设备", BindFaceDeviceActivity.class);
        face.findViewById(R.id.finish_bt).performClick();
        assertEquals("请扫描或填写序列号", ShadowToast.getTextOfLatestToast());

        // an empty cash-device name is refused before any request
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoreAddCashDeviceActivity.class)
                .putExtra("mchntId", merchant.mchntId).putExtra("mchntName", "设备商户丁")
                .putExtra("shopId", merchant.mchntId + "01");
        // Only the ids are passed here, without platCode or toType, since the name check fires
        // before any request is built.
        StoreAddCashDeviceActivity cash = Robolectric.buildActivity(StoreAddCashDeviceActivity.class, i).setup().get();
        waitUntil(() -> "暂无查询结果".equals(ShadowToast.getTextOfLatestToast()));
        addDevice(cash, "");
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        // The empty name must not create a device for the shop.
        assertEquals(0, DeviceOps.get().cashDevicesOf(merchant.mchntId + "01").size());
    }

    @Test
    public void industryAppListHandsItsTypeOn() {
        AppDriver.loginToHome("13712000005");
        IndustryAppActivity apps = Robolectric.buildActivity(IndustryAppActivity.class).setup().get();
        ListView list = apps.findViewById(R.id.industry_lv);
        // Clicks the second app in the list; the test expects that entry to carry systype "1" into
        // the merchant list.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        IndustryAppMechntActivity merchants = follow(IndustryAppMechntActivity.class);
        merchants.findViewById(R.id.action_bar_right_iv).performClick();
        // The merchant list forwards the systype it received to the screen its right action-bar
        // icon starts.
        assertEquals("1", shadowOf(merchants).getNextStartedActivity().getStringExtra("systype"));
    }
}
