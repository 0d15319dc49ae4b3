// Compose runtime stand-in: the set of snapshot ids invalid for a snapshot (a plain id set here).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(new HashSet<Long>());

    public final Set<Long> ids;

    public SnapshotIdSet(Set<Long> ids) {
        this.ids = ids;
    }

    public boolean get(long id) {
        return ids.contains(id);
    }

    public SnapshotIdSet set(long id) {
        Set<Long> copy = new HashSet<>(ids);
        copy.add(id);
        return new SnapshotIdSet(copy);
    }

    public SnapshotIdSet clear(long id) {
        Set<Long> copy = new HashSet<>(ids);
        copy.remove(id);
        return new SnapshotIdSet(copy);
    }
}
