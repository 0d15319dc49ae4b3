// Compose stand-in (obfuscated name): the target a loader (uf0) loads a request (rf0) into.
package unnamed;

public interface q33 {
}
