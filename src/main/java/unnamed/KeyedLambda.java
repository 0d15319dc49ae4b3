// R8-merged lambda (kind 11): hands its argument back.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only the one-argument form does any work; kind is stored but not consulted.
 */
public class KeyedLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public KeyedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        // Identity: invoke(x) returns x itself, null included, so the argument serves as its own
        // result.
        return p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The two-argument form, like get, ignores its inputs.
        return Unit.INSTANCE;
    }
}
