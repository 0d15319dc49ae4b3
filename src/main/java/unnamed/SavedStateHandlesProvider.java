// Saves every SavedStateHandle of the owner's view models and restores them lazily on first use
// (androidx SavedStateHandlesProvider copy).
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;

public final class SavedStateHandlesProvider implements SavedStateRegistry.SavedStateProvider {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";

    public final SavedStateRegistry savedStateRegistry;
    public final ViewModelStoreOwner viewModelStoreOwner;
    /**
     * Set by performRestore and cleared by saveState, so a restore after a save reads the registry
     * again.
     */
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        this.savedStateRegistry = savedStateRegistry;
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        // Restored state that no handle has claimed yet is carried over, so handles that were
        // never created keep their saved bundles. Each live handle's bundle then overwrites its
        // own key.
        if (restoredState != null) {
            out.putAll(restoredState);
        }
        for (Map.Entry<String, Object> entry : UiUtils.savedStateHandlesViewModel(viewModelStoreOwner).handles.entrySet()) {
            Bundle saved = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            // A handle with empty state takes no key, and any earlier restored bundle under that
            // key stays.
            if (!saved.isEmpty()) {
                out.putBundle(entry.getKey(), saved);
            }
        }
        restored = false;
        return out;
    }

    /** Takes the state saved under this provider's key, once. */
    public void performRestore() {
        if (!restored) {
            Bundle state = savedStateRegistry.consumeRestoredStateForKey(KEY);
            // Registry state is put in after the earlier restored state, so the registry's bundle
            // wins on a shared key. With neither present the result is an empty bundle, not null.
            Bundle merged = new Bundle();
            if (restoredState != null) {
                merged.putAll(restoredState);
            }
            if (state != null) {
                merged.putAll(state);
            }
            restoredState = merged;
            restored = true;
        }
    }
}
