// Compose UI stand-in: NestedScrollConnection (onPreScroll/onPostScroll; the copied handlers also name them
// onScroll/onFling: each pair hands on to the other name). onDrag is the shared drag callback slot the copied
// draggable code reads (no pointer events are delivered in the stand-in).
package unnamed;

import androidx.compose.runtime.State;

public interface DragHandler {
    State onDrag = new StateCell((kotlin.jvm.functions.Function1) delta -> kotlin.Unit.INSTANCE);

    /** Scroll before the child consumes it; returns what this handler consumed (packed Offset). */
    default long onPreScroll(long available, int source) {
        return onScroll(available, source);
    }

    default long onScroll(long available, int source) {
        return 0L;
    }

    /** Scroll left after the child; returns what this handler consumed. */
    default long onPostScroll(int source, long consumed, long available) {
        return onFling(source, consumed, available);
    }

    default long onFling(int source, long consumed, long available) {
        return 0L;
    }
}
