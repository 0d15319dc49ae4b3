/*
 * Tracks one press-and-drag gesture on a side navigation strip as a suspend state machine over
 * pointer events. On the first down it marks the strip as pressed, zeroes the drag offset and
 * highlights the item under the pointer; it then follows that pointer's changes, updating the
 * offset and the highlight. A mostly vertical move past touch slop switches to scrolling, which
 * feeds pointer deltas to the PagerState and announces the switch through scrollingState and
 * onScrollingChanged. On release, a scroll ends by launching a move to a page in scope, while a
 * gesture without scrolling calls onItemSelected with the item under the last tracked position.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
class ProgressSyncCoroutine(
    val density: DensityScope,
    val onScrollingChanged: s71<Boolean, Unit>,
    val pagerState: PagerState,
    val itemCount: Int,
    val scope: CoroutineScope,
    val onItemSelected: s71<Int, Unit>,
    val itemSize: Float,
    val geometry: SideNavigationGeometry,
    val pressedState: MutableState<Boolean>,
    val dragOffsetState: MutableState<OffsetValue>,
    val highlightedIndex: IntStateHolder,
    val scrollingState: MutableState<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    g81<ak3, Continuation<Unit>?, Any?> {
    /**
     * Spill slots restored when resuming at label 2; receiver holds the ak3 handed to create.
     */
    var downChange: vr2? = null
    var currentChange: vr2? = null
    var stepPx: Float = 0f
    var topPaddingPx: Float = 0f
    var touchSlop: Float = 0f
    /**
     * 0 until the gesture becomes a scroll, then 1 for the rest of it.
     */
    var scrolling: Int = 0
    /**
     * 0 = start, 1 = waiting for the first down, 2 = waiting for the next event.
     */
    var label: Byte = 0
    var receiver: Any? = null

    override fun i(p1: ak3, p2: Continuation<Unit>?): Any? {
        val p1Any: Any? = p1
        return (create(p2, p1Any) as ProgressSyncCoroutine).invokeSuspend(Unit)
    }

    /**
     * The value is stored as receiver so that invokeSuspend can cast it to ak3.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        val highlightedIndex = this.highlightedIndex
        val scrollingState = this.scrollingState
        return ProgressSyncCoroutine(
            density,
            onScrollingChanged,
            pagerState,
            itemCount,
            scope,
            onItemSelected,
            itemSize,
            geometry,
            pressedState,
            dragOffsetState,
            highlightedIndex,
            scrollingState,
            completion as Continuation<Any?>?
        ).also { it.receiver = value } as Continuation<Unit>
    }

    override fun invokeSuspend(o: Any?): Any? {
        val pointerScope = receiver as ak3
        val state = label.toInt()
        val pass = or2.Initial
        val pressedState = this.pressedState
        val highlightedIndex = this.highlightedIndex
        val dragOffsetState = this.dragOffsetState
        var count = itemCount
        val suspended = COROUTINE_SUSPENDED
        var topPaddingPx: Float
        var stepPx: Float
        var change: vr2
        var event: Any?
        var scrolling: Int
        var touchSlop: Float
        var down: vr2
        // Resuming after a later event: the slots are restored and o becomes the new event.
        if (state == 2) {
            scrolling = this.scrolling
            touchSlop = this.touchSlop
            topPaddingPx = this.topPaddingPx
            stepPx = this.stepPx
            change = currentChange!!
            down = downChange!!
            ResultKt.throwOnFailure(o)
            event = o
        } else {
            val first: Any?
            if (state == 1) {
                ResultKt.throwOnFailure(o)
                first = o
            } else if (state == 0) {
                ResultKt.throwOnFailure(o)
                receiver = pointerScope
                label = 1
                // Wait for the first pointer to go down
                first = fl3.b(pointerScope, false, pass, this)
                if (first === suspended) {
                    return suspended
                }
            } else {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            change = first as vr2
            val itemSize = this.itemSize
            val density = this.density
            // The item size and a 5 dp top padding are turned into pixels with density, for
            // computeIndex.
            stepPx = density.dpToPx(itemSize)
            topPaddingPx = density.dpToPx(5.0f)
            touchSlop = pointerScope.n().f()
            val b = oa1.b
            pressedState.setValue(true)
            dragOffsetState.setValue(OffsetValue(0L))
            // The low 32 bits of change.d hold the y coordinate as float bits, and the high 32
            // bits hold x, as the dx and dy code below decodes.
            highlightedIndex.i(
                computeIndex(topPaddingPx, stepPx, java.lang.Float.intBitsToFloat((change.d and 0xffffffffL).toInt()), count)
            )
            down = change
            scrolling = 0
            receiver = pointerScope
            downChange = down
            currentChange = change
            this.stepPx = stepPx
            this.topPaddingPx = topPaddingPx
            this.touchSlop = touchSlop
            this.scrolling = scrolling
            // Slots are spilled before awaiting the next event so that the label-2 branch can
            // restore them.
            label = 2
            event = pointerScope.b(pass, this)
            if (event === suspended) {
                return suspended
            }
        }
        while (true) {
            // Change of the pointer that went down first
            val match = (event as nr2).b.firstOrNull { ur2.c((it as vr2).b, down.b) } as vr2?
            val onScrollingChanged = this.onScrollingChanged
            val scrollingState = this.scrollingState
            val pagerState = this.pagerState
            if (match != null) {
                val d = match.d
                val d1 = down.d
                // The drag offset is the current position minus the down position.
                val f = OffsetValue.minus(d, d1)
                val b = oa1.b
                StringUtils3.setOffset(f, dragOffsetState)
                val y = (d and 0xffffffffL).toInt()
                highlightedIndex.i(computeIndex(topPaddingPx, stepPx, java.lang.Float.intBitsToFloat(y), count))
                // When match.e is true the gesture goes on; when it is false, or no change
                // matched, control falls through to the release handling.
                if (match.e) {
                    // With touchSlop 8, dx 3 and dy -12 start scrolling; dx 15 and dy 12 do not,
                    // even though past slop.
                    val dx = java.lang.Float.intBitsToFloat((d shr 32).toInt()) -
                        java.lang.Float.intBitsToFloat((d1 shr 32).toInt())
                    val dy = java.lang.Float.intBitsToFloat(y) -
                        java.lang.Float.intBitsToFloat((d1 and 0xffffffffL).toInt())
                    // A mostly vertical move past the touch slop turns the gesture into scrolling
                    if (scrolling == 0 && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        val b1 = true
                        scrollingState.setValue(b1)
                        onScrollingChanged.l(b1)
                        scrolling = 1
                    }
                    if (scrolling != 0) {
                        // The y part of wj1.z(match, false) is scaled by c / stepPx: c 1000,
                        // stepPx 40 and 8 px give 200; nothing is applied unless both are
                        // positive.
                        val z1 = wj1.z(match, false)
                        val nm: nm2 = pagerState
                        val delta = java.lang.Float.intBitsToFloat((z1 and 0xffffffffL).toInt())
                        val c = nm.n().c
                        if (stepPx > 0.0f && c > 0) {
                            nm.e(c / stepPx * delta)
                        }
                        match.b()
                    }
                    change = match
                    receiver = pointerScope
                    downChange = down
                    currentChange = change
                    this.stepPx = stepPx
                    this.topPaddingPx = topPaddingPx
                    this.touchSlop = touchSlop
                    this.scrolling = scrolling
                    label = 2
                    event = pointerScope.b(pass, this)
                    if (event === suspended) {
                        return suspended
                    }
                    // When the next event arrived without suspending, the loop handles it in
                    // place.
                    continue
                }
                change = match
            }
            // Release: pressed and offset are reset, and a highlight of -1 marks no item.
            val b = oa1.b
            val b1 = false
            pressedState.setValue(b1)
            dragOffsetState.setValue(OffsetValue(0L))
            highlightedIndex.i(-1)
            if (scrolling != 0) {
                scrollingState.setValue(b1)
                onScrollingChanged.l(b1)
                // currentPage plus the offset fraction, 2.6 for page 2 at 0.6, is passed to
                // d62.tTuUvV.
                val f = pagerState.currentPageOffsetFraction
                val rounded = d62.tTuUvV(pagerState.currentPage + f)
                // count drops to the last index, so the bounds given to yl1.n with the rounded
                // page are 0 and itemCount - 1.
                count--
                val target = yl1.n(rounded, 0, count)
                val block = ScrollToPageBlock(pagerState, target, null, 0)
                // The page move runs in scope, apart from this pointer coroutine.
                CoroutineLauncher.launch(scope, null, null, block, 3)
            } else {
                // Uses the last tracked change, which is still the down change when no move
                // matched it.
                val index = computeIndex(
                    topPaddingPx, stepPx, java.lang.Float.intBitsToFloat((change.d and 0xffffffffL).toInt()), count
                )
                onItemSelected.l(index)
            }
            return Unit
        }
    }

    companion object {
        // Index of the item at the given vertical position, clamped to the item range
        @JvmStatic
        fun computeIndex(topPadding: Float, step: Float, position: Float, count: Int): Int {
            // With topPadding 10, step 40 and position 95, (95 - 10) / 40 = 2.125 truncates to 2;
            // positions above the padding give 0, and a step below 1 is raised to 1 so the
            // division never uses 0.
            var progress = position - topPadding
            if (progress < 0.0f) progress = 0.0f
            var k = step
            if (k < 1.0f) k = 1.0f
            val raw = (progress / k).toInt()
            return yl1.n(raw, 0, count - 1)
        }
    }
}
