// androidx.collection stand-in: the shared empty int array.
package unnamed;

public final class EmptyIntArray {
    public static final int[] EMPTY = EmptyArrays.EMPTY_INTS;

    private EmptyIntArray() {
    }
}
