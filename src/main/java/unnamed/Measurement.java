// Compose UI stand-in: LayoutCoordinates as the copied chip-reorder code keeps them (attached, position of another
// node's origin, size).
package unnamed;

public interface Measurement {
    boolean isAttached();

    long localPositionOf(Measurement source, long position);

    long getSize();
}
