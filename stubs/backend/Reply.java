// Stand-in for the promoter front-end server: a reply body under construction (retCode/retMsg + fields + sign).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

public class Reply {

    public final JsonObject body = new JsonObject();
    /** Extra response headers, e.g. Set-Cookie. */
    public final List<String[]> headers = new ArrayList<>();
    private final Call call;

    private Reply(Call call, String code, String msg) {
        this.call = call;
        body.addProperty("retCode", code);
        body.addProperty("retMsg", msg);
    }

    public static Reply ok(Call call, String msg) {
        return new Reply(call, "0000", msg);
    }

    public static Reply fail(Call call, String code, String msg) {
        return new Reply(call, code, msg);
    }

    public Reply put(String name, String value) {
        if (value != null) {
            body.addProperty(name, value);
        }
        return this;
    }

    public Reply put(String name, JsonElement value) {
        if (value != null) {
            body.add(name, value);
        }
        return this;
    }

    /** A field the app decrypts ("resp DES"): encrypted with the request's session key. */
    public Reply putDes(String name, String plain) {
        if (plain != null) {
            body.addProperty(name, Crypto.encrypt(requireKey(), plain));
        }
        return this;
    }

    /** Signs the named reply fields the way the app's SignUtil.verfyParams checks them. */
    public Reply sign(String... names) {
        body.addProperty("sign", Crypto.sign(requireKey(), n -> {
            JsonElement e = body.get(n);
            return e == null || e.isJsonNull() ? null : (e instanceof JsonPrimitive ? e.getAsString() : e.toString());
        }, names));
        return this;
    }

    public Reply header(String name, String value) {
        headers.add(new String[] { name, value });
        return this;
    }

    private String requireKey() {
        if (call == null || call.key == null) {
            throw new Fail("9001", "报文密钥错误");
        }
        return call.key;
    }
}
