package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The model a Flyme firmware belongs to (model, or defaultModel when model is blank) and the
 * local Flyme build: the version the device runs (with its "_stable" / "_daily" channel suffix)
 * and the title a version is shown under.
 */
public class FirmwareInfo {
    public final String model;
    public final String defaultModel;
    /** The firmware's version and its channel ("daily" or "stable"), as ProfileCollector reads them. */
    public String version = "";
    public String channel = "";

    public FirmwareInfo(String model, String defaultModel) {
        this.model = model != null ? model : "";
        this.defaultModel = defaultModel != null ? defaultModel : "";
    }

    /** The local Flyme build version: ro.build.flyme.version, else the display id without "Flyme". */
    public static String currentBuildVersion() {
        String version = DeviceBuild.INSTANCE.systemProperty("ro.build.flyme.version");
        if (version.isEmpty()) {
            version = DeviceBuild.INSTANCE.systemProperty("ro.build.display.id");
        }
        if (version.isEmpty()) {
            version = android.os.Build.DISPLAY == null ? "" : android.os.Build.DISPLAY;
        }
        return version.replaceFirst("(?i)^flyme\\s*", "").trim();
    }

    /** "Flyme <os version> (<version>)" of a firmware version, or its version alone. */
    public static String displayTitle(Object firmware) {
        String version = read(firmware, "version");
        // The server's os_version may already carry the name ("Flyme 11.1"): it is not doubled.
        String osVersion = read(firmware, "osVersion").replaceFirst("(?i)^flyme\\s*", "");
        if (osVersion.isEmpty()) {
            return version;
        }
        return version.isEmpty() ? "Flyme " + osVersion : "Flyme " + osVersion + " (" + version + ")";
    }

    /** A string property of a model: its getter, else its field; "" when absent. */
    private static String read(Object model, String name) {
        if (model == null) {
            return "";
        }
        try {
            Method getter = model.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            Object value = getter.invoke(model);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            try {
                Field field = model.getClass().getField(name);
                Object value = field.get(model);
                return value == null ? "" : value.toString();
            } catch (ReflectiveOperationException e2) {
                return "";
            }
        }
    }
}
