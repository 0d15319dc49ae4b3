// The owner of a pager-like position: its coroutine scope, and the sync of the current and the possible index.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeOwner {
    CoroutineScope scope();

    /** Brings the owner's state in line with the current and the possible index (may suspend). */
    Object syncPosition(float currentIndex, float possibleIndex, kotlin.coroutines.Continuation continuation);
}
