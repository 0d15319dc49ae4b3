/*
 * Holds the DefaultHeight constant, which is set to 80f when the class loads.
 */
package unnamed;

public final class SizeDefaults {
    public static final float DefaultHeight;

    static {
        DpValue dp = Dimens.DEFAULT;
        DefaultHeight = 80.0f;
    }
}
