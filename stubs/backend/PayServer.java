// Stand-in for the payment SDK's order server: takes the RSA-encrypted CHPay order, replies RSA-private-encrypted ApiPayment JSON, serves the cash page.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

/**
 * The CHPay order server, registered on the stand-in backend's HttpServer under /ts/.
 * <ul>
 * <li>POST /ts//api/v1.0/cli/order/0: body Base64(RSA-public(order JSON)). The order is decrypted with the test private key
 * (its public half is UrlConstant.PUBLIC_KEY), checked (merchant and appKey, amount, currency, order number, enabled methods),
 * stored, and answered with Base64(RSA-private(ApiPayment JSON)): respCode "200" with cashUrl, or an error code and respMsg.
 * A merchant with no payment method enabled gets "200" without cashUrl.</li>
 * <li>GET cashUrl + "/0": the cash page; its buttons call the bridge dopay.startPayWay(way, payData), "取消" calls dopay.acfinish().
 * It defines cancelPay() and payResult(), which the SDK calls back.</li>
 * <li>GET cashUrl + "/status": {code, msg} for payResult(); the stand-in billing services never pay, so it is "3" (not paid).</li>
 * </ul>
 */
public final class PayServer {
    /** Test merchant with every payment method enabled. */
    public static final String APP_ID = "chpay-test";
    public static final String APP_KEY = "chpay-test-key";
    /** Test merchant with no payment method enabled. */
    public static final String APP_ID_NO_METHOD = "chpay-none";
    public static final String APP_KEY_NO_METHOD = "chpay-none-key";

    /** Private half of the test key pair; the SDK holds the public half. */
    private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAJfU3PoJn+ZcD64uocnc8mG/NsvM3WJ1PeaElChw6iSzPmtJoDte6OvDilWxJaz9uutTtZDW/2Me/RmEzlKU4lPn6I16I/jhlvftazR6NeDyqUlCN/1lBoeL2iY//GGn5DQwot23z/Etz9Al5vLCRX64WaYBWDGd7Lct9I3a2bmPAgMBAAECgYAL/bynP+WLUNlpYfc9VTNZXLvFp1WtGUhWiw4udKuxUuyxL+Mbo6vINWAybPRMr/9R5zSpDnakclKX8A3hcy7xEawGz6UcEDupsLpsfbpXbUfe6k05RixC8VCmBsLrixuzxeAUDHfdNFQ+ngLy0nAb8UUGVgobN53gvZo4dZLzzQJBAKVOcpB1022DpNjep6+cmijbfXFETzTepLilna7nXqSTHwJBqwJszTw+5h/kfqDIW1f6u3Z6tqcu4+t85xOfCkUCQQDrIdbK/8thNIfjn1vQRSrF5tAvVZ9PipZvakeTZ4aQtK0jYxsmAInOi8SdNeKrbR+/RC7KA3pGc5P3dpXE6zvDAkAPmcS0H3qRpk/ja7f1mdjurDA9hU3YVn7DMlYcUJec/ol5pArokq4X1nPPZLgSonYEapRQjSo5wvIdok8IigTlAkAZTfn8vMyZeHrLX2IVJux0geOTxIYxnDuWX/y1+2U6+4bKkSbhzxsFlHsjZCIxyruo7OCQMxGctWGONz/lAl/bAkA5WJT47mz3n9IJI7yl79No3aI0Dccq4TY7pj75llcQo/dR2lmd2hGVy8S5vHgyui0JgcstW8AZuu1FoVlf+Uke";

    private static final Map<String, String> APP_KEYS = new LinkedHashMap<>();
    private static final Map<String, String[]> PAY_WAYS = new LinkedHashMap<>();
    static {
        APP_KEYS.put(APP_ID, APP_KEY);
        PAY_WAYS.put(APP_ID, new String[] {"alipay", "bfb", "wechat", "bank"});
        APP_KEYS.put(APP_ID_NO_METHOD, APP_KEY_NO_METHOD);
        PAY_WAYS.put(APP_ID_NO_METHOD, new String[0]);
    }
    private static final String[] WAY_NAMES = {"alipay", "支付宝支付", "bfb", "百度钱包", "wechat", "微信支付", "bank", "银联支付"};

    /** Stored orders by order_no. */
    private static final Map<String, JsonObject> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis());

    private PayServer() {
    }

    public static void register(HttpServer server) {
        server.createContext("/ts/", PayServer::handle);
    }

    /** The stored order with this merchant order number, as the client sent it, or null. */
    public static JsonObject findOrder(String mchntOrderNo) {
        for (JsonObject order : ORDERS.values()) {
            if (mchntOrderNo.equals(str(order, "mchntOrderNo"))) {
                return order;
            }
        }
        return null;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if ("POST".equals(ex.getRequestMethod()) && path.equals("/ts/api/v1.0/cli/order/0")) {
                send(ex, 200, "text/plain", order(ex));
            } else if (path.startsWith("/ts/cash/") && path.endsWith("/0")) {
                String orderNo = path.substring("/ts/cash/".length(), path.length() - 2);
                JsonObject order = ORDERS.get(orderNo);
                send(ex, order == null ? 404 : 200, "text/html; charset=utf-8", order == null ? "订单不存在" : page(orderNo, order));
            } else if (path.startsWith("/ts/cash/") && path.endsWith("/status")) {
                JsonObject order = ORDERS.get(path.substring("/ts/cash/".length(), path.length() - "/status".length()));
                JsonObject status = new JsonObject();
                status.addProperty("code", order == null ? "4" : "3");
                status.addProperty("msg", order == null ? "订单不存在" : "订单尚未支付");
                send(ex, 200, "application/json; charset=utf-8", status.toString());
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /** Decrypts and checks the order, stores it, and returns the encrypted ApiPayment reply. */
    private static String order(HttpExchange ex) throws Exception {
        JsonObject order;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            byte[] plain = rsa(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(body), 128);
            order = new Gson().fromJson(new String(plain, StandardCharsets.UTF_8), JsonObject.class);
        } catch (Exception e) {
            return reply(error("400", "报文解密失败"));
        }
        String appid = str(order, "appid");
        if (appid == null || !APP_KEYS.containsKey(appid) || !APP_KEYS.get(appid).equals(str(order, "appKey"))) {
            return reply(error("401", "商户不存在或appKey错误"));
        }
        JsonElement amount = order.get("amount");
        if (amount == null || !amount.isJsonPrimitive() || !amount.getAsJsonPrimitive().isNumber() || amount.getAsDouble() < 1
                || amount.getAsDouble() != Math.floor(amount.getAsDouble())) {
            return reply(error("402", "订单金额不正确"));
        }
        String currency = str(order, "currency");
        if (currency != null && !"CNY".equals(currency)) {
            return reply(error("403", "不支持的币种"));
        }
        String mchntOrderNo = str(order, "mchntOrderNo");
        if (mchntOrderNo == null || mchntOrderNo.isEmpty() || findOrder(mchntOrderNo) != null) {
            return reply(error("404", "商户订单号为空或重复"));
        }
        JsonObject res = new JsonObject();
        res.addProperty("respCode", "200");
        if (PAY_WAYS.get(appid).length == 0) {
            res.addProperty("respMsg", "未开通支付方式");
            return reply(res);
        }
        String orderNo = "CH" + SEQ.incrementAndGet();
        ORDERS.put(orderNo, order);
        res.addProperty("respMsg", "下单成功");
        res.addProperty("cashUrl", "http://" + ex.getRequestHeaders().getFirst("Host") + "/ts/cash/" + orderNo);
        res.addProperty("amount", amount.getAsInt());
        res.addProperty("body", str(order, "body"));
        res.addProperty("order_no", orderNo);
        res.addProperty("subject", str(order, "subject"));
        return reply(res);
    }

    private static JsonObject error(String code, String msg) {
        JsonObject res = new JsonObject();
        res.addProperty("respCode", code);
        res.addProperty("respMsg", msg);
        return res;
    }

    private static String reply(JsonObject res) throws Exception {
        return Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, res.toString().getBytes(StandardCharsets.UTF_8), 117));
    }

    /** RSA with the private key, PKCS#1 padding, block by block (1024-bit key: 117 bytes in to encrypt, 128 to decrypt). */
    private static byte[] rsa(int mode, byte[] data, int block) throws Exception {
        Key key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toByteArray();
    }

    /** The cash page: one button per enabled method, each handing its payData to the SDK bridge. */
    private static String page(String orderNo, JsonObject order) {
        int amount = order.get("amount").getAsInt();
        String yuan = String.format("%d.%02d", amount / 100, amount % 100);
        JsonObject payData = new JsonObject();
        StringBuilder buttons = new StringBuilder();
        for (String way : PAY_WAYS.get(str(order, "appid"))) {
            String data;
            if ("wechat".equals(way)) {
                // prepayid^appid^partnerid^key, as the SDK splits it
                data = "wx" + orderNo + "^wxstandin000000^1900000000^standinkey0000000000000000000000";
            } else if ("bank".equals(way)) {
                data = orderNo.replaceAll("\\D", "");
            } else {
                data = "out_trade_no=" + orderNo + "&total_amount=" + yuan + "&subject=" + str(order, "subject");
            }
            payData.addProperty(way, data);
            String name = way;
            for (int i = 0; i < WAY_NAMES.length; i += 2) {
                if (WAY_NAMES[i].equals(way)) {
                    name = WAY_NAMES[i + 1];
                }
            }
            buttons.append("<button onclick=\"pay('").append(way).append("')\">").append(name).append("</button><br>\n");
        }
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>收银台</title></head><body>\n"
                + "<h3>" + html(str(order, "subject")) + "</h3>\n<p>" + html(str(order, "body")) + "</p>\n"
                + "<p>订单号 " + orderNo + "　金额 ¥" + yuan + "</p>\n<p id=\"msg\"></p>\n"
                + buttons
                + "<button onclick=\"dopay.acfinish()\">取消</button>\n"
                + "<script>\nvar payData = " + payData + ";\n"
                + "function pay(way) { document.getElementById('msg').innerText = ''; dopay.startPayWay(way, payData[way]); }\n"
                + "function cancelPay() { document.getElementById('msg').innerText = '支付已取消，请重新选择支付方式'; }\n"
                + "function payResult() { var x = new XMLHttpRequest(); x.open('GET', location.href.replace(/\\/0$/, '/status'));"
                + " x.onload = function() { var r = JSON.parse(x.responseText); dopay.callback(r.code, r.msg); }; x.send(); }\n"
                + "</script>\n</body></html>\n";
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
