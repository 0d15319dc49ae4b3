package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

/** The pool of idle and busy connections with its keep-alive and its cleanup task queue. */
public final class ConnectionHolder {
    public final ConcurrentLinkedQueue connections = new ConcurrentLinkedQueue();
    public final long keepAliveNanos;
    public final int maxIdleConnections;
    public final Object cleanupQueue;

    public ConnectionHolder(ll3 taskRunner, int maxIdleConnections, long keepAliveDuration, TimeUnit unit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = unit.toNanos(keepAliveDuration);
        this.cleanupQueue = taskRunner.e();
    }

    /** The number of calls still using connection; an idle one gets its idle time set. */
    public int activeCallCount(Connection connection, long nowNanos) {
        int count = connection.pruneCalls();
        if (count == 0 && connection.idleAtNanos == Long.MAX_VALUE) {
            connection.idleAtNanos = nowNanos - keepAliveNanos;
        }
        return count;
    }

    public void put(Connection connection) {
        connections.add(connection);
        ((Pool) cleanupQueue).d(new IdleConnectionTask(this, "OkHttp ConnectionPool"), 0L);
    }
}
