// MutatorMutex: runs one mutation (scroll, drag) at a time; a new mutation whose priority is at least the
// running one's cancels it, a lower one waits its turn.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicReference

class MutationQueue {
    private val current = AtomicReference<ResultPair?>(null)
    private val mutex = Mutex()

    /** Runs block with receiver under priority (a Priority2 or any other priority value). */
    suspend fun mutateWith(receiver: Any?, priority: Any?, block: suspend (Any?) -> Any?): Any? = coroutineScope {
        val rank = rankOf(priority)
        val mutator = ResultPair(priority as? Priority2 ?: Priority2.Default, coroutineContext[Job]!!)
        while (true) {
            val running = current.get()
            if (running == null || rankOf(running.first) <= rank) {
                if (current.compareAndSet(running, mutator)) {
                    running?.second?.cancel(CancellationException("Mutation interrupted"))
                    break
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        mutex.withLock {
            try {
                block(receiver)
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
    }

    private fun rankOf(priority: Any?): Int = when (priority) {
        is Priority2 -> priority.ordinal
        is Enum<*> -> priority.ordinal
        else -> 0
    }
}
