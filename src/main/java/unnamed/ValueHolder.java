package unnamed;

import java.io.Serializable;

/**
 * Mutable box. toString gives "null" when value is null.
 */
public class ValueHolder extends StateHolder implements Serializable {
    public Object value;

    public ValueHolder() {
        super(null, null);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /** The boxed value; state cells (StateCell extends this box where copied code types a State as ValueHolder) give their state's value. */
    public Object getValue() {
        return value;
    }
}
