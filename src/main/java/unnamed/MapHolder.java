/*
 * Holds a single mutable HashMap, created empty along with the holder.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap entries = new HashMap<>();
}
