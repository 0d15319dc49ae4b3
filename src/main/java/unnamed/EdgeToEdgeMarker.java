// Tag type of the hidden view that marks a decor view as already set up for edge-to-edge.
package unnamed;

public interface EdgeToEdgeMarker {
}
