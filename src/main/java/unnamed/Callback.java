// R8-merged callback lambda (kinds 4, 19 and the input dispatcher's callbacks); invokeCallback()
// runs it. As a function it does its work and gives Unit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Callback implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public boolean invoked;

    public Callback(byte kind) {
        this.kind = kind;
    }

    public void invokeCallback() {
        get();
    }

    @Override
    public Object get() {
        invoked = true;
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return get();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return get();
    }
}
