// Runs frame callbacks on the frame clock of a coroutine context (withFrameNanos).
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class ContextRunner private constructor(private val context: CoroutineContext) {
    /** Runs onFrame at the next frame; gives its result. */
    suspend fun run(onFrame: Function1<Long, Any?>): Any? = withContext(context) { withFrameNanos { onFrame(it) } }

    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): ContextRunner = ContextRunner(context)
    }
}
