// Compose UI stand-in: the node of a drag-and-drop source modifier (NodeElement creates it); keeps the source marker
// its element was made with (update() sets it again when the element changes).
package unnamed;

public final class SourceNode extends TagNode {
    public CompositeMarker source;

    public SourceNode(CompositeMarker source) {
        this.source = source;
    }
}
