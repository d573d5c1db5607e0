/*
 * Drives the app's account screens under Robolectric against the backend from
 * AppDriver.startBackend, and checks two things: what the screens show (toasts, the one-button
 * dialog, started activities) and what the backend's Store records (sessions, password digests,
 * known devices, referrers). Each test creates its own promoter under a fresh number from
 * newPhone, so tests sharing one backend never touch each other's accounts. The helpers type into
 * fields, tap throttled buttons with at least 1.1 s between taps, and wait on toasts or dialogs
 * through AppDriver.waitUntil. logIn runs the whole password login, including the SMS popup. Tests
 * that change a backend-wide setting put it back in a finally block.
 */
package com.minotec.buybalpay.activity;

import static com.minotec.buybalpay.AppDriver.follow;
import static com.minotec.buybalpay.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.wxapi.WXEntryActivity;
import com.minotec.buybalpay.xiaoer.R;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

import backend.AccountBackend;
import backend.Backend;
import backend.Crypto;
import backend.Store;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/** Account jobs: start, log in, register, reset and change password, one-tap and WeChat login, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Seeded from the clock (millis % 10,000,000 × 10), so runs started at different times hand
     * out different numbers. Example: millis ending in 1234567 gives seed 12345670, and the first
     * newPhone is "13612345671".
     */
    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 10_000_000L * 10);
    /**
     * Shared by every test in this JVM. It starts at 0, so the very first tap never waits.
     */
    private static long lastTap;

    private static String newPhone() {
        // The counter is reduced modulo 100,000,000 and zero-padded to eight digits, so every
        // result has eleven digits and starts with 136.
        return "136" + String.format("%08d", PHONES.incrementAndGet() % 100_000_000L);
    }

    /** Clicks a view guarded by ViewUtil.isFastClick (one click a second). */
    private static void tap(View v) {
        // Adds 1100 ms, just over the one-second isFastClick window, to the previous tap. A tap
        // arriving sooner would be swallowed by the app and the test would wait for a toast that
        // never comes.
        long due = lastTap + 1100;
        waitUntil(() -> System.currentTimeMillis() >= due);
        // The time is recorded before the click, so the next tap's wait is measured from this
        // moment.
        lastTap = System.currentTimeMillis();
        v.performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void expectToast(String expected) {
        // Compares only the latest toast. An earlier toast with the same text already satisfies
        // the wait, which is why some tests reset ShadowToast before repeating a message.
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The message of the app's one-button dialog (MyDialog, also used for server failures). */
    private static Dialog myDialog(String message) {
        // A one-element array lets the lambda hand the dialog it found back to this method.
        Dialog[] d = new Dialog[1];
        // Every condition must hold on the same check: a latest dialog exists, it is showing, it
        // has the dialog_content view, and that view's text equals message exactly.
        waitUntil(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing()
                && d[0].findViewById(R.id.dialog_content) != null
                && message.equals(((TextView) d[0].findViewById(R.id.dialog_content)).getText().toString()));
        // The dialog is returned so callers can press its confirm button.
        return d[0];
    }

    private static LoginActivity start() {
        // Starts the backend, launches from WelcomeActivity, and returns the login screen that the
        // welcome flow opens.
        AppDriver.startBackend();
        AppDriver.launch();
        return follow(LoginActivity.class);
    }

    /** Logs in on the login screen, answering the SMS popup when the backend asks for verification. */
    private static HomeActivity logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.login_phonenum_et, phone);
        type(login, R.id.login_pwd_et, password);
        // Uses the throttled tap because login_btn is guarded by isFastClick.
        tap(login.findViewById(R.id.login_btn));
        Application app = RuntimeEnvironment.getApplication();
        PopupWindow[] pop = new PopupWindow[1];
        // Login ends in one of two ways: the login screen finishes (this device is already known)
        // or a verification popup appears. The wait stops on whichever happens first, and the
        // array captures the popup.
        waitUntil(() -> login.isFinishing()
                || ((pop[0] = shadowOf(app).getLatestPopupWindow()) != null && pop[0].isShowing()));
        // This branch is the popup path; a finishing login screen skips straight to following
        // HomeActivity.
        if (!login.isFinishing()) {
            View v = pop[0].getContentView();
            // Remembering the previous code lets the wait below detect the newly sent code instead
            // of accepting a stale one from an earlier login.
            String before = Backend.lastSmsCode(phone);
            // Confirming with the code field still empty must give the "enter SMS code" toast
            // before any code is requested.
            v.findViewById(R.id.confirm_btn).performClick();
            expectToast("请输入手机验证码");
            v.findViewById(R.id.send_code_ll).performClick();
            // The backend records every code it sends. The wait requires a code that exists and
            // differs from before.
            waitUntil(() -> Backend.lastSmsCode(phone) != null && !Backend.lastSmsCode(phone).equals(before));
            ((EditText) v.findViewById(R.id.code_et)).setText(Backend.lastSmsCode(phone));
            v.findViewById(R.id.confirm_btn).performClick();
        }
        // Both paths must end on HomeActivity.
        return follow(HomeActivity.class);
    }

    // ---------------------------------------------------------------- start-up

    @Test
    public void startClosesAfterSecondDenial() {
        AppDriver.startBackend();
        // Built directly, so the test answers the permission request itself instead of leaving it
        // to the launch helper.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Drops the permission dialog's start, so the next started activity read below is the one
        // caused by the denial.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the system's permission dialog
        String[] asked = shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        // Marks every requested permission as denied, one result per permission.
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);

        // The first denial must send the app to easypermissions' settings-dialog holder rather
        // than finishing.
        welcome.onRequestPermissionsResult(127, asked, denied);
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.getComponent().getClassName());
        // Building the holder activity from that intent is what makes its dialog appear, so its
        // message and buttons can be checked.
        Robolectric.buildActivity(AppSettingsDialogHolderActivity.class, settings).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(welcome.getString(R.string.reauthtips),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("去授权", ((TextView) dialog.findViewById(android.R.id.button1)).getText().toString());
        assertEquals("退出程序", ((TextView) dialog.findViewById(android.R.id.button2)).getText().toString());
        // Only the second denial closes the welcome screen.
        assertFalse(welcome.isFinishing());

        welcome.onRequestPermissionsResult(127, asked, denied);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void startOffersNewerVersionAndInstallsTheDownload() {
        AppDriver.startBackend();
        // setNewestVersion returns the previous value, which the finally block restores so later
        // tests see no update.
        String old = AccountBackend.setNewestVersion("1.5.0");
        try {
            WelcomeActivity welcome = AppDriver.launch();
            AlertDialog[] offer = new AlertDialog[1];
            waitUntil(() -> (offer[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && offer[0].isShowing());
            // The title is built from the version string: "1.5.0" becomes "发现新版本 V1.5.0".
            assertEquals("发现新版本 V1.5.0", shadowOf(offer[0]).getTitle().toString());
            offer[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The progress dialog is recognised by its down_pb bar.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.down_pb) != null);
            expectToast("更新完毕");
            // After the download, the app must start an ACTION_VIEW intent with the APK MIME type
            // to hand the file to the installer.
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK is saved in the app's external Downloads directory under this fixed file
            // name; the size assertion checks that the whole body was written.
            File apk = new File(welcome.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "20240601nxyxiaoer.apk");
            assertEquals(16384, apk.length());
            assertTrue(welcome.isFinishing());
        } finally {
            AccountBackend.setNewestVersion(old);
        }
    }

    // ---------------------------------------------------------------- log in

    @Test
    public void logInWithPasswordAndSmsCodeRemembersTheAccount() {
        String phone = newPhone();
        Store.Promoter p = AccountBackend.addPromoter(phone, "abc123");
        LoginActivity login = start();

        HomeActivity home = logIn(login, phone, "abc123");
        // A session and a known device are only recorded once the SMS step has been passed.
        assertNotNull(p.session);
        assertFalse(p.knownDevices.isEmpty());
        SharedPreferences prefs = home.getSharedPreferences("lighting", Context.MODE_PRIVATE);
        assertEquals(phone, prefs.getString("username", ""));
        // The password is not stored as typed, yet the fresh login screen below shows it as typed,
        // so the app converts the stored form back when it fills the field.
        assertNotEquals("abc123", prefs.getString("password", ""));

        // A new login screen reads back the saved username and password.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(phone, text(again, R.id.login_phonenum_et));
        assertEquals("abc123", text(again, R.id.login_pwd_et));
    }

    @Test
    public void logInRefusesEmptyFieldsAndWrongPassword() {
        String phone = newPhone();
        AccountBackend.addPromoter(phone, "abc123");
        LoginActivity login = start();
        type(login, R.id.login_phonenum_et, "");
        type(login, R.id.login_pwd_et, "abc123");
        tap(login.findViewById(R.id.login_btn));
        expectToast("请输入登录账号");
        type(login, R.id.login_phonenum_et, phone);
        type(login, R.id.login_pwd_et, "");
        tap(login.findViewById(R.id.login_btn));
        expectToast("请输入密码");

        // After this login the device is known, so the next login posts its credentials without
        // the SMS popup.
        logIn(login, phone, "abc123"); // this device is now known: no SMS step below
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(second, R.id.login_phonenum_et, phone);
        type(second, R.id.login_pwd_et, "wrong1");
        tap(second.findViewById(R.id.login_btn));
        // A wrong password is reported by the server through MyDialog, not by a toast, and the
        // login screen stays open.
        myDialog("账号或密码错误");
        assertFalse(second.isFinishing());
    }

    @Test
    public void failureDialogShownTwiceClosesWithOneTap() {
        // MyDialog keeps a static field named dialog; clearing it makes the next getDialog start
        // from no shown dialog.
        ReflectionHelpers.setStaticField(MyDialog.class, "dialog", null); // no failure dialog shown yet
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        MyDialog.getDialog(a, false).show("第一条", "确定");
        Dialog first = ShadowDialog.getLatestDialog();
        // The second show comes while the first is still showing.
        MyDialog.getDialog(a, false).show("第二条", "确定");
        Dialog second = ShadowDialog.getLatestDialog();
        // One confirm tap must leave neither the first nor the second dialog showing.
        second.findViewById(R.id.confirm_bt).performClick();
        assertFalse(first.isShowing());
        assertFalse(second.isShowing());

        // callbacks on but none set: the button still closes the dialog
        MyDialog d = MyDialog.getDialog(a, true);
        // With callbacks on but a null listener, the button must still close the dialog.
        d.setOnClick(null);
        d.show("第三条", "确定");
        Dialog third = ShadowDialog.getLatestDialog();
        third.findViewById(R.id.confirm_bt).performClick();
        assertFalse(third.isShowing());
    }

    // ---------------------------------------------------------------- register

    @Test
    public void registerThroughTheScreensThenLogIn() {
        String phone = newPhone();
        LoginActivity login = start();
        tap(login.findViewById(R.id.register_tv));
        RegisterActivity reg = follow(RegisterActivity.class);
        // The title lives in the common library's action bar, hence the other R class.
        assertEquals("快速注册", text(reg, com.elmezo.common.R.id.action_bar_title));

        type(reg, R.id.registe_phone_et, phone);
        reg.findViewById(R.id.get_verified_tv).performClick();
        // The countdown label only appears after the code request was accepted, so the backend has
        // a code for this phone by then.
        waitUntil(() -> text(reg, R.id.get_verified_tv).startsWith("倒计时"));
        type(reg, R.id.msgcode_et, Backend.lastSmsCode(phone));
        type(reg, R.id.pwd_et, "abc123");
        // This referrer number must already exist in the backend, since an unknown referrer is
        // refused (see registerChecksItsFieldsInOrder).
        type(reg, R.id.tuijian_code_et, "13900000000");
        tap(reg.findViewById(R.id.register_btn));
        expectToast("注册成功，请登录");
        Store.Promoter p = Backend.store().promoterByPhone(phone);
        assertEquals("13900000000", p.referrer);
        assertEquals("100001", p.orgId);
        // The backend stores the MD5 digest bytes of the password, so equality with Crypto.md5
        // proves the password arrived as typed.
        assertArrayEquals(Crypto.md5("abc123"), p.pwdMd5);

        // After registering, the app returns to a login screen, and the new account must be able
        // to log in with its SMS step.
        LoginActivity next = follow(LoginActivity.class);
        logIn(next, phone, "abc123");
        assertNotNull(p.session);
    }

    @Test
    public void registerChecksItsFieldsInOrder() {
        String phone = newPhone();
        AppDriver.startBackend();
        AppDriver.launch();
        follow(LoginActivity.class);
        // Built directly after the login screen is up, rather than through the register link.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View register = reg.findViewById(R.id.register_btn);
        type(reg, R.id.registe_phone_et, "12345");
        // The code link is clicked directly, without the throttled tap.
        reg.findViewById(R.id.get_verified_tv).performClick();
        expectToast("请输入有效手机号");
        type(reg, R.id.registe_phone_et, phone);
        // Checks run in order: a valid phone but no code requested yet stops at "请获取验证码".
        tap(register);
        expectToast("请获取验证码");
        reg.findViewById(R.id.get_verified_tv).performClick();
        waitUntil(() -> text(reg, R.id.get_verified_tv).startsWith("倒计时"));
        // A three-digit code is refused locally, before any server call.
        type(reg, R.id.msgcode_et, "123");
        tap(register);
        expectToast("请输入有效的验证码");
        type(reg, R.id.msgcode_et, Backend.lastSmsCode(phone));
        tap(register);
        expectToast("请输入密码");
        // Five characters fall under the 6 to 20 length rule.
        type(reg, R.id.pwd_et, "abc12");
        tap(register);
        expectToast("请输入长度6-20位的密码");
        type(reg, R.id.pwd_et, "abc123");
        // Using the registering phone as its own referrer is refused with the invalid-referrer
        // toast.
        type(reg, R.id.tuijian_code_et, phone);
        tap(register);
        expectToast("请输入有效推荐人手机号");
        type(reg, R.id.tuijian_code_et, "13911111111");
        tap(register);
        // An unknown referrer passes every local check, so it reaches the server and comes back
        // through MyDialog.
        myDialog("推荐人不存在");
        // A refused registration must leave no promoter behind.
        assertNull(Backend.store().promoterByPhone(phone));
    }

    // ---------------------------------------------------------------- forgotten password

    @Test
    public void resetForgottenPasswordThenLogInWithIt() {
        String phone = newPhone();
        Store.Promoter p = AccountBackend.addPromoter(phone, "old123");
        LoginActivity login = start();
        tap(login.findViewById(R.id.forget_pwd_tv));
        InputPhoneActivity input = follow(InputPhoneActivity.class);
        // An empty phone is refused on the first step.
        input.findViewById(R.id.next_bt).performClick();
        expectToast("请输入登录账号");
        type(input, R.id.phone_edt, phone);
        input.findViewById(R.id.next_bt).performClick();

        // Moving on from the phone step sends a code, which is read from the backend below.
        GetPhomeCodeActivity code = follow(GetPhomeCodeActivity.class);
        code.findViewById(R.id.next_code_bt).performClick();
        expectToast("请输入有效验证码");
        type(code, R.id.phone_code_edt, Backend.lastSmsCode(phone));
        code.findViewById(R.id.next_code_bt).performClick();

        ResetPwdActivity reset = follow(ResetPwdActivity.class);
        type(reset, R.id.pwd_edt, "new1234");
        type(reset, R.id.re_pwd_edt, "new1235");
        reset.findViewById(R.id.next_pwd_bt).performClick();
        expectToast("两次密码不一致");
        type(reset, R.id.re_pwd_edt, "new1234");
        reset.findViewById(R.id.next_pwd_bt).performClick();
        expectToast("修改密码成功，请重新登录");
        // A successful reset closes the reset screen, and the stored digest becomes that of the
        // new password.
        assertTrue(reset.isFinishing());
        assertArrayEquals(Crypto.md5("new1234"), p.pwdMd5);

        // Reuses the original login screen, which stays alive under the reset flow.
        logIn(login, phone, "new1234");
    }

    // ---------------------------------------------------------------- change password

    @Test
    public void changePasswordEndsTheSession() {
        String phone = newPhone();
        Store.Promoter p = AccountBackend.addPromoter(phone, "abc123");
        HomeActivity home = logIn(start(), phone, "abc123");
        // Waits because the personal-centre row may not be in the layout right after home opens.
        waitUntil(() -> home.findViewById(R.id.reset_pwd_ll) != null);
        home.findViewById(R.id.reset_pwd_ll).performClick();
        ModiFyPwdActivity modify = follow(ModiFyPwdActivity.class);
        type(modify, R.id.old_pwd_edt, "abc123");
        // This 12-character password is the one the rules table below accepts: mixed case, digits,
        // symbols, no runs.
        type(modify, R.id.new_pwd_edt, "Zq7#Wm2$Kp9!");
        type(modify, R.id.re_new_pwd_edt, "Zq7#Wm2$Kp9!");
        modify.findViewById(R.id.cofirm_bt).performClick();
        // The success dialog's confirm button is what leads to the login screen.
        myDialog("密码修改成功,请重新登录").findViewById(R.id.confirm_bt).performClick();

        follow(LoginActivity.class);
        assertTrue(modify.isFinishing());
        assertArrayEquals(Crypto.md5("Zq7#Wm2$Kp9!"), p.pwdMd5);
        // The server ends the session, and the app clears the saved username.
        assertNull(p.session);
        assertEquals("", modify.getSharedPreferences("lighting", Context.MODE_PRIVATE).getString("username", ""));
    }

    @Test
    public void changePasswordRulesInTheScreensOrder() {
        String phone = newPhone();
        AccountBackend.addPromoter(phone, "abc123");
        logIn(start(), phone, "abc123");
        ModiFyPwdActivity modify = Robolectric.buildActivity(ModiFyPwdActivity.class).setup().get();
        // Each row holds old password, new password, repeat and expected toast, and the checks
        // fire in the screen's order. For example, "Zq#Wm$Kp!abc" fails on the missing digit
        // before its "abc" run is looked at. "Zq7#Wm2$Kp999" and "Zq7#Wm2$Kp456" fail on the
        // repeated and the consecutive digits. "Zq7#Wm2$Kp9" has 11 characters. The null row
        // passes every local check and reaches the server.
        String[][] cases = {
                { "", "Zq7#Wm2$Kp9!", "", "请填写旧密码" },
                { "abc123", "", "", "请填写新密码" },
                { "abc123", "Zq#Wm$Kp!abc", "", "密码必须包含数字" },
                { "abc123", "zq7#wm2$kp9!", "", "密码必须包含大写字母" },
                { "abc123", "ZQ7#WM2$KP9!", "", "密码必须包含小写字母" },
                { "abc123", "Zq7Wm2Kp9abc", "", "密码必须包含特殊字符" },
                { "abc123", "Zq7#Wm2$Kp999", "", "密码不能包含连续或重复数字,英文字母," },
                { "abc123", "Zq7#Wm2$Kp456", "", "密码不能包含连续或重复数字,英文字母," },
                { "abc123", "Zq7#Wm2$Kp9", "", "密码长度必须大于等于12，小于等于20" },
                { "abc123", "Zq7#Wm2$Kp9!", "", "请再次填写新密码" },
                { "abc123", "Zq7#Wm2$Kp9!", "Zq7#Wm2$Kp9?", "两次密码不一致" },
                { "wrong1", "Zq7#Wm2$Kp9!", "Zq7#Wm2$Kp9!", null },
        };
        for (String[] c : cases) {
            type(modify, R.id.old_pwd_edt, c[0]);
            type(modify, R.id.new_pwd_edt, c[1]);
            type(modify, R.id.re_new_pwd_edt, c[2]);
            modify.findViewById(R.id.cofirm_bt).performClick();
            if (c[3] != null) {
                expectToast(c[3]);
            }
        }
        // The server rejects the wrong old password through MyDialog, and the stored digest stays
        // that of abc123.
        myDialog("原密码错误");
        assertArrayEquals(Crypto.md5("abc123"), Backend.store().promoterByPhone(phone).pwdMd5);
    }

    // ---------------------------------------------------------------- one-tap login

    /** Waits for the home screen's menu grid (7104) to fill. */
    private static void homeShowsItsMenu(HomeActivity home) {
        RecyclerView grid = home.findViewById(R.id.main_rcy);
        // The wait ends once the grid has an adapter with at least one item.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
    }

    @Test
    public void oneTapLoginReachesHomeUnlessTheOrgLacksIt() {
        String phone = newPhone();
        String other = newPhone();
        // Only the first promoter gets one-tap login; the second stays without it, to exercise the
        // refusal.
        AccountBackend.enableOneClick(AccountBackend.addPromoter(phone, "abc123"));
        AccountBackend.addPromoter(other, "abc123");
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Gives the emulated device a SIM operator and a line number in +86 form before the login
        // screen starts.
        shadowOf(tm).setSimOperator("46000");
        shadowOf(tm).setLine1Number("+86" + phone);
        LoginActivity login = start();

        login.findViewById(R.id.jiiyan_login_btn).performClick();
        InputPhoneNumActivity input = follow(InputPhoneNumActivity.class);
        input.findViewById(R.id.confirm_btn).performClick();
        expectToast("请输入登录账号");
        type(input, R.id.loginphone, other);
        input.findViewById(R.id.confirm_btn).performClick();
        // A promoter whose organisation lacks one-tap login gets the refusal toast, and the number
        // screen closes.
        expectToast("所属机构未开通一键登录功能");
        assertTrue(input.isFinishing());

        login.findViewById(R.id.jiiyan_login_btn).performClick();
        InputPhoneNumActivity second = follow(InputPhoneNumActivity.class);
        type(second, R.id.loginphone, phone);
        second.findViewById(R.id.confirm_btn).performClick();
        JiyanAuthActivity auth = follow(JiyanAuthActivity.class);
        // Masked as the first three digits, four asterisks, then the digits from index 7. Example:
        // 13612345671 becomes 136****5671.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(auth, R.id.secuphone_tv));
        auth.findViewById(R.id.gologin_bt).performClick();
        homeShowsItsMenu(follow(HomeActivity.class));
        assertTrue(auth.isFinishing());
    }

    // ---------------------------------------------------------------- WeChat login

    /** The intent WeChat sends to the app's handler with its sign-in response. */
    private static Intent weChatAuth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // The state is fixed. toBundle writes the response the way the WeChat SDK does, so
        // WXEntryActivity reads it as a real callback.
        resp.state = "123";
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return new Intent().putExtras(extras);
    }

    @Test
    public void weChatAuthResponseLogsIn() {
        String phone = newPhone();
        Store.Promoter p = AccountBackend.addPromoter(phone, "abc123");
        // The promoter is bound to a WeChat openId; the successful response below carries a code
        // equal to it.
        p.openId = "wx-" + phone;
        start();

        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class,
                weChatAuth(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup().get();
        // A cancelled sign-in gives the failure toast, closes the handler, and leaves no session.
        expectToast("登录失败");
        assertTrue(cancelled.isFinishing());
        assertNull(p.session);

        WXEntryActivity unbound = Robolectric.buildActivity(WXEntryActivity.class,
                weChatAuth(BaseResp.ErrCode.ERR_OK, "wx-unbound-" + phone)).setup().get();
        // A code matching no bound promoter gets the not-bound toast.
        expectToast("该微信未绑定手机号，请先注册绑定");
        assertTrue(unbound.isFinishing());

        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class,
                weChatAuth(BaseResp.ErrCode.ERR_OK, "wx-" + phone)).setup().get();
        homeShowsItsMenu(follow(HomeActivity.class));
        assertTrue(wx.isFinishing());
    }

    // ---------------------------------------------------------------- log out

    @Test
    public void logOutFromThePersonalCentreAndByDoubleBack() {
        String phone = newPhone();
        AccountBackend.addPromoter(phone, "abc123");
        HomeActivity home = logIn(start(), phone, "abc123");
        home.findViewById(R.id.btn_personal).performClick();
        // Waits for the exit row, which appears once the personal-centre tab is shown.
        waitUntil(() -> home.findViewById(R.id.my_exit_ll) != null);
        home.findViewById(R.id.my_exit_ll).performClick();
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(home.isFinishing());
        // Logging out clears the saved username, so the login screen opens with an empty phone
        // field.
        assertEquals("", text(login, R.id.login_phonenum_et));

        HomeActivity again = logIn(login, phone, "abc123");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only warns with a toast; a second press right after finishes home.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        expectToast("再按一次退出程序");
        assertFalse(again.isFinishing());
        again.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(again.isFinishing());
    }
}
