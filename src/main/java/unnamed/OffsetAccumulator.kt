/*
 * Computes and caches horizontal text positions for offsets, and separately adds Float values from
 * a suspending function to a running total. The source passed to the constructor decides which
 * method works: computeOffset casts it to TextLayoutSource and accumulate casts it to
 * FloatSuspendFunction. Both methods use total, as the cached position in one and as the sum in
 * the other.
 */
package unnamed

class OffsetAccumulator {
    val source: Any
    var total = 0f
    var cachedKey = 0

    constructor(pad: Int, source: FloatSuspendFunction) {
        this.cachedKey = pad
        this.source = source
    }

    constructor(source: TextLayoutSource) {
        this.source = source
        // Starting at -1 makes the first lookup miss for every nonnegative offset, because those
        // keys are at least 0.
        cachedKey = -1
    }

    fun computeOffset(offset: Int, isStart: Boolean, cache: Boolean, isEnd: Boolean): Float {
        val d = source as TextLayoutSource
        var adjust = 0
        if (isStart) {
            val x = LayoutHelpers.lineForOffset(d.layout, offset, isStart)
            val lineStart = d.layout.getLineStart(x)
            val lineEnd = d.lineEnd(x)
            adjust = if (offset == lineStart || offset == lineEnd) 1 else 0
        }
        // The cache key packs the offset with the kind of position that was asked for.
        val key = offset * 4 + (if (!isEnd) (if (adjust != 0) 2 else 3) else (if (adjust != 0) 0 else 1))
        // Example: offset 5 with isEnd true and adjust 1 gives key 20, so repeating that call
        // returns total without asking the layout again.
        if (cachedKey == key) return total
        val value = if (isEnd) d.primaryHorizontal(offset, isStart) else d.secondaryHorizontal(offset, isStart)
        if (cache) {
            cachedKey = key
            total = value
        }
        return value
    }

    fun accumulate(amount: Float, continuation: kotlin.coroutines.Continuation<*>?): Any? {
        // A set sign bit on the label marks a continuation that is being resumed.
        val c = if (continuation is AccumulateContinuation && (continuation.label and Integer.MIN_VALUE) != 0) {
            continuation.label -= Integer.MIN_VALUE
            continuation
        } else {
            AccumulateContinuation(this, continuation)
        }
        var result = c.result
        when (c.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val fn = source as FloatSuspendFunction
                val boxed: Float? = amount
                c.label = 1
                result = fn.invoke(boxed, c)
                val didSuspend = SuspensionState.COROUTINE_SUSPENDED
                if (result === didSuspend) return didSuspend
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // This is reached directly when fn did not suspend, or on resume at label 1, where result
        // holds the value fn resumed with.
        total += (result as Number).toFloat()
        return Unit
    }
}
