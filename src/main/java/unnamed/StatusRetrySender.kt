/*
 * Collects source into an ry0 wrapping target, passing 1 when invoker is 0 and 3 for any other
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
class StatusRetrySender(
        private val source: Flow<Any?>,
        private val target: wu2,
        private val invoker: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (invoker.toInt()) {
            0 -> source.b(ry0(target, 1))
            else -> source.b(ry0(target, 3))
        }
    }
}
