// Stand-in for the old WeChat open SDK image share content.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    /** Nothing is ever sent, so the image is not kept (callers recycle it right after). */
    public WXImageObject(Bitmap bitmap) {
    }
}
