package unnamed;

/** Names used for the HTTP client's threads and tasks. */
public final class p34 {
    public static final String c = "OkHttp";

    private p34() {
    }
}
