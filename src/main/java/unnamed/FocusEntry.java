// Compose UI stand-in: a focus target as the copied focus ordering sorts it (FocusNode implements it).
package unnamed;

public interface FocusEntry extends DelegatableNode {
}
