// Compose UI stand-in: node helpers of the copied code: the layout node of a focus target, whether a semantics node
// is readable (not hidden), and resetting a node's pending observation (none is kept in the stand-in).
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static LayoutTreeNode requireLayoutNode(FocusEntry entry) {
        return UiUtils.requireLayoutNode(entry);
    }

    public static boolean isReadable(SemanticsNode node) {
        SemanticsConfig config = node.getConfig();
        return config == null || !config.contains(SemanticKeys.HIDDEN);
    }

    public static void resetNode(TagNode node, Object observer) {
    }
}
