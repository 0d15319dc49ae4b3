// The sort order of a filtered, sorted list (ListState.sortOrder): the order its items are compared in. A new
// sort order (compared by reference) restarts the list's pending refresh.
package unnamed;

import java.util.Comparator;

public final class SortSpec {
    public final Comparator comparator;

    public SortSpec(Comparator comparator) {
        this.comparator = comparator;
    }
}
