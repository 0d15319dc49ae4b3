// Compose stand-in (obfuscated name): a request a loader (uf0) loads into a target (q33).
package unnamed;

public interface rf0 {
}
