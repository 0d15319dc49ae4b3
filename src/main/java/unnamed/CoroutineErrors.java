// The error helpers of the decompiled suspend lambdas under another name (hand on to Errors).
package unnamed;

public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void illegalState(String message) {
        Errors.illegalState(message);
    }

    public static void noWhenBranchMatched() {
        Errors.noWhenBranchMatched();
    }
}
