// Compose text stand-in: the empty TextRange (0..0) packed.
package unnamed;

public final class RangeDefaults {
    public static final int empty = 0;

    private RangeDefaults() {
    }
}
