package unnamed;

/**
 * The item animator's keyed store of a lazy list (b: the map of item keys to their animation state).
 */
public final class lw1 {
    public final Object b;

    public lw1(Object keyedMap) {
        this.b = keyedMap;
    }
}
