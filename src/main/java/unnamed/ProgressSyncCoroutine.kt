package unnamed

class ProgressSyncCoroutine(
    val density: of0,
    val onScrollingChanged: s71<Boolean, nu3>,
    val pagerState: be0,
    val itemCount: Int,
    val scope: ta0,
    val onItemSelected: s71<Int, nu3>,
    val itemSize: Float,
    val geometry: SideNavigationGeometry,
    val pressedState: qb2<Boolean>,
    val dragOffsetState: qb2<uf2>,
    val highlightedIndex: rn2,
    val scrollingState: qb2<Boolean>,
    completion: l90<Any?>?
) : f13(2, completion),
    g81<ak3, l90<nu3>?, Any?> {
    var downChange: vr2? = null
    var currentChange: vr2? = null
    var stepPx: Float = 0f
    var topPaddingPx: Float = 0f
    var touchSlop: Float = 0f
    var scrolling: Int = 0
    var label: Byte = 0
    var receiver: Any? = null

    override fun i(p1: ak3, p2: l90<nu3>?): Any? {
        val p1Any: Any? = p1
        return (r(p2, p1Any) as ProgressSyncCoroutine).t(nu3.b)
    }

    override fun r(completion: l90<*>?, value: Any?): l90<nu3> {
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
            completion as l90<Any?>?
        ).also { it.receiver = value } as l90<nu3>
    }

    override fun t(o: Any?): Any? {
        val pointerScope = receiver as ak3
        val state = label.toInt()
        val pass = or2.Initial
        val pressedState = this.pressedState
        val highlightedIndex = this.highlightedIndex
        val dragOffsetState = this.dragOffsetState
        var count = itemCount
        val suspended = ua0.COROUTINE_SUSPENDED
        var topPaddingPx: Float
        var stepPx: Float
        var change: vr2
        var event: Any?
        var scrolling: Int
        var touchSlop: Float
        var down: vr2
        // State 2 resumes after pointerScope.b delivered the next event. The locals are restored
        // from the fields saved before that suspension.
        if (state == 2) {
            scrolling = this.scrolling
            touchSlop = this.touchSlop
            topPaddingPx = this.topPaddingPx
            stepPx = this.stepPx
            change = currentChange!!
            down = downChange!!
            om1.O0o(o)
            event = o
        } else {
            val first: Any?
            if (state == 1) {
                om1.O0o(o)
                first = o
            } else if (state == 0) {
                om1.O0o(o)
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
            stepPx = density.mn(itemSize)
            topPaddingPx = density.mn(5.0f)
            touchSlop = pointerScope.n().f()
            val b = oa1.b
            pressedState.setValue(true)
            dragOffsetState.setValue(uf2(0L))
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
            // If the first pointer is missing from the event, the gesture ends with the last
            // stored change.
            if (match != null) {
                val d = match.d
                val d1 = down.d
                val f = uf2.f(d, d1)
                val b = oa1.b
                StringUtils3.setOffset(f, dragOffsetState)
                val y = (d and 0xffffffffL).toInt()
                highlightedIndex.i(computeIndex(topPaddingPx, stepPx, java.lang.Float.intBitsToFloat(y), count))
                // Tracking continues only while match.e is set. Otherwise control falls through to
                // the release handling, with match as the last change.
                if (match.e) {
                    val dx = java.lang.Float.intBitsToFloat((d shr 32).toInt()) -
                        java.lang.Float.intBitsToFloat((d1 shr 32).toInt())
                    val dy = java.lang.Float.intBitsToFloat(y) -
                        java.lang.Float.intBitsToFloat((d1 and 0xffffffffL).toInt())
                    // A mostly vertical move past the touch slop turns the gesture into scrolling
                    if (scrolling == 0 && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        val b1 = true
                        scrollingState.setValue(b1)
                        onScrollingChanged.l(b1)
                        // Once set, scrolling stays on for the rest of the gesture, and the
                        // vertical check is not run again.
                        scrolling = 1
                    }
                    if (scrolling != 0) {
                        val z1 = wj1.z(match, false)
                        val nm: nm2 = pagerState
                        val delta = java.lang.Float.intBitsToFloat((z1 and 0xffffffffL).toInt())
                        val c = nm.n().c
                        // This guards the division. Finger movement is scaled by c/stepPx. For
                        // example, c = 1000, stepPx = 50 and delta = 10 moves the pager by 200.
                        if (stepPx > 0.0f && c > 0) {
                            nm.e(c / stepPx * delta)
                        }
                        // This is called on every move after scrolling has started, but never
                        // before.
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
                    continue
                }
                change = match
            }
            val b = oa1.b
            val b1 = false
            pressedState.setValue(b1)
            dragOffsetState.setValue(uf2(0L))
            // -1 clears the highlight.
            highlightedIndex.i(-1)
            // When scrolling, the release snaps the pager to the rounded page position. Otherwise
            // the item under the last position is selected.
            if (scrolling != 0) {
                scrollingState.setValue(b1)
                onScrollingChanged.l(b1)
                val f = pagerState.l()
                val rounded = d62.tTuUvV(pagerState.m() + f)
                // count is lowered only here and the method returns right after, so earlier
                // computeIndex calls get the full item count. The page target is clamped to
                // 0..itemCount-1.
                count--
                val target = yl1.n(rounded, 0, count)
                val block = ScrollToPageBlock(pagerState, target, null, 0)
                bd0.`$e_`(scope, null, null, block, 3)
            } else {
                val index = computeIndex(
                    topPaddingPx, stepPx, java.lang.Float.intBitsToFloat((change.d and 0xffffffffL).toInt()), count
                )
                onItemSelected.l(index)
            }
            return nu3.b
        }
    }

    companion object {
        // Index of the item at the given vertical position, clamped to the item range
        @JvmStatic
        fun computeIndex(topPadding: Float, step: Float, position: Float, count: Int): Int {
            // Positions above the top padding map to item 0.
            var progress = position - topPadding
            if (progress < 0.0f) progress = 0.0f
            var k = step
            // Steps below 1 are treated as 1, so a zero or negative step never divides by zero.
            if (k < 1.0f) k = 1.0f
            val raw = (progress / k).toInt()
            // For example, topPadding = 10, step = 40 and position = 95 give 85 / 40 = 2.125, so
            // the index is 2, clamped to 0..count-1.
            return yl1.n(raw, 0, count - 1)
        }
    }
}
