// Compose runtime stand-in: SnapshotStateList's element tests and block by kind: 0 = "is in elements"
// (removeAll's filter), 1 = "is not in elements", 2 = retainAll on the mutable copy (for CollectionUtils.update).
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class Predicate implements Function1 {
    public final Collection elements;
    public final byte kind;

    public Predicate(Collection elements, byte kind) {
        this.elements = elements;
        this.kind = kind;
    }

    /** Whether element is matched (kinds 0 and 1). */
    public Object test(Object element) {
        boolean contained = elements.contains(element);
        return kind == 1 ? !contained : contained;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 2) {
            return ((List) argument).retainAll(elements);
        }
        return test(argument);
    }
}
