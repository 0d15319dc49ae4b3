// The continuation of OffsetAccumulator.accumulate (a ContinuationImpl): keeps the label and the result
// and re-enters accumulate when resumed, then resumes its caller with the outcome.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AccumulateContinuation(
    private val owner: OffsetAccumulator,
    private val completion: ContinuationBase?,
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
            completion?.resumeRaw(SuspendLambda.failureOf(error))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion?.resumeRaw(outcome)
    }
}
