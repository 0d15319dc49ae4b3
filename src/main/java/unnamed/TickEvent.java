// The result callback of one poster request (kind 1): a result is kept only while the request is still the latest
// (the request counter still holds its tick).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TickEvent implements Function1 {
    public final byte kind;
    public final long tick;
    public final ValueHolder2 targetState;
    public final ValueHolder2 counterState;
    public final ValueHolder2 resultState;

    public TickEvent(long tick, ValueHolder2 targetState, ValueHolder2 counterState, ValueHolder2 resultState,
            byte kind) {
        this.kind = kind;
        this.tick = tick;
        this.targetState = targetState;
        this.counterState = counterState;
        this.resultState = resultState;
    }

    public boolean isCurrent() {
        return ((Number) counterState.getValue()).longValue() == tick;
    }

    @Override
    public Object invoke(Object result) {
        if (isCurrent()) {
            resultState.setValue(result);
        }
        return Unit.INSTANCE;
    }
}
