package unnamed;

/**
 * Which download failures are worth a retry, and how they are told to the user: the rules
 * (UiUtils.isRetryable, UiUtils.describeError) under the name the Kotlin download code calls.
 */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    public static boolean isRetryable(Throwable error) {
        return error instanceof Exception && UiUtils.isRetryable((Exception) error);
    }

    /** A short text for the user on what went wrong. */
    public static String describe(Throwable error) {
        return UiUtils.describeError(error instanceof Exception ? (Exception) error : new RuntimeException(error.getMessage(), error));
    }
}
