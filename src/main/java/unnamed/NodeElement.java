/*
 * Modifier element that carries a CompositeMarker. create builds a SourceNode holding the marker,
 * and update writes the current marker into an existing SourceNode so that node is reused rather
 * than rebuilt.
 */
package unnamed;

final class NodeElement extends ModifierElement {
    public final CompositeMarker source;

    public NodeElement(CompositeMarker compositeMarker) {
        this.source = compositeMarker;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NodeElement) {
            NodeElement element = (NodeElement) other;
            if (StringUtils3.areEqual(element.source, this.source)) {
                Marker marker = ms0.g;
                if (marker.equals(marker)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final TagNode create() {
        return new SourceNode(this.source);
    }

    @Override
    public final void update(TagNode node) {
        SourceNode node2 = (SourceNode) node;
        CompositeMarker dragAndDropSource = this.source;
        node2.source = dragAndDropSource;
    }

    @Override
    public final int hashCode() {
        // Mixes the source hash with two constant -1.0f float hashes, so elements with equal
        // sources get equal hashes.
        return (Float.hashCode(-1.0f) + (Float.hashCode(-1.0f) * 31) + (this.source.hashCode() * 31)) * 31;
    }
}
