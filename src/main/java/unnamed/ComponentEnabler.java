/*
 * Enables or disables an Android component, but only when its current state, read through a
 * caller-supplied query, differs from the wanted one.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.HashMap;

public abstract class ComponentEnabler {
    public static final HashMap componentStates;

    static {
        SnapshotPolicy.createTag("PackageManagerHelper");
        componentStates = new HashMap<>();
    }

    public static final void setEnabled(PackageManager packageManager, ComponentName componentName, boolean z, TwoArgLambda stateQuery) {
        try {
            // Any exception, including one thrown by the query, is swallowed, so the call never
            // reports failure.
            if (z == ((Boolean) stateQuery.invoke(packageManager, componentName)).booleanValue()) {
                return;
            }
            int i = 1;
            if (!z) {
                i = 2;
            }
            // State 1 means enabled and 2 means disabled; the flag 1 asks the package manager not
            // to kill the app.
            packageManager.setComponentEnabledSetting(componentName, i, 1);
            SnapshotPolicy lazyInstance = SnapshotPolicy.getLazyInstance();
            componentName.getClassName();
            lazyInstance.getClass();
        } catch (Exception e) {
            SnapshotPolicy lazyInstance2 = SnapshotPolicy.getLazyInstance();
            componentName.getClassName();
            lazyInstance2.getClass();
        }
    }
}
