/*
 * Abstract y03 subtype whose DEFAULT_FLAGS is zero, set in a static initializer.
 */
package unnamed;

public abstract class AbstractConstants extends y03 {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
