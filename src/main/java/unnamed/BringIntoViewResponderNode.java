package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** The bring-into-view responder node: answers which rect of a child must be brought into view. No layout is placed. */
public final class BringIntoViewResponderNode {
    /** The coordinates the node was placed with (none: the stand-in places nothing). */
    public LayoutCoordinates coordinates;

    /**
     * The rect to bring into view, in this node's coordinates: the child's requested bounds. With nothing placed every
     * child sits at the node's origin, so the requested bounds stay as they are; without a request, the empty rect.
     */
    public static BoundsRect localRect(BringIntoViewResponderNode node, LayoutCoordinates childCoordinates,
            QueryFactory boundsSupplier) {
        Object bounds = boundsSupplier != null ? boundsSupplier.get() : null;
        return bounds instanceof BoundsRect ? (BoundsRect) bounds : BoundsRect.ZERO;
    }
}
