package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The device list's filter, and the press animation it starts its items with. */
public final class ListFilters {
    private ListFilters() {
    }

    /**
     * The devices of category ("全部" all, "本机" the local model, else a maker label such as
     * "OPPO") whose name or model contains keyword, ignoring case. A keyword searches every
     * category. localModel is the model of this device.
     */
    public static List filterDevices(String category, String localModel, String keyword, List devices) {
        String query = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        ArrayList<Object> result = new ArrayList<>();
        for (Object item : devices) {
            DeviceModel device = (DeviceModel) item;
            String model = AppUiCatalog.modelKey(device);
            if (!query.isEmpty()) {
                if (device.name.toLowerCase(Locale.ROOT).contains(query) || model.toLowerCase(Locale.ROOT).contains(query)) {
                    result.add(device);
                }
                continue;
            }
            if (category == null || category.equals("\u5168\u90e8")) {
                result.add(device);
            } else if (category.equals("\u672c\u673a")) {
                if (localModel != null && !localModel.isEmpty() && model.equalsIgnoreCase(localModel)) {
                    result.add(device);
                }
            } else if (makerOf(device.name).label.equals(category)) {
                result.add(device);
            }
        }
        return result;
    }

    /** The maker of a device from its market name's prefix. */
    public static Manufacturer makerOf(String name) {
        String trimmed = name == null ? "" : name.trim();
        String lower = trimmed.toLowerCase(Locale.ROOT);
        if (lower.startsWith("oppo")) {
            return Manufacturer.OPPO;
        }
        if (trimmed.startsWith("\u4e00\u52a0") || lower.startsWith("oneplus")) {
            return Manufacturer.ONEPLUS;
        }
        if (trimmed.startsWith("\u771f\u6211") || lower.startsWith("realme")) {
            return Manufacturer.REALME;
        }
        return Manufacturer.OTHER;
    }

    /** A float animation starting at initialValue (the item's press scale). */
    public static Animatable animatable(float initialValue, float visibilityThreshold, int durationMillis) {
        return new Animatable(initialValue);
    }
}
