// The app's copy of kotlin.ResultKt's internal helpers (Kotlin code can't reach the stdlib's):
// a boxed Result value is either the value itself or a ResultFailure.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    /** Rethrows the exception when value is a failed result; a plain value passes. */
    public static void throwOnFailure(Object value) {
        if (value instanceof ResultFailure) {
            throw sneaky(((ResultFailure) value).exception);
        }
        if (value instanceof kotlin.Result.Failure) {
            throw sneaky(((kotlin.Result.Failure) value).exception);
        }
    }

    /** The boxed failed result holding exception. */
    public static Object createFailure(Throwable exception) {
        return new ResultFailure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
