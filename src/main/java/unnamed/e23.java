package unnamed;

public abstract class e23 {
    public static final StaticKey b;
    public static final g23 c;

    static {
        zk2 defaultsFactory = new zk2((byte) 12);
        b = new StaticKey(defaultsFactory, (byte) 0);
        long unspecified = Color2.UNSPECIFIED;
        c = new g23(unspecified, true);
        // This unbounded instance is built but not kept.
        new g23(unspecified, false);
    }

    // Hands back the shared bounded instance when both size and color are unspecified.
    public static g23 b() {
        long unspecified = Color2.UNSPECIFIED;
        if (DpValue.isEqual(Float.NaN, Float.NaN) && Color2.valueEquals(unspecified, unspecified)) {
            return c;
        }
        // Any other size or color gets a new bounded instance on every call.
        return new g23(unspecified, true);
    }
}
