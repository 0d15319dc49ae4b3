// Pointer focus handler (kind 18) of the gesture modifier that UpdateUiKt.ShowPlaceholder wraps around its content: a suspending
// handler of the pointer input scope. The visual press and drag feedback is a renderer's; the stand-in's tap goes
// through the modifier's click element, so the handler only waits for the gesture to end.
package unnamed;

import kotlin.coroutines.Continuation;

public final class PlaceholderFocusLambda implements g81 {
    public final PlaceholderState state;
    public final byte kind;

    public PlaceholderFocusLambda(PlaceholderState state, Continuation completion, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public PlaceholderFocusLambda(PlaceholderState state, Continuation completion) {
        this(state, completion, (byte) 0);
    }

    @Override
    public Object i(Object pointerScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
