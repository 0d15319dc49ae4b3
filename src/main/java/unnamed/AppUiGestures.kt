// The pointer gestures of the app's glass controls (top-bar buttons, slider thumbs, the placeholder and switch
// stand-ins): press, drag offset and light position recorded into the controls' states while a pointer is down.
@file:JvmName("AppUiGestures")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private fun pack(x: Float, y: Float): Long =
    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

/**
 * Press and drag of a glass control: while a pointer is down, [pressed] is true, [pressPosition] and
 * [lightPosition] hold the pointer position relative to the control's inset and [dragOffset] the offset from the
 * press point. Offsets are stored boxed by [box] (the control's own offset type). Released, the drag goes back to 0.
 */
suspend fun pressDragGestures(scope: PointerInputScope, interactive: Boolean, inset: Float,
        pressed: MutableState<Any?>, pressPosition: MutableState<Any?>?, lightPosition: MutableState<Any?>?,
        dragOffset: MutableState<Any?>, box: (Long) -> Any?): Any? {
    if (!interactive) {
        return kotlin.Unit
    }
    scope.awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        val start = down.position
        pressed.value = true
        pressPosition?.value = box(pack(start.x - inset, start.y - inset))
        lightPosition?.value = box(pack(start.x - inset, start.y - inset))
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            val position = change.position
            dragOffset.value = box(pack(position.x - start.x, position.y - start.y))
            lightPosition?.value = box(pack(position.x - inset, position.y - inset))
            if (!change.pressed) {
                break
            }
        }
        pressed.value = false
        dragOffset.value = box(0L)
    }
    return kotlin.Unit
}

/**
 * A horizontal drag on a track: while a pointer is down [pressed] is true and every position's x goes to
 * [onPosition]; when it is released, [onEnd] runs.
 */
suspend fun trackDragGestures(scope: PointerInputScope, enabled: Boolean, pressed: MutableState<Any?>,
        onPosition: (Float) -> Unit, onEnd: () -> Unit): Any? {
    if (!enabled) {
        return kotlin.Unit
    }
    scope.awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        pressed.value = true
        onPosition(down.position.x)
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) {
                break
            }
            onPosition(change.position.x)
            change.consume()
        }
        pressed.value = false
        onEnd()
    }
    return kotlin.Unit
}
