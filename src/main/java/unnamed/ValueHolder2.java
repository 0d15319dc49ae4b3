package unnamed;

/**
 * Adds a setter on top of yg3. The value is typed Object, so callers cast it.
 */
public interface ValueHolder2 extends yg3 {

    void setValue(Object value);
}
