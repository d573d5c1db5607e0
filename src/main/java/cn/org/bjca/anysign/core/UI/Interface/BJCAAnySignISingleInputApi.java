package cn.org.bjca.anysign.core.UI.Interface;

import android.graphics.Bitmap;
import android.view.View;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnConfirmListener;

/*****
 * 接口，提供签名的获取和类型的选择
 * Interface, providing the acquisition and type selection signature
 */

public interface BJCAAnySignISingleInputApi {
    /**
     * Returns the single-signature view; getDoodleView returns a separate view, and each
     * implementation decides what they are.
     */
    View getMySingleView();

    boolean isDrawn();

    /*****
     * 显示签名对话框
     * Show signature dialog
     */
    void showSignatureDialog();

    /*****
     * 获取原始签名
     * Get the original signature
     * @return Bitmap 签名图片 The signature image
     */
    Bitmap getOrignalSignature();

    /*****
     * 获取缩小或放大处理后的签名
     * Gets the downscaled or upscaled signature
     * @param ZoomSize 缩放值 Scaling values
     */
    Bitmap scaleSignature(float ZoomSize);

    /*****
     * 获取超高质量的签名
     * Signatures that obtain ultra-high quality
     * @param ZoomSize 缩放值 Scaling values
     * @return superSignScaledBitmap 返回缩放后的图片
     * Returns the scaled image
     */
    Bitmap superSignScaleSignature(float ZoomSize);

    /*****
     * 签名清空 Signature emptying
     */
    void clearDrawing();

    /*****
     * 签名确定 Confirm signature
     */
    void confirm();

    void setOnConfirmListener(final BJCAAnySignOnConfirmListener c);

    View getDoodleView();

    void cancel();

    void dismiss();

    /**
     * The int is passed through as given; its meaning is left to the implementation.
     */
    void setAnimation(int res);
}
