// Compose foundation stand-in: a selectable's layout as selections are ordered (bounds = its coordinates, or null).
package unnamed;

public interface RangeInfo {
    Coordinates bounds();
}
