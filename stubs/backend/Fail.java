// Stand-in for the promoter front-end server: an error reply (retCode/retMsg) thrown by an operation.
package backend;

public class Fail extends RuntimeException {

    public final String code;

    public Fail(String code, String message) {
        super(message);
        this.code = code;
    }

    /** Session missing/expired: the app returns to the login screen. */
    public static Fail session() {
        return new Fail("2000", "登录超时，请重新登录");
    }
}
