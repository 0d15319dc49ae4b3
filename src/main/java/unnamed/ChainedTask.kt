// One step of a chained drag: runs callback (a suspend function of the drag scope and the offset) with the
// scope and offset set by the caller, for the source and target it chains.
package unnamed

import kotlin.coroutines.Continuation

class ChainedTask(
    @JvmField val source: Any?,
    @JvmField val target: Any?,
    @JvmField val callback: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion) {
    @JvmField var scope: Any? = null
    @JvmField var offset: Long = 0L
    private var started = false

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultKt.throwOnFailure(result)
            return result
        }
        ResultKt.throwOnFailure(result)
        started = true
        @Suppress("UNCHECKED_CAST")
        val step = callback as Function3<Any?, Any?, Any?, Any?>
        return step.invoke(scope, OffsetValue(offset), this)
    }
}
