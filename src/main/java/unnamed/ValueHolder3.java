/*
 * Abstract base that stores one value, fixed at construction, for its subclasses.
 */
package unnamed;

public abstract class ValueHolder3 {
    public final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }
}
