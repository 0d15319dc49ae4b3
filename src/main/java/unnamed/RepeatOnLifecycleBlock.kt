// Body of repeatOnLifecycle (kind 9): runs block each time the lifecycle reaches minActiveState and
// cancels it when the lifecycle falls below, until the lifecycle is destroyed (hands on to androidx
// repeatOnLifecycle).
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RepeatOnLifecycleBlock(
    @JvmField val lifecycle: Lifecycle,
    @JvmField val minActiveState: Lifecycle.State?,
    @JvmField val block: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (CoroutineScope) -> Unit
        lifecycle.repeatOnLifecycle(minActiveState ?: Lifecycle.State.STARTED) { body(this) }
    }
}
