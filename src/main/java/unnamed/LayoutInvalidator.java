// invalidateLayout / invalidateDraw of a modifier node under the name MinSizeNodeElement calls (hands on to
// BaseExecutor.invalidate: the stand-in measures nothing, so only the node's redraw flag is reset).
package unnamed;

public final class LayoutInvalidator {
    private LayoutInvalidator() {
    }

    public static void invalidate(TagNode node) {
        BaseExecutor.invalidate(node);
    }
}
