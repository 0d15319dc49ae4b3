// The press gesture of the search field's close button (kind 0): keyed on whether search is open, the density
// and the button size, it moves the button's origin, drag, spot and pressed states while a pointer is down. The
// stand-in host delivers no pointer events, so the gesture never starts and the states keep their values.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class PressHandler implements PointerInputEventHandler {
    public final boolean searchOpen;
    public final float density;
    public final float size;
    public final MutableValueState originState;
    public final MutableValueState dragState;
    public final MutableValueState spotState;
    public final MutableValueState pressedState;
    public final byte kind;

    public PressHandler(boolean searchOpen, float density, float size, MutableValueState originState,
            MutableValueState dragState, MutableValueState spotState, MutableValueState pressedState, byte kind) {
        this.searchOpen = searchOpen;
        this.density = density;
        this.size = size;
        this.originState = originState;
        this.dragState = dragState;
        this.spotState = spotState;
        this.pressedState = pressedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
