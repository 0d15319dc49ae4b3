// R8-merged page-count lambda: kind 1 counts the list it holds, kind 4 has one page.
// Kept for kind 4 (DownloadScreenKt, no list); a list's page count (kind 1) is ListAccessor(list, 1).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class PageCountLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public PageCountLambda(byte kind) {
        this.kind = kind;
    }

    public PageCountLambda(java.util.List list, byte kind) {
        this.first = list;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return first instanceof java.util.List ? ((java.util.List) first).size() : 1;
    }

    @Override
    public Object invoke(Object p1) {
        return get();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
