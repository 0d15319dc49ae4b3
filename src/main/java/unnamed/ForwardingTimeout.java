/*
 * Timeout that sends every setting and query to a delegate. Because delegate is a public field
 * that can be replaced, later calls can be pointed at another Timeout; values already set on the
 * old delegate stay with it and are not copied over.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** A Timeout that forwards every call to a replaceable delegate. */
public class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        // A null delegate fails here with NullPointerException rather than on the first forwarded
        // call.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        // Returns the delegate's own result, so chained calls continue on the delegate and not on
        // this wrapper.
        return delegate.timeout(timeout, unit);
    }

    @Override
    public long timeoutNanos() {
        return delegate.timeoutNanos();
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() {
        delegate.throwIfReached();
    }
}
