/*
 * Serves a database query as live data. Becoming active registers a table observer at most once
 * per instance and schedules refresh on the query executor. refresh lets only one thread compute
 * at a time and keeps recomputing while invalid is set, then posts the newest value. onActive and
 * onInactive also report to the container.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;

/**
 * A live query (Room tracking live data): its value is computed by computeFunction on the
 * database's query executor while it has active observers, and again whenever one of tableNames
 * changes.
 */
public final class TrackingLiveData extends ObserverRegistry {
    public final WorkDatabase_Impl database;
    public final LiveDataContainer container;
    public final String[] tableNames;
    public final Callable computeFunction;
    /**
     * This starts true, so the first refresh after activation always computes once.
     */
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    /**
     * This acts as a lock between threads: only the thread that flips it from false to true runs
     * the query.
     */
    public final AtomicBoolean computing = new AtomicBoolean(false);
    public final AtomicBoolean registeredObserver = new AtomicBoolean(false);
    public final CoroutineContext launchContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    private final Source observer;

    public TrackingLiveData(WorkDatabase_Impl database, LiveDataContainer container, String[] tableNames, Callable computeFunction) {
        this.database = database;
        this.container = container;
        this.tableNames = tableNames;
        this.computeFunction = computeFunction;
        this.observer = new Source(tableNames, this);
    }

    /**
     * Uses the database's coroutine scope, or a new IO-dispatcher scope when the database has
     * none.
     */
    public kotlinx.coroutines.CoroutineScope scope() {
        ContextScope scope = database.getCoroutineScope();
        return scope != null ? scope : kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
    }

    @Override
    protected void onActive() {
        super.onActive();
        container.onActive(this);
        // compareAndSet makes the registration happen once, even over repeated active and inactive
        // cycles. The observer is never added when the invalidation tracker is null.
        if (registeredObserver.compareAndSet(false, true) && database.invalidationTracker != null) {
            database.invalidationTracker.addObserver(observer, tableNames);
        }
        // A refresh is queued on every activation, but it computes only if invalid is still set.
        database.queryExecutor.execute(this::refresh);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        container.onInactive(this);
    }

    /** Recomputes while the value is invalid and posts each new value to the observers. */
    public void refresh() {
        boolean computed;
        do {
            computed = false;
            if (computing.compareAndSet(false, true)) {
                Object newValue = null;
                try {
                    // Each pass clears invalid before computing, so an invalidation that arrives
                    // during the query sets it again and causes one more pass. Only the last
                    // result is kept.
                    while (invalid.compareAndSet(true, false)) {
                        computed = true;
                        newValue = computeFunction.call();
                    }
                    if (computed) {
                        postValue(newValue);
                    }
                } catch (Exception e) {
                    // Query failures reach the executor wrapped with this message, and finally
                    // still releases computing.
                    throw new RuntimeException("Exception while computing database live data.", e);
                } finally {
                    computing.set(false);
                }
            }
        } while (computed && invalid.get());
    }
}
