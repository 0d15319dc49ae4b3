// mutableStateMapOf: a value per key (here per list index), as ScrollOffsets keeps its tabs' offsets.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class StateMap extends ConcurrentHashMap<Object, Object> {
}
