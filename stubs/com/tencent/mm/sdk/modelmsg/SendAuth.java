// Stand-in for the old WeChat open SDK sign-in (authorisation) request and response.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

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

        public Resp() {
        }

        /** The response that WeChat put into the intent's extras. */
        public Resp(Bundle b) {
            errCode = b.getInt("_wxapi_baseresp_errcode");
            code = b.getString("_wxapi_sendauth_resp_token");
            state = b.getString("_wxapi_sendauth_resp_state");
        }

        /** Writes the response as WeChat sends it back to the app. */
        public void toBundle(Bundle b) {
            b.putInt("_wxapi_command_type", 1);
            b.putInt("_wxapi_baseresp_errcode", errCode);
            b.putString("_wxapi_sendauth_resp_token", code);
            b.putString("_wxapi_sendauth_resp_state", state);
        }
    }
}
