// Restart lambda of DeviceUtils.deviceListScreen (the model subscription list).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of one deviceListScreen call so that Compose can call it again when that
 * scope is invalidated.
 */
public final class DeviceListRestart implements g81 {
    public final DeviceListViewModel viewModel;
    public final Modifier modifier;
    public final String brand;
    public final int pageIndex;
    public final Function0 onHandled;
    public final int changed;

    public DeviceListRestart(DeviceListViewModel viewModel, Modifier modifier, String brand, int pageIndex,
            Function0 onHandled, int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.brand = brand;
        this.pageIndex = pageIndex;
        this.onHandled = onHandled;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // changed | 1 sets the force bit so the restarted call does not skip, and
        // updateChangedFlags adjusts the stored change bits so they stay valid for a call made
        // outside the parent.
        DeviceUtils.deviceListScreen(viewModel, modifier, brand, pageIndex, onHandled, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
