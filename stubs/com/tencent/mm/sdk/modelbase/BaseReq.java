// Stand-in for the old WeChat open SDK request base class.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    /** Identifies one request. */
    public String transaction;
}
