// The nested-scroll state of a sheet's sticky header: BoundedDragHandler (same arguments: the
// expanded / back / close flags, the title, the header's minimum height and the sticky offset state).
package unnamed;

public final class DialogHeaderState {
    public final BoundedDragHandler handler;
    public final String title;

    public DialogHeaderState(boolean expanded, boolean hasBackButton, boolean hasCloseButton, String title,
            float minHeightPx, Object offsetState) {
        this.handler = new BoundedDragHandler(expanded, hasBackButton, hasCloseButton, title, minHeightPx,
                offsetState instanceof StateCell ? (StateCell) offsetState : new OffsetCell((androidx.compose.runtime.MutableState) offsetState));
        this.title = title;
    }

    public long onScroll(long available, int source) {
        return handler.onScroll(available, source);
    }

    public long onFling(int source, long consumed, long available) {
        return handler.onFling(source, consumed, available);
    }

    /** The sticky offset kept in a float state (the sheet remembers one), as the handler reads and writes it. */
    private static final class OffsetCell extends StateCell {
        private final androidx.compose.runtime.MutableState offset;

        OffsetCell(androidx.compose.runtime.MutableState offset) {
            super(offset.getValue());
            this.offset = offset;
        }

        @Override
        public Object getValue() {
            return offset.getValue();
        }

        @Override
        public void setValue(Object newValue) {
            offset.setValue(newValue);
        }
    }
}
