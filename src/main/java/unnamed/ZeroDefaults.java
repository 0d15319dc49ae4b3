/*
 * Sets ZERO to 0 and calls Constraints.make once when the class loads.
 */
package unnamed;

public abstract class ZeroDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        Constraints.make(0, 0, 0, 0, 5);
    }
}
