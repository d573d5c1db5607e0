// Stand-in for the old WeChat open SDK share message.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    /** The shared content: an image or a web page. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public byte[] thumbData;
    public String title;
    public String description;
}
