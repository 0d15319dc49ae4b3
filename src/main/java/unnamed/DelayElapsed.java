// PointerEventTimeoutCancellationException: no pointer event came within the time a withTimeout allowed.
package unnamed;

import java.util.concurrent.CancellationException;

public final class DelayElapsed extends CancellationException {
    public final long time;

    public DelayElapsed(long time) {
        super("Timed out waiting for " + time + " ms");
        this.time = time;
    }
}
