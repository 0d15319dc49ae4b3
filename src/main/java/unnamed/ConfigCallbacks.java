// Component callbacks that hand each configuration change to a listener.
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;

public final class ConfigCallbacks implements ComponentCallbacks {
    public final Function1<Configuration, ?> onChanged;

    public ConfigCallbacks(Function1<Configuration, ?> onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        onChanged.invoke(newConfig);
    }

    @Override
    public void onLowMemory() {
        // Nothing is cached here that memory pressure could free.
    }
}
