// The block of ScrollableState.scroll(priority) { ... }: runs inner (with the scroll scope as receiver)
// as a mutation of the state's MutationQueue.
package unnamed

import kotlin.coroutines.Continuation

class MutexTask(
    private val priority: Any?,
    private val mutex: MutationQueue,
    private val inner: Function2<Any?, Any?, Any?>,
    private val scope: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    /** The launched block in compiled form: (scope, continuation) -> value or COROUTINE_SUSPENDED. */
    override fun invoke(outer: Any?, continuation: Any?): Any? = callSuspend(continuation as Continuation<*>) { run() }

    private suspend fun run(): Any? = mutex.mutateWith(scope, priority) { receiver -> invokeCompiled(inner, receiver) }
}
