// Compose runtime stand-in: the snapshot globals (Snapshot.Companion / SnapshotKt). One shared world of records:
// readable/writable hand back the record itself; reads and writes are reported to StateTracking (which
// recomposes the readers) and to the current snapshot's observers; applied changes go to the apply observers.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Snapshots {
    /** The global snapshot lock. */
    public static final Object lock = StringUtils3.lock;
    private static long lastId = 1L;
    /** The global snapshot (GlobalSnapshot), current when no other snapshot is entered. */
    public static final RootSnapshot globalSnapshot = new RootSnapshot(nextId());
    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();
    /** Apply observers: (Set changed, Snapshot) functions told of applied changes. */
    public static List applyObservers = Collections.emptyList();
    /** Global write observers: (Object state) functions told of every write. */
    public static List observers = Collections.emptyList();
    /** The global snapshot (Snapshots.root). */
    public static final RootSnapshot root = globalSnapshot;
    public static final SnapshotMarker marker = SnapshotMarker.INSTANCE;

    protected Snapshots() {
    }

    public static long nextId() {
        synchronized (lock) {
            return ++lastId;
        }
    }

    /** The snapshot current on this thread (the global one outside any entered snapshot). */
    public static Snapshot currentSnapshot() {
        Snapshot current = CURRENT.get();
        return current != null ? current : globalSnapshot;
    }

    /** The entered snapshot of this thread, null outside one. */
    public static Snapshot currentOrNull() {
        return CURRENT.get();
    }

    public static Snapshot makeCurrent(Snapshot snapshot) {
        Snapshot previous = CURRENT.get();
        CURRENT.set(snapshot == globalSnapshot ? null : snapshot);
        return previous;
    }

    public static void restoreCurrent(Snapshot previous) {
        CURRENT.set(previous == globalSnapshot ? null : previous);
    }

    /** The record of a state readable now; the read is reported. */
    public static SnapshotRecord readable(SnapshotRecord record) {
        Snapshot snapshot = currentSnapshot();
        Function1 observer = snapshot.getReadObserver();
        if (observer != null) {
            observer.invoke(record);
        }
        StateTracking.read(record);
        return record;
    }

    /** The record of owner that the snapshot may write (the shared record). */
    public static SnapshotRecord writableRecord(SnapshotRecord record, SnapshotListener owner, Snapshot snapshot) {
        return record;
    }

    /** owner was written in snapshot: readers recompose, observers hear of it. */
    public static void notifyWrite(Snapshot snapshot, SnapshotListener owner) {
        snapshot.writeValue(owner);
        List current;
        synchronized (lock) {
            current = observers;
        }
        for (Object observer : current) {
            ((Function1) observer).invoke(owner);
        }
        StateTracking.written(owner.getSnapshot());
    }

    /** Tells the apply observers that changes were applied by snapshot. */
    public static void notifyApplied(Set changes, Snapshot snapshot) {
        List current;
        synchronized (lock) {
            current = applyObservers;
        }
        for (Object observer : current) {
            ((Function2) observer).invoke(changes, snapshot);
        }
    }

    /** Applies what the global snapshot collected (Snapshot.sendApplyNotifications). */
    public static void advanceGlobal() {
        globalSnapshot.x();
    }

    public static void advance(Snapshot snapshot) {
        if (snapshot instanceof pb2) {
            ((pb2) snapshot).x();
        }
    }

    /** Makes snapshot the current one (Snapshots.attach). */
    public static void attach(Snapshot snapshot) {
        advance(snapshot);
    }

    /** Fails when snapshot was disposed. */
    public static void validateOpen(Snapshot snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /** A read observer calling both observers (either may be null). */
    public static Function1 mergedReadObserver(Function1 observer, Function1 parentObserver, boolean mergeReadObserver) {
        if (!mergeReadObserver) {
            parentObserver = null;
        }
        if (observer == null || parentObserver == null || observer == parentObserver) {
            return observer != null ? observer : parentObserver;
        }
        Function1 first = observer;
        Function1 second = parentObserver;
        return state -> {
            first.invoke(state);
            second.invoke(state);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The block that does nothing with the applied changes (SnapshotKt.emptyLambda). */
    public static final Function1 emptyLambda = changes -> kotlin.Unit.INSTANCE;

    /** Applies what the global snapshot collected, then runs block with the (here empty) change set. */
    public static Object advanceGlobalSnapshot(Object block) {
        advanceGlobal();
        return ((Function1) block).invoke(Collections.emptySet());
    }

    /** Adds an apply observer; the returned handle removes it. */
    public static ObserverHandle registerApplyObserver(Function2 observer) {
        synchronized (lock) {
            List updated = new ArrayList(applyObservers);
            updated.add(observer);
            applyObservers = updated;
        }
        return () -> {
            synchronized (lock) {
                List updated = new ArrayList(applyObservers);
                updated.remove(observer);
                applyObservers = updated;
            }
        };
    }

    /** ObserverHandle: dispose() removes the observer. */
    public interface ObserverHandle {
        void dispose();
    }
}
