// The suspending pointer calls of the copied gesture code on an AwaitPointerEventScope (DensityScopeImpl):
// awaiting the next event and the first down, in source and compiled form.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** awaitPointerEvent(pass): the next pointer event. */
suspend fun DensityScopeImpl.awaitLayout(pass: LoadMode): PointerEventBatch =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> awaitPointerEvent(pass, continuation) } as PointerEventBatch

/** awaitPointerEvent(pass) under another name. */
suspend fun DensityScopeImpl.awaitEvent(pass: LoadMode): Any? = awaitLayout(pass)

/** A change that went down in this event (and, with requireUnconsumed, was not consumed). */
private fun SegmentInfo.changedToDown(requireUnconsumed: Boolean): Boolean =
    pressed && !previousPressed && (!requireUnconsumed || !consumed)

object LoadingSource {
    /** awaitFirstDown: waits for an event in which every pointer went down; gives its first change. */
    @JvmStatic
    suspend fun awaitFirstDown(scope: DensityScopeImpl, requireUnconsumed: Boolean, pass: LoadMode): SegmentInfo {
        while (true) {
            val event = scope.awaitLayout(pass)
            if (event.changes.isNotEmpty() && event.changes.all { it.changedToDown(requireUnconsumed) }) {
                return event.changes[0]
            }
        }
    }
}

object PointerGestures {
    /** awaitFirstDown in compiled form: the first change, or COROUTINE_SUSPENDED while waiting. */
    @JvmStatic
    fun awaitFirstDown(scope: DensityScopeImpl, requireUnconsumed: Boolean, pass: LoadMode, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { LoadingSource.awaitFirstDown(scope, requireUnconsumed, pass) }
}

/** An AwaitPointerEventScope as the page-drag handler names it. */
typealias AwaitPointerScope = DensityScopeImpl

/** A pointer event as the segment gesture names it. */
typealias TouchEvent = PointerEventBatch
