/*
 * Wraps one suspending call, block.g(xPreConfig, uf2(xSessionId.d), this), as a two-argument
 * suspend lambda. i builds a fresh instance through create and runs it with Unit. resumed records
 * that the call was made, so a later resume only rethrows a failure and returns Unit. isIsolated
 * picks a branch in i, create and invokeSuspend, and in i and invokeSuspend both branches run the
 * same steps.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
class DelayedInvocation(
    @JvmField val xMethodSigIntConsumer: h81,
    @JvmField val xPreConfig: au2,
    @JvmField val xSessionId: vr2,
    completion: Continuation<Any?>?,
    // Selects which of the two generated variants this instance runs
    @JvmField val isIsolated: Byte,
) : SuspendLambda(2, completion), g81<Any?, Any?, Any?> {
    /**
     * Set before block.g is called, so if that call suspends, the resume takes the already-started
     * path.
     */
    @JvmField
    var resumed: Boolean = false

    override fun i(o: Any?, o1: Any?): Any? {
        val variant = isIsolated
        val unit = Unit
        val scope = o as CoroutineScope?
        val completion = o1 as Continuation<Any?>?
        return when (variant.toInt()) {
            0 -> (create(completion, scope) as DelayedInvocation).invokeSuspend(unit)
            else -> (create(completion, scope) as DelayedInvocation).invokeSuspend(unit)
        }
    }

    /**
     * A variant of 0 is kept as 0 in the copy, and any other value becomes 1.
     */
    override fun create(l: Continuation<Any?>?, o: Any?): Continuation<Any?> =
        when (isIsolated.toInt()) {
            0 -> DelayedInvocation(xMethodSigIntConsumer, xPreConfig, xSessionId, l, 0.toByte())
            else -> DelayedInvocation(xMethodSigIntConsumer, xPreConfig, xSessionId, l, 1.toByte())
        }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = isIsolated
        var result: Any? = Unit
        val change = xSessionId
        val scope = xPreConfig
        val block = xMethodSigIntConsumer
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = resumed
                if (started) {
                    // Within this branch started is always true, so only throwOnFailure runs and
                    // Unit is returned.
                    if (started) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    val offset = uf2(change.d)
                    resumed = true
                    // Only a suspension is passed on; any other value returned by block.g is
                    // dropped and Unit is returned.
                    if (block.g(scope, offset, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            else -> {
                val started = resumed
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    val offset = uf2(change.d)
                    resumed = true
                    // Same single call as variant 0, with the same handling of a non-suspending
                    // return.
                    if (block.g(scope, offset, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
