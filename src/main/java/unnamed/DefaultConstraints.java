/*
 * Holds one shared ConstraintSpec built from 15, 0 and SpecDefaults.DEFAULT.
 */
package unnamed;

public abstract class DefaultConstraints {
   public static final ConstraintSpec DEFAULT_CONSTRAINTS = new ConstraintSpec(15, 0, SpecDefaults.DEFAULT);
}
