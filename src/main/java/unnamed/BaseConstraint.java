// Base of the fixed-count constraints (FixedThreeConstraint): keeps the count it was made with.
package unnamed;

public abstract class BaseConstraint {
    public final int count;

    public BaseConstraint(int count) {
        this.count = count;
    }
}
