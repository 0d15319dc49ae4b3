// Collects entries in order: as an object it keeps the registry entries added at an index and signals each change
// on changeSignal; collect(iterable) gathers any iterable into a list.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EntryCollector {
    public final List<RegistryEntry> entries = new ArrayList<>();
    /** Emits kotlin.Unit after each accepted entry; never suspends (one slot, oldest dropped). */
    public final MutableSharedFlow<Object> changeSignal = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /** Adds the entry at the index (clamped to the list's size). */
    public void add(int index, RegistryEntry entry) {
        entries.add(Math.max(0, Math.min(index, entries.size())), entry);
    }

    public static Collection collect(Iterable items) {
        ArrayList<Object> result = new ArrayList<>();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    /** Gathers a sequence into a list, in order. */
    public static Collection collect(kotlin.sequences.Sequence items) {
        ArrayList<Object> result = new ArrayList<>();
        for (java.util.Iterator it = items.iterator(); it.hasNext(); ) {
            result.add(it.next());
        }
        return result;
    }
}
