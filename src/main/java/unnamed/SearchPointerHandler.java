// Pointer handler of the top-bar search button (kind 1): an interactive button records its press, the press and
// light positions (relative to the button inset) and the drag offset.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class SearchPointerHandler implements PointerInputEventHandler {
    public final boolean interactive;
    public final float buttonInset;
    public final float buttonSize;
    public final StateCell lightPosition;
    public final StateCell pressed;
    public final StateCell pressPosition;
    public final StateCell dragOffset;
    public final byte kind;

    /**
     * The constructor takes lightPosition before pressed and pressPosition, but the gesture call
     * below passes them in a different order.
     */
    public SearchPointerHandler(boolean interactive, float buttonInset, float buttonSize, StateCell lightPosition,
            StateCell pressed, StateCell pressPosition, StateCell dragOffset, byte kind) {
        this.interactive = interactive;
        this.buttonInset = buttonInset;
        this.buttonSize = buttonSize;
        this.lightPosition = lightPosition;
        this.pressed = pressed;
        this.pressPosition = pressPosition;
        this.dragOffset = dragOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        // pressDragGestures receives pressed, pressPosition, lightPosition and dragOffset in that
        // order. All four are StateCell, so a reordering still compiles and writes each value into
        // the wrong cell. The last lambda wraps each packed long position in an OffsetValue.
        return AppUiGestures.pressDragGestures(scope, interactive, buttonInset, pressed, pressPosition, lightPosition,
                dragOffset, packed -> new OffsetValue(packed), continuation);
    }
}
