package unnamed;

/** Outlined helpers shared by several classes: resource closing, an IllegalStateException, concatenations. */
public final class MiscOps {
    private MiscOps() {
    }

    public static void closeResource(Object resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
        }
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
}
