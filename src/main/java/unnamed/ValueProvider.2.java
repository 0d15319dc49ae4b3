package unnamed;

/**
 * A single-method source of a p1 value.
 */
public interface ValueProvider {
    p1 provide();
}
