// R8-merged click lambda (kind 1): sends an empty event to the sink.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CallbackLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public CallbackLambda(Object sink, byte kind) {
        this.first = sink;
        this.kind = kind;
    }

    /** Kind 10: the cancellation handler of a bring-into-view request (removes request from queue). */
    public CallbackLambda(Object queue, Object request, byte kind) {
        this.first = queue;
        this.second = request;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 10) {
            ((RequestQueue) first).requests.remove(second);
        } else if (kind == 6 && first instanceof androidx.compose.runtime.MutableState) {
            // Kind 6: the app update's progress callback; the progress state shows each value.
            ((androidx.compose.runtime.MutableState) first).setValue(p1);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
