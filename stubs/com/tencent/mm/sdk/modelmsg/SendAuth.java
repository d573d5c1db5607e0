// Stand-in for the old WeChat open SDK sign-in (authorisation) request and response.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        /** Echoed back in the response. */
        public String state;
    }

    public static class Resp extends BaseResp {
        /** Authorisation code. */
        public String code;
        public String state;
    }
}
