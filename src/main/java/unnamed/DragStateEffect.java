// LaunchedEffect(pager dragged, rail dragging) of the home screen (kind 10): the indicator is settling while either
// is dragged.
package unnamed;

import kotlin.coroutines.Continuation;

public final class DragStateEffect implements g81 {
    public final StateCell pagerDragged;
    public final StateCell railDragging;
    public final StateCell settling;
    public final byte kind;

    public DragStateEffect(StateCell pagerDragged, StateCell railDragging, StateCell settling, Continuation completion,
            byte kind) {
        this.pagerDragged = pagerDragged;
        this.railDragging = railDragging;
        this.settling = settling;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.dragState(pagerDragged, railDragging, settling, (Continuation) continuation);
    }
}
