package unnamed;

/**
 * Empty LongObjectMap holder (b).
 */
public final class d32 {
    public static final ua2 b = new ua2();

    private d32() {
    }
}
