// Compose UI stand-in: the key object that marks a pointerInput modifier (its identity only matters).
package unnamed;

public final class PointerMarker {
}
