package unnamed;

/**
 * Compose runtime stand-in: a value provided for a composition local (`local provides value`), handed to
 * Composer.startProviders. writable: kept in a state cell (dynamic local); sourceFactory: computed from other locals.
 */
public final class ProvidedRequest {
    public final StateProvider provider;
    public final Object stateValue;
    public final boolean hasValue;
    public final SnapshotPolicy policy;
    public final ValueFactory sourceFactory;
    public final boolean writable;

    public ProvidedRequest(StateProvider provider, Object value, boolean explicitNull, SnapshotPolicy policy,
            ValueFactory sourceFactory, boolean writable) {
        this.provider = provider;
        this.stateValue = value;
        this.hasValue = explicitNull;
        this.policy = policy;
        this.sourceFactory = sourceFactory;
        this.writable = writable;
    }

    public Object valueOrNull() {
        return hasValue ? null : stateValue;
    }
}
