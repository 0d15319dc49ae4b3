// The keys a lazy layout keeps composed outside their visible range (ActionTask kind 0 drops a key from the
// state list and from these entries when its item is disposed).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ItemTracker {
    public final Set entries = new LinkedHashSet();
}
