// Compose foundation stand-ins for the mouse-wheel scrolling of FlingController (MouseWheelScrollingLogic) and the
// obfuscated names it is written against; each hands on to the app's stand-ins (ScrollLogic, AxisTracker, ...).
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

// ---- the names FlingController uses for existing classes ----

/** The scrollable's ScrollingLogic. */
typealias a73 = ScrollLogic

/** The job that receives the wheel events. */
typealias og3 = Job

/**
 * A mouse-wheel scroll delta (MouseWheelScrollDelta): o82(value (packed Offset), timeMillis, shouldApplyImmediately)
 * is PointerSample's 3-argument constructor.
 */
typealias o82 = PointerSample

val PointerSample.b: Long get() = position
val PointerSample.c: Long get() = time
val PointerSample.d: Boolean get() = applyImmediately

/** plus: the two deltas as one. */
fun PointerSample.b(next: PointerSample): PointerSample = combine(next)

/** VelocityTracker1D. */
typealias jx3 = AxisTracker

/** addDataPoint(dataPoint, timeMillis). */
fun AxisTracker.b(position: Float, timeMillis: Long) = addPosition(position, timeMillis)

/** calculateVelocity(maximumVelocity): the velocity, kept within +-maximumVelocity. */
fun AxisTracker.d(maximumVelocity: Float): Float = calculateVelocity().coerceIn(-maximumVelocity, maximumVelocity)

/** PointerEvent; b = its changes. */
typealias nr2 = PointerEventBatch

val PointerEventBatch.b: List<SegmentInfo> get() = changes

/** What runs when a wheel scroll stops (onScrollStopped): a fling with the velocity the wheel reached. */
typealias a50 = suspend (hx3) -> Unit

suspend fun (suspend (hx3) -> Unit).i(velocity: hx3) = invoke(velocity)

// ---- ScrollingLogic members under their compiled names ----

/** Float.reverseIfNeeded(). */
fun ScrollLogic.f(delta: Float): Float = reverseIfNeeded(delta)

/** Float.toOffset(). */
fun ScrollLogic.j(delta: Float): Long = toOffset(delta)

/** Offset.reverseIfNeeded(). */
fun ScrollLogic.g(offset: Long): Long = reverseIfNeeded(offset)

/** Offset.toFloat() (i and k: the offset's and the velocity's form; both read the axis component). */
fun ScrollLogic.i(offset: Long): Float = toFloat(offset)

fun ScrollLogic.k(offset: Long): Float = toFloat(offset)

/** performScroll(scope, offset, source): the consumed offset. */
fun ScrollLogic.e(scope: Any?, offset: Long, source: Int): Long = dispatchScroll(scope, offset, source)

/** The scope the logic scrolls in. */
val ScrollLogic.l: Any? get() = scrollScope

/** The scrollable's axis. */
val ScrollLogic.e_2: Orientation get() = orientation

/** The scrollable state's limits. */
val ScrollLogic.b: ScrollLimits get() = ScrollLimits(this)

/**
 * Whether a scrollable can scroll on (d() = canScrollForward, b() = canScrollBackward): a ScrollableState the logic
 * scrolls in answers; the stand-in's plain consumer has no limit of its own (it consumes what it can).
 */
class ScrollLimits(private val logic: ScrollLogic) {
    private val state: ScrollableState? get() = (logic.scrollScope ?: logic.scope) as? ScrollableState

    fun d(): Boolean = state?.canScrollForward ?: true

    fun b(): Boolean = state?.canScrollBackward ?: true
}

// ---- the channel of wheel deltas ----

/** A send that failed (ChannelResult.Failed / Closed): what trySend leaves when the channel takes nothing. */
class FailedSend(@JvmField val cause: Throwable?)

typealias `as` = FailedSend

/** trySend(element) in compiled form: Unit when sent, else a FailedSend. */
fun <E> SendChannel<E>.d(element: E): Any? {
    val result = trySend(element)
    return if (result.isSuccess) Unit else FailedSend(result.exceptionOrNull())
}

/** The next element queued in the channel now, or null (tryReceive().getOrNull()). */
class QueuedReceive(@JvmField val channel: ReceiveChannel<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive().getOrNull()
}

typealias n82 = QueuedReceive

/** untilNull's sequence block: yields what next() gives until it gives null. */
class QueueDrain(@JvmField val next: () -> Any?, completion: Any?) : Function2<Any?, Any?, Any?> {
    private val body: suspend SequenceScope<Any?>.() -> Unit = {
        while (true) {
            yield(next() ?: break)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

typealias ce2 = QueueDrain

// ---- the scrolling itself ----

/**
 * MouseWheelScrollingLogic's state as FlingController extends it: b = the scrolling logic, c = onScrollStopped,
 * d = the density, e_2 = whether a wheel scroll runs now (isScrolling), f / layout = the velocity tracker.
 */
open class WheelScrollBase(
    @JvmField val b: ScrollLogic,
    @JvmField val c: suspend (hx3) -> Unit,
    @JvmField var d: DensityScope,
) {
    @JvmField
    var e_2: Boolean = false

    @JvmField
    val layout: Layout2 = Layout2()

    val f: Layout2 get() = layout

    /** userScroll(block): runs the block as a user scroll in the logic's scroll scope, a scroll in progress meanwhile. */
    suspend fun c(block: WheelScrollBlock) {
        e_2 = true
        try {
            block.run(SeriesDecay(b))
        } finally {
            e_2 = false
        }
    }

    companion object {
        /** sumOrNull: the deltas queued now, as one (null when none). */
        @JvmStatic
        fun drainLastOffset(channel: Channel<Any?>): PointerSample? = FlingController.receiveBarrier(channel)
    }
}

typealias be2 = WheelScrollBase

/**
 * The user scroll of a wheel delta (dispatchMouseWheelScroll's block): scrolls toward targetValue, then waits for the
 * next delta (animateFlingStep) and goes on while one comes. The stand-in has no frames: each step scrolls the whole
 * remaining distance at once (where the animation ends); the time an animation would take shortens the wait.
 */
class WheelScrollBlock(
    @JvmField val targetValue: Ref.FloatRef,
    @JvmField val animation: Ref.ObjectRef<Any?>,
    @JvmField val targetDelta: Ref.ObjectRef<PointerSample>,
    @JvmField val threshold: Float,
    @JvmField val controller: FlingController,
    @JvmField val speed: Float,
    @JvmField val scrollLogic: ScrollLogic,
    completion: Any?,
) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? {
        val scope = receiver as SeriesDecay
        var requiredAnimation = true
        while (requiredAnimation) {
            val state = animation.element as AnimState
            val animated = (state.getValue() as Number).toFloat()
            val remaining = targetValue.element - animated
            var durationMillis = 0
            if (!el1.`$b_`(remaining)) {
                if (!targetDelta.element.applyImmediately && abs(remaining) >= threshold) {
                    durationMillis = min((abs(remaining) / speed).roundToInt(), MAX_ANIMATION_DURATION)
                }
                val consumed = controller.distanceForVelocity(scope, remaining)
                state.setValue(animated + consumed)
            }
            requiredAnimation = FlingController.animateFlingStep(
                controller, targetDelta, targetValue, scrollLogic, animation, PROGRESS_TIMEOUT - durationMillis
            )
        }
        return Unit
    }

    companion object {
        /** The longest a wheel step animates (ms). */
        const val MAX_ANIMATION_DURATION = 100

        /** How long a scroll waits for the next wheel delta before it stops (ms). */
        const val PROGRESS_TIMEOUT = 100L
    }
}

typealias q82 = WheelScrollBlock
