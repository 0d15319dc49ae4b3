/*
 * Builds CodedValue objects: create() returns a new one with code 6 on every call.
 */
package unnamed;

public abstract class DbSupplier {
    static {
        new CodedValue(0);
    }

    public static final CodedValue create() {
        return new CodedValue(6);
    }
}
