// Restart lambda of DeviceUtils.deviceRow (kind 0).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

/**
 * Each field holds one argument of a deviceRow call, so the recompose scope can replay that call
 * unchanged.
 */
public final class DeviceRowRestart implements g81 {
    public final DeviceModel device;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean showDivider;
    public final int changed;
    public final byte kind;

    public DeviceRowRestart(DeviceModel device, boolean checked, Function1 onCheckedChange, boolean showDivider,
            int changed, byte kind) {
        this.device = device;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.showDivider = showDivider;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Recomposition calls deviceRow again with the captured arguments. ORing 1 into the
        // captured changed flags sets the bit that shouldExecute takes as its force argument, so
        // the replayed row is not skipped.
        DeviceUtils.deviceRow(device, checked, onCheckedChange, showDivider, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
