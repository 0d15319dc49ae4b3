// R8-merged effect lambda (kinds 3, 4, 5): the LaunchedEffect (a g81, as the Flyme cards cast it) that runs onLoad
// when the section is expanded and enabled.
package unnamed;

import kotlin.Unit;

public class StateEffect implements g81 {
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
    public Object i(Object p1, Object p2) {
        if (flagA && flagB && first != null) {
            Lambdas.call0(first);
        }
        return Unit.INSTANCE;
    }
}
