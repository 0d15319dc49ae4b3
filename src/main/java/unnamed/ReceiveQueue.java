// The receiving side of a channel that can be cancelled (ReceiveChannel.cancel).
package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceiveQueue {
    void cancel(CancellationException cause);
}
