/*
 * Reacts to a ValueChange by syncing the floating bar's active flag and doing the follow-up work
 * for that transition. l does nothing unless the change's isActive() differs from the state's. In
 * that case it writes the new flag into state.enabled and chooses between bg1.p5q6 and bg1.w. On
 * activation it starts UpdateCoroutine2 when layout info exists, and on deactivation it calls
 * hideController.freeze. All collaborators are fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class FloatingBarVisibilityAction implements s71 {
    public final FloatingBarState state;
    public final boolean enabled;
    public final ReferenceHolder scope;
    public final EditorValue haptics;
    public final SelectHandler onSelect;
    public final ListStateHolder listState;
    public final LongSource hideController;
    public final CoroutineScope coroutineScope;
    public final Callback callback;

    public FloatingBarVisibilityAction(FloatingBarState floatingBarState, boolean enabled, ReferenceHolder referenceHolder, EditorValue haptics, SelectHandler selectHandler, ListStateHolder listStateHolder, LongSource longSource, CoroutineScope coroutineScope3, Callback callback) {
        this.state = floatingBarState;
        this.enabled = enabled;
        this.scope = referenceHolder;
        this.haptics = haptics;
        this.onSelect = selectHandler;
        this.listState = listStateHolder;
        this.hideController = longSource;
        this.coroutineScope = coroutineScope3;
        this.callback = callback;
    }

    @Override
    public final Object l(Object obj) {
        ValueChange valueChange = (ValueChange) obj;
        FloatingBarState floatingBarState = this.state;
        // When both sides already agree there is nothing to sync, so repeated events with the same
        // flag only return nu3.b.
        if (floatingBarState.isActive() != valueChange.isActive()) {
            floatingBarState.enabled.setValue(Boolean.valueOf(valueChange.isActive()));
            ReferenceHolder referenceHolder = this.scope;
            EditorValue haptics = this.haptics;
            ListStateHolder listStateHolder = this.listState;
            // isActive() is read after the write above, so this branch follows the new state; the
            // enabled field from the constructor can still force bg1.w on activation.
            if (floatingBarState.isActive() && this.enabled) {
                bg1.p5q6(referenceHolder, floatingBarState, haptics, this.onSelect, listStateHolder);
            } else {
                bg1.w(floatingBarState);
            }
            if (valueChange.isActive()) {
                TextLayoutResultProxy lineLayout2LayoutInfo = floatingBarState.layoutInfo();
                if (lineLayout2LayoutInfo != null) {
                    CoroutineLauncher.launch(this.coroutineScope, null, null, new UpdateCoroutine2(this.callback, haptics, floatingBarState, lineLayout2LayoutInfo, listStateHolder, null, (byte) 4), 3);
                }
            }
            if (!valueChange.isActive()) {
                this.hideController.freeze(null);
            }
        }
        return nu3.b;
    }
}
