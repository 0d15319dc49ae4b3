// The release the ColorOS update card shows (the view model's latest release for the selected device, or none), as
// the card's content reads it; and, in its second role, this device's own build as the system-info job reads it
// (model, brand, OTA version, ColorOS version), stored per build fingerprint.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalFirmwareInfo {
    public final Object release;

    /** This device's build (second role); "" in the card's role. */
    public final String model;
    public final String brand;
    public final String otaVersion;
    public final String colorOsVersion;

    public LocalFirmwareInfo(Object release) {
        this.release = release;
        this.model = "";
        this.brand = "";
        this.otaVersion = "";
        this.colorOsVersion = "";
    }

    public LocalFirmwareInfo(String model, String brand, String otaVersion, String colorOsVersion) {
        this.release = null;
        this.model = model;
        this.brand = brand;
        this.otaVersion = otaVersion;
        this.colorOsVersion = colorOsVersion;
    }

    /** The stored form of the build info: a JSON object of the four fields. */
    public String encode() {
        try {
            return new JSONObject()
                    .put("model", model)
                    .put("brand", brand)
                    .put("otaVersion", otaVersion)
                    .put("colorOsVersion", colorOsVersion)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The build info back from encode's text; null when the text is not such an object. */
    public static LocalFirmwareInfo decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            return new LocalFirmwareInfo(json.optString("model", ""), json.optString("brand", ""),
                    json.optString("otaVersion", ""), json.optString("colorOsVersion", ""));
        } catch (JSONException e) {
            return null;
        }
    }
}
