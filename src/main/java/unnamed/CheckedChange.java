// The checkbox of a device row (kind 0): a change of the box toggles the row's device.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CheckedChange implements Function1 {
    public final Function1 onCheckedChange;
    public final DeviceModel device;
    public final byte kind;

    public CheckedChange(Function1 onCheckedChange, DeviceModel device, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        onCheckedChange.invoke(device);
        return kotlin.Unit.INSTANCE;
    }
}
