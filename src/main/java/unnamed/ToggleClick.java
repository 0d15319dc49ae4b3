// Click of a device row (kind 0): a short haptic tick, then the row's device is toggled.
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleClick implements Function0 {
    public final View view;
    public final Function1 onCheckedChange;
    public final DeviceModel device;
    public final byte kind;

    public ToggleClick(View view, Function1 onCheckedChange, DeviceModel device, byte kind) {
        this.view = view;
        this.onCheckedChange = onCheckedChange;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A null view skips only the haptic tick; the toggle still runs.
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        }
        // The callback receives the device model itself rather than a checked flag, so the
        // callback decides the device's new state.
        onCheckedChange.invoke(device);
        // Returns Unit because Function0 must return a value.
        return kotlin.Unit.INSTANCE;
    }
}
