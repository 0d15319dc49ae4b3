/*
 * Lets callers test whether an object is an EchConfigMismatchException and cast it to that type.
 */
package unnamed;


public abstract class EchConfigMismatchUtil {
    public static boolean isMismatch(Object o) {
        return o instanceof EchConfigMismatchException;
    }

    public static EchConfigMismatchException cast(Object o) {
        return (EchConfigMismatchException) o;
    }
}
