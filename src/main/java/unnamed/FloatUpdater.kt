/*
 * Runs float updates for one of two setups picked by constructor. animate needs the AnimHolder
 * constructor and animates its animation to the ratio. loop needs the FloatSource constructor and
 * runs a FrameUpdate each pass while the scope stays active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class FloatUpdater {
    private val kind: Byte
    private var owner: Any? = null
    private var ratio: Float = 0.0f
    private val context: Any

    constructor(holder: AnimHolder, ratio: Float, handler: RequestHandler) {
        this.kind = 0
        this.owner = holder
        this.ratio = ratio
        this.context = handler
    }

    constructor(source: FloatSource) {
        this.kind = 1
        this.context = source
    }

    suspend fun animate(scope: CoroutineScope) {
        val request = (owner as AnimHolder).animation as Animatable
        request.animateTo(ratio, context as RequestHandler)
    }

    suspend fun loop(scope: CoroutineScope) {
        // The scale is read once and reused for every step while the scope is active
        val value = StateFactory.scaleOf(scope.n())
        while (UpdateUiKt.isActiveInScope(scope)) {
            val target = context as FloatSource
            ContextRunner.of(coroutineContext).run(FrameUpdate(target, value))
        }
    }
}
