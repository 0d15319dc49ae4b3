// Compose runtime stand-in (obfuscated name): Applier as the copied operation buffer passes it.
package unnamed;

public interface yh extends ApplierTarget {
}
