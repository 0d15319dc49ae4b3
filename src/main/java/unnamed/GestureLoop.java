// The body of a pointer handler's coroutineScope: loops reading pointer events and dispatching them to the
// update, listener and press scope. The stand-in delivers no pointer events, so the loop ends at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GestureLoop implements Function2 {
    public final PointerInputScope pointerScope;
    public final Object update;
    public final Object listener;
    public final au2 pressScope;
    public final Continuation completion;
    public final byte kind;

    public GestureLoop(PointerInputScope pointerScope, Object update, Object listener, au2 pressScope,
            Continuation completion, byte kind) {
        this.pointerScope = pointerScope;
        this.update = update;
        this.listener = listener;
        this.pressScope = pressScope;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return Unit.INSTANCE;
    }

    /** awaitEachGesture(block) on the pointer scope, in compiled form (EachGesture does the work). */
    public static Object run(Object pointerScope, Object block, Continuation continuation) {
        return EachGesture.run(pointerScope, block, continuation);
    }
}
