/*
 * Groups several state-update callbacks behind one Function1, choosing the branch by the kind byte
 * and writing into the two ValueHolder2 fields it was built with. Kinds 0, 2 and 3 store a new
 * DpSize in the first holder. If the second holder's offset is still the packed zero, they also
 * seed it with half of that size. Kind 1 clears the first holder and publishes a download task in
 * the second. The default kind removes a device through a store chosen by the current Brand, then
 * resets both holders.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.quavolin.fusionupdater.MainActivity;

public final class StateUpdateFunction implements Function1 {
    public final byte kind;
    public final ValueHolder2 pointerState;
    public final ValueHolder2 scaleState;

    public StateUpdateFunction(ValueHolder2 valueHolder, ValueHolder2 otherValueHolder, byte b) {
        this.kind = b;
        this.pointerState = valueHolder;
        this.scaleState = otherValueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ValueHolder2 scaleState = this.scaleState;
        ValueHolder2 pointerState = this.pointerState;
        switch (this.kind) {
            case 0: {
                DpSize dpSize = (DpSize) obj;
                long packedSize = dpSize.packedValue;
                pointerState.setValue(dpSize);
                // Only a zero offset is seeded. Once the offset is non-zero, later sizes leave it
                // unchanged.
                if (OffsetValue.isEqual(((OffsetValue) scaleState.getValue()).packedValue, 0L)) {
                    long packed = dpSize.packedValue;
                    // Treats the high and low 32 bits of the packed size as ints, halves each as a
                    // float, and repacks the float bits in the same halves. For example, high 200
                    // and low 100 become 100.0f high and 50.0f low.
                    long halfWidth = Float.floatToRawIntBits((int) (packed >> 32) / 2.0F);
                    OffsetUpdater.setValue(Float.floatToRawIntBits((int) (packed & 0xffffffffL) / 2.0F) & 0xffffffffL | halfWidth << 32, scaleState);
                }
                return unit;
            }
            case 1: {
                DownloadTask2 downloadTask = (DownloadTask2) obj;
                // Clears the first holder before publishing the task in the second.
                pointerState.setValue(null);
                scaleState.setValue(downloadTask);
                return unit;
            }
            case 2: {
                DpSize dpSize2 = (DpSize) obj;
                long packedSize = dpSize2.packedValue;
                pointerState.setValue(dpSize2);
                if (OffsetValue.isEqual(((OffsetValue) scaleState.getValue()).packedValue, 0L)) {
                    long packed = dpSize2.packedValue;
                    long halfWidth = Float.floatToRawIntBits((int) (packed >> 32) / 2.0F);
                    OffsetUpdater.setValue(Float.floatToRawIntBits((int) (packed & 0xffffffffL) / 2.0F) & 0xffffffffL | halfWidth << 32, scaleState);
                }
                return unit;
            }
            case 3: {
                DpSize dpSize3 = (DpSize) obj;
                long packedSize = dpSize3.packedValue;
                pointerState.setValue(dpSize3);
                if (OffsetValue.isEqual(((OffsetValue) scaleState.getValue()).packedValue, 0L)) {
                    long packed = dpSize3.packedValue;
                    long halfWidth = Float.floatToRawIntBits((int) (packed >> 32) / 2.0F);
                    OffsetUpdater.setValue(Float.floatToRawIntBits((int) (packed & 0xffffffffL) / 2.0F) & 0xffffffffL | halfWidth << 32, scaleState);
                }
                return unit;
            }
            default: {
                DeviceInfo item = (DeviceInfo) obj;
                int zero = MainActivity.zero;
                Brand brand = (Brand) pointerState.getValue();
                int mapped;
                if (brand == null) {
                    mapped = -1;
                } else {
                    // A null Brand maps to -1, so neither removal branch runs.
                    mapped = BrandSwitchMap.$SwitchMap$unnamed$Brand[brand.ordinal()];
                }
                // A mapped value of 1 removes the item through the default store and 2 removes it
                // through the controller. Any other value removes nothing, and both holders are
                // reset afterwards in every case.
                if (mapped != 1) {
                    if (mapped == 2) {
                        SharedHelpers.getController().remove(item);
                    }
                } else {
                    SharedHelpers.getDefault().remove(item);
                }
                scaleState.setValue(Boolean.FALSE);
                pointerState.setValue(null);
                return unit;
            }
        }
    }
}
