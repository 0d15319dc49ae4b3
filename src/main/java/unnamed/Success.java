package unnamed;

/** The constraints of a unit of work are all met. */
public final class Success extends ConstraintsResult {
    public static final Success INSTANCE = new Success();

    private Success() {
    }

    @Override
    public String toString() {
        return "ConstraintsMet";
    }
}
