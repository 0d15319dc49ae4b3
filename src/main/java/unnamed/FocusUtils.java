// Compose UI stand-in: whether a focus target is attached.
package unnamed;

public final class FocusUtils {
    private FocusUtils() {
    }

    public static boolean isAttached(FocusEntry entry) {
        return ((TagNode) entry).node.isAttached;
    }
}
