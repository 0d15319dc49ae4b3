// Compose UI stand-in: traverseChildren: calls the visitor on each child until it asks to stop (CancelTraversal).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TraversalUtils {
    private TraversalUtils() {
    }

    public static void visitChildren(TraversalNode node, Function1 visitor) {
        // Only the node's descendants are visited, not the node itself, and the cancel result is
        // dropped.
        visitUntilCancelled(node, visitor);
    }

    /**
     * This is a depth-first walk that returns false once the visitor cancels, so every caller up
     * the recursion stops too. A Boolean false result also cancels. Only ContinueTraversal
     * descends into the child. SkipSubtreeAndContinueTraversal, true, null or any other result
     * moves to the next sibling.
     */
    private static boolean visitUntilCancelled(TraversalNode node, Function1 visitor) {
        for (TraversalNode child : node.children) {
            Object result = visitor.invoke(child);
            if (result == TraversalResult.CancelTraversal || Boolean.FALSE.equals(result)) {
                return false;
            }
            if (result == TraversalResult.ContinueTraversal && !visitUntilCancelled(child, visitor)) {
                return false;
            }
        }
        return true;
    }
}
