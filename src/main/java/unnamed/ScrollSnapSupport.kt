// The animations of the page scrubber (scrollSnap): the thumb follows the pointer (x and y), and a press
// value goes to 1 while pressed and back to 0 on release. The springs (StateSource) are handed to the
// stand-in Animatable, which jumps to its target.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun animatePress(x: Animatable, down: PointerInputChange, y: Animatable, press: Animatable, spec: StateSource) {
    x.snapTo(down.position.x)
    y.snapTo(down.position.y)
    press.animateTo(1.0f, spec)
}

suspend fun followPointerX(x: Animatable, change: PointerInputChange, spec: StateSource) {
    x.animateTo(change.position.x, spec)
}

suspend fun followPointerY(y: Animatable, change: PointerInputChange, spec: StateSource) {
    y.animateTo(change.position.y, spec)
}

suspend fun animateRelease(press: Animatable, spec: StateSource) {
    press.animateTo(0.0f, spec)
}
