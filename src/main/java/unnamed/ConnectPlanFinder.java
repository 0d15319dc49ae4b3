/*
 * Races connection attempts for a call and returns the first one that succeeds. b() launches a new
 * plan through tryConnect whenever nothing is pending or 250 ms have passed since the last launch;
 * otherwise it waits on the results deque until that deadline. Plans that are not ready at once
 * are added to pendingPlans and handed to the task runner. cancelPending cancels every pending
 * plan, queues any retry on the call and is always run when b() exits.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ConnectPlanFinder implements yv0 {

    public final qx2 call;
    public final ll3 taskRunner;
    /**
     * Before this nano time, no further attempt is launched while others are pending. Starting at
     * Long.MIN_VALUE makes the first pass launch at once.
     */
    public long waitUntilNanos;
    public final CopyOnWriteArrayList pendingPlans;
    public final LinkedBlockingDeque results;

    // Starts connect attempts one after another and returns the first one that fully succeeds.
    @Override
    public final Connection b() {
        try {
            d33 plan;
            e33 connection;
            IOException failure = null;
            try {
                while (true) {
                    // The loop ends when nothing is pending and call.b(null) is false; the
                    // gathered failure is then thrown.
                    if (this.pendingPlans.isEmpty() && !this.call.b(null))
                        break;
                    if (this.call.l.isCanceled)
                        throw new IOException("Canceled");
                    long now = System.nanoTime();
                    // For example, if the last launch was 100 ms ago, waitNanos is about
                    // 150,000,000, so the pending attempt is awaited instead of starting another.
                    long waitNanos = this.waitUntilNanos - now;
                    // Launch another attempt when nothing is pending or the wait has elapsed
                    if (!this.pendingPlans.isEmpty() && waitNanos > 0L) {
                        plan = null;
                    } else {
                        plan = tryConnect();
                        // This value is 250,000,000 ns, or 250 ms, between launches.
                        waitNanos = 250000000L;
                        this.waitUntilNanos = now + 250000000L;
                    }
                    if (plan == null) {
                        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                        CopyOnWriteArrayList copyOnWriteArrayList = this.pendingPlans;
                        // The poll blocks for at most waitNanos. A null result means the deadline
                        // passed, and the loop goes round to launch another attempt.
                        if (copyOnWriteArrayList.isEmpty() || (plan = (d33)this.results.poll(waitNanos, timeUnit)) == null)
                            plan = null;
                        if (plan == null)
                            continue;
                        // Removing the finished plan keeps cancelPending from cancelling it.
                        copyOnWriteArrayList.remove(plan.b);
                    }
                    connection = plan.c;
                    // Both c and d being null means success: the other attempts are cancelled, d()
                    // is called if f() is false, and a result that is still clean returns
                    // plan.b.e().
                    if (connection == null && plan.d == null) {
                        cancelPending();
                        if (!plan.b.f())
                            plan = plan.b.d();
                        if (plan.c == null && plan.d == null)
                            return plan.b.e();
                    }
                    Throwable error = plan.d;
                    if (error != null) {
                        // Throwables that are not IOException propagate at once; the finally block
                        // still cancels pending work.
                        if (!(error instanceof IOException))
                            throw error;
                        IOException ioException = (IOException)error;
                        // The first IOException becomes the one thrown, and later ones are
                        // attached to it as suppressed.
                        if (failure == null) {
                            failure = ioException;
                        } else {
                            kotlin.ExceptionsKt.addSuppressed(failure, error);
                        }
                        if (error instanceof zr0)
                            break;
                    }
                    connection = plan.c;
                    // A follow-up plan carried by the result goes to the front of call.q.
                    if (connection != null)
                        this.call.q.addFirst(connection);
                }
            }
            finally {
                cancelPending();
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final qx2 c() {
        return this.call;
    }

    // Cancels every pending attempt and queues its retry, if any.
    public final void cancelPending() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.pendingPlans;
        Iterator iterator = copyOnWriteArrayList.iterator();
        while (iterator.hasNext()) {
            e33 plan = (e33)iterator.next();
            plan.cancel();
            e33 retry = plan.b();
            if (retry != null) {
                // Each retry goes to the back of call.q; the list is cleared only after all
                // pending plans are visited.
                this.call.q.addLast(retry);
            }
        }
        copyOnWriteArrayList.clear();
    }

    // Returns a result at once if the next plan is ready or failed; otherwise connects it in the background.
    public final d33 tryConnect() {
        qx2 planner = this.call;
        if (!planner.b(null))
            return null;
        e33 plan;
        try {
            plan = planner.c();
        } catch (Throwable throwable) {
            // A throwable from planning is wrapped in mw0, whose b is returned below as an
            // immediate result.
            plan = new mw0(throwable);
        }
        // A plan whose f() is already true skips the background connect and is returned wrapped in
        // a d33.
        if (plan.f())
            return new d33(plan, null, 6);
        if (plan instanceof mw0)
            return ((mw0)plan).b;
        this.pendingPlans.add(plan);
        ll3 taskRunner = this.taskRunner;
        String name = p34.c + " connect " + planner.j.url.host;
        // The attempt is scheduled with zero delay under a name built from p34.c and the URL host.
        taskRunner.e().d(new ow0(name, plan, this), 0L);
        return null;
    }

    public ConnectPlanFinder(qx2 call, ll3 taskRunner) {
        this.call = call;
        this.taskRunner = taskRunner;
        this.waitUntilNanos = Long.MIN_VALUE;
        this.pendingPlans = (CopyOnWriteArrayList)new CopyOnWriteArrayList();
        this.results = new LinkedBlockingDeque();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
