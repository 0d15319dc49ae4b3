// Compose runtime stand-in: SaveableStateRegistry's bookkeeping (keys registered in this composition, keys
// waiting to be re-registered, the holders by key and their saved states).
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Registry {
    public final IndexMap keys = new IndexMap();
    public final Set pendingKeys = new HashSet();
    public final Map holders = new HashMap();
    public final Map savedStates = new HashMap();
}
