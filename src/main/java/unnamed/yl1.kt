// R8-merged statics: Kotlin's coerceIn / coerceAtLeast, kotlinx's withTimeoutOrNull, WorkManager's
// executeAsync and Compose's Spacer; each hands on to the stdlib, kotlinx or the Compose stand-in.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object yl1 {
    /** Spacer(modifier). */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)

    @JvmStatic
    fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun g(value: Float, min: Float): Float = value.coerceAtLeast(min)

    @JvmStatic
    fun h(value: Int, min: Int): Int = value.coerceAtLeast(min)

    /** A colour channel kept in 0..255. */
    @JvmStatic
    fun j(value: Int): Int = value.coerceIn(0, 255)

    @JvmStatic
    fun l(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    @JvmStatic
    fun m(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun n(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun n(value: Int?, min: Int, max: Int): Int = value!!.coerceIn(min, max)

    @JvmStatic
    fun o(value: Int, range: IntSpan): Int = MathUtils.coerceInClosedRange(value, range)

    /** kotlinx's withTimeoutOrNull(timeMillis, block): the block's result, or null when it times out. */
    @Suppress("UNCHECKED_CAST")
    suspend fun rnmhk9(timeMillis: Long, block: Any?): Any? =
        withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)

    /** WorkManager's executeAsync(executor, debugTag, block): runs block on the executor, as a future. */
    @JvmStatic
    fun x(executor: java.util.concurrent.Executor, debugTag: String, block: () -> Any?):
        com.google.common.util.concurrent.ListenableFuture<Any> {
        val future = androidx.concurrent.futures.ResolvableFuture.create<Any>()
        executor.execute {
            try {
                future.set(block() ?: Unit)
            } catch (e: Throwable) {
                future.setException(e)
            }
        }
        return future
    }
}
