// A collector's slot in a state flow (AbstractSharedFlowSlot): pending is null while the slot is free,
// SlotSymbols.NONE while its collector is busy, PENDING when an update arrived, or the continuation of the
// collector waiting for one.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class Slot {
    public final AtomicReference<Object> pending = new AtomicReference<>(null);
}
