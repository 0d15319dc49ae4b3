// The cancellation a lower-priority mutation gets when a MutexHolder starts a newer one (compose's
// MutationInterruptedException; kind 0 is the only one thrown).
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationInterrupted extends CancellationException {
    public final byte kind;

    public MutationInterrupted(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
