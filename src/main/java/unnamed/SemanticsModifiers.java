package unnamed;

/** Modifier.semantics(mergeDescendants, properties): keeps the semantics block on the chain as data. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return modifier.then(new Element(mergeDescendants, properties));
    }

    /** The semantics element: runs its block into a SemanticsConfig when asked. */
    public static final class Element implements Modifier.Element {
        public final boolean mergeDescendants;
        public final Object properties;

        public Element(boolean mergeDescendants, Object properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        public SemanticsConfig config() {
            SemanticsConfig config = new SemanticsConfig();
            config.isMergingDescendants = mergeDescendants;
            if (properties != null) {
                Lambdas.call1(properties, config);
            }
            return config;
        }
    }
}
