package unnamed;

/** The delegated semantics properties of the code's semantics blocks (none are read through it). */
public final class PropertyRegistry {
    public static final AccessibilityKey[] KEYS = new AccessibilityKey[0];

    private PropertyRegistry() {
    }
}
