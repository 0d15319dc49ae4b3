/*
 * Pulls the scroll position back from within threshold of either content edge, once per frame,
 * until labelState becomes null. On each frame it measures the frame time step, capped at 0.05 s.
 * It computes a pull from -1 to 1 that grows with how far the position sits into the edge zone,
 * and scrolls by pull × stiffness × step. Then it notifies the frame-clock value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.IntSize

class OverscrollBounce(
    private val threshold: Float,
    private val scroller: Scroller,
    private val stiffness: Float,
    private val labelState: MutableState<String?>,
    private val sizeState: MutableState<IntSize?>,
    private val scrollPosition: ScrollPosition,
    private val frameClock: MutableState<QueryFactory>
) {

    suspend operator fun invoke() {
        if (labelState.value == null) return

        // The first frame only records a baseline time, so the first step is measured between real
        // frames.
        var lastFrameTime = withFrameNanos { it }

        while (true) {
            if (labelState.value == null) return

            val currentFrameTime = withFrameNanos { it }
            val elapsedSeconds = (currentFrameTime - lastFrameTime) / 1_000_000_000.0f
            // Clamp the frame step so a long pause does not cause a big jump
            val deltaTime = if (elapsedSeconds > 0.05f) 0.05f else elapsedSeconds

            // With no measured size the width counts as 0, so any position above -threshold falls
            // into the end zone.
            val contentWidth = sizeState.value?.width ?: 0

            // Negative near the start edge, positive near the end edge, zero in between
            val bounceDirection: Float
            if (scrollPosition.current() < threshold) {
                // For example, threshold 100 and position 40 give a pull of -0.6; with stiffness
                // 500 and a step of 0.016 s, the scroll moves by -4.8.
                bounceDirection = -((threshold - scrollPosition.current()) / threshold).coerceIn(0.0f, 1.0f)
            } else if (scrollPosition.current() > contentWidth.toFloat() - threshold) {
                bounceDirection = ((scrollPosition.current() - contentWidth.toFloat() + threshold) / threshold).coerceIn(0.0f, 1.0f)
            } else {
                bounceDirection = 0.0f
            }

            if (bounceDirection != 0.0f) {
                val bounceAmount = bounceDirection * stiffness * deltaTime
                scroller.scrollBy(bounceAmount)
            }

            lastFrameTime = currentFrameTime
            frameClock.value.notifyFrame()
        }
    }
}
