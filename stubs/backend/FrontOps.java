// Stand-in for the promoter front-end server: the qp.do operations, dispatched on funCode (one method per op).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * One method per operation. Register new ones in the constructor; where one funCode has several meanings
 * (server-api §3.15) the registered method picks the variant from the fields present.
 */
public class FrontOps {

    private final Store store;
    private final Data data;
    private final Map<String, Function<Call, Reply>> ops = new HashMap<>();
    /** Merchant files and their review, which other areas' replies show too. */
    final ManageOps manage;

    public FrontOps(Store store, Data data) {
        this.store = store;
        this.data = data;
        ops.put("2001", this::versionCheck);
        ops.put("0001", c -> c.has("way") ? accountCheck(c) : register(c));
        ops.put("1001", this::smsCode);
        ops.put("0004", this::loginWithPassword);
        ops.put("0002", this::login0002);
        ops.put("1011", this::verifySmsCode);
        ops.put("3006", this::resetPassword);
        ops.put("3004", c -> c.has("oldPassWord") ? changePassword(c) : unsupported(c));
        ops.put("0003", this::myInfo);
        ops.put("7104", this::homeMenu);
        new IndustryOps(this, store, data).register(ops);
        manage = new ManageOps(this, store, data);
        manage.register(ops);
        new HomeOps(this, store, data).register(ops);
        new DeviceOps(this, store, data).register(ops);
        new MerchantOps(this, store, data).register(ops);
    }

    public Reply handle(Call c) {
        Function<Call, Reply> op = ops.get(c.has("funCode") ? c.str("funCode") : c.path); // JSON hosts: by path
        return op == null ? unsupported(c) : op.apply(c);
    }

    private Reply unsupported(Call c) {
        return Reply.fail(c, "9999", "暂不支持该交易(" + c.str("funCode") + ")");
    }

    // ---------------------------------------------------------------- helpers

    /** The logged-in promoter named by promotersId (DES userId) or phoneNum (DES); 2000 otherwise. */
    Store.Promoter caller(Call c) {
        Store.Promoter p = null;
        if (c.has("promotersId")) {
            p = store.promoterById(c.des("promotersId"));
        } else if (c.has("phoneNum")) {
            p = store.promoterByPhone(c.des("phoneNum"));
        }
        if (p == null || !store.touch(p)) {
            throw Fail.session();
        }
        return p;
    }

    private static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static String str(JsonObject o, String name) {
        return Data.s(o, name);
    }

    /** Reply of a successful login (ResponseParamLogin), signed over orgId and promotersId. */
    private Reply loginReply(Call c, Store.Promoter p) {
        JsonObject org = data.org(p.orgId);
        JsonObject app = data.object("app");
        String session = store.newSession(p);
        store.sms.remove(p.phone);
        Reply r = Reply.ok(c, "登录成功")
                .putDes("promotersId", p.userId)
                .put("orgId", p.orgId)
                .put("customerService", str(org, "customerService"))
                .put("appDownloadUrl", c.url(str(app, "downloadUrl")))
                .put("subscriptionUrl", c.url(str(org, "subscriptionUrl")))
                .put("companyWebsite", c.url(str(org, "companyWebsite")))
                .put("promotersName", p.name)
                .put("stratDate", str(org, "stratDate"))
                .put("endDate", str(org, "endDate"))
                .put("tipMessage", str(org, "tipMessage"))
                .put("visiabletype", str(org, "visiabletype"))
                .put("mobileNo", p.phone)
                .header("Set-Cookie", "PSESSION=" + session + "; Path=/; HttpOnly");
        return r.sign("orgId", "promotersId");
    }

    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("[^0-9]+");
        String[] y = (b == null ? "" : b).split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long u = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long v = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (u != v) {
                return Long.compare(u, v);
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- operations

    /** 2001: compare appVersion with the newest version in the data file. */
    Reply versionCheck(Call c) {
        c.requireSign("appVersion", "osType", "userType");
        JsonObject app = data.object("app");
        String newest = str(app, "version");
        boolean newer = compareVersions(newest, c.str("appVersion")) > 0;
        Reply r = Reply.ok(c, newer ? "发现新版本" : "已是最新版本")
                .put("isUpdate", newer ? "1" : "0")
                .put("version", newest);
        if (newer) {
            String min = str(app, "minVersion");
            boolean force = min != null && compareVersions(min, c.str("appVersion")) > 0;
            r.put("isForce", force ? "1" : "0")
                    .put("downloadUrl", c.url(str(app, "downloadUrl")))
                    .put("publishDate", str(app, "publishDate"))
                    .put("appFileQuickSize", String.valueOf(Backend.apkBytes().length))
                    .put("updateDesc", str(app, "updateDesc"));
        }
        return r;
    }

    /** 0001 (way): does the account exist, and does this login need SMS verification / may it use one-click. */
    Reply accountCheck(Call c) {
        c.requireSign("phoneNum");
        String phone = c.des("phoneNum");
        Store.Promoter p = store.promoterByPhone(phone);
        if (p == null) {
            throw new Fail("0101", "该账号未注册，请先注册");
        }
        String verify;
        if ("2".equals(c.str("way"))) {
            JsonObject org = data.org(p.orgId);
            verify = org.has("oneClickLogin") && org.get("oneClickLogin").getAsBoolean() ? "1" : "0";
        } else {
            verify = p.knownDevices.contains(c.deviceId()) ? "0" : "1";
        }
        return Reply.ok(c, "查询成功").put("verify", verify);
    }

    /** 0001 (pwd, tjUserPhone, code): register a promoter, or bind a WeChat openId to an existing phone. */
    Reply register(Call c) {
        c.requireSign("phoneNum", "pwd", "tjUserPhone");
        String phone = c.des("phoneNum");
        if (!isMobile(phone)) {
            throw new Fail("0102", "请输入有效手机号");
        }
        Store.Promoter existing = store.promoterByPhone(phone);
        String openId = c.str("openId");
        boolean bind = openId != null && !openId.isEmpty();
        if (existing != null && !bind) {
            throw new Fail("0103", "该手机号已注册，请直接登录");
        }
        if (existing != null) {
            if (!store.useSms(phone, c.str("code"), "2")) {
                throw new Fail("0104", "验证码错误或已失效");
            }
            synchronized (store) {
                existing.openId = openId;
            }
            return Reply.ok(c, "绑定成功");
        }
        byte[] pwd = Crypto.passwordDigest(c.des("pwd"));
        if (pwd == null) {
            throw new Fail("0105", "请输入长度6-20位的密码");
        }
        String referrer = c.des("tjUserPhone");
        if (referrer == null || referrer.equals(phone)) {
            throw new Fail("0106", "请输入有效推荐人手机号");
        }
        String orgId;
        Store.Promoter ref = store.promoterByPhone(referrer);
        if (ref != null) {
            orgId = ref.orgId;
        } else {
            JsonObject org = data.orgOfReferrer(referrer);
            if (org == null) {
                throw new Fail("0107", "推荐人不存在");
            }
            orgId = str(org, "orgId");
        }
        if (!store.useSms(phone, c.str("code"), "0", "2")) {
            throw new Fail("0104", "验证码错误或已失效");
        }
        synchronized (store) {
            if (store.promoterByPhone(phone) != null) {
                throw new Fail("0103", "该手机号已注册，请直接登录");
            }
            store.addPromoter(phone, pwd, referrer, orgId, bind ? openId : null);
        }
        return Reply.ok(c, "注册成功");
    }

    /** 1001: issue an SMS code. type 0 register (new phones only), 2 WeChat bind (isUser tells), 1 login/reset. */
    Reply smsCode(Call c) {
        c.requireSign("phoneNum");
        String phone = c.des("phoneNum");
        if (!isMobile(phone)) {
            throw new Fail("0102", "请输入有效手机号");
        }
        String type = c.str("type");
        boolean exists = store.promoterByPhone(phone) != null;
        if ("0".equals(type) && exists) {
            throw new Fail("0103", "该手机号已注册，请直接登录");
        }
        if ("1".equals(type) && !exists) {
            throw new Fail("0101", "该账号未注册，请先注册");
        }
        if (!"0".equals(type) && !"1".equals(type) && !"2".equals(type)) {
            throw new Fail("0108", "验证码类型错误");
        }
        store.issueSms(phone, type);
        return Reply.ok(c, "验证码已发送").put("isUser", exists ? "1" : "0");
    }

    /** Password check shared by 0004/0002; SMS code (randomCode) required when the device is new. */
    private Reply passwordLogin(Call c, boolean smsIfNewDevice) {
        c.requireSign("password", "phoneNum");
        String phone = c.des("phoneNum");
        Store.Promoter p = store.promoterByPhone(phone);
        byte[] pwd = Crypto.passwordDigest(c.des("password"));
        if (p == null || pwd == null || !java.util.Arrays.equals(p.pwdMd5, pwd)) {
            throw new Fail("0110", "账号或密码错误");
        }
        String device = c.deviceId();
        if (smsIfNewDevice && !p.knownDevices.contains(device)) {
            if (!c.has("randomCode")) {
                throw new Fail("0111", "新设备登录，请先获取短信验证码");
            }
            if (!store.useSms(phone, c.str("randomCode"), "1")) {
                throw new Fail("0104", "验证码错误或已失效");
            }
        }
        synchronized (store) {
            p.knownDevices.add(device);
        }
        return loginReply(c, p);
    }

    /** 0004: password login (+ SMS code on a new device). */
    Reply loginWithPassword(Call c) {
        return passwordLogin(c, true);
    }

    /** 0002: WeChat (loginType 1 + code), one-click (jyToken), password, or the old test form (userType). */
    Reply login0002(Call c) {
        if (c.has("jyToken")) {
            c.requireSign("password", "phoneNum");
            Store.Promoter p = store.promoterByPhone(c.des("phoneNum"));
            if (p == null) {
                throw new Fail("0101", "该账号未注册，请先注册");
            }
            JsonObject org = data.org(p.orgId);
            if (!(org.has("oneClickLogin") && org.get("oneClickLogin").getAsBoolean())) {
                throw new Fail("0112", "所属机构未开通一键登录功能");
            }
            synchronized (store) {
                p.knownDevices.add(c.deviceId());
            }
            return loginReply(c, p);
        }
        if ("1".equals(c.str("loginType")) && c.has("code")) {
            c.requireSign("password", "phoneNum");
            Store.Promoter p = store.promoterByOpenId(c.str("code"));
            if (p == null) {
                throw new Fail("0113", "该微信未绑定手机号，请先注册绑定");
            }
            return loginReply(c, p);
        }
        if (c.has("userType")) {
            c.requireSign("phoneNum", "password", "userType");
            return passwordLogin(c, false);
        }
        return passwordLogin(c, true);
    }

    /** 1011: check an SMS code (type 1) and remember that the phone may reset its password. */
    Reply verifySmsCode(Call c) {
        c.requireSign("code", "phoneNum");
        String phone = c.des("phoneNum");
        if (store.promoterByPhone(phone) == null) {
            throw new Fail("0101", "该账号未注册，请先注册");
        }
        if (!store.useSms(phone, c.str("code"), "1")) {
            throw new Fail("0104", "验证码错误或已失效");
        }
        store.resetVerified.put(phone, System.currentTimeMillis());
        return Reply.ok(c, "验证成功");
    }

    /** 3006: reset the password, after a 1011 check or with a valid code in the request. */
    Reply resetPassword(Call c) {
        c.requireSign("code", "newPwd", "phoneNum");
        String phone = c.des("phoneNum");
        Store.Promoter p = store.promoterByPhone(phone);
        if (p == null) {
            throw new Fail("0101", "该账号未注册，请先注册");
        }
        Long verified = store.resetVerified.get(phone);
        boolean ok = verified != null && System.currentTimeMillis() - verified <= Store.RESET_TTL_MS;
        if (!ok && c.has("code")) {
            ok = store.useSms(phone, c.str("code"), "1");
        }
        if (!ok) {
            throw new Fail("0104", "验证码错误或已失效");
        }
        byte[] pwd = Crypto.passwordDigest(c.des("newPwd"));
        if (pwd == null) {
            throw new Fail("0105", "请输入长度6-20位的密码");
        }
        synchronized (store) {
            p.pwdMd5 = pwd;
            p.session = null;
        }
        store.resetVerified.remove(phone);
        return Reply.ok(c, "密码重置成功");
    }

    /** 3004 (oldPassWord): change the password of the logged-in promoter. */
    Reply changePassword(Call c) {
        c.requireSign("promotersId", "oldPassWord", "newPassWord");
        Store.Promoter p = caller(c);
        byte[] old = Crypto.passwordDigest(c.des("oldPassWord"));
        byte[] neu = Crypto.passwordDigest(c.des("newPassWord"));
        if (old == null || !java.util.Arrays.equals(old, p.pwdMd5)) {
            throw new Fail("0114", "原密码错误");
        }
        if (neu == null) {
            throw new Fail("0105", "请输入长度6-20位的密码");
        }
        synchronized (store) {
            p.pwdMd5 = neu;
            p.session = null;
        }
        return Reply.ok(c, "密码修改成功，请重新登录");
    }

    /** 0003: new merchants of the promoter yesterday and this month. */
    Reply myInfo(Call c) {
        c.requireSign("promotersId");
        Store.Promoter p = caller(c);
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        LocalDate yesterday = today.minusDays(1);
        int yesterdayCount = 0;
        int monthCount = 0;
        for (Store.Merchant m : store.merchantsOf(p.userId)) {
            LocalDate d = java.time.Instant.ofEpochMilli(m.createdAt).atZone(zone).toLocalDate();
            if (d.equals(yesterday)) {
                yesterdayCount++;
            }
            if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                monthCount++;
            }
        }
        return Reply.ok(c, "查询成功")
                .put("yesterdayMchnt", String.valueOf(yesterdayCount))
                .put("monthMchnt", String.valueOf(monthCount))
                .put("phoneNum", p.phone);
    }

    /** 7104: menus under parentId ("" = home) from the data file, ordered by sort. */
    Reply homeMenu(Call c) {
        c.requireSign("promotersId");
        caller(c);
        String parent = c.str("parentId") == null ? "" : c.str("parentId");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.array("menus")) {
            JsonObject m = e.getAsJsonObject();
            String pid = str(m, "parentId") == null ? "" : str(m, "parentId");
            if (pid.equals(parent)) {
                items.add(m);
            }
        }
        items.sort(Comparator.comparingInt(m -> m.has("sort") ? m.get("sort").getAsInt() : 0));
        JsonArray list = new JsonArray();
        for (JsonObject m : items) {
            JsonObject o = new JsonObject();
            o.addProperty("menuId", str(m, "menuId"));
            o.addProperty("sort", str(m, "sort"));
            o.addProperty("menuName", str(m, "menuName"));
            o.addProperty("menuType", str(m, "menuType"));
            o.addProperty("areaCode", str(m, "areaCode"));
            o.addProperty("menuUrl", c.url(str(m, "menuUrl")));
            o.addProperty("imgUrl", c.url(str(m, "imgUrl")));
            list.add(o);
        }
        return Reply.ok(c, "查询成功").put("menuList", list);
    }
}
