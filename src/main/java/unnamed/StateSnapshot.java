// Decompiled name for two things: the current Compose snapshot as a value to enter and restore (wraps a Snapshot;
// getReadObserver), and a DataStore MutablePreferences (a map of values with a frozen flag, asMap()).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

public final class StateSnapshot {
    public static final StateSnapshotCompanion Companion = new StateSnapshotCompanion();

    /** The snapshot this value stands for (snapshot role), or null. */
    public final Snapshot snapshot;
    /** The stored values (preferences role). */
    public final Map values;
    /** The preferences' state: frozen once handed out read-only. */
    public final State state;

    public StateSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
        this.values = new LinkedHashMap();
        this.state = new State(false);
    }

    public StateSnapshot(Map values, boolean startFrozen) {
        this.snapshot = null;
        this.values = values;
        this.state = new State(startFrozen);
    }

    public Function1 getReadObserver() {
        return snapshot != null ? snapshot.getReadObserver() : null;
    }

    /** The stored values, read-only. */
    public Map asMap() {
        return Collections.unmodifiableMap(values);
    }

    public static final class State {
        public final AtomicBoolean frozen;

        public State(boolean frozen) {
            this.frozen = new AtomicBoolean(frozen);
        }
    }
}
