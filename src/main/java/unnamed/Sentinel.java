package unnamed;

/** Compose runtime stand-in: the type of Composer.Empty, the value a slot holds before anything is remembered. */
public final class Sentinel {
    /** The brand parser merged under this name: the brand whose name matches (ColorOS when none does). */
    public static Brand o(String name) {
        return MultiStrategy.fromName(name);
    }

    private final String name;

    Sentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
