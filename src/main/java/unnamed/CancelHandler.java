package unnamed;

import android.net.Network;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * Two roles behind one name. As the base of a cancellation handler (TaskResumeHandler) it is told
 * onCancel when the waiting coroutine is cancelled. Kind 15 supplies the network a user-initiated
 * download job was given (the job's current network, updated by DownloadJobService on a switch).
 */
public class CancelHandler implements Function0, QueryFactory {
    public final byte kind;
    public final AtomicReference<Network> networkRef;

    public CancelHandler() {
        this.kind = -1;
        this.networkRef = null;
    }

    public CancelHandler(AtomicReference<Network> networkRef, byte kind) {
        this.kind = kind;
        this.networkRef = networkRef;
    }

    /** Whether the handler runs when the coroutine is cancelled. */
    public boolean isCancellable() {
        return true;
    }

    /** Called with the cause when the waiting coroutine is cancelled. */
    public void onCancel(Throwable cause) {
    }

    @Override
    public Object get() {
        return networkRef != null ? networkRef.get() : null;
    }

    @Override
    public Object invoke() {
        return get();
    }
}
