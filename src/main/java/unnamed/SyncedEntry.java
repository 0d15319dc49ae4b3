/*
 * A versioned record holding an owner and a modification count. copyFrom copies both fields from
 * another SyncedEntry under a shared lock. copyWithTimestamp makes a new entry with the same
 * owner, its modification count starting at 0.
 */
package unnamed;

import java.util.Objects;

public final class SyncedEntry extends VersionedRecord {
    public int modification;

    public EntryOwner owner;

    public SyncedEntry(long j, EntryOwner owner) {
        super(j);
        this.owner = owner;
    }

    @Override
    public final void copyFrom(VersionedRecord other) {
        synchronized (StringUtils3.lock) {
            Objects.requireNonNull(other);
            this.owner = ((SyncedEntry) other).owner;
            this.modification = ((SyncedEntry) other).modification;
        }
    }

    @Override
    public final VersionedRecord copyWithTimestamp(long j) {
        return new SyncedEntry(j, this.owner);
    }

}
