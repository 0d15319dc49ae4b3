/*
 * Forwards reads, timeout and close to the wrapped source unchanged; a subclass overrides only the
 * calls it needs to observe.
 */
package unnamed;

/** A ByteSource that forwards to another one; subclasses override what they watch. */
public abstract class DelegatingSource implements ByteSource {
    public final ByteSource delegate;

    public DelegatingSource(ByteSource delegate) {
        // Throws NullPointerException here when delegate is null, before the field is set.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        // For example, a subclass named Counter around source S prints "Counter(S)" using S's own
        // toString.
        return getClass().getSimpleName() + "(" + delegate + ")";
    }
}
