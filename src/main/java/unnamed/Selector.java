package unnamed;

/** Selects values out of a set of candidates. */
public abstract class Selector {
    public abstract boolean matches(String value);
}
