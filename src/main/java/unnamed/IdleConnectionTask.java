/*
 * Runs one timed step whose return value is a wait in nanoseconds, with behavior fixed by the
 * constructor used. Kind 0 sweeps a ConnectionHolder's queue: it counts busy and idle connections,
 * closes at most one idle connection per call and returns how long to wait. Kind 1 only calls get
 * on a QueryFactory and returns -1.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class IdleConnectionTask extends TimedTask {
    public final byte kind;
    public final Object target;

    public IdleConnectionTask(String name, QueryFactory target) {
        this.kind = 1;
        this.target = target;
        super(name, true);
    }

    public IdleConnectionTask(ConnectionHolder target, String name) {
        this.kind = 0;
        this.target = target;
        super(name, true);
    }

    @Override
    public final long getCount() {
        switch (kind) {
            case 0: {
                ConnectionHolder holder = (ConnectionHolder) target;
                long nowNanos = System.nanoTime();
                // This is the expiry cutoff: a connection idle since before now minus
                // keepAliveNanos has exceeded keep-alive. With keep-alive 300 s and now 1000 s,
                // the cutoff is 700 s plus 1 ns, so a connection idle since 650 s qualifies. The
                // cutoff then drops to each earlier idle time found, so the oldest expired
                // connection is kept.
                long mostIdleAgeNanos = nowNanos - holder.keepAliveNanos + 1L;

                Iterator connections = ((ConcurrentLinkedQueue) holder.connections).iterator();
                connections.getClass();

                int idleConnectionCount = 0;
                int inUseConnectionCount = 0;
                long longestIdleDurationNanos = Long.MAX_VALUE;

                Connection longestIdleConnection = null;
                Connection mostIdleConnection = null;
                Connection candidate = null;

                while (connections.hasNext()) {
                    Connection connection = (Connection) connections.next();
                    connection.getClass();
                    synchronized (connection) {
                        if (holder.activeCallCount(connection, nowNanos) > 0) {
                            inUseConnectionCount++;
                        } else {
                            long idleAtNanos = connection.idleAtNanos;
                            if (idleAtNanos < mostIdleAgeNanos) {
                                mostIdleConnection = connection;
                                mostIdleAgeNanos = idleAtNanos;
                            }
                            idleConnectionCount++;
                            if (idleAtNanos < longestIdleDurationNanos) {
                                longestIdleConnection = connection;
                                longestIdleDurationNanos = idleAtNanos;
                            }
                        }
                    }
                }

                // An expired connection wins. Failing that, more than five idle connections cause
                // the oldest idle one to be evicted; otherwise nothing is evicted this pass.
                if (mostIdleConnection != null) {
                    candidate = mostIdleConnection;
                } else if (idleConnectionCount > 5) {
                    candidate = longestIdleConnection;
                    mostIdleAgeNanos = longestIdleDurationNanos;
                } else {
                    mostIdleAgeNanos = -1L;
                }

                long nextWaitNanos;
                if (candidate != null) {
                    synchronized (candidate) {
                        // This is rechecked under the lock. If the candidate gained a call, or its
                        // idle time no longer matches the one recorded in the scan, nothing is
                        // closed and 0 is returned.
                        if (candidate.calls.isEmpty() && candidate.idleAtNanos == mostIdleAgeNanos) {
                            candidate.noNewExchanges = true;
                            ((ConcurrentLinkedQueue) holder.connections).remove(candidate);
                            nextWaitNanos = 0L;
                        } else {
                            return 0L;
                        }
                    }
                    // The socket is closed after the lock is released. If that leaves the queue
                    // empty, cancelAllAndCheck runs under the pool's runner lock, and the pool is
                    // rescheduled when it returns true.
                    Timing.closeQuietly(candidate.socket);
                    if (((ConcurrentLinkedQueue) holder.connections).isEmpty()) {
                        Pool pool = (Pool) holder.cleanupQueue;
                        synchronized (pool.runner) {
                            if (pool.cancelAllAndCheck()) {
                                pool.runner.reschedule(pool);
                            }
                        }
                    }
                    return nextWaitNanos;
                }

                // With no eviction and idle connections present, the result is the time until the
                // oldest reaches keep-alive: idle since 900 s, keep-alive 300 s and now 1000 s
                // give 200 s. With only busy connections it is a full keepAliveNanos, and with
                // none it is -1.
                if (longestIdleConnection != null) {
                    return longestIdleDurationNanos + holder.keepAliveNanos - nowNanos;
                }
                if (inUseConnectionCount > 0) {
                    return holder.keepAliveNanos;
                }
                return -1L;
            }
            default: {
                QueryFactory predicate = (QueryFactory) target;
                predicate.get();
                return -1L;
            }
        }
    }
}
