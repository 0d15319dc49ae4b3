// Compose UI stand-in (obfuscated name): TraversableNode, a modifier node found by its traverse key.
package unnamed;

public interface xr3 {
}
