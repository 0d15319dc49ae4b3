package unnamed;

/**
 * A device model of the catalog, as the Flyme screens name its parts: the server id, the model
 * code (code / modelCode, for example "M2391"), the codename the version API takes (deviceName)
 * and the name shown to the user (name / marketName). DeviceInfo, the catalog entry of both
 * brands, extends it.
 */
public class DeviceModel extends CatalogItem implements Device {
    public final String id;
    public final String code;
    public final String name;
    public final String deviceName;

    public DeviceModel(String id, String code, String name, String deviceName) {
        super(code == null || code.isEmpty() ? (id != null ? id : "") : code);
        this.id = id != null ? id : "";
        this.code = code != null ? code : "";
        this.name = name != null ? name : "";
        this.deviceName = deviceName != null && !deviceName.isEmpty() ? deviceName : this.code;
    }

    /**
     * A fixed catalog entry (FirmwareViewModel's STEPX Neo entry): id (a String or a number), codename, series, market
     * name and model code. A blank codename falls back to the model code.
     */
    public DeviceModel(Object id, String deviceName, String series, String marketName, String modelCode) {
        this(id == null ? "" : String.valueOf(id), modelCode, marketName, deviceName);
    }

    public final String getId() {
        return id;
    }

    /** The device id, as the package cards' link requests take it (ChannelSetting). */
    @Override
    public String getIdentifier() {
        return id;
    }

    /** The market name, as the shared update text names the device (ChannelSetting). */
    @Override
    public String getBrandName() {
        return name;
    }

    @Override
    public final String getName() {
        return name;
    }

    public final String getModelCode() {
        return code;
    }

    /** The id the version API takes for this device (its codename, deviceName). */
    public final String deviceId() {
        return deviceName;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final String getMarketName() {
        return name;
    }

    /** The key the lists, the recent models and the subscriptions use: the model code, else the id. */
    public final String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        DeviceModel that = (DeviceModel) other;
        return id.equals(that.id) && code.equals(that.code) && name.equals(that.name) && deviceName.equals(that.deviceName);
    }

    @Override
    public int hashCode() {
        return ((id.hashCode() * 31 + code.hashCode()) * 31 + name.hashCode()) * 31 + deviceName.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + ", model=" + code + ", name=" + name + ", deviceName=" + deviceName + ")";
    }
}
