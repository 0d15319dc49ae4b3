// The completion handlers of an incomplete job state (JobSupport's NodeList), in the order they were added.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class HandlerList extends CopyOnWriteArrayList<Object> {
}
