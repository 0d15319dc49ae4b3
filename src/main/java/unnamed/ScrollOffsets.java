package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** mutableStateMapOf for the home screen: each tab's remembered scroll offset (tab key to Float). */
public final class ScrollOffsets extends ConcurrentHashMap<Object, Object> {
}
