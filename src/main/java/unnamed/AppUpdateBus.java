package unnamed;

import java.io.Closeable;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Carries app-update events (found, progress, failed...) from the update job to whoever shows
 * them; close() stops it taking events.
 */
public final class AppUpdateBus implements Closeable {
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    private volatile boolean closed;

    /** Posts an event; false once the bus is closed. */
    public final boolean post(Object event) {
        return !closed && events.tryEmit(event);
    }

    public final boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
        events.resetReplayCache();
    }
}
