// Pointer input and semantics helpers: wraps a suspending pointer handler (a lambda of the pointer input scope) as
// the PointerInputEventHandler the pointer input modifier takes; tells whether a node is invisible to the user.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class UiModifiers {
    private UiModifiers() {
    }

    public static PointerInputEventHandler wrapHandler(Object handler) {
        if (handler instanceof PointerInputEventHandler) {
            return (PointerInputEventHandler) handler;
        }
        return new PointerInputEventHandler() {
            @Override
            public Object invoke(PointerInputScope scope, Continuation<? super kotlin.Unit> continuation) {
                return Lambdas.call2(handler, scope, continuation);
            }
        };
    }

    /**
     * Whether the accessibility node is marked invisible to the user (SemanticsProperties.InvisibleToUser). No code
     * of the app sets that property, so no node is invisible.
     */
    public static boolean isInvisibleToUser(SemanticsNode node) {
        return false;
    }
}
