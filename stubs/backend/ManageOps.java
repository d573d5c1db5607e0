// Part of the stand-in backend: merchant management and real-name certification — 6014 list, 6012 search, 6013 detail, 6017 sub-merchant numbers, 8001/8002/8003 certification (its QR image is a stored file served by img.do, 3007).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Merchants are Store.Merchant (filled by 3008). Their review status (mchntSt) and real-name state (authType)
 * change only through the app's 8003 and through the operator's {@link #review} / {@link #certify}.
 * <ul>
 * <li>mchntSt: 0 pending, 1 passed, 3/5/7/13 sync steps, 9 terminal synced, 2/4/6/8/10/11 rejected.
 * 6014 type: "1" passed (9), "0" pending (0), "11" rejected, "2" syncing (1/3/5/7/13), "" all.</li>
 * <li>authType (ApplymentState): 8001 authType "0" lists 0/7, "1" lists 1/2/3/4/6 (in progress), "5" rejected,
 * "8" authorised. 8003 submits (0/7/5 → 1).</li>
 * </ul>
 */
public class ManageOps {

    private static volatile ManageOps current;

    static final Set<String> REJECTED = new HashSet<>(Arrays.asList("2", "4", "6", "8", "10", "11"));
    private static final Set<String> SYNCING = new HashSet<>(Arrays.asList("1", "3", "5", "7", "13"));
    /** Statuses at which the merchant has been synced to the payment channels (it has sub-merchant numbers). */
    private static final Set<String> SYNCED = new HashSet<>(Arrays.asList("5", "6", "7", "8", "9", "10", "13"));
    /** Request envelope fields that are not part of a merchant's file. */
    private static final Set<String> ENVELOPE = new HashSet<>(Arrays.asList("appType", "appVersion", "appOs",
            "deviceSN", "IMEI", "IMSI", "deviceType", "MAC", "IP", "seq", "taccountId", "mobKey", "funCode", "sign",
            "promotersId", "orgId"));

    private final FrontOps front;
    private final Store store;
    private final Data data;
    /** mchntId → reason of the operator's rejection (authDesc). */
    private final Map<String, String> reviewReasons = new ConcurrentHashMap<>();
    /** mchntId → stored file name of the certification QR (codeUrl). */
    private final Map<String, String> codeUrls = new ConcurrentHashMap<>();
    /** mchntId → reason of a rejected certification (rejectMsg). */
    private final Map<String, String> rejectMsgs = new ConcurrentHashMap<>();
    /** mchntId → {wechatSubNo, alipaySubNo}, assigned when the merchant is first synced. */
    private final Map<String, String[]> subNos = new ConcurrentHashMap<>();
    private final AtomicLong subSeq = new AtomicLong(1);

    public ManageOps(FrontOps front, Store store, Data data) {
        this.front = front;
        this.store = store;
        this.data = data;
        current = this;
    }

    public void register(Map<String, Function<Call, Reply>> ops) {
        ops.put("6014", this::list);
        ops.put("6012", this::search);
        ops.put("6013", this::detail);
        ops.put("6017", this::subMerchants);
        // 8001/8002/8003 have older meanings too (dashboard, bills, ads: phoneNum / type only)
        share(ops, "8001", c -> c.has("promotersId"), this::certList);
        share(ops, "8002", c -> c.has("promotersId"), this::certSearch);
        share(ops, "8003", c -> c.has("mchntId"), this::certSubmit);
    }

    /** The instance serving requests (null before the backend started). */
    public static ManageOps get() {
        return current;
    }

    // ---------------------------------------------------------------- operator (no app operation does these)

    /** The operator's review: sets mchntSt; a rejected status keeps the reason (authDesc). False if no such merchant. */
    public boolean review(String mchntId, String status, String reason) {
        Store.Merchant m = merchant(mchntId);
        if (m == null) {
            return false;
        }
        synchronized (store) {
            m.status = status;
        }
        if (REJECTED.contains(status) && reason != null) {
            reviewReasons.put(mchntId, reason);
        } else {
            reviewReasons.remove(mchntId);
        }
        if (SYNCED.contains(status)) {
            subNos.computeIfAbsent(mchntId, k -> {
                long n = subSeq.getAndIncrement();
                return new String[] { String.format("1600%06d", n), String.format("2088%012d", n) };
            });
        }
        return true;
    }

    /**
     * The certification channel's progress: sets authType; 2/3/4 (confirm contact / legal person / authorise)
     * get a QR image to be scanned by the merchant, 5 keeps the reject reason. False if no such merchant.
     */
    public boolean certify(String mchntId, String authType, String rejectMsg) {
        Store.Merchant m = merchant(mchntId);
        if (m == null) {
            return false;
        }
        synchronized (store) {
            m.authType = authType;
        }
        if ("2".equals(authType) || "3".equals(authType) || "4".equals(authType)) {
            byte[] png = qrPng("applyment-confirm?mchntId=" + mchntId + "&state=" + authType);
            codeUrls.put(mchntId, store.saveFile("authcode_" + mchntId + ".png", "image/png", png));
        } else {
            codeUrls.remove(mchntId);
        }
        if ("5".equals(authType) && rejectMsg != null) {
            rejectMsgs.put(mchntId, rejectMsg);
        } else {
            rejectMsgs.remove(mchntId);
        }
        return true;
    }

    // ---------------------------------------------------------------- helpers

    private static void share(Map<String, Function<Call, Reply>> ops, String code, Predicate<Call> mine,
            Function<Call, Reply> op) {
        Function<Call, Reply> other = ops.get(code);
        ops.put(code, other == null ? op : c -> mine.test(c) ? op.apply(c) : other.apply(c));
    }

    private Store.Merchant merchant(String mchntId) {
        if (mchntId == null) {
            return null;
        }
        synchronized (store.merchants) {
            for (Store.Merchant m : store.merchants) {
                if (mchntId.equals(m.mchntId)) {
                    return m;
                }
            }
        }
        return null;
    }

    /** The caller's merchant, or failure 0601. */
    private Store.Merchant own(Store.Promoter p, String mchntId) {
        Store.Merchant m = merchant(mchntId);
        if (m == null || !p.userId.equals(m.promoterId)) {
            throw new Fail("0601", "商户不存在");
        }
        return m;
    }

    /** The caller's merchants, newest first. */
    private List<Store.Merchant> merchantsOf(Store.Promoter p) {
        List<Store.Merchant> all = store.merchantsOf(p.userId);
        Collections.reverse(all); // kept in the order they were added
        return all;
    }

    private static String status(Store.Merchant m) {
        return m.status == null ? "0" : m.status;
    }

    private static String authType(Store.Merchant m) {
        return m.authType == null ? "0" : m.authType;
    }

    private static boolean inQuery(String type, String st) {
        if (type == null || type.isEmpty()) {
            return true;
        }
        switch (type) {
            case "1":
                return "9".equals(st);
            case "0":
                return "0".equals(st);
            case "11":
                return REJECTED.contains(st);
            case "2":
                return SYNCING.contains(st);
            default:
                throw new Fail("0602", "查询类型错误");
        }
    }

    private static boolean inAuthGroup(String group, String auth) {
        switch (group == null ? "" : group) {
            case "0":
                return "0".equals(auth) || "7".equals(auth);
            case "1":
                return "1".equals(auth) || "2".equals(auth) || "3".equals(auth) || "4".equals(auth) || "6".equals(auth);
            case "5":
            case "8":
                return group.equals(auth);
            default:
                throw new Fail("0801", "认证状态错误");
        }
    }

    /** Name, contact phone, id or short name contains the text ("" matches all). */
    private static boolean matches(Store.Merchant m, String text) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        String t = text.trim();
        for (String v : new String[] { m.mchntId, m.fields.get("mchntName"), m.fields.get("shortName"),
                m.fields.get("contPhone") }) {
            if (v != null && v.contains(t)) {
                return true;
            }
        }
        return false;
    }

    /** The name that a list of the pickers' reference data (data.json "onboarding") gives to a code, or null. */
    private static String name(JsonElement list, String idName, String id, String nameName) {
        JsonObject row = MerchantOps.find(list, idName, id);
        return row == null ? null : Data.s(row, nameName);
    }

    /** The merchant's file as the app's RequestParamsMerchntInfo (plain text) with its status and the names of its codes. */
    JsonObject info(Store.Merchant m) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : m.fields.entrySet()) {
            if (!ENVELOPE.contains(e.getKey())) {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        JsonObject ref = data.object("onboarding");
        Map<String, String> f = m.fields;
        o.addProperty("businessDescCn", name(ref.get("categories"), "businessId", f.get("businessDesc"), "businessName"));
        o.addProperty("provCdCn", name(ref.get("provinces"), "provId", f.get("provCd"), "provName"));
        o.addProperty("cityCdCn", name(ref.get("cities"), "cityId", f.get("cityCd"), "cityName"));
        o.addProperty("countyCdCn", name(ref.get("counties"), "countyId", f.get("countyCd"), "countyName"));
        o.addProperty("natureName", name(ref.get("natures"), "natureId", f.get("nature"), "natureName"));
        o.addProperty("merOwnOrgName", name(ref.getAsJsonObject("branches").get(store.promoterById(m.promoterId).orgId),
                "orgId", f.get("merOwnOrgId"), "orgName"));
        o.addProperty("mchntId", m.mchntId);
        o.addProperty("mchntSt", status(m));
        String reason = reviewReasons.get(m.mchntId);
        if (REJECTED.contains(status(m)) && reason != null) {
            o.addProperty("authDesc", reason);
        } else {
            o.remove("authDesc");
        }
        return o;
    }

    private JsonObject certInfo(Store.Merchant m) {
        JsonObject o = new JsonObject();
        o.addProperty("mchntId", m.mchntId);
        o.addProperty("mchntName", m.fields.get("mchntName"));
        o.addProperty("authType", authType(m));
        o.addProperty("codeUrl", codeUrls.get(m.mchntId));
        o.addProperty("rejectMsg", rejectMsgs.get(m.mchntId));
        return o;
    }

    private static String imgBase(Call c) {
        return c.url("/promotersFront/img.do");
    }

    /** One page of rows: fills currentPage, pageTotal and the list under listName. */
    private static Reply page(Call c, List<JsonObject> rows, String listName, int defaultSize) {
        int size = c.number("pageSize", defaultSize);
        int total = Math.max(1, (rows.size() + size - 1) / size);
        int current = c.number("currentPage", 1);
        if (current > total) {
            throw new Fail("0603", "没有更多数据了");
        }
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(rows.size(), current * size); i++) {
            list.add(rows.get(i));
        }
        return Reply.ok(c, "查询成功")
                .put("currentPage", String.valueOf(current))
                .put("pageTotal", String.valueOf(total))
                .put(listName, list);
    }

    private static byte[] qrPng(String content) {
        try {
            BitMatrix bits = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < bits.getWidth(); x++) {
                for (int y = 0; y < bits.getHeight(); y++) {
                    img.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException("backend: cannot draw QR code", e);
        }
    }

    // ---------------------------------------------------------------- operations

    /** 6014: the caller's merchants of one query type, paged. */
    Reply list(Call c) {
        c.requireSign("promotersId", "type");
        Store.Promoter p = front.caller(c);
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Merchant m : merchantsOf(p)) {
            if (inQuery(c.str("type"), status(m))) {
                rows.add(info(m));
            }
        }
        return page(c, rows, "mchntList", 15).put("type", c.str("type")).put("imgUrl", imgBase(c));
    }

    /** 6012: the caller's merchants whose name, short name, contact phone or id contains str, paged. */
    Reply search(Call c) {
        c.requireSign("promotersId");
        Store.Promoter p = front.caller(c);
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Merchant m : merchantsOf(p)) {
            if (matches(m, c.str("str"))) {
                rows.add(info(m));
            }
        }
        return page(c, rows, "mchntList", 15).put("imgUrl", imgBase(c));
    }

    /** 6013: one merchant's file (mchntId DES). */
    Reply detail(Call c) {
        c.requireSign("promotersId", "mchntId");
        Store.Promoter p = front.caller(c);
        Store.Merchant m = own(p, c.des("mchntId"));
        return Reply.ok(c, "查询成功").put("mchntInfo", info(m)).put("imgUrl", imgBase(c));
    }

    /** 6017: WeChat/Alipay sub-merchant numbers (mchntId plain), known once the merchant is synced. */
    Reply subMerchants(Call c) {
        c.requireSign("promotersId");
        Store.Promoter p = front.caller(c);
        Store.Merchant m = own(p, c.str("mchntId"));
        String[] nos = subNos.get(m.mchntId);
        if (nos == null) {
            throw new Fail("0604", "商户尚未同步到支付渠道，暂无子商户信息");
        }
        String type = m.fields.get("mchntType");
        String level = "0".equals(type) || "1".equals(type) ? "M1" : "M2";
        return Reply.ok(c, "查询成功")
                .put("mchntId", m.mchntId)
                .put("wechatSubNo", nos[0])
                .put("alipaySubNo", nos[1])
                .put("wechatLevel", level)
                .put("alipayLevel", level);
    }

    /** 8001: the caller's merchants in one certification group, paged. */
    Reply certList(Call c) {
        c.requireSign("promotersId");
        Store.Promoter p = front.caller(c);
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Merchant m : merchantsOf(p)) {
            if (inAuthGroup(c.str("authType"), authType(m))) {
                rows.add(certInfo(m));
            }
        }
        return page(c, rows, "mchntRealList", 15);
    }

    /** 8002: certification rows of the caller's merchants matching str, paged. */
    Reply certSearch(Call c) {
        c.requireSign("promotersId");
        Store.Promoter p = front.caller(c);
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Merchant m : merchantsOf(p)) {
            if (matches(m, c.str("str"))) {
                rows.add(certInfo(m));
            }
        }
        return page(c, rows, "mchntRealList", 15);
    }

    /** 8003 (mchntId DES): submit the certification (0/7/5 → 1 待审核). */
    Reply certSubmit(Call c) {
        c.requireSign("promotersId", "mchntId");
        Store.Promoter p = front.caller(c);
        Store.Merchant m = own(p, c.des("mchntId"));
        switch (authType(m)) {
            case "0":
            case "7":
            case "5":
                break;
            default:
                throw new Fail("0802", "当前认证状态无需提交");
        }
        certify(m.mchntId, "1", null);
        return Reply.ok(c, "请求已发送成功");
    }
}
