// R8-merged supplier (kind 2): the list it holds.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ListSupplier implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ListSupplier(java.util.List list, byte kind) {
        this.first = list;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return first;
    }

    @Override
    public Object invoke(Object p1) {
        return first;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
