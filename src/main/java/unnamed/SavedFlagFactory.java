// R8-merged factory (kind 21): a new boolean state, false.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class SavedFlagFactory implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SavedFlagFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each get call makes a new mutable state starting at false, so two callers never share
        // one flag.
        return StateFactory.mutableStateOf(false);
    }

    @Override
    public Object invoke(Object p1) {
        // The one-argument form returns its argument unchanged; the two-argument form ignores both
        // arguments and yields Unit.
        return p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
