// R8-merged initializer (kind 1): the initial toggle value, false.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every instance returns the same values whatever its kind or its four object fields hold, since
 * none of the methods below reads them.
 */
public class ToggleInitializer implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ToggleInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The initial toggle value is always false.
        return Boolean.FALSE;
    }

    @Override
    public Object invoke(Object p1) {
        // Returns its argument unchanged.
        return p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Ignores both arguments and returns Unit.
        return Unit.INSTANCE;
    }
}
