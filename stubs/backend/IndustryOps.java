// Part of the stand-in backend: industry apps per shop — 7112 shop search, 7111 a merchant's shops, 7103 apply for an industry app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Shops are not stored: every merchant has one default shop ("总店", id = mchntId + "01") made from its
 * onboarding (3008) fields. What is stored is the application state of each shop per industry app
 * (type = the menuType of an industry menu in data.json): 0 not opened, 2 applying, then the operator's
 * {@link #review} makes it 1 opened or 3 refused.
 */
public class IndustryOps {

    private static volatile IndustryOps current;

    private final FrontOps front;
    private final Store store;
    private final Data data;
    /** shop id (or merchant id for a merchant-level application) + "|" + type → applyStatus. */
    private final Map<String, String> applications = new ConcurrentHashMap<>();

    public IndustryOps(FrontOps front, Store store, Data data) {
        this.front = front;
        this.store = store;
        this.data = data;
        current = this;
    }

    public void register(Map<String, Function<Call, Reply>> ops) {
        ops.put("7112", this::searchShops);
        ops.put("7111", this::merchantShops);
        ops.put("7103", this::apply);
    }

    /** The instance serving requests (null before the backend started). */
    public static IndustryOps get() {
        return current;
    }

    /** applyStatus of a shop for an industry app: "0" until applied for. */
    public String status(String shopId, String type) {
        return applications.getOrDefault(shopId + "|" + type, "0");
    }

    /** The operator's decision on an application: 1 opened or 3 refused. False when none is pending. */
    public boolean review(String shopId, String type, boolean approve) {
        return applications.replace(shopId + "|" + type, "2", approve ? "1" : "3");
    }

    // ---------------------------------------------------------------- helpers

    private static final class Shop {
        Store.Merchant merchant;
        String shopId;
        String shopName;
        String area;
        String address;
    }

    private static String field(Store.Merchant m, String... names) {
        for (String n : names) {
            String v = m.fields.get(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private static Shop defaultShop(Store.Merchant m) {
        Shop s = new Shop();
        s.merchant = m;
        s.shopId = m.mchntId + "01";
        s.shopName = field(m, "storeName", "shortName", "mchntName");
        s.area = field(m, "provCdCn") + field(m, "cityCdCn") + field(m, "countyCdCn");
        s.address = field(m, "storeAddress", "busiAddress");
        return s;
    }

    private List<Shop> shopsOf(Store.Promoter p) {
        List<Shop> out = new ArrayList<>();
        for (Store.Merchant m : store.merchantsOf(p.userId)) {
            out.add(defaultShop(m));
        }
        return out;
    }

    /** The industry app types offered by the menus (areaCode 2, other than search 99 and submenu 98). */
    private String industryType(Call c) {
        String type = c.str("type");
        for (JsonElement e : data.array("menus")) {
            JsonObject m = e.getAsJsonObject();
            String t = Data.s(m, "menuType");
            if ("2".equals(Data.s(m, "areaCode")) && !"98".equals(t) && !"99".equals(t) && t.equals(type)) {
                return type;
            }
        }
        throw new Fail("0901", "暂不支持该行业应用");
    }

    private static String platCode(String type) {
        return "IND" + type;
    }

    private static String statusDesc(String status) {
        switch (status) {
            case "1":
                return "已开通";
            case "2":
                return "申请中";
            case "3":
                return "审核拒绝";
            default:
                return "未开通";
        }
    }

    /** One page of shops as shopLists rows, with paging fields, for the industry app type. */
    private Reply page(Call c, List<Shop> shops, String type, boolean withDesc) {
        int size = c.number("pageSize", 10);
        int pageNo = c.number("currentPage", 1);
        int total = Math.max(1, (shops.size() + size - 1) / size);
        JsonArray rows = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(shops.size(), pageNo * size); i++) {
            Shop s = shops.get(i);
            String status = status(s.shopId, type);
            JsonObject o = new JsonObject();
            o.addProperty("mchntId", s.merchant.mchntId);
            o.addProperty("mchntName", field(s.merchant, "mchntName"));
            o.addProperty("shopId", s.shopId);
            o.addProperty("shopName", s.shopName);
            o.addProperty("shopType", "总店");
            o.addProperty("shopBusinessArea", s.area);
            o.addProperty("shopBusinessAddress", s.address);
            o.addProperty("applyStatus", status);
            if (withDesc) {
                o.addProperty("applyStatusDesc", statusDesc(status));
            }
            rows.add(o);
        }
        return Reply.ok(c, "查询成功")
                .put("platCode", platCode(type))
                .put("currentPage", String.valueOf(pageNo))
                .put("pageTotal", String.valueOf(total))
                .put("shopLists", rows);
    }

    // ---------------------------------------------------------------- operations

    /** 7112: the caller's shops whose name, merchant name or id contains str. */
    Reply searchShops(Call c) {
        c.requireSign("promotersId", "type");
        Store.Promoter p = front.caller(c);
        String type = industryType(c);
        String str = c.str("str") == null ? "" : c.str("str").trim();
        if (str.isEmpty()) {
            throw new Fail("0902", "请输入店铺名称");
        }
        List<Shop> found = new ArrayList<>();
        for (Shop s : shopsOf(p)) {
            if (s.shopName.contains(str) || field(s.merchant, "mchntName").contains(str) || s.shopId.equals(str)) {
                found.add(s);
            }
        }
        return page(c, found, type, false);
    }

    /** 7111: shops of one of the caller's merchants, state 1 opened / -1 not opened (0, 2, 3). */
    Reply merchantShops(Call c) {
        c.requireSign("promotersId", "type");
        Store.Promoter p = front.caller(c);
        String type = industryType(c);
        boolean opened = "1".equals(c.str("state"));
        List<Shop> found = new ArrayList<>();
        boolean known = false;
        for (Shop s : shopsOf(p)) {
            if (s.merchant.mchntId.equals(c.str("mchntId"))) {
                known = true;
                if (opened == "1".equals(status(s.shopId, type))) {
                    found.add(s);
                }
            }
        }
        if (!known) {
            throw new Fail("0903", "商户不存在");
        }
        return page(c, found, type, true);
    }

    /** 7103: apply for an industry app for a shop (or, without shopId, for the merchant): status 0/3 → 2. */
    Reply apply(Call c) {
        c.requireSign("promotersId", "mchntId", "type");
        Store.Promoter p = front.caller(c);
        String type = industryType(c);
        String mchntId = c.des("mchntId");
        String shopId = c.str("shopId") == null ? "" : c.str("shopId");
        Shop shop = null;
        for (Shop s : shopsOf(p)) {
            if (s.merchant.mchntId.equals(mchntId)) {
                shop = s;
            }
        }
        if (shop == null) {
            throw new Fail("0903", "商户不存在");
        }
        if (!shopId.isEmpty() && !shopId.equals(shop.shopId)) {
            throw new Fail("0904", "门店不存在");
        }
        String st = shop.merchant.status;
        if (st == null || "0".equals(st) || ManageOps.REJECTED.contains(st)) {
            throw new Fail("0905", "商户审核通过后才能开通行业应用");
        }
        String key = (shopId.isEmpty() ? mchntId : shopId) + "|" + type;
        synchronized (applications) {
            String now = applications.getOrDefault(key, "0");
            if ("1".equals(now)) {
                throw new Fail("0906", "已开通，无需重复申请");
            }
            if ("2".equals(now)) {
                throw new Fail("0907", "申请审核中，请耐心等待");
            }
            applications.put(key, "2");
        }
        return Reply.ok(c, "申请成功");
    }
}
