// Shared empty arrays of the app's collection copies (androidx.collection's EmptyIntArray and
// friends), and the empty group of a hash map's metadata (one sentinel group, all slots empty).
package unnamed;

public final class EmptyArrays {
    private EmptyArrays() {
    }

    public static final int[] EMPTY_INTS = new int[0];
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final long[] EMPTY_GROUP = {-9187201950435737345L, -1L};
}
