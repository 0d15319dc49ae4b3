// The saved-state provider of a saved-state handle (UpdateClient built from a Map, kind 2): saveState() first
// stores what each registered provider (the handle's value map) saves, then writes the handle's regular values
// as the parallel lists "keys" and "values".
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

import androidx.savedstate.SavedStateRegistry;

public final class SavedStateCallback implements SavedStateRegistry.SavedStateProvider {
    public final UpdateClient handle;
    public final byte kind;

    public SavedStateCallback(UpdateClient handle, byte kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        Map regular = (Map) handle.lock;
        for (Object entry : ((Map) handle.value).entrySet()) {
            Map.Entry provider = (Map.Entry) entry;
            if (provider.getValue() instanceof SavedStateRegistry.SavedStateProvider) {
                regular.put(provider.getKey(), ((SavedStateRegistry.SavedStateProvider) provider.getValue()).saveState());
            }
        }
        ArrayList keys = new ArrayList(regular.size());
        ArrayList values = new ArrayList(regular.size());
        for (Object entry : regular.entrySet()) {
            keys.add(((Map.Entry) entry).getKey());
            values.add(((Map.Entry) entry).getValue());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("keys", keys);
        bundle.putParcelableArrayList("values", values);
        return bundle;
    }
}
