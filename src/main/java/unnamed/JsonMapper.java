// R8-merged lambda: renders an element (a context element or an entry) as text; kind 8 steps to the next element of a chain (none here).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class JsonMapper implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object l(Object value) {
        return invoke(value);
    }

    public JsonMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object invoke(Object p1) {
        return kind == 8 ? null : String.valueOf(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
