// R8-merged effect lambda (kinds 3, 4): when the section is expanded and enabled, runs onLoad.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class StateEffect implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public boolean flagA;
    public boolean flagB;

    public StateEffect(boolean expanded, boolean enabled, QueryFactory onLoad, Object completion, byte kind) {
        this.flagA = expanded;
        this.flagB = enabled;
        this.first = onLoad;
        this.second = completion;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (flagA && flagB) {
            ((QueryFactory) third).get();
        }
        return Unit.INSTANCE;
    }
}
