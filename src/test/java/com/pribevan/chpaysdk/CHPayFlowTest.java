package com.pribevan.chpaysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pribevan.chpaysdk.activity.CHPayManager;
import com.pribevan.chpaysdk.activity.CHwebViewActivity;
import com.pribevan.chpaysdk.callback.CHCallBack;
import com.pribevan.chpaysdk.dao.CHOrder;
import com.pribevan.chpaysdk.util.ResourceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import backend.PayServer;

/** The payment SDK against the stand-in payment server and the stand-in billing services. */
@RunWith(RobolectricTestRunner.class)
public class CHPayFlowTest {
    private final List<String> heard = new ArrayList<>();
    private final CHCallBack callback = new CHCallBack() {
        @Override
        public void payFaile(String msg) {
            heard.add("payFaile:" + msg);
        }

        @Override
        public void dlPayResult(String result) {
            heard.add("dlPayResult:" + result);
        }
    };

    @Test
    public void orderOpensCashPageAndPayOutcomeReachesCallback() throws Exception {
        Backend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // a merchant with no payment method enabled is refused with the SDK's message
        CHPayManager.getInstance(host).startCHPaysdk(order(PayServer.APP_ID_NO_METHOD, PayServer.APP_KEY_NO_METHOD, "N" + System.nanoTime()), callback);
        waitUntil(() -> !heard.isEmpty());
        assertEquals("payFaile:您还没有开通任何缴费方式", heard.remove(0));

        // the order reaches the server, which answers with the cash page the SDK opens
        String mchntOrderNo = "T" + System.nanoTime();
        CHPayManager.getInstance(host).startCHPaysdk(order(PayServer.APP_ID, PayServer.APP_KEY, mchntOrderNo), callback);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        JsonObject stored = PayServer.findOrder(mchntOrderNo);
        assertNotNull(stored);
        assertEquals(1250, stored.get("amount").getAsInt());
        assertEquals("月租费", stored.get("subject").getAsString());
        assertEquals(CHwebViewActivity.class.getName(), next[0].getComponent().getClassName());
        String cashUrl = next[0].getBundleExtra("bundle").getString("cashUrl");
        assertTrue(cashUrl, cashUrl.startsWith(host.getString(ResourceUtil.getStringId(host, "mobile_host")) + "/"));

        CHwebViewActivity cash = Robolectric.buildActivity(CHwebViewActivity.class, next[0]).setup().get();
        WebView web = (WebView) ((ViewGroup) cash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(cashUrl + "/0", shadowOf(web).getLastLoadedUrl());
        String page = get(cashUrl + "/0");
        Matcher m = Pattern.compile("var payData = (\\{.*?\\});").matcher(page);
        assertTrue(page, m.find() && page.contains("dopay.startPayWay(way, payData[way])"));
        String alipayData = new Gson().fromJson(m.group(1), JsonObject.class).get("alipay").getAsString();

        // the cashier's own pages stay in the page with the bridge, a link to another site opens outside it,
        // and an alert of the page is answered so that its script goes on
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, cashUrl + "/status");
        assertEquals(cashUrl + "/status", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/help");
        assertEquals(cashUrl + "/status", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://example.org/help", shadowOf(cash).getNextStartedActivity().getDataString());
        boolean[] answered = new boolean[1];
        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, cashUrl, "请稍候", new android.webkit.JsResult(r -> answered[0] = true)));
        assertTrue(answered[0]);

        // the page hands Alipay to the stand-in, which does not pay: the SDK tells the page (cancelPay),
        // the user leaves the page, and the caller hears "1" (cancelled)
        Object bridge = shadowOf(web).getJavascriptInterface("dopay");
        call(bridge, "startPayWay", "alipay", alipayData);
        waitUntil(() -> "javascript:cancelPay()".equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(heard.toString(), heard.isEmpty());
        call(bridge, "acfinish");
        assertEquals("dlPayResult:1", heard.remove(0));
        assertTrue(cash.isFinishing());
    }

    private static CHOrder order(String appid, String appKey, String mchntOrderNo) {
        CHOrder order = new CHOrder();
        order.setAppid(appid);
        order.setAppKey(appKey);
        order.setMchntOrderNo(mchntOrderNo);
        order.setAmount(1250);
        order.setCurrency("CNY");
        order.setSubject("月租费");
        order.setBody("POS机月租");
        return order;
    }

    /** Runs the main looper, and real time for the network threads, until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Calls the JavaScript bridge as the cash page's script would. */
    private static void call(Object bridge, String name, String... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method method = bridge.getClass().getMethod(name, types);
        method.setAccessible(true);
        method.invoke(bridge, (Object[]) args);
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
