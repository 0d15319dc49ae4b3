package unnamed;

/**
 * A catalog device of either brand, as the server lists it (api/coloros/devices/ and the Flyme
 * equivalent): {"id", "name", "model", "device_name"?}. id is the device id of the version and
 * download paths, model the model code, name the market name shown to the user; device_name,
 * the codename the Flyme version API takes, defaults to the model.
 */
public final class DeviceInfo extends DeviceModel {
    public static final DeviceInfoCompanion Companion = new DeviceInfoCompanion();

    /** The model code (DeviceModel.code under the name the ColorOS screens use). */
    public final String model;

    public DeviceInfo(String id, String name, String model, String deviceName) {
        super(id, model, name, deviceName);
        this.model = this.code;
    }

    public DeviceInfo(String id, String name, String model) {
        this(id, name, model, null);
    }

    /** The serializer's constructor: id, name and model are required (bits 1, 2, 4). */
    public DeviceInfo(int seen, String id, String name, String model, String deviceName) {
        this(id, name, model, deviceName);
        if ((seen & 7) != 7) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, DeviceInfoSerializer.INSTANCE.getDescriptor());
        }
    }

    public final String getModel() {
        return model;
    }

    /** The text of a list row: the market name, or the model when the name is empty. */
    public final String getLabel() {
        return name.isEmpty() ? model : name;
    }

    public final String getDisplayName() {
        return getLabel();
    }

    /** Modifier.graphicsLayer(block): the floating bar's deform block (scale and translation), as the bar names it. */
    public static Modifier withSwipeHandler(Modifier modifier, s71 block) {
        return UiHelpers.graphicsLayer(modifier, block);
    }

    public static final class DeviceInfoCompanion {
        /** The serializer lookup of the converter (Companion.serializer()). */
        public final EntitySerializer serializer() {
            return DeviceInfoSerializer.INSTANCE;
        }
    }
}
