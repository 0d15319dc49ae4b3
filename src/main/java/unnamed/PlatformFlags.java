package unnamed;

/** What the runtime offers the protobuf code: direct memory access through Unsafe and its fast path. */
public final class PlatformFlags {
    public static final boolean hasUnsafe = detectUnsafe();
    public static final boolean hasFastPath = false;

    private PlatformFlags() {
    }

    private static boolean detectUnsafe() {
        try {
            Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
