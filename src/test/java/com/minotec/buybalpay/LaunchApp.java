package com.minotec.buybalpay;

import com.minotec.buybalpay.activity.LoginActivity;
import com.minotec.buybalpay.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test (surefire skips it: no Test suffix): starts the stand-in backend, launches the app
 * from WelcomeActivity under Robolectric, grants the permissions it asks for, and prints the
 * screens it reaches. Run with: mvn -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        AppDriver.startBackend();
        WelcomeActivity welcome = AppDriver.launch();
        System.out.println("== " + welcome.getClass().getSimpleName());
        System.out.print(AppDriver.screen(welcome));
        LoginActivity login = AppDriver.follow(LoginActivity.class);
        System.out.println("== " + login.getClass().getSimpleName());
        System.out.print(AppDriver.screen(login));
    }
}
