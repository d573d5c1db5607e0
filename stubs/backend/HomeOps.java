// Part of the stand-in backend: messages (1002 list, 1003 detail, 1004 mark read / delete) and new merchants (6015 yesterday, 6016 this month).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Each promoter has a mailbox. Nothing in the app creates messages, so the mailbox starts, on the
 * promoter's first message request, with a copy of the notices in data.json ("notices"), dated at
 * the promoter's registration. Read and deleted state is kept per message.
 */
public class HomeOps {

    static final class Msg {
        String id;
        String title;
        String content;
        long time;
        boolean top;
        boolean read;
    }

    private final FrontOps front;
    private final Store store;
    private final Data data;
    /** promoter userId → messages, in display order; deleted ones are removed. */
    private final Map<String, List<Msg>> mailboxes = new ConcurrentHashMap<>();

    public HomeOps(FrontOps front, Store store, Data data) {
        this.front = front;
        this.store = store;
        this.data = data;
    }

    public void register(Map<String, Function<Call, Reply>> ops) {
        ops.put("1002", this::messageList);
        ops.put("1003", this::messageDetail);
        ops.put("1004", this::editMessages);
        ops.put("6015", c -> newMerchants(c, true));
        ops.put("6016", c -> newMerchants(c, false));
    }

    // ---------------------------------------------------------------- messages

    private List<Msg> mailbox(Store.Promoter p) {
        return mailboxes.computeIfAbsent(p.userId, k -> {
            List<Msg> box = new ArrayList<>();
            int n = 0;
            for (JsonElement e : data.array("notices")) {
                JsonObject o = e.getAsJsonObject();
                Msg m = new Msg();
                m.id = p.userId.substring(1) + String.format("%03d", ++n);
                m.title = Data.s(o, "title");
                m.content = Data.s(o, "content");
                m.top = o.has("isTop") && o.get("isTop").getAsBoolean();
                m.time = p.registeredAt;
                box.add(m);
            }
            return box;
        });
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** 1002 (phoneNum): the promoter's messages, each carrying the unread total. */
    Reply messageList(Call c) {
        c.requireSign("phoneNum");
        Store.Promoter p = front.caller(c);
        List<Msg> box = mailbox(p);
        JsonArray list = new JsonArray();
        synchronized (box) {
            int unread = 0;
            for (Msg m : box) {
                unread += m.read ? 0 : 1;
            }
            for (Msg m : box) {
                JsonObject o = new JsonObject();
                o.addProperty("id", m.id);
                o.addProperty("title", m.title);
                o.addProperty("content", m.content);
                o.addProperty("dateTime", time(m.time));
                o.addProperty("isRead", m.read ? "1" : "0");
                o.addProperty("isTop", m.top ? "1" : "0");
                o.addProperty("isOther", "0");
                o.addProperty("unreadMsgCount", String.valueOf(unread));
                list.add(o);
            }
        }
        return Reply.ok(c, "查询成功").put("list", list).put("totalnews", String.valueOf(list.size()));
    }

    /** 1003 (id): one message of the promoter, which is marked read. */
    Reply messageDetail(Call c) {
        c.requireSign("id");
        Store.Promoter p = front.caller(c);
        List<Msg> box = mailbox(p);
        synchronized (box) {
            for (Msg m : box) {
                if (m.id.equals(c.str("id"))) {
                    m.read = true;
                    return Reply.ok(c, "查询成功")
                            .put("title", m.title)
                            .put("dateTime", time(m.time))
                            .put("content", m.content)
                            .sign();
                }
            }
        }
        throw new Fail("1301", "消息不存在或已删除");
    }

    /** 1004 (idlist "a|b|", type "2" mark read / "1" delete): all listed messages must be the promoter's. */
    Reply editMessages(Call c) {
        c.requireSign("idlist", "type", "phoneNum");
        Store.Promoter p = front.caller(c);
        String type = c.str("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail("1302", "操作类型错误");
        }
        List<String> ids = new ArrayList<>();
        for (String id : (c.str("idlist") == null ? "" : c.str("idlist")).split("\\|")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            throw new Fail("1303", "请选择消息");
        }
        List<Msg> box = mailbox(p);
        synchronized (box) {
            List<Msg> chosen = new ArrayList<>();
            for (String id : ids) {
                Msg found = null;
                for (Msg m : box) {
                    if (m.id.equals(id)) {
                        found = m;
                    }
                }
                if (found == null) {
                    throw new Fail("1301", "消息不存在或已删除");
                }
                chosen.add(found);
            }
            for (Msg m : chosen) {
                if ("2".equals(type)) {
                    m.read = true;
                } else {
                    box.remove(m);
                }
            }
        }
        return Reply.ok(c, "操作成功");
    }

    // ---------------------------------------------------------------- new merchants

    /** 6015 / 6016 (promotersId, currentPage, pageSize): the promoter's merchants created yesterday / this month, newest first. */
    Reply newMerchants(Call c, boolean yesterday) {
        c.requireSign("promotersId");
        Store.Promoter p = front.caller(c);
        int page = c.number("currentPage", 1);
        int size = c.number("pageSize", 10);
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        List<Store.Merchant> found = new ArrayList<>();
        for (Store.Merchant m : store.merchantsOf(p.userId)) {
            LocalDate d = Instant.ofEpochMilli(m.createdAt).atZone(zone).toLocalDate();
            boolean in = yesterday ? d.equals(today.minusDays(1))
                    : d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
            if (in) {
                found.add(m);
            }
        }
        found.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        int pages = Math.max(1, (found.size() + size - 1) / size);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(front.manage.info(found.get(i)));
        }
        return Reply.ok(c, "查询成功")
                .put("currentPage", String.valueOf(page))
                .put("pageTotal", String.valueOf(pages))
                .put("imgUrl", c.url("/promotersFront/img.do"))
                .put("mchntList", list);
    }
}
