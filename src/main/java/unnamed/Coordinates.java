// Compose UI stand-in: LayoutCoordinates as the copied selection code orders them (size, position of another
// node; nothing is placed in the stand-in, so positions are unchanged).
package unnamed;

public interface Coordinates {
    long packedSize();

    default long positionOf(Coordinates source, long position) {
        return position;
    }
}
