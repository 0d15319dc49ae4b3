// Connects an activity-result callback to the owner's lifecycle: it receives results while STARTED,
// is detached on stop and unregistered on destroy.
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RegistryObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public RegistryObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ResultRegistry registry = this.registry;
        if (event == Lifecycle.Event.ON_START) {
            registry.callbacks.put(key, new CallbackEntry(callback, contract));
            // A result parsed while stopped is delivered first, then a raw one kept in the bundle.
            if (registry.parsedResults.containsKey(key)) {
                Object value = registry.parsedResults.remove(key);
                callback.onResult(value);
            }
            Bundle pending = registry.pendingResults;
            ResultData result = (ResultData) pending.getParcelable(key);
            if (result != null) {
                pending.remove(key);
                callback.onResult(contract.parseResult(result.data, result.resultCode));
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.callbacks.remove(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
