/*
 * BaseConstraint built with the argument 3, shared through the THREE instance.
 */
package unnamed;

public final class FixedThreeConstraint extends BaseConstraint {
    public static final FixedThreeConstraint THREE = new FixedThreeConstraint(3);
    public FixedThreeConstraint(int args) {
        super(args);
    }
}
