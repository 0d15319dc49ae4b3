// R8-merged lambda (kind 11) holding a field state; cancel() drops the pending work.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Cancellable implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Only cancel() writes this flag, and only to true, so once set it stays set for the life of
     * the object.
     */
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    /**
     * Only first and kind are set; second through fourth stay null and cancelled starts false.
     */
    public Cancellable(Object state, byte kind) {
        this.first = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    /**
     * Every call form returns Unit without reading the state or the cancelled flag.
     */
    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
