// Draw block of a scrollbar for a scroll state in the given colours; the stand-in renderer draws
// nothing, so drawing gives Unit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollbarDrawer implements Function1 {
    public final Object scrollState;
    public final Object colors;

    public ScrollbarDrawer(Object scrollState, Object colors) {
        this.scrollState = scrollState;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
