// Compose runtime stand-in (obfuscated name): MutableSnapshot (cl = takeNestedMutableSnapshot, x = apply,
// d = dispose). Writes land in the shared records at once, so apply has nothing left to merge.
package unnamed;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public class pb2 extends Snapshot {
    public final Function1 readObserver;
    public final Function1 writeObserver;
    /** The state objects written in this snapshot since it was last applied (null: none). */
    public Set<Object> modified;

    public pb2(long id, SnapshotIdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return writeObserver;
    }

    @Override
    public void writeValue(SnapshotListener value) {
        synchronized (Snapshots.lock) {
            if (modified == null) {
                modified = new HashSet<>();
            }
            modified.add(value);
        }
        super.writeValue(value);
    }

    /** takeNestedMutableSnapshot(readObserver, writeObserver). */
    public pb2 cl(Function1 readObserver, Function1 writeObserver) {
        return new pb2(Snapshots.nextId(), invalid, Snapshots.mergedReadObserver(readObserver, this.readObserver, true),
                Snapshots.mergedReadObserver(writeObserver, this.writeObserver, true));
    }

    /** apply(): tells the apply observers what was written. */
    public ApplyResult x() {
        Set<Object> changes;
        synchronized (Snapshots.lock) {
            changes = modified;
            modified = null;
        }
        if (changes != null && !changes.isEmpty()) {
            Snapshots.notifyApplied(changes, this);
        }
        return ApplyResult.SUCCESS;
    }

    public ApplyResult apply() {
        return x();
    }

    /** dispose(). */
    public void d() {
        dispose();
    }

    /** SnapshotApplyResult: q() = check() (throws on failure; the stand-in's apply always succeeds). */
    public static final class ApplyResult {
        public static final ApplyResult SUCCESS = new ApplyResult(true);
        public final boolean succeeded;

        public ApplyResult(boolean succeeded) {
            this.succeeded = succeeded;
        }

        public void q() {
            if (!succeeded) {
                throw new IllegalStateException("Unable to apply snapshot");
            }
        }
    }
}
