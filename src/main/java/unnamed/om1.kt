// R8-merged statics: androidx's ListenableFuture.await() and Compose's Box(modifier, content).
package unnamed

import androidx.concurrent.futures.await

object om1 {
    /** Suspends until the future is done and gives its value. */
    suspend fun f(future: com.google.common.util.concurrent.ListenableFuture<*>): Any? = future.await()

    /** Box(modifier, content): one node holding the content. */
    @JvmStatic
    fun c(modifier: Modifier, content: Any?, composer: Composer, changed: Int) =
        Surfaces.emit(composer, modifier, content)
}
