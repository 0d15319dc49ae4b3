package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * The set is kept as passed, not copied, and iterates in insertion order.
 */
public final class PartitionEntry {
    public final UUID uuid;
    public final WorkSpec source;
    public final LinkedHashSet entries;

    public PartitionEntry(UUID uuid, WorkSpec source, LinkedHashSet entries) {
        this.uuid = uuid;
        this.source = source;
        this.entries = entries;
    }
}
