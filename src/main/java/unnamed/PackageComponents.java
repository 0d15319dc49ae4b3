package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.HashMap;

/** Enables or disables app components, remembering the last state set for each (PackageManagerHelper role). */
public final class PackageComponents {
    public static final HashMap COMPONENTS = new HashMap();

    private PackageComponents() {
    }

    public static void setComponentEnabled(PackageManager packageManager, ComponentName component, boolean enabled, String tag) {
        synchronized (COMPONENTS) {
            Object previous = COMPONENTS.get(component.getClassName());
            if (previous != null && (Boolean) previous == enabled) {
                return;
            }
            COMPONENTS.put(component.getClassName(), enabled);
        }
        try {
            packageManager.setComponentEnabledSetting(component,
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            AppContext.getLazyInstance().debug(tag, component.getClassName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            AppContext.getLazyInstance().debug(tag, component.getClassName() + " could not be " + (enabled ? "enabled" : "disabled"));
        }
    }
}
