// Stand-in for the promoter front-end server: one decoded request (JSON fields, session key, sign check).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Call {

    public final String path;
    public final JsonObject json;
    /** Session key recovered from mobKey, or null when the request carried none. */
    public final String key;
    /** "http://host:port" as the client addressed the server (for URLs in replies). */
    public final String base;

    public Call(String path, JsonObject json, String base) {
        this.path = path;
        this.json = json;
        this.base = base;
        this.key = Crypto.sessionKey(str("mobKey"));
    }

    /** Raw field as sent (null when absent or JSON null). */
    public String str(String name) {
        JsonElement e = json.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A positive whole number sent under this name, or the fallback. */
    public int number(String name, int fallback) {
        try {
            int v = Integer.parseInt(str(name).trim());
            return v > 0 ? v : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public boolean has(String name) {
        String v = str(name);
        return v != null && !v.isEmpty();
    }

    /** DES field decrypted with the session key; null when absent. */
    public String des(String name) {
        String v = str(name);
        if (v == null || v.isEmpty()) {
            return null;
        }
        if (key == null) {
            throw new Fail("9001", "报文密钥错误");
        }
        try {
            return Crypto.decrypt(key, v);
        } catch (IllegalArgumentException e) {
            throw new Fail("9002", "报文解密失败：" + name);
        }
    }

    /** Checks the request signature over the given field names (as the app's SignUtil builds it). */
    public void requireSign(String... names) {
        if (key == null) {
            throw new Fail("9001", "报文密钥错误");
        }
        String sent = str("sign");
        if (sent == null || !Crypto.sign(key, this::str, names).equalsIgnoreCase(sent)) {
            throw new Fail("9003", "验签失败");
        }
    }

    /** Device identity from the common envelope, used to decide whether a login needs SMS verification. */
    public String deviceId() {
        String sn = str("deviceSN");
        String imei = str("IMEI");
        return (sn == null ? "" : sn) + "|" + (imei == null ? "" : imei);
    }

    public String url(String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.isEmpty() || pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            return pathOrUrl;
        }
        return base + (pathOrUrl.startsWith("/") ? "" : "/") + pathOrUrl;
    }
}
