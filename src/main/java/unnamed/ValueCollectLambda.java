// Collector that moves an Animatable to every value it receives (the stand-in's animateTo jumps there).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollectLambda implements FlowCollector {
    public final Animatable animatable;
    public final CoroutineScope scope;
    public final byte kind;

    public ValueCollectLambda(Animatable animatable, CoroutineScope scope, byte kind) {
        this.animatable = animatable;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        animatable.snap(value);
        return kotlin.Unit.INSTANCE;
    }
}
