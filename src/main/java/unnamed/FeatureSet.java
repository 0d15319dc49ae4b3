package unnamed;

/**
 * The text features built once from a host's source and then reused.
 */
public final class FeatureSet {
    public final Object source;

    public FeatureSet(Object source) {
        this.source = source;
    }
}
