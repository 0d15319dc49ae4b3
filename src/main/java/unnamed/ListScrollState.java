package unnamed;

import kotlin.coroutines.Continuation;

/**
 * LazyListState: which item a lazy list shows first and how far it is scrolled into it. Nothing is
 * laid out, so scrolling only moves these numbers.
 */
public final class ListScrollState extends ListState {
    /** The first visible item's index. */
    public final IntStateHolder itemState;
    /** The scroll position; its value is the offset (px) into the first visible item. */
    public final Position state;

    public ListScrollState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.itemState = new IntStateHolder(firstVisibleItemIndex);
        this.state = new Position(new IntStateHolder(firstVisibleItemScrollOffset));
    }

    /** LazyListScrollPosition: holds the scroll offset state. */
    public static final class Position {
        public final IntStateHolder value;

        public Position(IntStateHolder value) {
            this.value = value;
        }
    }

    /** firstVisibleItemIndex. */
    public int count() {
        return itemState.getIntValue();
    }

    /** Scrolls back to the first item. */
    public static void reset(ListScrollState listState) {
        listState.itemState.setIntValue(0);
        listState.state.value.setIntValue(0);
    }

    /** scrollToItem(index): the list now starts at that item. */
    public static Object scrollToItem(ListScrollState listState, int index, Continuation continuation) {
        listState.itemState.setIntValue(Math.max(0, index));
        listState.state.value.setIntValue(0);
        return kotlin.Unit.INSTANCE;
    }
}
