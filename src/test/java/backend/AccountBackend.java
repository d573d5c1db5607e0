package backend;

import com.google.gson.JsonObject;

/** Test-side access to the stand-in backend's reference data and promoters for the account jobs. */
public final class AccountBackend {
    private AccountBackend() {
    }

    /** Sets the newest app version the version check (2001) reports; returns the previous one. */
    public static String setNewestVersion(String version) {
        Backend.start();
        JsonObject app = Backend.data().object("app");
        String old = app.get("version").getAsString();
        app.addProperty("version", version);
        return old;
    }

    /** A promoter with this phone and password, referred by the default organisation's referrer. */
    public static Store.Promoter addPromoter(String phone, String password) {
        Backend.start();
        return Backend.store().addPromoter(phone, Crypto.md5(password), "13900000000", "100001", null);
    }

    /** Moves the promoter into an organisation that has one-tap login enabled (added once). */
    public static void enableOneClick(Store.Promoter p) {
        String orgId = "100009";
        synchronized (Backend.data()) {
            if (Backend.data().orgOfReferrer("13900000009") == null) {
                JsonObject org = Backend.data().org("100001").deepCopy();
                org.addProperty("orgId", orgId);
                org.addProperty("oneClickLogin", true);
                org.add("referrers", new com.google.gson.JsonArray());
                org.getAsJsonArray("referrers").add("13900000009");
                Backend.data().array("orgs").add(org);
            }
        }
        p.orgId = orgId;
    }
}
