package unnamed;

/** SemanticsPropertyReceiver: what a semantics block writes its properties into. */
public interface PropertyReceiver {
    void set(PropertyKey key, Object value);
}
