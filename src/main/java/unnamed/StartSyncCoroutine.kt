/*
 * Starts one of three pointer-gesture handlers for a SourceHolder inside a PointerInputScope,
 * picked by variant. Each variant makes a single suspending call on the first invokeSuspend,
 * setting started beforehand so that a later resume only checks the result and returns Unit.
 * Variant 0 hands scope and source to SourceGestures.detect, variant 1 passes a SourceGestureBlock
 * to zp1.q, and any other value builds start, drag, end and cancel callbacks bound to source and
 * passes them to zp1.q inside a bq0.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
class StartSyncCoroutine(
    val scope: PointerInputScope,
    val source: SourceHolder,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, completion),
    g81<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * False until the handler call is made; true means invokeSuspend is resuming after that call
     * suspended.
     */
    var started: Boolean = false

    override fun i(p1: CoroutineScope, p2: Continuation<Unit>?): Any? =
        (create(p2, p1) as StartSyncCoroutine).invokeSuspend(Unit)

    /**
     * The variant is kept: 0 and 1 map to themselves and every other value becomes 2; the
     * CoroutineScope value is not used.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        val source = this.source
        val coroutine = when (variant.toInt()) {
            0 -> StartSyncCoroutine(scope, source, completion as Continuation<Any?>?, 0)
            1 -> StartSyncCoroutine(scope, source, completion as Continuation<Any?>?, 1)
            else -> StartSyncCoroutine(scope, source, completion as Continuation<Any?>?, 2)
        }
        return coroutine as Continuation<Unit>
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        val source = this.source
        val scope = this.scope
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(o)
                } else {
                    ResultKt.throwOnFailure(o)
                    // Set before the call so that a resume after suspension takes the started
                    // branch.
                    this.started = true
                    // Returns the suspension marker so the caller waits; otherwise the variant
                    // finishes with Unit.
                    if (SourceGestures.detect(scope, source, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(o)
                } else {
                    ResultKt.throwOnFailure(o)
                    this.started = true
                    // Any result other than the suspension marker is replaced by Unit.
                    val result = zp1.q(scope, SourceGestureBlock(source, null), this)
                    if ((if (result !== suspended) unit else result) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(o)
                } else {
                    ResultKt.throwOnFailure(o)
                    this.started = true
                    // Drag callbacks bound to the source
                    val startCallback = SourceStartCallback(source, 0)
                    // Both callbacks are SourceDragCallback on the same source, told apart only by
                    // the second argument, 0 for drag and 1 for end.
                    val dragCallback = SourceDragCallback(source, 0)
                    val endCallback = SourceDragCallback(source, 1)
                    val cancelCallback = SourceLambda(source, 16)
                    val b1 = fq0.b
                    val n = n12(startCallback, 5)
                    val s1 = s(dragCallback, 19)
                    val wm = wm0(14)
                    var result = zp1.q(scope, bq0(wm, n, cancelCallback, endCallback, s1, null), this)
                    if (result !== suspended) {
                        result = unit
                    }
                    if (result !== suspended) {
                        result = unit
                    }
                    if ((if (result !== suspended) unit else result) === suspended) {
                        return suspended
                    }
                }
                unit
            }
        }
    }
}
