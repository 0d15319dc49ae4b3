package unnamed

/**
 * Each r call builds a fresh instance with the same scope, source and variant, so one instance
 * runs its body once.
 */
class StartSyncCoroutine(
    val scope: zr2,
    val source: SourceHolder,
    completion: l90<Any?>?,
    val variant: Byte,
) : uj3(2, completion),
    g81<ta0, l90<nu3>?, Any?> {
    /**
     * Stays false until the first t call launches the body, so any later t call is handled as a
     * resumption that only checks the delivered result.
     */
    var started: Boolean = false

    override fun i(p1: ta0, p2: l90<nu3>?): Any? =
        (r(p2, p1) as StartSyncCoroutine).t(nu3.b)

    override fun r(completion: l90<*>?, value: Any?): l90<nu3> {
        val source = this.source
        // Only 0 and 1 are kept; every other variant becomes 2, matching the else branch in t.
        val coroutine = when (variant.toInt()) {
            0 -> StartSyncCoroutine(scope, source, completion as l90<Any?>?, 0)
            1 -> StartSyncCoroutine(scope, source, completion as l90<Any?>?, 1)
            else -> StartSyncCoroutine(scope, source, completion as l90<Any?>?, 2)
        }
        return coroutine as l90<nu3>
    }

    override fun t(o: Any?): Any? {
        val variant = this.variant
        val source = this.source
        val scope = this.scope
        val suspended = ua0.COROUTINE_SUSPENDED
        val unit = nu3.b
        return when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    om1.O0o(o)
                } else {
                    om1.O0o(o)
                    this.started = true
                    // A suspension here ends this call; the result arrives through a second t
                    // call, which takes the started branch and then completes with unit.
                    if (SourceGestures.detect(scope, source, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    om1.O0o(o)
                } else {
                    om1.O0o(o)
                    this.started = true
                    val result = zp1.q(scope, SourceGestureBlock(source, null), this)
                    // Anything zp1.q returns other than the suspension marker is replaced with
                    // unit, so the body always completes with unit.
                    if ((if (result !== suspended) unit else result) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    om1.O0o(o)
                } else {
                    om1.O0o(o)
                    this.started = true
                    // Drag callbacks bound to the source
                    val startCallback = SourceStartCallback(source, 0)
                    val dragCallback = SourceDragCallback(source, 0)
                    val endCallback = SourceDragCallback(source, 1)
                    val cancelCallback = SourceLambda(source, 16)
                    val b1 = fq0.b
                    val n = n12(startCallback, 5)
                    val s1 = s(dragCallback, 19)
                    val wm = wm0(14)
                    // Every callback passed to bq0 is bound to the same source.
                    var result = zp1.q(scope, bq0(wm, n, cancelCallback, endCallback, s1, null), this)
                    if (result !== suspended) {
                        result = unit
                    }
                    if (result !== suspended) {
                        result = unit
                    }
                    if ((if (result !== suspended) unit else result) === suspended) {
                        return suspended
                    }
                }
                unit
            }
        }
    }
}
