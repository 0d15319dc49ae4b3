package unnamed;

/**
 * Dimension defaults: DEFAULT is the zero Dp.
 */
public final class Dimens {
    public static final DpValue DEFAULT = new DpValue(0.0f);

    private Dimens() {
    }
}
