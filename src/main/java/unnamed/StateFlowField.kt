// A kotlinx MutableStateFlow that Java code also sets through update(expect, value): the form
// MutableStateFlow.value = x takes once inlined (a null expect sets unconditionally).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowField<T>(val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    /** With a null expect sets value; otherwise sets it only while the flow still holds expect. */
    @Suppress("UNCHECKED_CAST")
    fun update(expect: Any?, value: Any?): Boolean {
        if (expect == null) {
            flow.value = value as T
            return true
        }
        return flow.compareAndSet(expect as T, value as T)
    }

    companion object {
        /** A field over a new flow holding initial. */
        @JvmStatic
        fun <T> of(initial: T): StateFlowField<T> = StateFlowField(MutableStateFlow(initial))
    }
}
