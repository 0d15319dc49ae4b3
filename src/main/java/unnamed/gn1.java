package unnamed;

/** The node updater under its obfuscated name: each member hands on to ComposeBinder. */
public final class gn1 {
    private gn1() {
    }

    public static void x(Object setter, Composer composer, Object value) {
        ComposeBinder.set(setter, composer, value);
    }

    public static void x(Object setter, Composer composer, int value) {
        ComposeBinder.set(setter, composer, value);
    }

    public static void w(Composer composer) {
        ComposeBinder.applyKeyHash(composer);
    }

    /** An IntRect (IntBounds) as an android.graphics.Rect (toAndroidRect). */
    public static android.graphics.Rect y(Object bounds) {
        IntBounds rect = (IntBounds) bounds;
        return new android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static long e(int start, int end) {
        return ComposeBinder.packRange(start, end);
    }
}
