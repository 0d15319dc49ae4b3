// R8-merged lazy-list key lambda (kind 4): the key of the item at the index, from the formatter.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ItemKeyLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ItemKeyLambda(JoinFormatter formatter, java.util.List list, byte kind) {
        this.first = formatter;
        this.second = list;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return ((JoinFormatter) first).invoke(((java.util.List) second).get(((Number) p1).intValue()));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
