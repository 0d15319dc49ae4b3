// Drag handler of the gesture modifier UpdateUiKt.ShowToggle wraps around a switch: a suspending handler of the
// drag; the visual drag feedback is a renderer's, so it only returns when the drag ends.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SwitchDragLambda implements h81 {
    public final SwitchController controller;

    public SwitchDragLambda(SwitchController controller, Continuation completion) {
        this.controller = controller;
    }

    @Override
    public Object g(Object dragScope, Object delta, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
