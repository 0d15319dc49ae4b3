// Set helpers of the snapshot observers (a copy, a union) and the content render of a source.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class CollectionKit {
    public static Set snapshotOf(Set set) {
        return new LinkedHashSet(set);
    }

    public static Set union(Set[] sets) {
        Set result = new LinkedHashSet();
        for (Set set : sets) {
            result.addAll(set);
        }
        return result;
    }

    /** Composes the content the source provides. */
    public static void render(Object source, Composer composer, int changed) {
        Surfaces.emit(composer, EmptyModifier.INSTANCE, source instanceof kotlin.Function ? source : null);
    }
}
