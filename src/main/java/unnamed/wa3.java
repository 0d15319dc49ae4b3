// Kotlin stdlib helpers as the app calls them: lazy(mode, initializer) (t) and the set toggle (y).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class wa3 {
    private wa3() {
    }

    /** lazy(mode, initializer). */
    public static Lazy t(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * A new set with element's membership flipped: removed when present, added (last) otherwise. The
     * given set is left unchanged.
     */
    public static Set y(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        if (!result.remove(element)) {
            result.add(element);
        }
        return result;
    }

    /** snapshotFlow(block): a flow of the block's result, emitted again when a state it read changes. */
    public static kotlinx.coroutines.flow.Flow rn(Object block) {
        return StateFactory.snapshotFlow(block);
    }

    /** a to b (the app's Pair). */
    public static Pair vw(Object first, Object second) {
        return new Pair(first, second);
    }
}
