// The receiver the OTA-side manager had registered for local-install requests (LocalInstallManager's
// FusionReceiver): where it is registered, and the request ids it has taken. On a hot reload the module
// closes it: it unregisters the receiver and forgets the ids.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.Collection;

public final class ReceiverRegistration {
    public final Context context;
    public final BroadcastReceiver receiver;
    public final Collection callbacks;
    public volatile boolean closed;

    public ReceiverRegistration(Context context, BroadcastReceiver receiver, Collection callbacks) {
        this.context = context;
        this.receiver = receiver;
        this.callbacks = callbacks;
    }
}
