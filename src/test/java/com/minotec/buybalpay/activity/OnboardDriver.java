/*
 * Drives the merchant-onboarding screens under Robolectric: login, the home menu, a merchant type,
 * and then the merchant's file and each section screen that the file opens. Each step taps a view,
 * follows the activity it starts, fills fields or pickers, presses the section's button and hands
 * the child's result back to its parent with back. Callers must run back only after triggering the
 * child's finish, otherwise it fails. Pickers nest: pickChain follows each level into the next
 * picker recursively and returns results innermost first. Photos go through a pop-up, a faked
 * gallery result and a preview screen that writes a compressed copy before upload.
 */
package com.minotec.buybalpay.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.xiaoer.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Shared steps of the merchant-onboarding tests: menu to the merchant's file, sections, pickers. */
final class OnboardDriver {
    private OnboardDriver() {
    }

    /** Logs in and taps the home menu's type-100 item: the merchant-type list. */
    static MerchentJoinNetActivity openTypes(String phone) {
        HomeActivity home = AppDriver.loginToHome(phone);
        RecyclerView grid = home.findViewById(R.id.main_rcy);
        AppDriver.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        AppDriver.screen(home);
        // row matches any TextView in a laid-out grid child, not a fixed id as
        // ManageDriver.openMenu does.
        row(grid, "商户进件").performClick();
        return AppDriver.follow(MerchentJoinNetActivity.class);
    }

    /** Picks a merchant type: the merchant's file. */
    static JoinNetModleActivity chooseType(MerchentJoinNetActivity types, String typeName) {
        RecyclerView rows = types.findViewById(R.id.input_rcy);
        AppDriver.screen(types);
        AppDriver.screen(types);
        row(rows, typeName).performClick();
        return AppDriver.follow(JoinNetModleActivity.class);
    }

    /**
     * Login, menu and type choice in one call, for tests that start at the file.
     */
    static JoinNetModleActivity openFile(String phone, String typeName) {
        return chooseType(openTypes(phone), typeName);
    }

    /** Taps a view of the parent screen and opens the screen it starts. */
    static <T extends Activity> T tap(Activity parent, int viewId, Class<T> expected) {
        // follow returns the activity the click started, typed as expected.
        parent.findViewById(viewId).performClick();
        return AppDriver.follow(expected);
    }

    /** Hands the finished child's result back to the parent that started it. */
    static void back(Activity parent, Activity child) {
        try {
            // The latest toast goes into the error, since a screen that stays open may have shown
            // its reason there.
            AppDriver.waitUntil(child::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("stayed open: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        // receiveResult feeds the parent's onActivityResult with the child's start intent, result
        // code and data; idling the main looper then runs whatever that posted.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for the picker list to show this row, taps it. */
    static void pick(Activity picker, String row) {
        ListView list = picker.findViewById(R.id.all_list);
        // indexOf compares String.valueOf of each adapter item, so items must print as the row
        // text.
        AppDriver.waitUntil(() -> indexOf(list, row) >= 0);
        int i = indexOf(list, row);
        AppDriver.screen(picker);
        // Position i is used as is, with no header offset as in ManageDriver.tap, so picker lists
        // are expected to have no headers.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** Picks a row; when the picker opens a next level, continues there with the next row. */
    static void pickChain(Activity parent, Activity picker, String... rows) {
        pick(picker, rows[0]);
        if (rows.length > 1) {
            // A province picker leads to a city picker and any other picker to the county picker.
            // For "广东省", "广州市", "天河区" that is province, city, county.
            Class<? extends Activity> next = picker instanceof SearchProviceActivity ? SearchCityActivity.class
                    : SearchCountryActivity.class;
            Activity child = AppDriver.follow(next);
            // The current picker becomes the parent, so the deeper result returns to it before it
            // is handed back to its own parent.
            pickChain(picker, child, java.util.Arrays.copyOfRange(rows, 1, rows.length));
        }
        // A one-row chain picks and returns at once; longer chains reach here only after every
        // deeper level has returned.
        back(parent, picker);
    }

    /** Fills the basic-info section (pickers included) and saves it. */
    static void basicInfo(JoinNetModleActivity file, String name, String phone) {
        BasicInfoActivity basic = tap(file, R.id.jibeninfo_rl, BasicInfoActivity.class);
        fillBasic(basic, name, phone);
        basic.findViewById(R.id.next_bt).performClick();
        back(file, basic);
    }

    /**
     * Fields are typed first, then four pickers; each picker is opened as SearchProviceActivity
     * whatever list it shows.
     */
    static void fillBasic(BasicInfoActivity basic, String name, String phone) {
        type(basic, R.id.kehujingli_edt, "王经理");
        type(basic, R.id.mername_edt, name);
        type(basic, R.id.mersamplename_edt, "味道");
        type(basic, R.id.merconnectname_edt, "张三");
        type(basic, R.id.constact_idcard_num_et, "110101199003074514");
        type(basic, R.id.merconnectaddress_edt, "广州市天河路1号");
        type(basic, R.id.detail_address_ed, "天河路1号");
        type(basic, R.id.email_address_ed, "boss@example.com");
        type(basic, R.id.login_phonenum_et, phone);
        pickChain(basic, tap(basic, R.id.mer_nature_rl, SearchProviceActivity.class), "普通商户");
        pickChain(basic, tap(basic, R.id.jy_leimu_rl, SearchProviceActivity.class), "餐饮", "正餐", "中餐馆");
        pickChain(basic, tap(basic, R.id.yy_address_rl, SearchProviceActivity.class), "广东省", "广州市", "天河区");
        pickChain(basic, tap(basic, R.id.wandian_rl, SearchProviceActivity.class), "天河网点");
    }

    /** Fills the qualification section of an enterprise. */
    static void qualification(JoinNetModleActivity file) {
        MerchenQuaInfoActivity qua = tap(file, R.id.merchen_zizhi_rl, MerchenQuaInfoActivity.class);
        type(qua, R.id.legal_name_et, "张三");
        type(qua, R.id.legal_idcard_et, "110101199003074514");
        // The values go straight into the dialog's NumberPickers, so month 3 is whatever the month
        // wheel's value 3 means.
        date(qua, R.id.idcard_start_time_rl, 2015, 3, 1);
        // Both end dates use the long-term button rather than a date.
        forever(qua, R.id.idcard_end_time_rl);
        date(qua, R.id.start_time_rl, 2016, 5, 1);
        forever(qua, R.id.end_time_rl);
        type(qua, R.id.yy_code_edt, "91440101MA59XXXX0A");
        type(qua, R.id.register_captal_et, "100");
        type(qua, R.id.register_address_et, "广州市天河路1号");
        qua.findViewById(R.id.next_bt).performClick();
        back(file, qua);
    }

    /** Fills the settlement section with an enterprise account. */
    static void settlement(JoinNetModleActivity file) {
        JieSuanActivity jiesuan = tap(file, R.id.jiesaun_info_rl, JieSuanActivity.class);
        SelectFirstActivity nature = tap(jiesuan, R.id.card_type_rl, SelectFirstActivity.class);
        // The account nature must be returned to the settlement screen before its fields are
        // typed.
        pick(nature, "企业结算账户");
        back(jiesuan, nature);
        type(jiesuan, R.id.open_account_name_edt, "广州味道餐饮有限公司");
        type(jiesuan, R.id.openacc_num_et, "6222020200112233445");
        jiesuan.findViewById(R.id.next_bt).performClick();
        back(file, jiesuan);
    }

    /** A photo the user has in the gallery: a JPEG of about 1 MB. */
    static File photoFile() throws java.io.IOException {
        // Noisy pixels from a fixed seed of 7 give the same image on every run and keep the JPEG
        // large, so the preview's compression has real work.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(900, 700,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Random r = new java.util.Random(7);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, r.nextInt(0xFFFFFF));
            }
        }
        File f = File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(img, "jpg", f);
        return f;
    }

    /** Uploads the photo into each slot: slot → pop-up → gallery → preview (compressed) → upload. */
    static void photos(JoinNetModleActivity file, File photo, int... slots) {
        QuaUploadActivity upload = tap(file, R.id.zizhi_upload_rl, QuaUploadActivity.class);
        for (int slot : slots) {
            upload.findViewById(slot).performClick();
            // The slot opens a PopupWindow; its gallery row starts a picker, whose intent is taken
            // and answered with RESULT_OK and the photo's file URI.
            android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            pop.getContentView().findViewById(R.id.slectt_xiangce_ll).performClick();
            Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            shadowOf(upload).receiveResult(pickIntent, Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(photo)));
            File dir = new File(com.minotec.buybalpay.util.FileUtils.getPicturesExternalFile(upload), "xiaoer");
            // Counting files first lets the wait spot the new compressed copy in the folder.
            int before = dir.exists() ? dir.list().length : 0;
            SeePhotoActivity see = AppDriver.follow(SeePhotoActivity.class);
            AppDriver.waitUntil(() -> dir.exists() && dir.list().length > before);
            // The preview's loading dialog must close before its buttons are used.
            AppDriver.waitUntil(() -> !isShowing(org.robolectric.shadows.ShadowDialog.getLatestDialog()));
            // Only the first slot also checks the full-screen viewer, where "1/1" marks the single
            // image.
            if (slot == slots[0]) {
                // the compressed photo opens full-screen and closes again
                com.example.imagedemo.ImagePagerActivity pager = tap(see, R.id.see_img,
                        com.example.imagedemo.ImagePagerActivity.class);
                org.junit.Assert.assertEquals("1/1",
                        ((android.widget.TextView) pager.findViewById(R.id.indicator)).getText().toString());
                pager.findViewById(R.id.return_tv).performClick();
                org.junit.Assert.assertTrue(pager.isFinishing());
            }
            see.findViewById(R.id.confirm_upload_bt).performClick();
            back(upload, see);
        }
        // All slots are uploaded before the section is saved and handed back to the file.
        upload.findViewById(R.id.next_bt).performClick();
        back(file, upload);
    }

    private static boolean isShowing(android.app.Dialog d) {
        // No dialog at all counts as closed.
        return d != null && d.isShowing();
    }

    /** Fills the fee rates (the UnionPay ones come from the server's defaults). */
    static void rates(JoinNetModleActivity file) {
        RateSettingActivity rates = tap(file, R.id.feilv_rl, RateSettingActivity.class);
        EditText debit = rates.findViewById(R.id.union_debit_feerate_et);
        // The UnionPay debit rate comes from the server, so a filled field marks the screen as
        // loaded.
        AppDriver.waitUntil(() -> debit.getText().length() > 0);
        type(rates, R.id.alipayfeerate_et, "0.38");
        type(rates, R.id.wxfeerate_et, "0.38");
        type(rates, R.id.ali_signlmax_amt_et, "-1");
        type(rates, R.id.ali_trade_max_amt_et, "-1");
        type(rates, R.id.wx_signlmax_amt_et, "50000");
        type(rates, R.id.wx_trade_max_amt_et, "100");
        // Start and end hours go through the same time dialog for both channels.
        time(rates, R.id.ali_time_start_tv, 8);
        time(rates, R.id.ali_end_tiem_tv, 22);
        time(rates, R.id.wx_time_start_tv, 8);
        time(rates, R.id.wx_end_tiem_tv, 22);
        rates.findViewById(R.id.finish_bt).performClick();
        back(file, rates);
    }

    /** Turns the time dialog that the field opens to hour:00:00 and confirms. */
    private static void time(Activity a, int fieldId, int hour) {
        a.findViewById(fieldId).performClick();
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view holds the hour, minute and second pickers in that order, so children 0
        // to 2 are set to hour, 0 and 0.
        android.view.ViewGroup wheels = (android.view.ViewGroup) shadowOf(d).getView();
        ((android.widget.NumberPicker) wheels.getChildAt(0)).setValue(hour);
        ((android.widget.NumberPicker) wheels.getChildAt(1)).setValue(0);
        ((android.widget.NumberPicker) wheels.getChildAt(2)).setValue(0);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button posted before the next field is
        // used.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks a date in the date dialog that the row opens. */
    static void date(Activity a, int rowId, int year, int month, int day) {
        a.findViewById(rowId).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The custom dialog holds year, month and day pickers in that order inside
        // ly_dialog_picker.
        android.view.ViewGroup pickers = d.findViewById(R.id.ly_dialog_picker);
        ((android.widget.NumberPicker) pickers.getChildAt(0)).setValue(year);
        ((android.widget.NumberPicker) pickers.getChildAt(1)).setValue(month);
        ((android.widget.NumberPicker) pickers.getChildAt(2)).setValue(day);
        d.findViewById(R.id.btn_dialog_sure).performClick();
    }

    /** Picks "长期" in the date dialog that the row opens. */
    static void forever(Activity a, int rowId) {
        a.findViewById(rowId).performClick();
        // The date dialog's own long-term button replaces a picked date.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.forever_dialog_sure).performClick();
    }

    /** The laid-out row of a list that shows this text. */
    static View row(android.view.ViewGroup list, String text) {
        // Only laid-out children are searched, so the row must be on screen; the first child
        // containing the text at any depth wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean contains(View v, String text) {
        // Depth-first search for a TextView whose whole text equals the target.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int indexOf(ListView list, String row) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                return i;
            }
        }
        // -1 means not found; pick keeps waiting until the row appears.
        return -1;
    }

    /**
     * setText fires the field's TextWatchers but no key events.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
