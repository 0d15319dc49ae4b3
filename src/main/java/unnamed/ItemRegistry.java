// A registry of keyed entries (SaveableStateRegistry-like): the keys whose entries were removed and must not be
// collected again.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ItemRegistry {
    public final Set<Object> removedKeys = new HashSet<>();
}
