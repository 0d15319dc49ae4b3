// DelegatableNode helpers under the name MinSizeNodeElement calls them by: the node's coordinator and the value of a
// composition local at a node (both hand on to UiUtils).
package unnamed;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static NodeCoordinator getNodeCoordinator(TagNode node) {
        return UiUtils.getNodeCoordinator(node);
    }

    public static Object readCompositionLocal(Object node, StaticKey local) {
        return UiUtils.readCompositionLocal(node, local);
    }
}
