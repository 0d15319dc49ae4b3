// The timeout of a network constraint tracking flow: after the tracker's timeout without a network answer
// it reports the constraint as not met (stop reason 7, connectivity).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class TrackerTask(
    private val tracker: NetworkTracker,
    private val scope: NetworkScope,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** The launched block in compiled form: (scope, continuation) -> Unit or COROUTINE_SUSPENDED. */
    override fun invoke(outer: Any?, continuation: Any?): Any? = callSuspend(continuation as Continuation<*>) { run() }

    private suspend fun run() {
        delay(tracker.timeoutMs)
        scope.channel.trySend(ConstraintsNotMet(7))
    }
}
