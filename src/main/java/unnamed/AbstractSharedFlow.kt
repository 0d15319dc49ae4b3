// The collector slots of a state flow (kotlinx AbstractSharedFlow): each collector holds a slot while it
// collects; free slots (pending null) are reused, and the array doubles when all are taken.
package unnamed

abstract class AbstractSharedFlow<S : Slot> {
    @Volatile
    var slots: Array<S?>? = null
        protected set

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocSlot(): S = synchronized(this) {
        val array = slots ?: createSlotArray().also { slots = it }
        for (index in array.indices) {
            val existing = array[index]
            if (existing == null) {
                val created = createSlot()
                created.pending.set(SlotSymbols.NONE)
                array[index] = created
                return created
            }
            if (existing.pending.compareAndSet(null, SlotSymbols.NONE)) return existing
        }
        val grown = array.copyOf(maxOf(2, array.size * 2))
        slots = grown
        val created = createSlot()
        created.pending.set(SlotSymbols.NONE)
        grown[array.size] = created
        created
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) { slot.pending.set(null) }
    }
}

/** A flow that can be fused with a context and buffer (kotlinx FusibleFlow). */
interface FusibleFlow<T> : kotlinx.coroutines.flow.Flow<T> {
    fun fuse(context: kotlin.coroutines.CoroutineContext, capacity: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow): kotlinx.coroutines.flow.Flow<T>
}

/** A flow whose collection checks for cancellation on every emission (kotlinx CancellableFlow). */
interface CancellableFlow<T> : kotlinx.coroutines.flow.Flow<T>

/** The value and emit of a mutable state flow, as the app's StateFlowImpl copy implements them. */
interface StateValueFlow<T> : kotlinx.coroutines.flow.Flow<T> {
    val value: T

    suspend fun emit(value: T)
}
