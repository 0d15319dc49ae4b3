// One direction of a two-way lookup (a hash map that can be cleared).
package unnamed;

import java.util.HashMap;

public final class HashIndex extends HashMap<Object, Object> {
}
