// Helper whose creation initialises the shared empty long arrays.
package unnamed;

public final class LongsHelper {
    public final long[] values;

    public LongsHelper(int size) {
        this.values = new long[size];
    }
}
