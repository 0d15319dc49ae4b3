// Suspend predicate over lifecycle states; kind 2 holds once the state is at least RESUMED.
package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation

class LifecyclePredicate(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = when (kind) {
        2 -> (state as Lifecycle.State).isAtLeast(Lifecycle.State.RESUMED)
        else -> throw IllegalStateException("LifecyclePredicate kind $kind tests nothing")
    }
}
