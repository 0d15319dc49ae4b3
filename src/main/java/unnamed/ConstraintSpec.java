// The default constraints a deferred callback node's pending action starts from (DefaultConstraints): a
// Constraints value built from its flags and minimum, with the spec defaults it was made with.
package unnamed;

public final class ConstraintSpec extends Constraints {
    public final int flags;
    public final int minimum;
    public final Object defaults;

    public ConstraintSpec(int flags, int minimum, Object defaults) {
        super(Constraints.make(minimum, flags == 0 ? Constraints.INFINITY : Constraints.INFINITY, minimum,
                Constraints.INFINITY));
        this.flags = flags;
        this.minimum = minimum;
        this.defaults = defaults;
    }
}
