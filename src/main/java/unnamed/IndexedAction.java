/*
 * Deferred call that, when get runs, passes the stored index to the stored function and returns
 * Unit; every kind id takes that same branch.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedAction implements QueryFactory {
    public final byte $r8$classId;
    public final int $i;
    public final s71 $tmp0;

    public IndexedAction(s71 function1, int i, byte b) {
        this.$r8$classId = b;
        this.$tmp0 = function1;
        this.$i = i;
    }

    @Override
    public final Object get() {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        int i = this.$i;
        s71 function1 = this.$tmp0;
        switch (b) {
            case 0:
            default:
                function1.l(i);
                return unit;
        }
    }
}
