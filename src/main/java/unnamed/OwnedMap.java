// Compose runtime stand-in: SnapshotStateMap, a map whose contents live in a state record (firstRecord: its
// modification count is what FailFastIterator checks); reads and writes are reported like other state.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OwnedMap implements SnapshotListener {
    /**
     * The record whose modification count changed() bumps; reads pass it to Snapshots.readable so
     * a snapshot observer records the map as read.
     */
    public SyncedEntry firstRecord = new SyncedEntry(Snapshots.currentSnapshot().getId(), null);
    private final LinkedHashMap map = new LinkedHashMap();

    public Object get(Object key) {
        Snapshots.readable(firstRecord);
        return map.get(key);
    }

    public boolean containsKey(Object key) {
        Snapshots.readable(firstRecord);
        return map.containsKey(key);
    }

    public int size() {
        Snapshots.readable(firstRecord);
        return map.size();
    }

    public Object put(Object key, Object value) {
        // Counts as a change even when the key already held an equal value.
        Object previous = map.put(key, value);
        changed();
        return previous;
    }

    public Object remove(Object key) {
        // Checked first because remove returns null both for a missing key and for a key mapped to
        // null; only a real removal reports a change.
        boolean had = map.containsKey(key);
        Object previous = map.remove(key);
        if (had) {
            changed();
        }
        return previous;
    }

    public void clear() {
        if (!map.isEmpty()) {
            map.clear();
            changed();
        }
    }

    /**
     * The returned view is the backing map's own; changes made through it do not go through
     * changed().
     */
    public Set keySet() {
        Snapshots.readable(firstRecord);
        return map.keySet();
    }

    public Collection values() {
        Snapshots.readable(firstRecord);
        return map.values();
    }

    public Set<Map.Entry> entrySet() {
        Snapshots.readable(firstRecord);
        return map.entrySet();
    }

    private void changed() {
        synchronized (StringUtils3.lock) {
            // Incremented under the shared lock so concurrent writers do not lose counts; the
            // write is then reported against the current snapshot.
            firstRecord.modification++;
        }
        Snapshots.notifyWrite(Snapshots.currentSnapshot(), this);
    }

    @Override
    public SnapshotRecord getSnapshot() {
        return firstRecord;
    }

    @Override
    public void setSnapshot(SnapshotRecord record) {
        firstRecord = (SyncedEntry) record;
    }
}
