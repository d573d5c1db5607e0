// Stand-in for the promoter front-end server: in-memory state (promoters, SMS codes, sessions, files, merchants).
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    /** SMS codes stay valid this long. */
    static final long SMS_TTL_MS = 5 * 60 * 1000L;
    /** A phone verified by 1011 may reset its password within this time. */
    static final long RESET_TTL_MS = 10 * 60 * 1000L;
    /** A login session ends after this much idle time. */
    static final long SESSION_IDLE_MS = 2 * 60 * 60 * 1000L;

    public static final class Promoter {
        public String userId;
        public String phone;
        public byte[] pwdMd5;
        public String referrer;
        public String orgId;
        public String name;
        public String openId;
        public long registeredAt;
        public final Set<String> knownDevices = new HashSet<>();
        /** Session token (cookie), null when logged out. */
        public String session;
        public long lastSeen;
    }

    public static final class Sms {
        public final String code;
        public final String type;
        public final long issuedAt;
        public boolean used;

        Sms(String code, String type, long issuedAt) {
            this.code = code;
            this.type = type;
            this.issuedAt = issuedAt;
        }
    }

    public static final class Merchant {
        public String mchntId;
        public String promoterId;
        public long createdAt;
        /** The merchant's file as submitted (3008): field name to plain (decrypted) value. */
        public final Map<String, String> fields = new ConcurrentHashMap<>();
        /** Review status (mchntSt). */
        public String status;
        /** Real-name verification state (authType). */
        public String authType;
        /** Photo slot to stored file name. */
        public final Map<String, String> photos = new ConcurrentHashMap<>();
    }

    public static final class StoredFile {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000001L);

    final Map<String, Promoter> byPhone = new LinkedHashMap<>();
    final Map<String, Promoter> byUserId = new LinkedHashMap<>();
    final Map<String, Sms> sms = new ConcurrentHashMap<>();
    final Map<String, Long> resetVerified = new ConcurrentHashMap<>();
    final List<Merchant> merchants = Collections.synchronizedList(new ArrayList<>());
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    public synchronized Promoter promoterByPhone(String phone) {
        return phone == null ? null : byPhone.get(phone);
    }

    public synchronized Promoter promoterById(String userId) {
        return userId == null ? null : byUserId.get(userId);
    }

    public synchronized Promoter addPromoter(String phone, byte[] pwdMd5, String referrer, String orgId, String openId) {
        Promoter p = new Promoter();
        p.userId = "P" + ids.getAndIncrement();
        p.phone = phone;
        p.pwdMd5 = pwdMd5;
        p.referrer = referrer;
        p.orgId = orgId;
        p.openId = openId;
        p.name = "推广员" + phone.substring(Math.max(0, phone.length() - 4));
        p.registeredAt = System.currentTimeMillis();
        byPhone.put(phone, p);
        byUserId.put(p.userId, p);
        return p;
    }

    public synchronized Promoter promoterByOpenId(String openId) {
        if (openId == null || openId.isEmpty()) {
            return null;
        }
        for (Promoter p : byPhone.values()) {
            if (openId.equals(p.openId)) {
                return p;
            }
        }
        return null;
    }

    /** Issues a new 6-digit code for the phone (replacing an older one) and logs it. */
    public String issueSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new Sms(code, type, System.currentTimeMillis()));
        // The code only goes to standard output here, and no text message is sent to the phone,
        // unlike an SMS service.
        System.out.println("[backend] SMS to " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** Checks and consumes the phone's code; the code must have been issued for one of the given types. */
    public boolean useSms(String phone, String code, String... types) {
        Sms s = phone == null ? null : sms.get(phone);
        if (s == null || s.used || code == null || !s.code.equals(code.trim())
                || System.currentTimeMillis() - s.issuedAt > SMS_TTL_MS) {
            return false;
        }
        boolean typeOk = types.length == 0;
        for (String t : types) {
            typeOk |= t.equals(s.type);
        }
        if (!typeOk) {
            return false;
        }
        s.used = true;
        return true;
    }

    public String lastSms(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    public String newSession(Promoter p) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        synchronized (this) {
            p.session = Crypto.hex(b);
            p.lastSeen = System.currentTimeMillis();
        }
        return p.session;
    }

    /** True when the promoter has a session that has not been idle too long; refreshes it. */
    public synchronized boolean touch(Promoter p) {
        long now = System.currentTimeMillis();
        if (p.session == null || now - p.lastSeen > SESSION_IDLE_MS) {
            p.session = null;
            return false;
        }
        p.lastSeen = now;
        return true;
    }

    public String saveFile(String originalName, String contentType, byte[] bytes) {
        String ext = "";
        if (originalName != null && originalName.lastIndexOf('.') > 0) {
            ext = originalName.substring(originalName.lastIndexOf('.'));
        }
        String name = "F" + System.currentTimeMillis() + "_" + ids.getAndIncrement() + ext;
        files.put(name, new StoredFile(name, contentType == null ? "application/octet-stream" : contentType, bytes));
        return name;
    }

    public StoredFile file(String name) {
        return name == null ? null : files.get(name);
    }

    /** Adds a merchant of the promoter with its file fields (plain values) and review status. */
    public Merchant addMerchant(String promoterId, Map<String, String> fields, String status) {
        Merchant m = new Merchant();
        m.mchntId = "M" + ids.getAndIncrement();
        m.promoterId = promoterId;
        m.createdAt = System.currentTimeMillis();
        m.fields.putAll(fields);
        m.status = status;
        merchants.add(m);
        return m;
    }

    public List<Merchant> merchantsOf(String promoterId) {
        List<Merchant> out = new ArrayList<>();
        synchronized (merchants) {
            for (Merchant m : merchants) {
                if (m.promoterId.equals(promoterId)) {
                    out.add(m);
                }
            }
        }
        return out;
    }
}
