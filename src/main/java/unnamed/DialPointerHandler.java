/*
 * Wires the dial's pointer input. invoke builds two callbacks over state cells the caller owns and
 * passes them, with the scope and continuation, to gl1.e. Whatever gl1.e returns is the handler's
 * result. Other code reads the same cells, so it sees each press and release as the callbacks
 * write them.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Press handling of the dial: a press marks it pressed, focused and active; the release (tap)
 * clears pressed and, with snapToEnd, ends any drag.
 */
public final class DialPointerHandler implements PointerInputEventHandler {
    public final boolean snapToEnd;
    public final StateCell hoverState;
    public final StateCell pressState;
    public final StateCell focusState;
    public final StateCell dragState;
    public final StateCell activeState;

    public DialPointerHandler(boolean snapToEnd, StateCell hoverState, StateCell pressState, StateCell focusState,
            StateCell dragState, StateCell activeState, byte kind) {
        this.snapToEnd = snapToEnd;
        this.hoverState = hoverState;
        this.pressState = pressState;
        this.focusState = focusState;
        this.dragState = dragState;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // A press sets three flags together, so the dial is pressed, focused and active from the
        // first contact. The offset is not used.
        Function1 onPress = offset -> {
            pressState.setValue(Boolean.TRUE);
            focusState.setValue(Boolean.TRUE);
            activeState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // A release clears only pressed and hover, so focus and active stay true. The drag flag is
        // cleared only when snapToEnd is set.
        Function1 onTap = offset -> {
            pressState.setValue(Boolean.FALSE);
            hoverState.setValue(Boolean.FALSE);
            if (snapToEnd) {
                dragState.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        };
        // The result goes back unchanged, so a suspension result from gl1.e reaches the caller as
        // it is.
        return gl1.e(scope, onPress, onTap, continuation);
    }
}
