// Submitted task of an executor-backed future: unless cancelled meanwhile, runs the block and
// completes the future with its result or failure.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class x02 implements Runnable {
    public final AtomicBoolean cancelled;
    public final FutureCompleter completer;
    public final QueryFactory block;
    public final byte kind;

    public x02(AtomicBoolean cancelled, FutureCompleter completer, QueryFactory block, byte kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.get());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
