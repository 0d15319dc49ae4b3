// The size of the node a pointer scope serves, packed (width in the high 32 bits, height in the low 32),
// under the two names the gesture code reads it by.
package unnamed;

public final class PointerBounds {
    public final long packedSize;
    public final long size;

    public PointerBounds(long packedSize) {
        this.packedSize = packedSize;
        this.size = packedSize;
    }
}
