/*
 * Adapts the signature-result callback to a listener that takes a Base64 string. Only onSignResult
 * acts: it converts the result's bitmap with InitSignAPI.bitmapToBase64 and passes the text on.
 * Cancel and dismiss events are dropped, and the InitSignAPI argument is not kept.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.core.domain.SignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;

class Base64ResultListener implements OnSignatureResultListener{
    final OnSignResultListener listener;

    Base64ResultListener(InitSignAPI initSignAPI, OnSignResultListener mListener) {
        listener = mListener;
    }

    @Override
    public void onCancel(int signIndex, SignatureType type) {

    }

    @Override
    public void onDismiss(int signIndex, SignatureType type) {

    }

    @Override
    public void onSignResult(SignResult result) {
        listener.onSignResult(InitSignAPI.bitmapToBase64(result.signature));
    }
}
