// Stand-in for the Alipay share SDK image share content.
package com.alipay.share.sdk.openapi;

import android.graphics.Bitmap;

public class APImageObject implements APMediaMessage.IMediaObject {
    /** Nothing is ever sent, so the image is not kept (callers recycle it right after). */
    public APImageObject(Bitmap bitmap) {
    }
}
