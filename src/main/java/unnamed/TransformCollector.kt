/*
 * Applies a suspending transform to one value and emits the result to a ValueCollector. invoke
 * binds the collector and value to a fresh copy, which calls transform at label 1 and then
 * collector.emit at label 2. COROUTINE_SUSPENDED is returned whenever either call suspends, and
 * Unit once emit finishes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
class TransformCollector(
    val transform: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion),
    CoroutineFunction3 {

    var label: Byte = 0
    /**
     * flowValue keeps the collector across the transform's suspension and is cleared before emit,
     * once the collector is held in a local.
     */
    var flowValue: ValueCollector? = null
    var value: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val collector = p1 as ValueCollector
        val completion = p3 as Continuation<Any?>
        val coroutine = TransformCollector(transform, completion)
        coroutine.flowValue = collector
        coroutine.value = p2
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        val collector: ValueCollector?

        if (state != 0) {
            // A resume at label 1 carries the transform's result in current, which then falls
            // through to emit.
            if (state != 1) {
                if (state == 2) {
                    ResultKt.throwOnFailure(current)
                    return Unit
                }
                Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            collector = flowValue
            ResultKt.throwOnFailure(current)
        } else {
            ResultKt.throwOnFailure(current)
            collector = flowValue
            val input = value
            this.flowValue = collector
            this.label = 1
            current = transform.invoke(input, this)
            if (current === suspended) {
                return suspended
            }
        }
        // Emit the transformed value downstream
        this.flowValue = null
        this.label = 2
        if (collector!!.emit(current, this) === suspended) {
            return suspended
        }
        return Unit
    }

}
