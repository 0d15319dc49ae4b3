// Tells whether a component is enabled: its explicit setting, or the manifest's value when none.
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function2;

public final class TwoArgLambda implements Function2<PackageManager, ComponentName, Boolean> {
    @Override
    public Boolean invoke(PackageManager packageManager, ComponentName componentName) {
        // The explicit setting decides first. ENABLED gives true, and any other non-default state,
        // such as disabled or disabled-by-user, gives false.
        int state = packageManager.getComponentEnabledSetting(componentName);
        if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return Boolean.TRUE;
        }
        if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return Boolean.FALSE;
        }
        // DEFAULT means the manifest decides. The component is looked up as a receiver and then as
        // a service. MATCH_DISABLED_COMPONENTS lets a component disabled in its manifest still be
        // found, so its enabled flag, false, is read.
        try {
            ActivityInfo info = packageManager.getReceiverInfo(componentName, PackageManager.MATCH_DISABLED_COMPONENTS);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                return packageManager.getServiceInfo(componentName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
            } catch (PackageManager.NameNotFoundException e2) {
                // A component that is neither a receiver nor a service, such as an activity, or an
                // unknown name, gives false.
                return Boolean.FALSE;
            }
        }
    }
}
