package unnamed;

/** Compose runtime stand-in: computes a composition local's value from the other locals in effect. */
public interface ValueFactory {
    Object compute(CompositionLocalMap locals);
}
