package unnamed;

/** Compose runtime stand-in: the type of Composer.Empty, the value a slot holds before anything is remembered. */
public final class Sentinel {
    private final String name;

    Sentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
