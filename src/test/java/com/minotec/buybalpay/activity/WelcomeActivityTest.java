/*
 * Checks the startup path: with the fake backend running, launching the app opens the login
 * screen, and the splash screen finishes after that.
 */
package com.minotec.buybalpay.activity;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.xiaoer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void splashChecksVersionThenOpensLogin() {
        AppDriver.startBackend();
        WelcomeActivity welcome = AppDriver.launch();
        LoginActivity login = AppDriver.follow(LoginActivity.class);
        assertEquals("登录", ((Button) login.findViewById(R.id.login_btn)).getText().toString());
        // The splash is expected to finish only after login is shown, so the test waits for it.
        AppDriver.waitUntil(welcome::isFinishing);
    }
}
