/*
 * Runs a suspend block once with a ReadRequest built from the held state and the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
class ReadTask(
    private val kind: Byte,
    private val block: suspend (Any?) -> Any?,
    private val state: ValueHolder2
) {
    suspend fun run(scope: CoroutineScope) {
        val request = ReadRequest(state, scope.n())
        block(request)
    }
}
