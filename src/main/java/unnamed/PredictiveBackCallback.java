/*
 * Ties a back-invoked callback to an OnBackInvokedDispatcher, registering it at the given priority
 * while enabled and removing it when disabled.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends DispatchedInput {
    /**
     * Tracks whether callback is currently registered, so repeated enables or disables make no
     * duplicate calls to the dispatcher.
     */
    public boolean registered;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;

    public PredictiveBackCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // SDK level 33 exactly gets Api33Callback; every other level gets ModernCallback.
        callback = Build.VERSION.SDK_INT == 33 ? new Api33Callback(this, (byte) 1) : new ModernCallback(this);
    }

    // Registers the callback once when enabled and unregisters it once when disabled
    @Override
    public final void onEnabledChanged(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            registered = true;
            return;
        }
        if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
