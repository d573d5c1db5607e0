/*
 * Wraps SignatureAPI setup for one handwritten signature. initAnsignAPI sets the public-key
 * algorithm, channel, original content, an XYZ sign rule and a signer, registers one signature
 * object, and then opens the signing dialog. signatureAPI is created only inside initAnsignAPI, so
 * setOnSigntureResultListener and genSignRequest must come after it. bitmapToBase64 is a separate
 * static helper that encodes a bitmap as PNG Base64 text.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 初始化入口类主要用于包装sdk的使用
 *
 */
public class InitSignAPI {

    /**
     * Copied into the static AnySignBuild.Default_Cert_EncAlg during init, so it changes the
     * setting for every later user of that class.
     */
    private String encAlgorithm = "RSA";
    private SignatureAPI signatureAPI;
    private byte[] sampleData = null;

    private static volatile InitSignAPI instance = null;

    private InitSignAPI() {
    }

    /**
     * Every call builds a new object and stores it in instance, so no state carries over from an
     * earlier caller. clearAll first runs on the earlier instance, if any, to release its signatureAPI.
     */
    static public InitSignAPI getInstance() {
        if (instance != null)
            instance.clearAll();
        instance = new InitSignAPI();
        return instance;
    }


    /**
     * Does nothing before initAnsignAPI has run. It finalizes the API but keeps the signatureAPI
     * reference.
     */
    public void clearAll() {

        if (signatureAPI != null)
            signatureAPI.finalizeAPI();
    }

    public void initAnsignAPI(final Context context) {

        // 设置系统公钥的加密算法
        try {
            //设置系统的公钥加密算法
            AnySignBuild.Default_Cert_EncAlg = encAlgorithm;

            // 1.实例化SignatureAPI类
            signatureAPI = new SignatureAPI(context);
            // 2.设置通道号
            signatureAPI.setChannel("999999");

            // With cid 11 (HTML, per OriginalContent's constants), the "1130" argument is ignored,
            // since OriginalContent uses pvd only for XML and JSON.
            sampleData = "1234567890".getBytes();

            //3.设置原始文件
            signatureAPI.setOrigialContent(new OriginalContent(
                    11,
                    sampleData,
                    "111",
                    "1130"));

            // 4. 设置签名区域坐标等信息
            SignRule rule = SignRule.getInstance(SignRule.SignRuleType.TYPE_XYZ);
            SignRule.XYZRule x1 = new SignRule.XYZRule(84, 523, 200, 411, 0, "dp");
            rule.setXYZRule(x1);

            String signerId = "222";

            Signer signer = new Signer("李白", signerId, Signer.SignerCardType.TYPE_IDENTITY_CARD);

            SignatureObj signObj = new SignatureObj(0, rule, signer);
            // 5.该签名域的高度
            signObj.single_height = 100;
            // 6.该签名域的宽度
            signObj.single_width = 100;
            // 7.该签名域在弹出的手写板展示页面上的高度
            signObj.single_dialog_height = 500;
            // 8.该签名域在弹出的手写板展示页面上的宽度
            signObj.single_dialog_width = 600;
            // 9.启用签名录像功能
            signObj.enableSignatureRecording = true;
            // 10.该签名域不是必要项
            signObj.nessesary = false;
            // 11.设置签名域的标题
            signObj.title = "请进行手写签署";
            signatureAPI.addSignatureObj(signObj);

        } catch (Exception e) {
            // On any setup failure the dialog is not shown. signatureAPI may be partly configured,
            // or null if its constructor threw, and the later listener and request calls would
            // then throw NullPointerException.
            e.printStackTrace();
            return;
        }
        // 12.弹出手书提交签名页面
        int mode = 0;
        signatureAPI.showSignatureDialog(mode);
    }


    public void setOnSigntureResultListener(final OnSignResultListener listener){
        // Throws NullPointerException if called before initAnsignAPI has created signatureAPI.
        signatureAPI.setOnSignatureResultListener(new Base64ResultListener(this, listener));
    }

    /**
     * The encrypted signing request (JSON) once the signature is confirmed; null before that.
     */
    public Object genSignRequest() {
        return signatureAPI.genSignRequest();
    }

    /**
     * Returns null for a null bitmap or after an IOException. PNG is lossless, so the quality
     * value 100 has no effect. Base64.DEFAULT inserts line breaks, unlike the NO_WRAP encoding
     * used for original content.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again here has no effect on a ByteArrayOutputStream, so the double close in
            // the success path is harmless.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
