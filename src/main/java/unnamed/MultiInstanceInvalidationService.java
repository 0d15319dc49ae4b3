package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import java.util.HashMap;

/**
 * Service that relays table invalidations between processes using the same database file (Room
 * MultiInstanceInvalidationService role): f is the last client id, g maps client ids to database
 * names, h holds the registered callbacks.
 */
public final class MultiInstanceInvalidationService extends Service {
    public int f;
    public final HashMap g = new HashMap();
    public final RemoteCallbackList h = new RemoteCallbackList() {
        @Override
        public void onCallbackDied(android.os.IInterface callback, Object cookie) {
            synchronized (h) {
                g.remove(cookie);
            }
        }
    };
    private final InvalidationServiceStub binder = new InvalidationServiceStub(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
