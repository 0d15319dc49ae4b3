/*
 * Keeps a single current value and lets any number of collectors follow it, where each collector
 * sees only the latest value, never a backlog. The value lives in a volatile field reached through
 * Unsafe, with null stored as NullSurrogate.NULL. Each collector owns a Slot whose pending
 * reference is NONE, PENDING or its suspended continuation. A writer stores the value under the
 * lock, then outside it flags every slot or resumes its waiting collector. The sequence counter
 * lets a writer that is notifying pick up slots and values that arrive meanwhile, so a later write
 * is never missed.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class StateFlowImpl<T>(initialState: Any) :
    AbstractSharedFlow<Slot>(), Flow<T>, FusibleFlow<T>, MutableStateFlow<T>, CancellableFlow<T> {
    // Only accessed through Unsafe with the offset looked up by this name
    @Volatile
    private var `_state$volatile`: Any? = initialState

    // Parity/generation counter: odd = write in progress, even = stable.
    @JvmField
    var sequence: Int = 0

    override fun createSlot(): Slot = Slot()

    /**
     * Room for two collector slots at first.
     */
    override fun createSlotArray(): Array<Slot?> = arrayOfNulls(2)

    override val value: T
        get() {
            val raw = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
            @Suppress("UNCHECKED_CAST")
            return (if (raw === NullSurrogate.NULL) null else raw) as T
        }

    // ----- collect loop -----

    override suspend fun collect(collector: FlowCollector<T>) {
        // One slot per collecting coroutine; the finally block frees it on cancellation or on an
        // exception from emit.
        val slot = allocSlot()
        try {
            val collectorJob = coroutineContext[Job]
            // Stored states are never null, so the first pass always emits the current value.
            var oldState: Any? = null
            while (true) {
                val newState = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
                // Checked on each pass so a cancelled collector stops even when updates keep it
                // from suspending.
                collectorJob?.ensureActive()
                // Compared with equals, so a collector that misses several writes emits only the
                // value it reads now.
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === NullSurrogate.NULL) null else newState) as T)
                    oldState = newState
                }
                // Suspend only when no update was flagged for this slot in the meantime
                if (slot.pending.getAndSet(SlotSymbols.NONE)!! !== SlotSymbols.PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.pending.compareAndSet(SlotSymbols.NONE, cont)) {
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    // ----- fuse override -----

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): Flow<T> {
        // These capacity and overflow combinations leave the flow unchanged
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this
        }
        return SharedFlowFusion.fuse(this, context, capacity, onBufferOverflow)
    }

    // ----- MutableStateFlow-style API (operations on the slot model) -----

    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        // Both arguments are mapped to the surrogate so that they compare equal to what is stored.
        val oldRepr = if (expect == null) NullSurrogate.NULL else expect
        val newRepr = if (update == null) NullSurrogate.NULL else update
        return updateState(oldRepr, newRepr)
    }

    fun setValue(value: Any?) {
        // A null expect skips the comparison, so the write always goes through.
        updateState(null, value ?: NullSurrogate.NULL)
    }

    /**
     * Never suspends; it only stores the value.
     */
    override suspend fun emit(value: T) {
        setValue(value)
    }

    // Stores the new state and wakes every slot; repeats while further updates arrive meanwhile.
    fun updateState(expect: Any?, update: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<Slot?>?
        synchronized(this) {
            val oldState = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
            // States are compared with equals, not identity; a mismatch changes nothing.
            if (expect != null && oldState != expect) return false
            // Writing an equal value succeeds without waking any collector.
            if (oldState == update) return true
            UnsafeAccess.unsafe.putObjectVolatile(this, stateOffset, update)
            val cur = sequence
            // Odd means another writer is still notifying; adding 2 keeps the count odd and tells
            // that writer to loop again.
            if ((cur and 1) != 0) {
                sequence = cur + 2
                return true
            }
            curSequence = cur + 1
            sequence = curSequence
            // The slot array is read inside the lock, but the slots are notified outside it.
            curSlots = slots
        }

        while (true) {
            curSlots?.forEach { s -> s?.setPending(SlotSymbols.PENDING) }
            synchronized(this) {
                val cur = sequence
                // An unchanged sequence means no write arrived during notification, so it becomes
                // even again and the loop ends.
                if (cur == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                // Another write came in; notify again with the newest slot array.
                curSlots = slots
                curSequence = cur
            }
        }
    }

    /**
     * null and PENDING are left as they are. NONE becomes the given flag. A continuation is
     * swapped for NONE and resumed so its collector reads the state again. A failed compareAndSet
     * means the collector changed the slot in between, so the loop retries.
     */
    private fun Slot.setPending(update: Any) {
        while (true) {
            val cur = pending.get()
            if (cur == null || cur === SlotSymbols.PENDING) return
            if (cur === SlotSymbols.NONE) {
                if (pending.compareAndSet(cur, update)) return
            } else {
                if (pending.compareAndSet(cur, SlotSymbols.NONE)) {
                    // Resume the waiting coroutine
                    @Suppress("UNCHECKED_CAST")
                    val cont = cur as kotlin.coroutines.Continuation<Unit>
                    cont.resume(Unit)
                    return
                }
            }
        }
    }

    companion object {
        @JvmField
        val stateOffset: Long =
            UnsafeAccess.unsafe.objectFieldOffset(StateFlowImpl::class.java.getDeclaredField("_state\$volatile"))
    }
}
