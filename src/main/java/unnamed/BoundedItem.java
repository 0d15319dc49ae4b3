// Compose UI stand-in: an item with bounds in the root (ordering by position).
package unnamed;

public interface BoundedItem {
    BoundsRect getBounds();
}
