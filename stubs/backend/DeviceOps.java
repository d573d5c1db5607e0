// Part of the stand-in backend: devices — qp.do 6002 (as 6012), 6006, 6008, 3003 (bind), 6003, 6009, 7005, 7006; device check (/tms/device/check); face devices (/face/...).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * Devices that exist (serial, type, SIM data) are reference data: data.json "devices".inventory; the device
 * types offered for binding are "devices".types. Stored here: devices bound to merchants (6008/3003 and the
 * face host), and the cash-register devices of shops (7006), keyed by shopId.
 */
public class DeviceOps {

    /** Key of the face-device signature (the app's bindfacedevice/utils/SignatureUtil). */
    static final String FACE_SIGN_KEY = "YOUR_SIGN_KEY";

    public static final class Bound {
        public String code;
        public String mchntId;
        public String deviceType;
        public String bindType;
        public String storeId;
        public String promoterId;
        /** Face devices: record id and platform code as sent. */
        public String id;
        public String platCode;
    }

    public static final class CashDevice {
        public String id;
        public String mchntId;
        public String deviceName;
        public String secretKey;
    }

    private static volatile DeviceOps current;

    private final FrontOps front;
    private final Store store;
    private final Data data;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1);
    /** Device serial → binding (one merchant per device). */
    private final Map<String, Bound> bound = new ConcurrentHashMap<>();
    /** shopId → its cash-register devices in creation order. */
    private final Map<String, List<CashDevice>> cash = new ConcurrentHashMap<>();

    public DeviceOps(FrontOps front, Store store, Data data) {
        this.front = front;
        this.store = store;
        this.data = data;
        current = this;
    }

    public void register(Map<String, Function<Call, Reply>> ops) {
        // 6002 is the merchant search of 6012 (SearchActivity sends 6002 when it searches for device binding)
        ops.put("6002", c -> ops.getOrDefault("6012", x -> Reply.fail(x, "9999", "暂不支持该交易(6002)")).apply(c));
        ops.put("6006", this::deviceTypes);
        ops.put("6008", this::bindSimDevice);
        Function<Call, Reply> older = ops.get("3003");
        ops.put("3003", c -> c.has("code") || older == null ? bindCodes(c) : older.apply(c));
        ops.put("6003", this::boundList);
        ops.put("6009", this::unbind);
        ops.put("7005", this::cashDevices);
        ops.put("7006", this::addCashDevice);
        ops.put("/tms/device/check", this::deviceCheck);
        ops.put("/face/facePayAddDevice", this::faceAdd);
        ops.put("/face/removeFacePayDevice", this::faceRemove);
        ops.put("/face/facePayListForAPP", this::faceList);
    }

    /** The instance serving requests (null before the backend started). */
    public static DeviceOps get() {
        return current;
    }

    /** The binding of a device serial, or null. */
    public Bound binding(String code) {
        return code == null ? null : bound.get(code);
    }

    /** The cash-register devices stored for a shop. */
    public List<CashDevice> cashDevicesOf(String shopId) {
        List<CashDevice> list = cash.get(shopId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject devices() {
        return data.object("devices");
    }

    /** The inventory entry of a serial, or null when no such device exists. */
    private JsonObject device(String serial) {
        for (JsonElement e : devices().getAsJsonArray("inventory")) {
            if (e.getAsJsonObject().get("deviceId").getAsString().equals(serial)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Store.Merchant merchant(String mchntId) {
        synchronized (store.merchants) {
            for (Store.Merchant m : store.merchants) {
                if (m.mchntId.equals(mchntId)) {
                    return m;
                }
            }
        }
        return null;
    }

    /** The caller's merchant named by the DES field mchntId; a failure otherwise. */
    private Store.Merchant ownMerchant(Call c, Store.Promoter p) {
        Store.Merchant m = merchant(c.des("mchntId"));
        if (m == null || !m.promoterId.equals(p.userId)) {
            throw new Fail("0601", "商户不存在");
        }
        return m;
    }

    /** Checks that a serial names a free device of the type; returns its inventory entry. */
    private JsonObject freeDevice(String serial, String deviceType) {
        JsonObject d = device(serial);
        if (d == null) {
            throw new Fail("0602", "设备" + serial + "不存在，请确认设备是否正确");
        }
        if (deviceType != null && !deviceType.equals(Data.s(d, "deviceType"))) {
            throw new Fail("0603", "设备" + serial + "不是该类型的设备");
        }
        if (bound.containsKey(serial)) {
            throw new Fail("0604", "设备" + serial + "已被绑定");
        }
        return d;
    }

    /** Binds each serial of a list ("A,B," or "A") to the merchant: all of them, or none when one is not free. */
    private void bindAll(String list, String deviceType, Store.Merchant m, String bindType, String storeId, String platCode) {
        List<String> serials = new ArrayList<>();
        for (String s : (list == null ? "" : list).split(",")) {
            if (!s.trim().isEmpty() && !serials.contains(s.trim())) {
                serials.add(s.trim());
            }
        }
        if (serials.isEmpty()) {
            throw new Fail("0607", "请扫描或填写序列号");
        }
        synchronized (bound) {
            List<JsonObject> found = new ArrayList<>();
            for (String s : serials) {
                found.add(freeDevice(s, deviceType));
            }
            for (int i = 0; i < serials.size(); i++) {
                bind(serials.get(i), found.get(i), m, bindType, storeId).platCode = platCode;
            }
        }
    }

    private Bound bind(String serial, JsonObject device, Store.Merchant m, String bindType, String storeId) {
        Bound b = new Bound();
        b.code = serial;
        b.mchntId = m.mchntId;
        b.deviceType = Data.s(device, "deviceType");
        b.bindType = bindType;
        b.storeId = storeId == null || storeId.isEmpty() ? null : storeId;
        b.promoterId = m.promoterId;
        b.id = String.valueOf(ids.getAndIncrement());
        bound.put(serial, b);
        return b;
    }

    /** Lower-hex MD5 of the sorted "k=v&" over the non-empty plain fields except sign, + "key=" (face host). */
    private static void requireFaceSign(Call c) {
        List<String> names = new ArrayList<>();
        for (Entry<String, JsonElement> e : c.json.entrySet()) {
            if (!"sign".equals(e.getKey()) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) {
                names.add(e.getKey());
            }
        }
        names.sort(null);
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            sb.append(n).append('=').append(c.str(n)).append('&');
        }
        sb.append("key=").append(FACE_SIGN_KEY);
        String sign = Crypto.hex(Crypto.md5(sb.toString().replace("\n", "").replace(" ", "")));
        if (!sign.equalsIgnoreCase(c.str("sign"))) {
            throw new Fail("9003", "验签失败");
        }
    }

    // ---------------------------------------------------------------- qp.do operations

    /** 6006: the device types that can be bound, for a menu (menuId) or a merchant (mchntId). */
    Reply deviceTypes(Call c) {
        c.requireSign("promotersId");
        Store.Promoter p = front.caller(c);
        if (c.has("mchntId")) {
            ownMerchant(c, p);
        } else {
            boolean known = false;
            for (JsonElement e : data.array("menus")) {
                known |= e.getAsJsonObject().get("menuId").getAsString().equals(c.str("menuId"));
            }
            for (JsonElement e : devices().getAsJsonArray("menuIds")) {
                known |= e.getAsString().equals(c.str("menuId"));
            }
            if (!known) {
                throw new Fail("0605", "菜单不存在");
            }
        }
        JsonArray types = new JsonArray();
        for (JsonElement e : devices().getAsJsonArray("types")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("bindName", Data.s(t, "name"));
            types.add(t);
        }
        return Reply.ok(c, "查询成功").put("typeList", types);
    }

    /** 6008: binds a SIM-card / speaker device (values as the device check returned them) to a merchant. */
    Reply bindSimDevice(Call c) {
        c.requireSign("promotersId", "mchntId");
        Store.Promoter p = front.caller(c);
        Store.Merchant m = ownMerchant(c, p);
        String serial = c.str("deviceId");
        synchronized (bound) {
            String type = c.has("applyDeviceType") ? c.str("applyDeviceType") : null;
            JsonObject d = freeDevice(serial, type);
            if ("qrCode".equals(Data.s(d, "deviceType")) || "face".equals(Data.s(d, "deviceType"))) {
                throw new Fail("0603", "设备" + serial + "不是该类型的设备");
            }
            String iccid = Data.s(d, "iccid");
            if (iccid != null && c.has("simId") && !iccid.equals(c.str("simId"))) {
                throw new Fail("0606", "设备与SIM卡不匹配");
            }
            bind(serial, d, m, c.str("bindType"), c.str("storeId"));
        }
        return Reply.ok(c, "绑定成功");
    }

    /** 3003 (code): binds a list of QR stands ("SN1,SN2,", DES) to a merchant, all or none. */
    Reply bindCodes(Call c) {
        c.requireSign("promotersId", "mchntId", "code");
        Store.Promoter p = front.caller(c);
        Store.Merchant m = ownMerchant(c, p);
        bindAll(c.des("code"), "qrCode", m, c.str("bindType"), c.str("storeId"), null);
        return Reply.ok(c, "绑定成功");
    }

    /** 6003: devices bound to a merchant, of the bind type / device type / store when given. */
    Reply boundList(Call c) {
        c.requireSign("promotersId", "mchntId");
        Store.Promoter p = front.caller(c);
        Store.Merchant m = ownMerchant(c, p);
        JsonArray list = new JsonArray();
        for (Bound b : bound.values()) {
            if (b.mchntId.equals(m.mchntId) && !"face".equals(b.deviceType)
                    && (!c.has("bindType") || c.str("bindType").equals(b.bindType))
                    && (!c.has("applyDeviceType") || c.str("applyDeviceType").equals(b.deviceType))
                    && (!c.has("storeId") || c.str("storeId").equals(b.storeId))) {
                JsonObject o = new JsonObject();
                o.addProperty("code", b.code);
                list.add(o);
            }
        }
        return Reply.ok(c, "查询成功").put("mchntList", list);
    }

    /** 6009: unbinds (or voids, for QR stands) a device bound to one of the caller's merchants. */
    Reply unbind(Call c) {
        c.requireSign("promotersId");
        Store.Promoter p = front.caller(c);
        synchronized (bound) {
            Bound b = bound.get(c.str("deviceId") == null ? "" : c.str("deviceId"));
            if (b == null || "face".equals(b.deviceType) || !p.userId.equals(b.promoterId)) {
                throw new Fail("0608", "该设备未绑定");
            }
            bound.remove(b.code);
            return Reply.ok(c, "qrCode".equals(b.deviceType) ? "作废成功" : "解绑成功");
        }
    }

    /** 7005: one page of a shop's cash-register devices. */
    Reply cashDevices(Call c) {
        c.requireSign("promotersId", "mchntId");
        Store.Promoter p = front.caller(c);
        ownMerchant(c, p);
        if (!c.has("shopId")) {
            throw new Fail("0609", "门店不存在");
        }
        List<CashDevice> all = cashDevicesOf(c.str("shopId"));
        int size = c.number("pageSize", 10);
        int pageNo = c.number("currentPage", 1);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) {
            CashDevice d = all.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", d.id);
            o.addProperty("deviceName", d.deviceName);
            o.addProperty("secretKey", d.secretKey);
            list.add(o);
        }
        return Reply.ok(c, "查询成功").put("cashierList", list);
    }

    /** 7006: creates a named cash-register device in a shop and issues its secret key. */
    Reply addCashDevice(Call c) {
        c.requireSign("promotersId", "mchntId", "deviceName");
        Store.Promoter p = front.caller(c);
        Store.Merchant m = ownMerchant(c, p);
        String name = c.des("deviceName");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail("0610", "请输入设备名称");
        }
        if (!c.has("shopId")) {
            throw new Fail("0609", "门店不存在");
        }
        CashDevice d = new CashDevice();
        d.id = String.format("CD%08d", ids.getAndIncrement());
        d.mchntId = m.mchntId;
        d.deviceName = name.trim();
        byte[] key = new byte[16];
        random.nextBytes(key);
        d.secretKey = Crypto.hex(key);
        cash.computeIfAbsent(c.str("shopId"), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(d);
        return Reply.ok(c, "添加成功");
    }

    // ---------------------------------------------------------------- device check (DEVICE_HOST)

    /** Looks a device up in the inventory and says whether it can be bound; device fields come back DES. */
    Reply deviceCheck(Call c) {
        c.requireSign("deviceId", "iccid", "deviceType", "platCode");
        if (!Data.s(devices(), "platCode").equals(c.des("platCode"))) {
            throw new Fail("0611", "平台号错误");
        }
        String serial = c.des("deviceId");
        String iccid = c.des("iccid");
        JsonObject d;
        synchronized (bound) {
            d = freeDevice(serial, c.des("deviceType"));
        }
        String own = Data.s(d, "iccid");
        if (iccid != null && !iccid.equals(serial) && !iccid.equals(own)) {
            throw new Fail("0606", "设备与SIM卡不匹配");
        }
        return Reply.ok(c, "设备可以绑定")
                .putDes("deviceId", serial)
                .putDes("iccid", own)
                .putDes("simId", own)
                .putDes("simNum", Data.s(d, "simNum"))
                .put("brandType", Data.s(d, "brandType"))
                .put("model", Data.s(d, "model"))
                .put("simBrandType", Data.s(d, "simBrandType"))
                .put("simServiceType", Data.s(d, "simServiceType"))
                .put("topic", Data.s(d, "topic"))
                .put("status", "0");
    }

    // ---------------------------------------------------------------- face devices (FACE_HOST)

    /** facePayAddDevice: binds face devices ("A,B," or "A") to a merchant of the promoter. */
    Reply faceAdd(Call c) {
        requireFaceSign(c);
        Store.Promoter p = store.promoterById(c.str("promoterId"));
        Store.Merchant m = merchant(c.str("mchntId"));
        if (p == null || m == null || !m.promoterId.equals(p.userId)) {
            throw new Fail("0601", "商户不存在");
        }
        bindAll(c.str("deviceId"), "face", m, "face", null, c.str("platCode"));
        return Reply.ok(c, "绑定成功");
    }

    /** removeFacePayDevice: unbinds a face device from the merchant. */
    Reply faceRemove(Call c) {
        requireFaceSign(c);
        synchronized (bound) {
            Bound b = bound.get(c.has("deviceId") ? c.str("deviceId") : "");
            if (b == null || !"face".equals(b.deviceType) || !b.mchntId.equals(c.str("mchntId"))) {
                throw new Fail("0608", "该设备未绑定");
            }
            bound.remove(b.code);
        }
        return Reply.ok(c, "解绑成功");
    }

    /** facePayListForAPP: the face devices bound to a merchant. */
    Reply faceList(Call c) {
        requireFaceSign(c);
        if (merchant(c.str("mchntId")) == null) {
            throw new Fail("0601", "商户不存在");
        }
        JsonArray list = new JsonArray();
        for (Bound b : bound.values()) {
            if ("face".equals(b.deviceType) && b.mchntId.equals(c.str("mchntId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", b.id);
                o.addProperty("deviceId", b.code);
                o.addProperty("mchntId", b.mchntId);
                o.addProperty("platCode", b.platCode);
                list.add(o);
            }
        }
        return Reply.ok(c, "查询成功").put("deviceList", list).put("total", String.valueOf(list.size()));
    }
}
