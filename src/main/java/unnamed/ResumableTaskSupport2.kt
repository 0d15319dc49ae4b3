// The remaining pieces ResumableTask's bodies reach: the magnifier node's state (kind 2), the
// frame-time adapter of withFrameMillis, and the pointer-input node whose handler runs in kind 5.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The state of a magnifier node: the channel its position updates arrive on (null until the node is attached)
 * and the platform magnifier it refreshes (null while none is shown).
 */
class MagnifierHolder {
    @JvmField
    var updateChannel: Channel<Unit>? = null

    @JvmField
    var magnifierWrapper: Wrapper? = null

    /** The platform magnifier (an android.widget.Magnifier) the node shows. */
    class Wrapper(@JvmField val magnifier: Any)
}

/** ReceiveChannel.receive in compiled form. */
fun <E> ReceiveChannel<E>.receive(continuation: Continuation<*>): Any? = callSuspend(continuation) { receive() }

/** A frame callback adapter: kind 1 hands the frame time to [block] in milliseconds (withFrameMillis). */
class ReadHelper(@JvmField val block: Any?, @JvmField val kind: Int) : Function1<Long, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? {
        val time = if (kind == 1) frameTimeNanos / 1_000_000L else frameTimeNanos
        return (block as Function1<Any?, Any?>).invoke(time)
    }
}

/**
 * A suspending pointer-input node (Modifier.pointerInput): it runs [pointerInputHandler] with itself as the
 * PointerInputScope. No pointer events are delivered by the stand-in UI, so awaitPointerEventScope waits until
 * the handler's coroutine is cancelled.
 */
open class ModifierContext(@JvmField var pointerInputHandler: PointerInputEventHandler) : TagNode(), PointerInputScope {
    var nodeSize: IntSize = IntSize.Zero

    override val size: IntSize get() = nodeSize
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f
    override val viewConfiguration: ViewConfiguration = object : ViewConfiguration {
        override val longPressTimeoutMillis: Long get() = 400L
        override val doubleTapTimeoutMillis: Long get() = 300L
        override val doubleTapMinTimeMillis: Long get() = 40L
        override val touchSlop: Float get() = 8f
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        awaitCancellation()
}

/** PointerInputEventHandler.invoke in compiled form: runs the handler with [scope] as its PointerInputScope. */
fun PointerInputEventHandler.invoke(scope: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) {
    val handler = this
    with(handler) { (scope as PointerInputScope).invoke() }
    Unit
}
