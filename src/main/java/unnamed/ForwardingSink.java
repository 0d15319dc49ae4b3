/*
 * Wraps a Sink and passes each write, flush, timeout and close straight to it, so a subclass
 * overrides only the calls it changes.
 */
package unnamed;

/** A Sink that forwards to another one; subclasses override what they change. */
public class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        // Calling getClass() on a null delegate throws NullPointerException here, at construction,
        // not at first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate + ")";
    }
}
