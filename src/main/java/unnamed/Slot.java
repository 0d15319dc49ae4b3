// A collector's slot in a state flow (AbstractSharedFlowSlot): pending is null while the slot is free,
// SlotSymbols.NONE while its collector is busy, PENDING when an update arrived, or the continuation of the
// collector waiting for one.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class Slot {
    public final AtomicReference<Object> pending = new AtomicReference<>(null);

    /** Saveable-state role (a SaveableStateHolder entry): the values saved under this slot's key. */
    public final java.util.Map savedValues = new java.util.LinkedHashMap();

    /** What the entry saves when it leaves the composition: a copy of its saved values (empty: nothing to keep). */
    public java.util.Map snapshot() {
        return new java.util.LinkedHashMap(savedValues);
    }

    /** Table-snapshot role (TableSnapshotBuilder): what the converter reads and the slot's index. */
    public Object source;
    public int index;
}
