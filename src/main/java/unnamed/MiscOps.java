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

    /** Suspends once and resumes on the next dispatch (kotlinx yield); the continuation is the caller's. */
    public static Object suspendOnce(Object continuation) {
        return kotlinx.coroutines.YieldKt.yield((kotlin.coroutines.Continuation) continuation);
    }

    /** TextRange(start, end) packed into one long: start in the upper 32 bits, end in the lower. */
    public static long packRange(int start, int end) {
        return TextRange.pack(start, end);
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
