package unnamed

/**
 * i builds a fresh instance through r and runs it with t, so every call starts with resumed false
 * and carries the same variant byte.
 */
class DelayedInvocation(
    @JvmField val xMethodSigIntConsumer: h81,
    @JvmField val xPreConfig: au2,
    @JvmField val xSessionId: vr2,
    completion: l90?,
    // Selects which of the two generated variants this instance runs
    @JvmField val isIsolated: Byte,
) : uj3(2, completion), g81 {
    @JvmField
    var resumed: Boolean = false

    override fun i(o: Any?, o1: Any?): Any? {
        val variant = isIsolated
        val unit = nu3.b
        val scope = o as ta0?
        val completion = o1 as l90?
        return when (variant.toInt()) {
            0 -> (r(completion, scope) as DelayedInvocation).t(unit)
            else -> (r(completion, scope) as DelayedInvocation).t(unit)
        }
    }

    override fun r(l: l90?, o: Any?): l90 =
        when (isIsolated.toInt()) {
            // Only the completion changes between copies; the three captured values and the
            // variant are passed through unchanged.
            0 -> DelayedInvocation(xMethodSigIntConsumer, xPreConfig, xSessionId, l, 0.toByte())
            else -> DelayedInvocation(xMethodSigIntConsumer, xPreConfig, xSessionId, l, 1.toByte())
        }

    override fun t(o: Any?): Any? {
        val variant = isIsolated
        var result: Any? = nu3.b
        val change = xSessionId
        val scope = xPreConfig
        val block = xMethodSigIntConsumer
        val suspended = ua0.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = resumed
                if (started) {
                    if (started) {
                        om1.O0o(o)
                    } else {
                        e.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    om1.O0o(o)
                    val offset = uf2(change.d)
                    // resumed is set before g runs, so a later resume takes the first branch and
                    // only passes o to om1.O0o instead of calling g again.
                    resumed = true
                    // When g suspends, the marker is returned so the caller waits; otherwise nu3.b
                    // is the result.
                    if (block.g(scope, offset, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            else -> {
                val started = resumed
                if (started) {
                    if (started) {
                        om1.O0o(o)
                    } else {
                        e.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    om1.O0o(o)
                    val offset = uf2(change.d)
                    resumed = true
                    if (block.g(scope, offset, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
