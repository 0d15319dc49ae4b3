// A suspend function of a Float in compiled form: invoke returns the (Number) result or COROUTINE_SUSPENDED.
package unnamed

import kotlin.coroutines.Continuation

fun interface FloatSuspendFunction {
    fun invoke(value: Float?, continuation: Continuation<*>): Any?
}
