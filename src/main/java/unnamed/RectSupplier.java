// Compose UI stand-in: supplies the rectangle to bring into view (a BoundsRect, or null).
package unnamed;

public interface RectSupplier {
    Object get();
}
