package unnamed;

/** One way to connect (a route plan): connect, then hand over the connection; may offer a retry. */
public interface e33 {
    /** The plan to try next after this one, or null. */
    e33 b();

    void cancel();

    /** True once the connection is ready. */
    boolean f();

    /** Connects; the result says whether it worked. */
    d33 d();

    /** Hands over the connected connection. */
    Connection e();
}
