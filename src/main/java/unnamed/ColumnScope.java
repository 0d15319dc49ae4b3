package unnamed;

/**
 * The receiver of Row and Column content (RowScope/ColumnScope instance): the weight modifier of
 * their children.
 */
public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }

    /** Modifier.weight(weight, fill): the child takes that share of the space left after the others. */
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier2(weight, fill));
    }

    /** weight(1, fill): the child takes all the space left. */
    public Modifier fillRemaining(Modifier modifier, boolean fill) {
        return weight(modifier, 1.0f, fill);
    }

    public Modifier fill(Modifier modifier, boolean fill) {
        return weight(modifier, 1.0f, fill);
    }
}
