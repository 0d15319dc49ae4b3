package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Tracks which snapshot state a snapshot-flow subscription reads, so a change to that state
 * resumes it. lock guards the watched values; subclasses decide how many subscriptions they serve.
 */
public abstract class SubscriptionManager {
    public final byte kind;
    public final Object lock = new Object();

    protected SubscriptionManager(byte kind) {
        this.kind = kind;
    }

    /** The read observer to install while subscription runs. */
    public abstract Function1 manage(Subscription subscription);

    public abstract void onUnsubscribe(Subscription subscription);

    /** Makes the values read in the last run the watched ones. */
    public abstract void swapSnapshot();

    public abstract void reset();

    public abstract void onDisposed(DisposeReason reason);
}
