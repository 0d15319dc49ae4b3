// R8-merged lambda: kind 2 is empty section content, kind 24 the default scroll behaviour (the modifier unchanged).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every shown method behaves the same whatever kind holds, and none reads the four Object fields.
 */
public class SelectorLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Hands back its first argument unchanged and ignores the other two, like the one-argument
     * invoke.
     */
    public Object invoke(Object p1, Object p2, Object p3) {
        return p1;
    }

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        // Identity: the argument comes back as given.
        return p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Ignores both arguments and yields Unit, so it acts as a no-op callback.
        return Unit.INSTANCE;
    }
}
