// Stand-in for the promoter front-end server: reference data (orgs, app version, menus) from data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Looks for the data file in this order: system property {@code backend.data} (a path); classpath resource
 * {@code /backend/data.json}; {@code stubs/backend/data.json} under the working directory or under any parent
 * of the directory/jar this class was loaded from.
 */
public final class Data {

    public final JsonObject root;

    Data(JsonObject root) {
        this.root = root;
    }

    static Data load() {
        try {
            String prop = System.getProperty("backend.data");
            if (prop != null && !prop.isEmpty()) {
                return new Data(parse(Files.newInputStream(Paths.get(prop))));
            }
            InputStream res = Data.class.getResourceAsStream("/backend/data.json");
            if (res != null) {
                return new Data(parse(res));
            }
            Path rel = Paths.get("stubs", "backend", "data.json");
            if (Files.isRegularFile(rel)) {
                return new Data(parse(Files.newInputStream(rel)));
            }
            URL src = Data.class.getProtectionDomain().getCodeSource().getLocation();
            for (Path p = Paths.get(src.toURI()).toAbsolutePath(); p != null; p = p.getParent()) {
                Path cand = p.resolve(rel);
                if (Files.isRegularFile(cand)) {
                    return new Data(parse(Files.newInputStream(cand)));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend: cannot read data.json", e);
        }
        throw new IllegalStateException("backend: data.json not found (set -Dbackend.data=/path/to/data.json)");
    }

    private static JsonObject parse(InputStream in) throws Exception {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    public JsonArray array(String name) {
        JsonElement e = root.get(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    public JsonObject object(String name) {
        JsonElement e = root.get(name);
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    /** The organisation with this id, or the default one ("defaultOrgId") when unknown. */
    public JsonObject org(String orgId) {
        for (JsonElement e : array("orgs")) {
            if (e.getAsJsonObject().get("orgId").getAsString().equals(orgId)) {
                return e.getAsJsonObject();
            }
        }
        String def = root.has("defaultOrgId") ? root.get("defaultOrgId").getAsString() : null;
        if (def != null && !def.equals(orgId)) {
            return org(def);
        }
        return array("orgs").size() > 0 ? array("orgs").get(0).getAsJsonObject() : new JsonObject();
    }

    /** The organisation that lists this phone among its top-level referrers, or null. */
    public JsonObject orgOfReferrer(String phone) {
        for (JsonElement e : array("orgs")) {
            JsonObject org = e.getAsJsonObject();
            if (org.has("referrers")) {
                for (JsonElement r : org.getAsJsonArray("referrers")) {
                    if (r.getAsString().equals(phone)) {
                        return org;
                    }
                }
            }
        }
        return null;
    }

    public static String s(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
