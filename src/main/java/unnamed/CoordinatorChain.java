// Compose UI stand-in: the coordinators of a layout node's chain (outer = the outermost, inner = the innermost).
package unnamed;

public final class CoordinatorChain {
    public NodeCoordinator outer;
    public NodeCoordinator inner;
}
