// The nested-scroll state of a sheet's sticky header: the first commit's BoundedDragHandler (same arguments: the
// expanded / back / close flags, the title, the header's minimum height and the sticky offset state).
package unnamed;

public final class DialogHeaderState {
    public final BoundedDragHandler handler;
    public final String title;

    public DialogHeaderState(boolean expanded, boolean hasBackButton, boolean hasCloseButton, String title,
            float minHeightPx, Object offsetState) {
        this.handler = new BoundedDragHandler(expanded, hasBackButton, hasCloseButton, title, minHeightPx,
                (StateCell) offsetState);
        this.title = title;
    }

    public long onScroll(long available, int source) {
        return handler.onScroll(available, source);
    }

    public long onFling(int source, long consumed, long available) {
        return handler.onFling(source, consumed, available);
    }
}
