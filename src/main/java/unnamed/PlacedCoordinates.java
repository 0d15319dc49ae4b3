// Compose UI stand-in: the LayoutCoordinates a node is placed with (the copied blur node reads them as its
// Constraints-typed coordinates).
package unnamed;

public class PlacedCoordinates extends Constraints {
    public PlacedCoordinates() {
        super(0L);
    }
}
