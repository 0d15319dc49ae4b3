package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Compose runtime stand-in for the snapshot system's read and write observers: every state holder reports its
 * reads and writes here. A read during composition subscribes the recompose scope being composed; a write
 * invalidates the scopes that read the state and tells the write listeners (snapshotFlow, derived states).
 */
public final class StateTracking {
    private static final Map<Object, Set<RecomposeScope>> READERS = new WeakHashMap<>();
    private static final List<Set<Object>> READ_RECORDERS = new ArrayList<>();
    private static final List<WriteListener> WRITE_LISTENERS = new ArrayList<>();

    /** Told of every state write, with the state written. */
    public interface WriteListener {
        void onWrite(Object state);
    }

    private StateTracking() {
    }

    /** A state holder was read. */
    public static void read(Object state) {
        synchronized (READERS) {
            for (Set<Object> recorder : READ_RECORDERS) {
                recorder.add(state);
            }
            Composer composer = Composer.current;
            if (composer == null) {
                return;
            }
            RecomposeScope scope = composer.getCurrentRecomposeScope();
            if (scope == null) {
                return;
            }
            Set<RecomposeScope> scopes = READERS.get(state);
            if (scopes == null) {
                scopes = new LinkedHashSet<>();
                READERS.put(state, scopes);
            }
            scopes.add(scope);
        }
    }

    /** A state holder's value changed. */
    public static void written(Object state) {
        List<RecomposeScope> scopes;
        List<WriteListener> listeners;
        synchronized (READERS) {
            Set<RecomposeScope> readers = READERS.get(state);
            scopes = readers == null ? Collections.emptyList() : new ArrayList<>(readers);
            if (readers != null) {
                readers.removeIf(scope -> scope.released);
            }
            listeners = new ArrayList<>(WRITE_LISTENERS);
        }
        if (!scopes.isEmpty()) {
            Runnable invalidate = () -> {
                for (RecomposeScope scope : scopes) {
                    scope.invalidate();
                }
            };
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                invalidate.run();
            } else {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(invalidate);
            }
        }
        for (WriteListener listener : listeners) {
            listener.onWrite(state);
        }
    }

    /** Runs the block and returns the states it read (into reads). */
    public static Object recordReads(Object block, Set<Object> reads) {
        Set<Object> recorder = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (READERS) {
            READ_RECORDERS.add(recorder);
        }
        try {
            return Lambdas.call0(block);
        } finally {
            synchronized (READERS) {
                READ_RECORDERS.remove(recorder);
            }
            reads.addAll(recorder);
        }
    }

    public static void addWriteListener(WriteListener listener) {
        synchronized (READERS) {
            WRITE_LISTENERS.add(listener);
        }
    }

    public static void removeWriteListener(WriteListener listener) {
        synchronized (READERS) {
            WRITE_LISTENERS.remove(listener);
        }
    }
}
