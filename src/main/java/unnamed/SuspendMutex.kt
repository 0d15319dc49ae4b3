// A coroutine mutex (kotlinx Mutex) with the compiled call form of lock.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

class SuspendMutex : MutexLock {
    val mutex: Mutex = Mutex()

    /** lock(owner = null): returns Unit once held, or COROUTINE_SUSPENDED while waiting. */
    fun lock(continuation: Continuation<*>): Any? = callSuspend(continuation) { mutex.lock(null) }

    override fun unlock(owner: Any?) = mutex.unlock(owner)
}
