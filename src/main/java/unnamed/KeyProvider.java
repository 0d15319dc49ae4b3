// R8-merged lazy-list key lambda (kinds 4, 8, 13): the key of the item at the index, from the key function.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind and the fields third and fourth are not read by the code below; behaviour comes from first
 * (key function) and second (item list) alone.
 */
public class KeyProvider implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public KeyProvider(Object keyFunction, java.util.List list, byte kind) {
        this.first = keyFunction;
        this.second = list;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be a Number used as a list index; e.g. p1 = 2 reads the third item, and an index
        // out of range throws from List.get.
        Object item = ((java.util.List) second).get(((Number) p1).intValue());
        // When first is no Function1, null included, the item itself serves as its own key.
        return first instanceof Function1 ? ((Function1) first).invoke(item) : item;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
