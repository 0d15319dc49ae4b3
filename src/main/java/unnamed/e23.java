package unnamed;

public abstract class e23 {
    public static final tr0 b;
    public static final g23 c;

    static {
        zk2 defaultsFactory = new zk2((byte) 12);
        b = new tr0(defaultsFactory, (byte) 0);
        long unspecified = ju.i;
        c = new g23(unspecified, true);
        // This unbounded instance is built but not kept.
        new g23(unspecified, false);
    }

    // Hands back the shared bounded instance when both size and color are unspecified.
    public static g23 b() {
        long unspecified = ju.i;
        if (ep0.c(Float.NaN, Float.NaN) && tt3.b(unspecified, unspecified)) {
            return c;
        }
        // Any other size or color gets a new bounded instance on every call.
        return new g23(unspecified, true);
    }
}
