package unnamed;

/** A change of a visibility value: whether the new value is the active one. */
public interface ValueChange {
    boolean isActive();
}
