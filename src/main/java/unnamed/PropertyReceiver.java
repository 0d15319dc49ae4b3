package unnamed;

/** SemanticsPropertyReceiver: what a semantics block writes its properties into. */
public interface PropertyReceiver extends ApplyScope {
    void set(AccessibilityKey key, Object value);
}
