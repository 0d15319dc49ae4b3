// Compose runtime stand-in: SnapshotStateList.addAll(index, elements) as a block on the mutable copy.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AddAllAtIndex implements Function1 {
    public final int index;
    public final Collection elements;

    public AddAllAtIndex(int index, Collection elements) {
        this.index = index;
        this.elements = elements;
    }

    @Override
    public Object invoke(Object list) {
        return ((List) list).addAll(index, elements);
    }
}
