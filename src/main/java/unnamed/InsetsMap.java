// Compose UI stand-in: the insets values by insets type.
package unnamed;

import java.util.LinkedHashMap;

public class InsetsMap {
    public final LinkedHashMap<InsetsType, InsetsValues> map = new LinkedHashMap<>();

    public Object get(InsetsType type) {
        InsetsValues values = map.get(type);
        if (values == null) {
            values = new InsetsValues();
            map.put(type, values);
        }
        return values;
    }
}
