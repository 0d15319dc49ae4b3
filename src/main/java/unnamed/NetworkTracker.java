// WorkManager's NetworkRequestConstraintController: the connectivity manager it registers with and how
// long it waits for a first network answer before reporting the constraint unmet.
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkTracker {
    public final ConnectivityManager connectivityManager;
    public final long timeoutMs;

    public NetworkTracker(ConnectivityManager connectivityManager, long timeoutMs) {
        this.connectivityManager = connectivityManager;
        this.timeoutMs = timeoutMs;
    }
}
