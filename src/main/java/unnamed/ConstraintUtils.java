// Compose UI stand-in: the check of an intrinsic alignment-line answer (any value is accepted in the stand-in).
package unnamed;

public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static void check(int position, IntrinsicQuery query) {
    }
}
