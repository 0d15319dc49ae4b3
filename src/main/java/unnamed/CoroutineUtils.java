// The Result helper of the decompiled suspend lambdas under another name: throwOnFailure hands on to
// ResultKt.
package unnamed;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Rethrows the exception of a failed result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
