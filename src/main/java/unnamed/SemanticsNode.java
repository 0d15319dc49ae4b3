package unnamed;

import java.util.ArrayList;
import java.util.List;

/** SemanticsNode: the semantics of one layout node (its id, configuration and children). */
public final class SemanticsNode {
    public final TagNode outerNode;
    public final boolean merged;
    public final LayoutNode layoutNode;
    public final SemanticsConfig unmergedConfig;
    public final int id;

    public SemanticsNode(TagNode outerNode, boolean merged, LayoutNode layoutNode, SemanticsConfig unmergedConfig) {
        this.outerNode = outerNode;
        this.merged = merged;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
        this.id = layoutNode.semanticsId;
    }

    /**
     * As AutofillSync makes the root's node: the layout node under its hv1 name and a fresh configuration (an empty
     * one, as given, in its SemanticsConfig form).
     */
    public SemanticsNode(TagNode outerNode, boolean merged, hv1 layoutNode, h93 unmergedConfig) {
        this(outerNode, merged, (LayoutNode) layoutNode,
                unmergedConfig instanceof SemanticsConfig ? (SemanticsConfig) unmergedConfig : new SemanticsConfig());
    }

    public boolean isMerged() {
        return merged;
    }

    public SemanticsConfig getConfig() {
        return unmergedConfig;
    }

    /** The semantics nodes of the layout node's children (the flags select which; all are given). */
    public static List<SemanticsNode> getChildren(int flags, SemanticsNode node) {
        List<SemanticsNode> children = new ArrayList<>();
        for (Object element : node.layoutNode.getChildren()) {
            LayoutNode child = (LayoutNode) element;
            SemanticsConfig config = child.getSemanticsConfig();
            children.add(new SemanticsNode(null, false, child, config != null ? config : new SemanticsConfig()));
        }
        return children;
    }
}
