package unnamed;

/**
 * Compose runtime stand-in: how a composition local's value is held where it is provided (a fixed value, a state
 * cell, a value computed from other locals, or the local's lazily made default).
 */
public abstract class ValueSlot {
    /** The value, read in the given locals (a computed value reads other locals there). */
    public abstract Object readValue(CompositionLocalMap locals);
}
