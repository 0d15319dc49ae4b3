// The continuation of OffsetAccumulator.accumulate (a ContinuationImpl): keeps the label and the result
// and re-enters accumulate when resumed, then resumes its caller (a ContinuationBase, or any continuation such as
// DelayedSuspend) with the outcome.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AccumulateContinuation(
    private val owner: OffsetAccumulator,
    private val completion: Continuation<*>?,
) : ContinuationBase() {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeRaw(result: Any?) {
        this.result = result
        label = label or Int.MIN_VALUE
        val outcome = try {
            owner.accumulate(0f, this)
        } catch (error: Throwable) {
            resumeCompletion(null, error)
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) resumeCompletion(outcome, null)
    }

    /** Resumes the caller with the value, or with the failure when error is set. */
    @Suppress("UNCHECKED_CAST")
    private fun resumeCompletion(value: Any?, error: Throwable?) {
        when (val c = completion) {
            null -> return
            is ContinuationBase -> c.resumeRaw(if (error != null) SuspendLambda.failureOf(error) else value)
            else -> (c as Continuation<Any?>).resumeWith(if (error != null) Result.failure(error) else Result.success(value))
        }
    }
}
