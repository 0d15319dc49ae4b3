// The observed-scope map of a snapshot-state observer: for each state object, the scope (TypeKey) or the set of
// scopes (PackedSet) that read it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TypeRegistry {
    public final Map<Object, Object> entries = new HashMap<>();
}
