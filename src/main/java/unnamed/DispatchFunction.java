/*
 * Holds a modifier and a mode byte and, when invoked with a composer, renders either the box body
 * or the no-match message for that modifier, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Invokes one of two composable bodies for the stored scope, chosen by mode. */
public final class DispatchFunction implements g81 {
    public final byte mode;
    public final Modifier target;

    public DispatchFunction(Modifier receiver, int callableId, byte mode) {
        this.mode = mode;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Unit result = Unit.INSTANCE;
        Modifier receiver = this.target;
        // Mode 0 selects the box; every other mode value, negatives included, falls through to the
        // no-match message.
        switch (mode) {
            case 0:
                // Both bodies receive updateChangedFlags(1) as their changed flags, not the
                // changed value passed to invoke.
                Boxes.box(receiver, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            default:
                DeviceUtils.renderNoMatchMessage(receiver, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
        }
    }

    /** g81's method name for invoke. */
    @Override
    public final Object i(Object composerObj, Object changedObj) {
        return invoke(composerObj, changedObj);
    }
}
