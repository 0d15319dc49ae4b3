// R8-merged cancellation listener (kind 0): marks the flag.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class w02 implements QueryFactory, Function1, Function2, Runnable {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    @Override
    public void run() {
        get();
    }

    public w02(java.util.concurrent.atomic.AtomicBoolean flag, byte kind) {
        this.first = flag;
        this.kind = kind;
    }

    /**
     * Sets the flag passed to the constructor to true and returns Unit. Both run and the
     * one-argument invoke call this method, so every path except the two-argument invoke marks the
     * flag, and a repeated call leaves it true.
     */
    @Override
    public Object get() {
        ((java.util.concurrent.atomic.AtomicBoolean) first).set(true);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return get();
    }

    /**
     * The two-argument form reads neither argument and leaves the flag unchanged.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
