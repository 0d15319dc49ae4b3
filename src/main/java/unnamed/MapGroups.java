// Constants of the open-addressing hash maps (androidx.collection ScatterMap): the shared metadata group of an
// empty map; hands on to androidx.collection's own constant.
package unnamed;

import androidx.collection.ScatterMapKt;

public final class MapGroups {
    public static final long[] EMPTY = ScatterMapKt.EmptyGroup;

    private MapGroups() {
    }
}
