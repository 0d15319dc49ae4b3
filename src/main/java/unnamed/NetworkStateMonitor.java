/*
 * Tracks the latest network capabilities and blocked status reported to one shared callback
 * instance, and tells each registered listener whether its network request can be met. Each
 * callback updates the shared static state under monitorLock and then calls dispatch. Once both
 * capabilities and blocked status are known, dispatch builds a success or failure result for each
 * request inside the lock. It invokes the listeners only after releasing the lock. Losing the
 * network clears the capabilities and reports failure to every listener straight away.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final NetworkStateMonitor INSTANCE;
    public static final Object monitorLock;
    /**
     * Maps each listener to the request it waits on. Being a LinkedHashMap, listeners are notified
     * in the order they were added.
     */
    public static final LinkedHashMap requests;
    public static NetworkCapabilities capabilities;
    /**
     * Set once capabilities have been reported. Together with a non-null blocked, this gates
     * dispatch.
     */
    public static boolean hasCapabilities;
    /**
     * Null until the first blocked-status callback arrives.
     */
    public static Boolean blocked;

    static {
        INSTANCE = new NetworkStateMonitor();
        monitorLock = new Object();
        requests = new LinkedHashMap<>();
    }

    public static void dispatch() {
        // Results are gathered under the lock and delivered outside it, so listener code never
        // runs while monitorLock is held.
        ArrayList pairs = new ArrayList();
        Object lock = monitorLock;
        synchronized (lock) {
            // Until both capabilities and blocked status have arrived no result can be computed,
            // so nothing is sent.
            if (!NetworkStateMonitor.hasCapabilities || NetworkStateMonitor.blocked == null) {
                AppContext lazyInstance = AppContext.getLazyInstance();
                int tag = LogTag.TAG;
                lazyInstance.getClass();
                return;
            }

            for (Map.Entry entry : (Set<Map.Entry>) NetworkStateMonitor.requests.entrySet()) {
                Function1 key = (Function1) entry.getKey();
                NetworkRequest request = (NetworkRequest) entry.getValue();
                NetworkStateMonitor monitor = INSTANCE;
                NetworkCapabilities current = NetworkStateMonitor.capabilities;
                monitor.getClass();
                Boolean isBlocked = NetworkStateMonitor.blocked;
                isBlocked.getClass();
                // A blocked network fails every request. Otherwise the request checks the current
                // capabilities. For example, blocked false with capabilities meeting the request
                // gives Success, and blocked true gives Failure2 even when they match.
                boolean satisfied = !isBlocked.booleanValue() && request.canBeSatisfiedBy(current);
                Object result;
                if (satisfied) {
                    result = Success.INSTANCE;
                } else {
                    result = new Failure2(7);
                }

                pairs.add(new Pair(key, (ConstraintsResult) result));
            }
        }

        Iterator itr = pairs.iterator();

        while (itr.hasNext()) {
            Pair pair = (Pair) itr.next();
            ((Function1) pair.first).invoke((ConstraintsResult) pair.second);
        }
    }

    @Override
    public final void onBlockedStatusChanged(Network requestId, boolean flag) {
        requestId.getClass();
        AppContext lazyInstance = AppContext.getLazyInstance();
        int tag = LogTag.TAG;
        lazyInstance.getClass();
        Object lock = monitorLock;
        synchronized (lock) {
            // An unchanged status returns before dispatch, so listeners hear nothing.
            if (Objects2.equal(NetworkStateMonitor.blocked, flag)) {
                return;
            }

            NetworkStateMonitor.blocked = flag;
        }

        dispatch();
    }

    @Override
    public final void onCapabilitiesChanged(Network requestId, NetworkCapabilities capabilities) {
        requestId.getClass();
        capabilities.getClass();
        AppContext lazyInstance = AppContext.getLazyInstance();
        int tag = LogTag.TAG;
        lazyInstance.getClass();
        Object lock = monitorLock;
        synchronized (lock) {
            // Every capabilities update re-dispatches, even when each listener's result stays the
            // same.
            NetworkStateMonitor.capabilities = capabilities;
            NetworkStateMonitor.hasCapabilities = true;
        }

        dispatch();
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        AppContext lazyInstance = AppContext.getLazyInstance();
        int tag = LogTag.TAG;
        lazyInstance.getClass();
        Object lock = monitorLock;
        synchronized (lock) {
            NetworkStateMonitor.capabilities = null;
            // Unlike dispatch, this notifies listeners while monitorLock is still held, and it
            // does not consult the blocked status.
            Iterator itr = NetworkStateMonitor.requests.keySet().iterator();

            while (itr.hasNext()) {
                Function1 callback = (Function1) itr.next();
                callback.invoke(new Failure2(7));
            }
        }

    }
}
