// Pointer input of the chip row (kind 2: detectDragGestures with the drag start, end and drag handlers held in
// states). The stand-in host delivers no pointer events, so the gesture never starts and the handlers stay unused.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class PointerLambda implements PointerInputEventHandler {
    public final MutableState onDragStart;
    public final MutableState onDragEnd;
    public final MutableState onDrag;
    public final byte kind;

    public PointerLambda(MutableState onDragStart, MutableState onDragEnd, MutableState onDrag, byte kind) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDrag = onDrag;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
