// Stand-in for the BGA QR-code scanner base view (camera preview + decoder): no camera here.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The scanner view with its delegate and camera controls. This build has no camera access, so
 * startCamera reports an open-camera error to the delegate and no frame is ever decoded.
 */
public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        /** A code was decoded; result is its text. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The camera cannot be opened here: the delegate hears so. */
    public void startCamera() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    /** Would start decoding preview frames and show the scan box; without a camera there are none. */
    public void startSpotAndShowRect() {
    }

    public void stopCamera() {
    }

    public void onDestroy() {
        delegate = null;
    }
}
