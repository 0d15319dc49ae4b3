package unnamed;

/**
 * Holds two functions with no null checks.
 */
public final class FunctionPair {
    public final ValueFunction first;
    public final ValueFunction second;

    public FunctionPair(ValueFunction first, ValueFunction second) {
        this.first = first;
        this.second = second;
    }
}
