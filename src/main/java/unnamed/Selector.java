package unnamed;

/** Selects values out of a set of candidates. */
public abstract class Selector {
    public abstract boolean matches(String value);

    /** Whether a node's key is the looked-up key (the copied node-removal code): equal keys match. */
    public boolean matches(Object key, Key2 lookup) {
        return java.util.Objects.equals(key, lookup);
    }
}
