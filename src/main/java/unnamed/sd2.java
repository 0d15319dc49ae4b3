// Compose UI stand-in (obfuscated name): LayoutCoordinates; NodeCoordinator implements it.
package unnamed;

public interface sd2 {
}
