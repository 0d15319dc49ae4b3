/*
 * Follows one device condition through a broadcast receiver that is registered only while at least
 * one listener exists. addListener registers the receiver for the first listener and replays the
 * last known state to each newcomer. removeListener unregisters it once the list empties. publish
 * records a state and notifies a snapshot of the listeners outside the lock; the listener list,
 * the receiver and state writes share the list's monitor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Tracks one device condition for work constraints from system broadcasts: trackerKind 0 charging,
 * 1 battery not low, 2 storage not low. publish() stores the new state and tells the listeners.
 */
public final class BatteryMonitor {
    public final Context context;
    public final int trackerKind;
    public volatile Boolean state;
    private final List<Function1> listeners = new ArrayList<>();
    private FusionReceiver receiver;

    public BatteryMonitor(Context context, int trackerKind) {
        // Registering on the application context keeps the receiver from holding an activity; the
        // given context is used when there is no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.trackerKind = trackerKind;
    }

    public IntentFilter intentFilter() {
        IntentFilter filter = new IntentFilter();
        switch (trackerKind) {
            case 0:
                filter.addAction(Intent.ACTION_POWER_CONNECTED);
                filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
                filter.addAction(BatteryManager.ACTION_CHARGING);
                filter.addAction(BatteryManager.ACTION_DISCHARGING);
                break;
            case 1:
                filter.addAction(Intent.ACTION_BATTERY_OKAY);
                filter.addAction(Intent.ACTION_BATTERY_LOW);
                break;
            // Any kind other than 0 or 1 gets the storage actions.
            default:
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
                break;
        }
        return filter;
    }

    /** Starts listening when the first listener is added. */
    public void addListener(Function1 listener) {
        synchronized (listeners) {
            listeners.add(listener);
            if (receiver == null) {
                receiver = new FusionReceiver(this, (byte) 0);
                context.registerReceiver(receiver, intentFilter());
            }
            // A null state means nothing has been published yet, so a newcomer hears nothing until
            // the first publish.
            if (state != null) {
                listener.invoke(state);
            }
        }
    }

    public void removeListener(Function1 listener) {
        synchronized (listeners) {
            listeners.remove(listener);
            if (listeners.isEmpty() && receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    /** Stores the new state; listeners hear of it only when it changed. */
    public void publish(Boolean newState) {
        List<Function1> current;
        synchronized (listeners) {
            // A repeated non-null value returns early, but null always passes this check, so
            // publishing null twice notifies twice.
            if (newState != null && newState.equals(state)) {
                return;
            }
            state = newState;
            // The copy lets listeners run outside the lock and add or remove listeners during
            // notification without touching the list being iterated.
            current = new ArrayList<>(listeners);
        }
        for (Function1 listener : current) {
            listener.invoke(newState);
        }
    }
}
