/*
 * Bridges the signing view's confirm, cancel and dismiss callbacks to the session's result
 * listener. On confirm it renders one bitmap onto the signature object for prepareResult and hands
 * another to the listener with result code 0 and, if recording is on, the point lines. It then
 * drops those references and the input API. Cancel drops the API and forwards onCancel, dismiss
 * forwards onClear, and camera confirmation is ignored.
 */
package cn.org.bjca.anysign.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnConfirmListener;
import cn.org.bjca.anysign.core.domain.BJCAAnySignAnySignBuild;
import cn.org.bjca.anysign.exceptions.BJCAAnySignAnySignLogger;

final class SignConfirmListener implements BJCAAnySignOnConfirmListener {
    private SingleInputSession owner;

    SignConfirmListener(SingleInputSession singleInputSession) {
        this.owner = singleInputSession;
    }

    @Override
    public final void onConfirm() {
        // The API is nulled after a successful confirm and on cancel, so a later confirm call does
        // nothing.
        if (this.owner.singleInputApi != null) {
            float dpToPixalRatio;
            BJCAAnySignSignatureObj obj = this.owner.signatureObj;
            dpToPixalRatio = this.owner.configManager.getDpToPixalRatio();
            try {
                Bitmap copy;
                // low-density screens store a scaled signature and report the full-size one
                if (dpToPixalRatio < 2.9f) {
                    obj.signature = this.owner.singleInputApi.scaleSignature(BJCAAnySignAnySignBuild.SIG_SCALE_RATIO);
                    copy = this.owner.singleInputApi.scaleSignature(1.0f);
                } else {
                    obj.signature = this.owner.singleInputApi.scaleSignature(1.0f);
                    copy = obj.signature.copy(Bitmap.Config.ARGB_8888, true);
                }
                obj.prepareResult();
                if (this.owner.resultListener != null) {
                    this.owner.signResult.resultCode = 0;
                    this.owner.signResult.signature = copy;
                    if (obj.enableSignatureRecording) {
                        // The recorded point string is split into one array entry per line.
                        this.owner.signResult.pointStack = obj.pointStrackString.split("\n");
                    }
                    this.owner.resultListener.onSignResult(this.owner.signResult);
                }
                obj.pointStrackString = null;
                obj.signature = null;
                this.owner.singleInputApi = null;
            } catch (Throwable th) {
                String message = th.getMessage();
                if (message != null) {
                    BJCAAnySignAnySignLogger.w_full(message);
                }
                if ((th instanceof OutOfMemoryError) && this.owner.resultListener != null) {
                    this.owner.signResult.resultCode = 31000404;
                    this.owner.resultListener.onSignResult(this.owner.signResult);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        this.owner.singleInputApi = null;
        if (this.owner.resultListener != null) {
            this.owner.resultListener.onCancel();
        }
    }

    @Override
    public final void onDismiss() {
        if (this.owner.resultListener != null) {
            this.owner.resultListener.onClear();
        }
    }

    @Override
    public final void onCameraConfirm(int i, byte[] bArr) {
    }
}
