// Compose runtime stand-in: produceState's effect (kind 2): runs the producer block with a ProduceStateScope over
// the produced state, in the effect's coroutine (a suspend call: the producer's result or COROUTINE_SUSPENDED).
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProduceLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final Function2 producer;
    public final MutableState state;
    public final Object completion;
    public final byte kind;

    public ProduceLambda(Function2 producer, MutableState state, Object completion, byte kind) {
        this.producer = producer;
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation continuation) {
        return producer.invoke(new ProduceScope(state, scope.getCoroutineContext()), continuation);
    }
}
