// Part of the stand-in backend: merchant onboarding — 1010 business categories, 1005/1012 provinces, 1006/1013 cities, 1009 counties, 3005 owning branches, 6010 default fee rates, 3008 submit (upload 3002 and image 3007 are Backend's upfile.do/img.do).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Reference data is data.json "onboarding": flat lists of categories (level, parentId), provinces, cities (provId),
 * counties (cityId), branches per organisation, and the default UnionPay rates. 3008 stores the merchant's file into
 * Store.merchants with its fields in plain text, its photos by slot, review status "0" (pending) and authType "0".
 */
public class MerchantOps {

    /** Fields the app sends DES-encrypted in 3008. */
    private static final List<String> DES_FIELDS = Arrays.asList("unionDebitFeeRate", "unionDebitmaxamt",
            "unionDebitloweramt", "unionCreditFeeRate", "unionCreditmaxamt", "unionCreditloweramt", "contPhone", "cardNo",
            "pmsBankNo", "legalPersonId", "license", "certNo", "mobile");
    /** Photo slots of the merchant's file (uploaded file names). */
    static final List<String> PHOTO_FIELDS = Arrays.asList("certCorrect", "certOpposite", "certMeet", "cardCorrect",
            "otherPhotos", "storePhotos", "extraPicture1", "extraPicture2");
    private static final List<String> ENVELOPE = Arrays.asList("appType", "appVersion", "appOs", "deviceSN", "IMEI",
            "IMSI", "deviceType", "MAC", "IP", "seq", "taccountId", "mobKey", "funCode", "sign", "promotersId", "orgId");

    private final FrontOps front;
    private final Store store;
    private final JsonObject ref;

    public MerchantOps(FrontOps front, Store store, Data data) {
        this.front = front;
        this.store = store;
        this.ref = data.object("onboarding");
    }

    public void register(Map<String, Function<Call, Reply>> ops) {
        ops.put("1005", this::provinces);
        ops.put("1012", this::provinces);
        ops.put("1006", this::cities);
        ops.put("1013", this::cities);
        ops.put("6010", this::defaultRates);
        share(ops, "1010", c -> c.has("level"), this::categories);
        share(ops, "1009", c -> c.has("cityId"), this::counties);
        share(ops, "3005", c -> !c.has("phoneNum"), this::branches);
        share(ops, "3008", c -> c.has("mchntName"), this::submit);
    }

    /** One funCode, two meanings: this area's op when the fields say so, else what was there before. */
    private static void share(Map<String, Function<Call, Reply>> ops, String code, Predicate<Call> mine,
            Function<Call, Reply> op) {
        Function<Call, Reply> other = ops.get(code);
        ops.put(code, c -> mine.test(c) || other == null ? op.apply(c) : other.apply(c));
    }

    private JsonArray list(String name) {
        JsonElement e = ref.get(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private JsonObject find(String listName, String idName, String id) {
        return find(list(listName), idName, id);
    }

    /** The row of a reference list whose idName field is id, or null. */
    static JsonObject find(JsonElement list, String idName, String id) {
        for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
            if (id != null && id.equals(Data.s(e.getAsJsonObject(), idName))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Rows of a list whose key field equals value, with only the named fields. */
    private JsonArray rows(String listName, String key, String value, String... names) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (key == null || (value != null && value.equals(Data.s(o, key)))) {
                JsonObject r = new JsonObject();
                for (String n : names) {
                    r.addProperty(n, Data.s(o, n));
                }
                out.add(r);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- pickers

    /** 1005/1012: all provinces. */
    Reply provinces(Call c) {
        c.requireSign();
        return Reply.ok(c, "查询成功").put("provList", rows("provinces", null, null, "provId", "provName")).sign();
    }

    /** 1006/1013: the cities of provId. */
    Reply cities(Call c) {
        c.requireSign("provId");
        if (find("provinces", "provId", c.str("provId")) == null) {
            throw new Fail("0801", "省份不存在");
        }
        return Reply.ok(c, "查询成功").put("cityList", rows("cities", "provId", c.str("provId"), "cityId", "cityName"))
                .sign();
    }

    /** 1009 (cityId): the counties of cityId. */
    Reply counties(Call c) {
        c.requireSign("cityId");
        if (find("cities", "cityId", c.str("cityId")) == null) {
            throw new Fail("0802", "城市不存在");
        }
        return Reply.ok(c, "查询成功")
                .put("countyList", rows("counties", "cityId", c.str("cityId"), "countyId", "countyName")).sign();
    }

    /** 1010 (level, parentId): business categories of a level under a parent ("0" for level 1). */
    Reply categories(Call c) {
        c.requireSign("level", "parentId");
        String level = c.str("level");
        String parent = c.str("parentId");
        if (!"1".equals(level) && !"2".equals(level) && !"3".equals(level)) {
            throw new Fail("0803", "经营类目级别错误");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : list("categories")) {
            JsonObject o = e.getAsJsonObject();
            if (level.equals(Data.s(o, "level")) && parent != null && parent.equals(Data.s(o, "parentId"))) {
                JsonObject r = new JsonObject();
                r.addProperty("businessId", Data.s(o, "businessId"));
                r.addProperty("businessName", Data.s(o, "businessName"));
                out.add(r);
            }
        }
        return Reply.ok(c, "查询成功").put("businessList", out).sign();
    }

    /** 3005 (promotersId): the branches of the promoter's organisation a merchant may belong to. */
    Reply branches(Call c) {
        c.requireSign("promotersId");
        Store.Promoter p = front.caller(c);
        JsonObject all = ref.has("branches") ? ref.getAsJsonObject("branches") : new JsonObject();
        JsonArray mine = all.has(p.orgId) ? all.getAsJsonArray(p.orgId) : new JsonArray();
        return Reply.ok(c, "查询成功").put("orgList", mine);
    }

    /** 6010: the default UnionPay rates (decimal) and caps/floors (fen) of the promoter's organisation. */
    Reply defaultRates(Call c) {
        c.requireSign("promotersId");
        Store.Promoter p = front.caller(c);
        JsonObject all = ref.has("defaultRates") ? ref.getAsJsonObject("defaultRates") : new JsonObject();
        JsonObject r = all.has(p.orgId) ? all.getAsJsonObject(p.orgId) : null;
        if (r == null) {
            throw new Fail("0804", "所属机构未配置默认费率");
        }
        Reply reply = Reply.ok(c, "查询成功");
        for (String n : new String[] { "unionDebitFeeRate", "unionDebitmaxamt", "unionDebitloweramt",
                "unionCreditFeeRate", "unionCreditmaxamt", "unionCreditloweramt" }) {
            reply.putDes(n, Data.s(r, n));
        }
        return reply;
    }

    // ---------------------------------------------------------------- submit

    /** 3008 (mchntName …): a new merchant (mchntId "") or the promoter's resubmitted one, back to review. */
    Reply submit(Call c) {
        c.requireSign("promotersId", "contPhone", "legalPersonId", "license", "cardNo", "pmsBankNo", "certNo", "mobile");
        Store.Promoter p = front.caller(c);
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : c.json.entrySet()) {
            String name = e.getKey();
            if (ENVELOPE.contains(name) || e.getValue().isJsonNull()) {
                continue;
            }
            String v = DES_FIELDS.contains(name) ? c.des(name) : c.str(name);
            if (v != null) {
                fields.put(name, v);
            }
        }
        check(fields, p);
        Store.Merchant m;
        synchronized (store.merchants) {
            String id = c.str("mchntId");
            if (id == null || id.isEmpty()) {
                fields.remove("mchntId");
                m = store.addMerchant(p.userId, fields, "0");
                m.authType = "0";
            } else {
                m = null;
                for (Store.Merchant x : store.merchantsOf(p.userId)) {
                    if (x.mchntId.equals(id)) {
                        m = x;
                    }
                }
                if (m == null) {
                    throw new Fail("0810", "商户不存在");
                }
                fields.remove("mchntId");
                m.fields.clear();
                m.fields.putAll(fields);
                m.status = "0";
                m.photos.clear();
            }
            for (String slot : PHOTO_FIELDS) {
                if (fields.get(slot) != null && !fields.get(slot).isEmpty()) {
                    m.photos.put(slot, fields.get(slot));
                }
            }
        }
        return Reply.ok(c, "提交成功，请等待审核").put("mchntId", m.mchntId).put("merOwnOrgId", fields.get("merOwnOrgId"));
    }

    /** What the stored reference data and files must satisfy. */
    private void check(Map<String, String> f, Store.Promoter p) {
        if (isEmpty(f.get("mchntName")) || isEmpty(f.get("contPhone"))) {
            throw new Fail("0811", "商户名称和登录账号不能为空");
        }
        JsonObject cat = find("categories", "businessId", f.get("businessDesc"));
        if (cat == null || !"3".equals(Data.s(cat, "level"))) {
            throw new Fail("0812", "经营类目不存在");
        }
        JsonObject county = find("counties", "countyId", f.get("countyCd"));
        JsonObject city = find("cities", "cityId", f.get("cityCd"));
        if (county == null || city == null || !f.get("cityCd").equals(Data.s(county, "cityId"))
                || !Data.s(city, "provId").equals(f.get("provCd"))) {
            throw new Fail("0813", "营业地址不存在");
        }
        boolean branch = false;
        JsonObject all = ref.has("branches") ? ref.getAsJsonObject("branches") : new JsonObject();
        if (all.has(p.orgId)) {
            for (JsonElement e : all.getAsJsonArray(p.orgId)) {
                branch |= Data.s(e.getAsJsonObject(), "orgId").equals(f.get("merOwnOrgId"));
            }
        }
        if (!isEmpty(f.get("merOwnOrgId")) && !branch) {
            throw new Fail("0814", "所属网点不存在");
        }
        if (isEmpty(f.get("cardNo")) || isEmpty(f.get("alipayFeeRate")) || isEmpty(f.get("certCorrect"))) {
            throw new Fail("0815", "进件资料不完整");
        }
        for (String slot : PHOTO_FIELDS) {
            if (!isEmpty(f.get(slot)) && store.file(f.get(slot)) == null) {
                throw new Fail("0816", "照片不存在，请重新上传");
            }
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
