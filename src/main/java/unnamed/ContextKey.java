// A coroutine-context key: the app's name for kotlin's CoroutineContext.Key, which the merged classes
// KeyEventMapper and SnapshotPolicy implement (SnapshotPolicy.flowKey is one).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
