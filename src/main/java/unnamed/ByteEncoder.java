// R8-merged lambda: kinds 12 to 18 are the profile entries of ProfileHolder and kind 22 the JSON settings of the pin-manifest codec; as a function it hands back its argument (the builder or value it is given).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ByteEncoder implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ByteEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return p2;
    }
}
