// Compose UI stand-in: a measured child's size (width, height) as the copied conditional layout reads it.
package unnamed;

public class PlacedSize extends PlacedItem {
    public PlacedSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
