/*
 * Modifier element that binds a SyncTarget to a node: create builds a TargetNode holding the
 * target, and update points an existing node at this target, then refreshes it through
 * BaseExecutor.
 */
package unnamed;

public final class StateSync extends ModifierElement {
    public final SyncTarget target;

    public StateSync(SyncTarget target) {
        this.target = target;
    }

    @Override
    public final TagNode create() {
        TargetNode node = new TargetNode();
        node.target = this.target;
        return node;
    }

    @Override
    public final void update(TagNode tagNode) {
        // The cast expects a node made by create(); any other TagNode type throws
        // ClassCastException.
        TargetNode node = (TargetNode) tagNode;
        node.target = this.target;
        BaseExecutor.refresh(node);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StateSync) {
                SyncTarget ownTarget = this.target;
                SyncTarget otherTarget = ((StateSync) obj).target;
                // Targets are compared by identity, so two elements are equal only when they wrap
                // the very same target object.
                if (ownTarget == otherTarget) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
