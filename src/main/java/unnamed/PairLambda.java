// The fold step of CoroutineContext.plus (kind 25): adds an element to the accumulated context, replacing the element
// of the same key.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class PairLambda implements Function2, Teardown {
    public final byte kind;

    /** Kind 19: the network constraint callback and the manager it was registered with. */
    public Object callback;
    public android.net.ConnectivityManager connectivityManager;

    public PairLambda(byte kind) {
        this.kind = kind;
    }

    /** Kind 19: the teardown of a network constraint callback. */
    public PairLambda(Object callback, android.net.ConnectivityManager connectivityManager, int kind) {
        this.kind = (byte) kind;
        this.callback = callback;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Kind 19: removes the callback from the shared network monitor's requests and unregisters the
     * monitor when no request is left.
     */
    @Override
    public void teardown() {
        synchronized (NetworkStateMonitor.monitorLock) {
            NetworkStateMonitor.requests.remove(callback);
            if (NetworkStateMonitor.requests.isEmpty()) {
                connectivityManager.unregisterNetworkCallback(NetworkStateMonitor.INSTANCE);
            }
        }
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        return CoroutineContext.DefaultImpls.plus((CoroutineContext) accumulated, (CoroutineContext) element);
    }
}
