// Effect of a text field's selection handles (kind 19), keyed by the text and the selection: the stand-in draws no
// handles, so the effect only completes.
package unnamed;

import kotlin.Unit;

public final class LaunchLambda implements g81 {
    public final byte kind;
    public final Object handleState;

    public LaunchLambda(Object handleState, Object continuation, byte kind) {
        this.kind = kind;
        this.handleState = handleState;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
