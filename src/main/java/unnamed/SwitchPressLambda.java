// Pointer press handler (kind 0) of the gesture modifier that UpdateUiKt.ShowToggle wraps around its content: a suspending
// handler of the pointer input scope. The visual press and drag feedback is a renderer's; the stand-in's tap goes
// through the modifier's click element, so the handler only waits for the gesture to end.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SwitchPressLambda implements g81 {
    public final SwitchController controller;
    public final byte kind;

    public SwitchPressLambda(SwitchController controller, Continuation completion, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public SwitchPressLambda(SwitchController controller, Continuation completion) {
        this(controller, completion, (byte) 0);
    }

    @Override
    public Object i(Object pointerScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
