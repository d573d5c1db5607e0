// Stand-in for the Alipay share SDK share message.
package com.alipay.share.sdk.openapi;

public class APMediaMessage {
    /** The shared content: an image or a web page. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public byte[] thumbData;
    public String title;
    public String description;
}
