/*
 * Robolectric tests that drive the signature SDK end to end. A host activity calls InitSignAPI or
 * SignatureAPI, and the test picks up the SignatureActivity that this starts. It then draws on the
 * SignatureView with synthetic touch events and taps the confirm, cancel or clear control, found
 * by text or by type. Results are checked at the listener and in the returned PNG, with ink under
 * the stroke and none in an empty spot. The encrypted sign request is also checked after
 * openRequest decrypts it with an RSA private key read from the classpath.
 */
package cn.org.bjca.anysign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.core.GenUtil;
import cn.org.bjca.anysign.android.api.core.InitSignAPI;
import cn.org.bjca.anysign.android.api.core.SignRule;
import cn.org.bjca.anysign.android.api.core.SignatureAPI;
import cn.org.bjca.anysign.android.api.core.SignatureActivity;
import cn.org.bjca.anysign.android.api.core.SignatureObj;
import cn.org.bjca.anysign.android.api.core.Signer;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.Script;
import cn.org.bjca.anysign.android.api.core.domain.SignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.core.UI.SignatureView;
import com.fenvavia.xinshoushu.utils.EncryptEngine;

/** 签名流程：InitSignAPI/SignatureAPI → SignatureActivity → 在签名板上书写 → 确认/取消/空签名。 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignatureFlowTest {

    /** 宿主页面调用 SDK 后，启动的签名页 */
    private ActivityController<SignatureActivity> openSignaturePage(Activity host) {
        // getNextStartedActivity takes the intent the SDK started. Null means nothing was
        // launched, which fails here with a clear message.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("SDK did not start the signature page", next);
        assertEquals(SignatureActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the page through create, start, resume and visible, so its views exist
        // before the test touches them.
        return Robolectric.buildActivity(SignatureActivity.class, next).setup();
    }

    /**
     * Depth-first pre-order search that returns the first view of the given type, v itself
     * included, or null if none matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Same search, matched on exact text; contentEquals compares the characters of any
     * CharSequence, so styled text still matches.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. The event is recycled after dispatch because
        // obtain takes it from a shared pool.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        // The 16 ms sleep gives successive events distinct timestamps, roughly one frame apart.
        SystemClock.sleep(16);
    }

    /** 一笔直线 (x0,y0)→(x1,y1) */
    private static void line(SignatureView canvas, float x0, float y0, float x1, float y1) {
        touch(canvas, MotionEvent.ACTION_DOWN, x0, y0);
        // Ten equal steps along the segment. For 40,40→160,100 each step moves 12 px in x and 6 px
        // in y, and the last move lands exactly on the end point.
        for (int i = 1; i <= 10; i++) touch(canvas, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
        touch(canvas, MotionEvent.ACTION_UP, x1, y1);
        // Runs any main-looper work the view posted during the stroke before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** 两笔：一条斜线、一条横线 */
    private static void drawStrokes(SignatureView canvas) {
        line(canvas, 40, 40, 160, 100);
        line(canvas, 60, 120, 160, 120);
    }

    private static Bitmap png(String base64) {
        byte[] b = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /** 图片中 (fx,fy)（按宽高的比例）附近 3 像素内有墨迹 */
    private static boolean inkNear(Bitmap png, float fx, float fy) {
        // The centre is the fraction times the size, truncated. The 7x7 window is clamped to the
        // image edges, and only pixels with alpha above 128 count as ink.
        int cx = (int) (fx * png.getWidth()), cy = (int) (fy * png.getHeight());
        for (int x = Math.max(0, cx - 3); x <= Math.min(png.getWidth() - 1, cx + 3); x++)
            for (int y = Math.max(0, cy - 3); y <= Math.min(png.getHeight() - 1, cy + 3); y++)
                if (android.graphics.Color.alpha(png.getPixel(x, y)) > 128) return true;
        return false;
    }

    /** 持有测试证书私钥的一方（服务端）解开签名请求，得到其中的表单 */
    private JSONObject openRequest(String request) throws Exception {
        JSONObject root = new JSONObject(request);
        // The request JSON holds EncKey, a key encrypted with RSA/PKCS#1, and EncData, the form
        // encrypted under that key. The RSA private key comes from a Base64 PKCS#8 resource.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(
                getClass().getResourceAsStream("/anysign_server_key.b64").readAllBytes(), Base64.DEFAULT))));
        // The key is recovered first because EncryptEngine.decryptData needs it to open EncData.
        byte[] key = rsa.doFinal(Base64.decode(root.getString("EncKey"), Base64.DEFAULT));
        return new JSONObject(new String(EncryptEngine.decryptData(
                Base64.decode(root.getString("EncData"), Base64.DEFAULT), key), StandardCharsets.UTF_8));
    }

    private static void tap(View button) {
        // Pressing at (1,1) lands inside the laid-out button. idleMainLooper then runs the click
        // that View posts on release.
        touch(button, MotionEvent.ACTION_DOWN, 1, 1);
        touch(button, MotionEvent.ACTION_UP, 1, 1);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void strokesConfirmedReachListenerAsBase64Image() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InitSignAPI api = InitSignAPI.getInstance();
        api.initAnsignAPI(host);
        // A one-element array lets the lambda record the Base64 image it receives.
        final String[] image = new String[1];
        api.setOnSigntureResultListener(fileBase64 -> image[0] = fileBase64);

        ActivityController<SignatureActivity> page = openSignaturePage(host);
        View root = page.get().getWindow().getDecorView();
        SignatureView canvas = find(root, SignatureView.class);
        assertNotNull("no signature view on the page", canvas);

        // 空签名：确认被拒绝，不回调，页面不关闭，没有签名请求
        tap(findText(root, "确认"));
        assertNull(image[0]);
        // A refused empty confirm must leave the page open.
        assertTrue(!page.get().isFinishing());
        assertNull(api.genSignRequest());

        line(canvas, 40, 40, 160, 100);   // "\"
        // The empty confirm above was refused. This flag, read straight from the view, shows the
        // stroke registered before the second confirm.
        assertTrue(canvas.hasContent);
        tap(findText(root, "确认"));

        assertNotNull("listener got no image", image[0]);
        Bitmap png = png(image[0]);
        // The stroke starts at (40,40). The checks use fractions of the output image: ink is
        // expected near the quarter point and none near the bottom-left.
        assertTrue("no ink under the stroke", inkNear(png, .25f, .25f));
        assertFalse("ink in an empty corner", inkNear(png, .1f, .9f));
        assertTrue(page.get().isFinishing());
        // Finishes the page's lifecycle so it does not stay alive into the second signature.
        page.pause().stop().destroy();

        // 签名请求：服务端解开后见到签名图片与笔迹数据
        JSONObject sig = openRequest((String) api.genSignRequest()).getJSONArray("USignArray").getJSONObject(0);
        assertTrue(inkNear(png(sig.getString("Image")), .25f, .25f));
        JSONObject script = sig.getJSONObject("Points").getJSONObject("CertOID").getJSONObject("BioFeature").getJSONObject("Script");
        // Count must equal the number of newline-separated records in the Base64-decoded Data.
        assertEquals(script.getString("Count"), String.valueOf(
                new String(Base64.decode(script.getString("Data"), Base64.DEFAULT), StandardCharsets.UTF_8).split("\n").length));

        // 第二个签名 "/"：墨迹在它自己的笔画下
        api = InitSignAPI.getInstance();
        api.initAnsignAPI(host);
        api.setOnSigntureResultListener(fileBase64 -> image[0] = fileBase64);
        page = openSignaturePage(host);
        root = page.get().getWindow().getDecorView();
        line(find(root, SignatureView.class), 40, 100, 160, 40);
        tap(findText(root, "确认"));
        png = png(image[0]);
        assertTrue(inkNear(png, .25f, .75f));
        assertFalse(inkNear(png, .1f, .1f));
        page.pause().stop().destroy();
    }

    @Test
    public void confirmCarriesEncodedTrackAndCancelReportsCancel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignatureAPI api = new SignatureAPI(host);
        // Asserting SUCCESS on setChannel and addSignatureObj makes a rejected configuration fail
        // here rather than at the dialog.
        assertEquals(SignatureAPI.SUCCESS, api.setChannel("999999"));
        SignRule rule = SignRule.getInstance(SignRule.SignRuleType.TYPE_XYZ);
        rule.setXYZRule(new SignRule.XYZRule(84, 523, 200, 411, 0, "dp"));
        SignatureObj obj = new SignatureObj(0, rule, new Signer("李白", "222", Signer.SignerCardType.TYPE_IDENTITY_CARD));
        // Recording is enabled so the result is expected to carry pointStack.
        obj.enableSignatureRecording = true;
        obj.single_width = 100;
        obj.single_height = 100;
        assertEquals(SignatureAPI.SUCCESS, api.addSignatureObj(obj));
        final SignResult[] result = new SignResult[1];
        // -1 means "not called", because 0 is the index the callback should report.
        final int[] cancelled = {-1};
        api.setOnSignatureResultListener(new OnSignatureResultListener() {
            @Override public void onSignResult(SignResult r) { result[0] = r; }
            @Override public void onCancel(int index, SignatureType type) { cancelled[0] = index; }
            @Override public void onDismiss(int index, SignatureType type) { }
        });

        // 确认：结果含图片与笔迹点，数据报中的 Script.Data 为这些点的编码
        api.showSignatureDialog(0);
        ActivityController<SignatureActivity> page = openSignaturePage(host);
        View root = page.get().getWindow().getDecorView();
        drawStrokes(find(root, SignatureView.class));
        tap(findText(root, "确认"));
        assertNotNull(result[0]);
        assertEquals(0, result[0].resultCode);
        assertEquals(0, result[0].signIndex);
        assertNotNull(result[0].signature);
        assertNotNull(result[0].pointStack);
        // The track is read back from obj through GenUtil. Its decoded Script.Data must equal
        // pointStack exactly, and Count must equal pointStack's line count.
        Script script = GenUtil.getPointsFromSigObj(obj).CertOID.BioFeature.Script;
        assertEquals(result[0].pointStack,
                new String(Base64.decode(script.Data, Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals(String.valueOf(result[0].pointStack.split("\n").length), script.Count);
        // The two-stroke track must contain the literal ",-1," somewhere.
        assertTrue(result[0].pointStack.contains(",-1,"));
        page.pause().stop().destroy();

        // 取消：回调 onCancel(0)，页面关闭
        api.showSignatureDialog(0);
        page = openSignaturePage(host);
        root = page.get().getWindow().getDecorView();
        tap(findText(root, "取消"));
        assertEquals(0, cancelled[0]);
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
    }

    @Test
    public void clearButtonWipesStrokesAndReportsDismiss() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignatureAPI api = new SignatureAPI(host);
        assertEquals(SignatureAPI.SUCCESS, api.setChannel("999999"));
        SignRule rule = SignRule.getInstance(SignRule.SignRuleType.TYPE_XYZ);
        rule.setXYZRule(new SignRule.XYZRule(84, 523, 200, 411, 0, "dp"));
        assertEquals(SignatureAPI.SUCCESS, api.addSignatureObj(
                new SignatureObj(0, rule, new Signer("李白", "222", Signer.SignerCardType.TYPE_IDENTITY_CARD))));
        // -1 means "not called", because 0 is the index onDismiss should report.
        final int[] dismissed = {-1};
        final SignResult[] result = new SignResult[1];
        api.setOnSignatureResultListener(new OnSignatureResultListener() {
            @Override public void onSignResult(SignResult r) { result[0] = r; }
            @Override public void onCancel(int index, SignatureType type) { }
            @Override public void onDismiss(int index, SignatureType type) { dismissed[0] = index; }
        });

        // 清除按钮：清空画板并通知 onDismiss，不产生签名结果
        api.showSignatureDialog(0);
        ActivityController<SignatureActivity> page = openSignaturePage(host);
        View root = page.get().getWindow().getDecorView();
        SignatureView canvas = find(root, SignatureView.class);
        drawStrokes(canvas);
        assertTrue(canvas.hasContent);
        // The clear control is the first ImageButton in the tree, not matched by text. Afterwards
        // hasContent must be false, onDismiss must get index 0 and no SignResult may arrive.
        tap(find(root, ImageButton.class));
        assertTrue(!canvas.hasContent);
        assertEquals(0, dismissed[0]);
        assertNull(result[0]);
        page.pause().stop().destroy();
    }

    @Test
    public void formatKeepsLettersDropsPunctuation() {
        // 批注文字：标点被去掉，字母 a、m、p 保留
        assertEquals("amp", GenUtil.format("amp"));
        // Latin letters pass through unchanged, while the trailing full-width full stop is removed
        // from the Chinese text.
        assertEquals("同意", GenUtil.format("同意。"));
    }
}
