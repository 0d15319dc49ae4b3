// A cache of sizes keyed by count (matches: whether a count is held).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SizeCache {
    public final Set<Long> counts = new HashSet<>();
}
