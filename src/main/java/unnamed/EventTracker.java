package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/** Keeps the diagnostic events recorded in this process; continueWith answers the latest one. */
public final class EventTracker {
    private final List<Object> events = new ArrayList<>();

    public final synchronized void record(Object event) {
        events.add(event);
    }

    public final synchronized List<Object> events() {
        return new ArrayList<>(events);
    }

    /** The latest recorded event (null when none); it never suspends. */
    public final synchronized Object continueWith(Continuation continuation) {
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }
}
