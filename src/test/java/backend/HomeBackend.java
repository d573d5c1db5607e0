package backend;

import com.google.gson.JsonArray;

/** Test-side access to the stand-in backend's home menus (data.json "menus") for the home jobs. */
public final class HomeBackend {
    private HomeBackend() {
    }

    /** Replaces the menu list the 7104 operation serves; returns the previous one. */
    public static JsonArray setMenus(JsonArray menus) {
        JsonArray old = Backend.data().array("menus");
        Backend.data().root.add("menus", menus);
        return old;
    }
}
