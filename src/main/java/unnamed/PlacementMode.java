// The enter/exit placement of a veiled layout (how a node is placed while it enters or leaves).
package unnamed;

public enum PlacementMode {
    ENTER,
    EXIT
}
