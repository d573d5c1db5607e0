package com.minotec.buybalpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minotec.buybalpay.activity.HomeActivity;
import com.minotec.buybalpay.activity.LoginActivity;
import com.minotec.buybalpay.activity.WelcomeActivity;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.InterfaceUtil;

import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user would under Robolectric: starts the stand-in backend, launches
 * WelcomeActivity, answers its permission request, and follows the activities it starts.
 */
public final class AppDriver {
    private AppDriver() {
    }

    public static void startBackend() {
        backend.Backend.start();
    }

    /** Runs the main looper (and real time, for the network threads) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, created and resumed from its intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        if (next[0].getComponent() == null
                || !expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0]);
        }
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /** Launches the splash screen and grants the permissions it asks for. */
    public static WelcomeActivity launch() {
        // a new app process: the double-click guard has seen no click yet (Robolectric restarts
        // the clock for each test but keeps static fields)
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.minotec.buybalpay.util.ViewUtil.class, "lastClickTime", 0L);
        // nor has the FileProvider read its roots (this test's app folders are new ones)
        org.robolectric.util.ReflectionHelpers.setStaticField(
                androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        // nor shown a failure dialog
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.minotec.buybalpay.weight.MyDialog.class, "dialog", null);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        String[] asked = shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        int requestCode = shadowOf(welcome).getLastRequestedPermission().requestCode;
        // the system's permission dialog, answered here as the user would
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        welcome.onRequestPermissionsResult(requestCode, asked, granted);
        return welcome;
    }

    /** Password of the promoters that {@link #loginToHome} creates. */
    public static final String PASSWORD = "Passw0rd";

    /**
     * Creates a promoter on the backend who has used this device before, starts the app and logs
     * in through the login screen: the home screen it reaches.
     */
    public static HomeActivity loginToHome(String phone) {
        startBackend();
        backend.Store.Promoter promoter = backend.Backend.store().addPromoter(phone,
                backend.Crypto.md5(PASSWORD), "13900000000", "100001", null);
        WelcomeActivity welcome = launch();
        promoter.knownDevices.add(java.util.Objects.toString(InterfaceUtil.getDeviceSN(welcome), "")
                + "|" + java.util.Objects.toString(InterfaceUtil.getIMEI(welcome), ""));
        LoginActivity login = follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phonenum_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        return follow(HomeActivity.class);
    }

    /** The laid-out view tree of an activity with its texts, one view a line. */
    public static String screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        StringBuilder out = new StringBuilder();
        dump(root, "", out);
        return out.toString();
    }

    private static void dump(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = "";
        if (v.getId() > 0) {
            try {
                name = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                name = "";
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v instanceof TextView && ((TextView) v).length() == 0 && ((TextView) v).getHint() != null) {
            text += " hint \"" + ((TextView) v).getHint() + "\"";
        } else if (v.getContentDescription() != null) {
            text += " (" + v.getContentDescription() + ")";
        }
        out.append(indent).append(v.getClass().getSimpleName()).append(name).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(text).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
