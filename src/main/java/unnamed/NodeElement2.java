/*
 * Modifier element that builds and refreshes a SelectionNode from an enabled flag, a shape, a
 * density and a layoutDirection. create makes a fresh node with these values, while update pushes
 * them into an existing node and invalidates it only when the enabled flag changed. equals and
 * hashCode both draw on the same four values, so elements that compare equal also hash equally.
 */
package unnamed;

final class NodeElement2 extends ModifierElement {
    public final boolean enabled;
    public final NodeOwner shape;
    public final WidgetType density;
    public final QueryFactory layoutDirection;

    public NodeElement2(boolean enabled, NodeOwner shape, WidgetType density, QueryFactory layoutDirection) {
        this.enabled = enabled;
        this.shape = shape;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        Class type = other.getClass();
        if (NodeElement2.class != type) {
            return false;
        }

        NodeElement2 other2 = (NodeElement2) other;
        // shape may be null and goes through areEqual; density must not be null here, and
        // layoutDirection is compared by identity.
        if (this.enabled == other2.enabled
                && StringUtils3.areEqual(this.shape, other2.shape)
                && this.density.equals(other2.density)
                && this.layoutDirection == other2.layoutDirection) {
            return true;
        }
        return false;
    }

    @Override
    public final TagNode create() {
        QueryFactory layoutDirection = this.layoutDirection;
        NodeOwner shape = this.shape;
        WidgetType density = this.density;
        // The fixed null, false, true, null arguments match those update passes, so created and
        // updated nodes end up configured alike.
        SelectionNode node = new SelectionNode(shape, null, false, true, null, density, layoutDirection);
        node.selected = this.enabled;
        return node;
    }

    @Override
    public final void update(TagNode node) {
        SelectionNode target = (SelectionNode) node;
        boolean previousEnabled = target.selected;
        boolean enabled = this.enabled;
        // Invalidating only on a real change lets repeated updates with the same flag skip that
        // work.
        if (previousEnabled != enabled) {
            target.selected = enabled;
            BaseExecutor.invalidate(target);
        }

        target.update(this.shape, null, false, true, null, this.density, this.layoutDirection);
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled) * 31;
        NodeOwner shape = this.shape;
        // A null shape contributes 0; the running hash then goes through two Hashing.combine steps
        // and is mixed with density.typeCode before layoutDirection's hash is added.
        int shapeHash = Hashing.combine(Hashing.combine((hash + (shape != null ? shape.hashCode() : 0)) * 961, 31, false), 31, true);
        int typeHash = OffsetUpdater.mixInt(this.density.typeCode, shapeHash, 31);
        return this.layoutDirection.hashCode() + typeHash;
    }
}
