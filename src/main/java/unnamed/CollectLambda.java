// Collector that stores every value it receives in a compose state (produceState's collection).
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectLambda implements FlowCollector, kotlin.jvm.functions.Function2 {
    public final CoroutineScope scope;
    public final Object tracked;
    public final MutableState state;
    public final byte kind;

    public CollectLambda(CoroutineScope scope, Object tracked, MutableState state, byte kind) {
        this.scope = scope;
        this.tracked = tracked;
        this.state = state;
        this.kind = kind;
    }

    // Kind 7 (collectAsStateWithLifecycle's producer): collects flow into the produced state while the lifecycle is
    // at least minState, on context when one is given.
    public androidx.lifecycle.Lifecycle lifecycle;
    public androidx.lifecycle.Lifecycle.State minState;
    public kotlin.coroutines.CoroutineContext context;
    public kotlinx.coroutines.flow.Flow flow;

    public CollectLambda(androidx.lifecycle.Lifecycle lifecycle, androidx.lifecycle.Lifecycle.State minState,
            kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.flow.Flow flow, Continuation completion, byte kind) {
        this(null, null, null, kind);
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.context = context;
        this.flow = flow;
    }

    /** The producer block: receiver is the produce scope (a MutableState), a suspend call. */
    @Override
    public Object invoke(Object receiver, Object continuation) {
        MutableState target = (MutableState) receiver;
        FlowCollector into = (value, cont) -> {
            target.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 collect = (scope, cont) -> flow.collect(into, (Continuation) cont);
        kotlin.jvm.functions.Function2 body = context == null || context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE
                ? collect
                : (scope, cont) -> kotlinx.coroutines.BuildersKt.withContext(context, collect, (Continuation) cont);
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, minState, body, (Continuation) continuation);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
