// The ids of the download tasks whose work is still pending; a task leaves the set when its work is dropped.
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PendingTasks {
    public static final Set<Object> active = ConcurrentHashMap.newKeySet();

    private PendingTasks() {
    }
}
