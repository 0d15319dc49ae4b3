/*
 * Wraps a fling: delegate.d runs it and returns the remaining velocity. After that, a pager whose
 * offset m() is nonzero but smaller than 0.001 in magnitude is snapped to page l() with offset 0.
 */
package unnamed

class FloatSettleCollector(
        @JvmField val delegate: ke3,
        @JvmField val state: nm2
) : wx0 {
    override suspend fun b(
            scope: w63,
            initialVelocity: Float
    ): Float {
        val remaining = (delegate.d(scope, initialVelocity, te1(this, scope, 13)) as Number).toFloat()
        val pagerState = state
        if (pagerState.m() == 0.0f || !(Math.abs(pagerState.m()) < 0.001)) {
            pagerState.m()
        } else {
            // Offset is negligible: settle exactly on the current page
            val page = pagerState.l()
            // When l.c() holds, a bm2 coroutine is launched on the state's scope before the snap.
            if (pagerState.l.c()) {
                CoroutineLauncher.launch((pagerState.n.value as fm2).t, null, null, bm2(pagerState, null, 2), 3)
            }
            pagerState.v(page, 0.0f, false)
        }
        return remaining
    }
}
