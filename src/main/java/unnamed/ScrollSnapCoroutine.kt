/*
 * Pointer-input helpers for a page strip bound to a PagerState: computePageIndex maps an x
 * coordinate to a clamped page index, and scrollSnap drives one press-to-release gesture through
 * it. During the gesture scrollSnap writes shared Compose state for dragging, offset, hovered
 * index and scrubbing, launches animations in the given scope, and resets that state on release.
 * Events are read in the Initial pass, so this gesture sees them before child handlers do.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/** 按指针横坐标换算所在的页下标，起点留出 [edgePadding]。 */
fun computePageIndex(
    edgePadding: Float,
    count: Int,
    itemWidth: FloatState,
    x: Float,
): Int {
    // Widths below 1 count as 1 and negative offsets as 0; e.g. edgePadding 36, width 100, x 290
    // gives 254 / 100 = 2, then clamped. count must be at least 1, or coerceIn gets an empty range
    // and throws.
    val width = itemWidth.floatValue
    val offset = x - edgePadding
    return ((if (offset < 0.0f) 0.0f else offset) / (if (width < 1.0f) 1.0f else width)).toInt()
        .coerceIn(0, count - 1)
}

/**
 * 单次拖动手势：按下后跟随指针选中页；横向拖过触摸阈值后转为直接滚动 pager，
 * 抬起时吸附到最近的页，否则回调所在页。
 */
suspend fun AwaitPointerEventScope.scrollSnap(
    density: Density,
    scope: CoroutineScope,
    pagerState: PagerState,
    count: Int,
    onSelect: (Int) -> Unit,
    isDragging: MutableState<Boolean>,
    dragOffset: MutableState<Offset>,
    itemWidth: FloatState,
    hoveredIndex: MutableIntState,
    xAnimation: Animatable,
    yAnimation: Animatable,
    pressAnimation: Animatable,
    pressSpec: StateSource,
    followSpec: StateSource,
    isScrubbing: MutableState<Boolean>,
    releaseSpec: StateSource,
) {
    // requireUnconsumed = false lets the gesture start even if a child already consumed the down.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    val edgePadding = with(density) { 12.dp.toPx() }
    val touchSlop = viewConfiguration.touchSlop

    isDragging.value = true
    dragOffset.value = Offset.Zero
    hoveredIndex.intValue = computePageIndex(edgePadding, count, itemWidth, down.position.x)
    // Launched rather than awaited, so the event loop keeps reading while the press animates.
    scope.launch { animatePress(xAnimation, down, yAnimation, pressAnimation, pressSpec) }

    var change: PointerInputChange = down
    var scrubbing = false
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // The loop ends when the original pointer no longer appears among the event's changes.
        val current = event.changes.firstOrNull { it.id == down.id } ?: break
        change = current
        dragOffset.value = current.position - down.position
        hoveredIndex.intValue = computePageIndex(edgePadding, count, itemWidth, change.position.x)
        scope.launch { followPointerX(xAnimation, change, followSpec) }
        scope.launch { followPointerY(yAnimation, change, followSpec) }
        // Checked after the state updates, so the release position still reaches hover and the
        // follow animations.
        if (!change.pressed) break

        val dx = change.position.x - down.position.x
        val dy = change.position.y - down.position.y
        // Latches once horizontal travel beats both slop and vertical travel; e.g. slop 8, dx 12,
        // dy 5 starts scrubbing, while dy 15 does not.
        if (!scrubbing && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
            isScrubbing.value = true
            scrubbing = true
        }
        if (scrubbing) {
            val deltaX = change.positionChange().x
            val pageSize = pagerState.layoutInfo.pageSize
            if (itemWidth.floatValue > 0.0f && pageSize > 0) {
                // Scales strip movement to pager pixels: with pageSize 1080 and itemWidth 60, a 10
                // px move scrolls the pager 180 px.
                pagerState.dispatchRawDelta(pageSize / itemWidth.floatValue * deltaX)
            }
            // Consumed so other handlers treat the move as already taken.
            change.consume()
        }
    }

    isDragging.value = false
    dragOffset.value = Offset.Zero
    // -1 marks that no page is hovered.
    hoveredIndex.intValue = -1
    scope.launch { animateRelease(pressAnimation, releaseSpec) }
    if (scrubbing) {
        isScrubbing.value = false
        // E.g. page 3 with offset fraction -0.3 gives 2.7, which rounds to 3.
        val target = (pagerState.currentPage + pagerState.currentPageOffsetFraction).roundToInt()
            .coerceIn(0, count - 1)
        scope.launch { pagerState.animateScrollToPage(target) }
    } else {
        // A tap or a mostly vertical drag selects the page under the last pointer position.
        onSelect(computePageIndex(edgePadding, count, itemWidth, change.position.x))
    }
}
