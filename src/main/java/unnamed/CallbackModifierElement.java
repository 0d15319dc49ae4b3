// Compose UI stand-in: an element that hands its node's layout coordinates to a callback (onPlaced/onGlobally-
// Positioned; nothing is placed in the stand-in, so the callback is only kept).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackModifierElement implements Modifier.Element {
    public final Function1 callback;

    public CallbackModifierElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackModifierElement && ((CallbackModifierElement) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
