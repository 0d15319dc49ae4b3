// Compose UI stand-in (obfuscated name): Owner, what a layout node is attached to (the host view implements it).
package unnamed;

public interface fl2 extends NodeOwner {
}
