// A fixed-size container of values (an array state): a new empty one of the same size, size, get and set.
package unnamed;

public class ArrayValue {
    public final Object[] values;

    public ArrayValue(int size) {
        this.values = new Object[size];
    }

    public ArrayValue newEmpty() {
        return new ArrayValue(values.length);
    }

    public int size() {
        return values.length;
    }

    public Object get(int index) {
        return values[index];
    }

    public void set(int index, Object value) {
        values[index] = value;
    }
}
