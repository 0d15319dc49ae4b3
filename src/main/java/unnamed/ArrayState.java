// androidx.collection stand-in: a long-keyed map's state as arrays (size, keys, values); the shared empty one.
package unnamed;

public final class ArrayState {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ArrayState(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
