/*
 * Holds the background executor and extra lambda the initializer reads, plus a pair of job
 * scheduler id bounds. The two-argument constructor fills the bounds with 0 and Integer.MAX_VALUE.
 */
package unnamed;

import java.util.concurrent.Executor;

/** WorkManager's configuration as the initializer reads it: the background executor and extras. */
public final class WorkConfiguration {
    public final Executor executor;
    public final SimpleLambda extra;
    public final int minJobSchedulerId;
    public final int maxJobSchedulerId;

    public WorkConfiguration(Executor executor, SimpleLambda extra) {
        this(executor, extra, 0, Integer.MAX_VALUE);
    }

    public WorkConfiguration(Executor executor, SimpleLambda extra, int minJobSchedulerId, int maxJobSchedulerId) {
        this.executor = executor;
        this.extra = extra;
        this.minJobSchedulerId = minJobSchedulerId;
        this.maxJobSchedulerId = maxJobSchedulerId;
    }
}
