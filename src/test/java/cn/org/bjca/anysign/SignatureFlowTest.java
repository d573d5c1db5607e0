package cn.org.bjca.anysign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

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

/** 签名流程：InitSignAPI/SignatureAPI → SignatureActivity → 在签名板上书写 → 确认/取消/空签名。 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignatureFlowTest {

    /** 宿主页面调用 SDK 后，启动的签名页 */
    private ActivityController<SignatureActivity> openSignaturePage(Activity host) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("SDK did not start the signature page", next);
        assertEquals(SignatureActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SignatureActivity.class, next).setup();
    }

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
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        SystemClock.sleep(16);
    }

    /** 两笔：一条斜线、一条横线 */
    private static void drawStrokes(SignatureView canvas) {
        touch(canvas, MotionEvent.ACTION_DOWN, 40, 40);
        for (int i = 1; i <= 10; i++) touch(canvas, MotionEvent.ACTION_MOVE, 40 + i * 12, 40 + i * 6);
        touch(canvas, MotionEvent.ACTION_UP, 160, 100);
        touch(canvas, MotionEvent.ACTION_DOWN, 60, 120);
        for (int i = 1; i <= 10; i++) touch(canvas, MotionEvent.ACTION_MOVE, 60 + i * 10, 120);
        touch(canvas, MotionEvent.ACTION_UP, 160, 120);
        ShadowLooper.idleMainLooper();
    }

    private static void tap(View button) {
        touch(button, MotionEvent.ACTION_DOWN, 1, 1);
        touch(button, MotionEvent.ACTION_UP, 1, 1);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void strokesConfirmedReachListenerAsBase64Image() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InitSignAPI api = InitSignAPI.getInstance();
        api.initAnsignAPI(host);
        final String[] image = new String[1];
        api.setOnSigntureResultListener(fileBase64 -> image[0] = fileBase64);

        ActivityController<SignatureActivity> page = openSignaturePage(host);
        View root = page.get().getWindow().getDecorView();
        SignatureView canvas = find(root, SignatureView.class);
        assertNotNull("no signature view on the page", canvas);

        // 空签名：确认被拒绝，不回调，页面不关闭
        tap(findText(root, "确认"));
        assertNull(image[0]);
        assertTrue(!page.get().isFinishing());

        drawStrokes(canvas);
        assertTrue(canvas.hasContent);
        tap(findText(root, "确认"));

        assertNotNull("listener got no image", image[0]);
        byte[] png = Base64.decode(image[0], Base64.DEFAULT);
        assertTrue(png.length > 0);
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
    }

    @Test
    public void confirmCarriesEncodedTrackAndCancelReportsCancel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignatureAPI api = new SignatureAPI(host);
        assertEquals(SignatureAPI.SUCCESS, api.setChannel("999999"));
        SignRule rule = SignRule.getInstance(SignRule.SignRuleType.TYPE_XYZ);
        rule.setXYZRule(new SignRule.XYZRule(84, 523, 200, 411, 0, "dp"));
        SignatureObj obj = new SignatureObj(0, rule, new Signer("李白", "222", Signer.SignerCardType.TYPE_IDENTITY_CARD));
        obj.enableSignatureRecording = true;
        obj.single_width = 100;
        obj.single_height = 100;
        assertEquals(SignatureAPI.SUCCESS, api.addSignatureObj(obj));
        final SignResult[] result = new SignResult[1];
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
        Script script = GenUtil.getPointsFromSigObj(obj).CertOID.BioFeature.Script;
        assertEquals(result[0].pointStack,
                new String(Base64.decode(script.Data, Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals(String.valueOf(result[0].pointStack.split("\n").length), script.Count);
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
        tap(find(root, ImageButton.class));
        assertTrue(!canvas.hasContent);
        assertEquals(0, dismissed[0]);
        assertNull(result[0]);
        page.pause().stop().destroy();
    }
}
