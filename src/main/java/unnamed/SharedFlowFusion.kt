// Fusing a state flow with a context and buffer: the flow with flowOn(context) and buffer(capacity,
// onBufferOverflow) applied (kotlinx does the work).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

object SharedFlowFusion {
    /** capacity -3 (OPTIONAL_CHANNEL) means "no preference": the default buffer. */
    fun <T> fuse(flow: Flow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        var fused = flow
        if (context != EmptyCoroutineContext) fused = fused.flowOn(context)
        return fused.buffer(if (capacity == -3) Channel.BUFFERED else capacity, onBufferOverflow)
    }
}
