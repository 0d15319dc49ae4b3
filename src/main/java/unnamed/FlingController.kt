/*
 * Turns scroll events into queued deltas and runs flings from them. handleScrollEvent adds up an
 * event's changes and scales them by the negated scroll factors. When the check on b allows it,
 * the result goes to velocityChannel as an o82. performFling records the first delta and any
 * queued ones in the per-axis trackers of f, and merges them into one target. It launches q82
 * through c, then passes a tracked or derived velocity to c.i. animateFlingStep waits for the next
 * delta and resets the target and animation, while receiveBarrier drains the channel into one
 * summed delta.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref

class FlingController(
        density: a73,
        @JvmField val viewConfigHolder: z42,
        semantics: a50,
        detector: DensityScope
) : be2(density, semantics, detector) {
    @JvmField
    var flingAnimation: og3? = null

    // Unbounded channel of pending scroll deltas
    @JvmField
    val velocityChannel: Channel<Any?> = Channel(Channel.UNLIMITED)

    /**
     * Maps delta through b's f then j, feeds it to scope.logic.e together with scope.logic.l and
     * 1, and maps the result back through b's g then i.
     */
    fun distanceForVelocity(scope: SeriesDecay, delta: Float): Float {
        val logic = b
        val offset = logic.j(logic.f(delta))
        val scopeLogic = scope.logic
        return logic.i(logic.g(scopeLogic.e(scopeLogic.l, offset, 1)))
    }

    suspend fun performFling(
            scrollLogic: a73,
            delta: o82,
            speedFactor: Float,
            maxSpeed: Float
    ) {
        val tracker = f
        // Held in Refs because q82 receives them, and animateFlingStep writes the same kinds of
        // Ref, so the target can change after this method moves on.
        val targetDelta = Ref.ObjectRef<o82>()
        targetDelta.element = delta
        val time = delta.c
        // b packs two floats: the high 32 bits go to tracker f and the low 32 bits to tracker g,
        // both at time c; for example, 0x3F800000_40000000 gives 1.0 and 2.0.
        val offset = delta.b
        (tracker.f as jx3).b(Float.fromBits((offset shr 32).toInt()), time)
        (tracker.g as jx3).b(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        // Deltas queued before this point are merged in before the target is computed, so the
        // fling covers the whole pending distance; null means none were queued.
        val pending = receiveBarrier(velocityChannel)
        if (pending != null) {
            val pendingTime = pending.c
            val pendingOffset = pending.b
            (tracker.f as jx3).b(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            (tracker.g as jx3).b(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            targetDelta.element = targetDelta.element.b(pending)
        }
        val targetValue = Ref.FloatRef()
        targetValue.element = scrollLogic.i(scrollLogic.g(targetDelta.element.b))
        // When el1.$b_ holds for the target, nothing is launched and no velocity is sent.
        if (el1.`$b_`(targetValue.element)) {
            return
        }
        val animation = Ref.ObjectRef<Any?>()
        animation.element = AnimState(0.0f)
        // c runs the q82 block with every Ref, both speed limits and scrollLogic; the velocity
        // step below runs only after c returns.
        c(q82(targetValue, animation, targetDelta, speedFactor, this, maxSpeed, scrollLogic, null))

        // Both trackers are read with Float.MAX_VALUE as the limit and packed by il1.f; a packed 0
        // counts as no tracked velocity.
        var flingVelocity = il1.f(
                (tracker.f as jx3).d(Float.MAX_VALUE),
                (tracker.g as jx3).d(Float.MAX_VALUE)
        )
        if (flingVelocity == 0L) {
            // No tracked velocity: derive one from the remaining distance
            val speed = Math.min(Math.abs(targetValue.element) / 100.0f, maxSpeed)
            val value = scrollLogic.f(Math.signum(targetValue.element)) * speed * 1000.0f
            flingVelocity = if (value == 0.0f) {
                0L
            } else if (scrollLogic.e_2 == ik2.Horizontal) {
                il1.f(value, 0.0f)
            } else {
                il1.f(0.0f, value)
            }
        }
        this.c.i(hx3(flingVelocity))
    }

    fun handleScrollEvent(event: nr2): Boolean {
        val viewConfiguration = viewConfigHolder.g as ViewConfiguration
        // Factors are negated, so a positive raw scroll amount yields a negative delta.
        val verticalFactor = -viewConfiguration.scaledVerticalScrollFactor
        val horizontalFactor = -viewConfiguration.scaledHorizontalScrollFactor
        val changes = event.b
        var sum = uf2(0L)
        val size = changes.size
        var canScroll = false
        var index = 0
        // Each change's k offset is added with uf2.g; an empty change list leaves the sum at 0.
        while (index < size) {
            sum = uf2(uf2.g(sum.b, (changes[index] as vr2).k))
            index++
        }
        val total = sum.b
        val scrollX = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val scrollY = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // x is repacked into the high 32 bits and y into the low; y is masked so its sign-extended
        // bits don't overwrite x.
        val delta = (scrollX.toRawBits().toLong() shl 32) or (scrollY.toRawBits().toLong() and 0xffffffffL)
        val logic = b
        val amount = logic.k(logic.g(delta))
        // A zero amount leaves canScroll false, so the event falls through to e_2; otherwise the
        // sign picks state.d() or state.b().
        if (amount != 0.0f) {
            val state = logic.b
            canScroll = if (amount > 0.0f) state.d() else state.b()
        }
        if (canScroll) {
            // The queued delta takes its time from the first change.
            val pending = o82(delta, (ListExtensions.first(event.b) as vr2).c, false)
            return velocityChannel.d(pending) !is `as`
        }
        return e_2
    }

    companion object {
        @JvmStatic
        suspend fun animateFlingStep(
                controller: FlingController,
                targetDelta: Ref.ObjectRef<o82>,
                targetValue: Ref.FloatRef,
                scrollLogic: a73,
                animation: Ref.ObjectRef<Any?>,
                timeoutMillis: Long
        ): Boolean {
            // A negative timeout ends the step with false without waiting.
            if (timeoutMillis < 0L) {
                return false
            }
            // Waits up to timeoutMillis for the hh block to yield the next delta; null, meaning
            // nothing came in time, returns false.
            val next = yl1.rnmhk9(timeoutMillis, hh(controller, null, 16)) as o82?
            if (next == null) {
                return false
            }
            // Keeps the current target's d flag while taking offset and time from the new delta.
            val applyImmediately = targetDelta.element.d
            val offset = next.b
            val time = next.c
            targetDelta.element = o82(offset, time, applyImmediately)
            targetValue.element = scrollLogic.k(scrollLogic.g(offset))
            // The target is recomputed from the new offset via g then k, and the animation
            // restarts from 0.
            animation.element = AnimState(0.0f)
            val tracker = controller.f
            val nextTime = next.c
            val nextOffset = next.b
            (tracker.f as jx3).b(Float.fromBits((nextOffset shr 32).toInt()), nextTime)
            (tracker.g as jx3).b(Float.fromBits((nextOffset and 0xffffffffL).toInt()), nextTime)
            // True means there is a new target to animate, the inverse of the check that ends
            // performFling early.
            return !el1.`$b_`(targetValue.element)
        }

        // Drains the queued deltas and adds them up
        @JvmStatic
        fun receiveBarrier(channel: Channel<Any?>): o82? {
            // Folds deltas with o82.b in arrival order; it returns null when nothing was queued
            // and the lone delta when one was.
            val receiver = n82(channel, 0)
            var sum: o82? = null
            val iterator = vh1.cl(ce2(receiver, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as o82
                if (sum != null) {
                    next = sum.b(next)
                }
                sum = next
            }
            return sum
        }
    }
}
