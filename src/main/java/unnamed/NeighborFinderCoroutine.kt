/*
 * Handles one touch gesture over a pager. It waits for the first pointer down, follows that
 * pointer's moves, and decides once, after the touch slop is passed, whether to take over the
 * drag. It takes over only a mostly horizontal drag that starts on page 0 moving left or on page 1
 * moving right; it then calls callback, feeds x movement to the pager through dispatchRawDelta and
 * consumes each change. When the pointer lifts, a claimed drag settles on the target or the start
 * page by distance or fling velocity, through a coroutine launched in scope. invokeSuspend is a
 * state machine keyed by label, and every local is copied into the fields before each suspension
 * so a resume can restore it.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Takes the pointer scope as its first argument; pager, callback and scope are copied into every
 * new instance that create makes.
 */
class NeighborFinderCoroutine(
    @JvmField val pager: PagerState,
    @JvmField val callback: QueryFactory,
    @JvmField val scope: CoroutineScope,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The down change: its id picks which pointer is followed, and its position is the origin for
     * the total dx and dy.
     */
    lateinit var anchor: SegmentInfo
    /**
     * Fed with the down sample and with every later position of the followed pointer; read only
     * once, when a claimed drag ends.
     */
    lateinit var path: VelocityTracker
    lateinit var phase: DragPhase
    /**
     * Page that was current at the down event; it is also the snap fallback when the drag falls
     * short.
     */
    @JvmField
    var startIndex: Int = 0
    /**
     * Target page, set only when the drag is claimed; otherwise it stays equal to startIndex.
     */
    @JvmField
    var currentIndex: Int = 0
    @JvmField
    var threshold: Float = 0f
    @JvmField
    var velocityTerminal: Float = 0f
    @JvmField
    var pendingDy: Float = 0f
    /**
     * 0 = not started, 1 = waiting for the first down, 2 = waiting for a pointer event; any other
     * value is rejected.
     */
    @JvmField
    var label: Byte = 0
    @JvmField
    var receiver: Any? = null

    /**
     * Runs a fresh copy at once and returns either Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val pointerScope = p1 as AwaitPointerScope
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>, pointerScope) as NeighborFinderCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // The new instance starts with label 0, so its first invokeSuspend begins by waiting for a
        // down.
        val created = NeighborFinderCoroutine(pager, callback, scope, completion)
        created.receiver = value
        return created
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pointerScope = this.receiver as AwaitPointerScope
        val label = this.label
        val undecided = DragPhase.Undecided
        val pass = LoadMode.Initial
        val pager = this.pager
        val suspended = COROUTINE_SUSPENDED
        var dx: Float
        var threshold: Float
        var startIndex: Int
        var phase: DragPhase
        var path: VelocityTracker
        var anchor: SegmentInfo
        var event: Any?
        var currentIndex: Int
        var velocityTerminal: Float
        // Resume after awaitPointerEvent: restore every local from the fields saved before
        // suspending and treat the result as the next event.
        if (label.toInt() == 2) {
            dx = this.pendingDy
            currentIndex = this.currentIndex
            velocityTerminal = this.velocityTerminal
            threshold = this.threshold
            startIndex = this.startIndex
            phase = this.phase
            path = this.path
            anchor = this.anchor
            CoroutineSupport.throwOnFailure(result)
            event = result
        } else {
            val down: Any?
            when (label.toInt()) {
                0 -> {
                    CoroutineSupport.throwOnFailure(result)
                    this.receiver = pointerScope
                    // label is set before the call so that a later resume lands in branch 1 with
                    // the down change as its result.
                    this.label = 1
                    // Passes false and the Initial value; the same Initial value is used for every
                    // later wait in this gesture.
                    down = PointerGestures.awaitFirstDown(pointerScope, false, pass, this)
                    if (down === suspended) return suspended
                }
                1 -> {
                    CoroutineSupport.throwOnFailure(result)
                    down = result
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            anchor = down as SegmentInfo
            startIndex = pager.currentPage
            path = VelocityTracker()
            val uptime = anchor.uptimeMillis
            val position = anchor.position
            (path.buffer as PositionBuffer).addPosition(uptime, position)
            // Slop and fling threshold come from the scope's view configuration and are read once
            // per gesture.
            threshold = pointerScope.viewConfiguration().touchSlop()
            velocityTerminal = pointerScope.viewConfiguration().flingVelocityThreshold()
            phase = undecided
            currentIndex = startIndex
            dx = 0f
            // Every local goes into a field before suspending, because a resume enters
            // invokeSuspend again from the top and can only restore state from the fields.
            this.receiver = pointerScope
            this.anchor = anchor
            this.path = path
            this.phase = phase
            this.startIndex = startIndex
            this.threshold = threshold
            this.velocityTerminal = velocityTerminal
            this.currentIndex = currentIndex
            this.pendingDy = dx
            this.label = 2
            event = pointerScope.awaitPointerEvent(pass, this)
            if (event === suspended) return suspended
        }

        while (true) {
            // The change that belongs to the pointer that went down first
            val next = (event as PointerEventBatch).changes.firstOrNull {
                PointerIds.same((it as SegmentInfo).id, anchor.id)
            } as SegmentInfo?
            val inner = DragPhase.Inner
            if (next != null) {
                val position = next.position
                // A position packs x as float bits in the high 32 bits and y in the low 32 bits.
                // dx and dy are total offsets from the down point, not per-event deltas.
                dx = Float.fromBits((position shr 32).toInt()) - Float.fromBits((anchor.position shr 32).toInt())
                val dy = Float.fromBits((position and 0xFFFFFFFFL).toInt()) -
                    Float.fromBits((anchor.position and 0xFFFFFFFFL).toInt())
                val uptime = next.uptimeMillis
                (path.buffer as PositionBuffer).addPosition(uptime, position)
                // The decision runs only while undecided, on the first event where either axis
                // passes the slop; inside the slop, positions are only recorded.
                if (phase == undecided && (Math.abs(dx) > threshold || Math.abs(dy) > threshold)) {
                    val absDx = Math.abs(dx)
                    val absDy = Math.abs(dy)
                    phase = DragPhase.OuterOrVertical
                    // Example with slop 8 on page 0: dx = -30, dy = 10 claims the drag with target
                    // 1. A mostly vertical move, or dx > 0 on page 0, leaves the phase at
                    // OuterOrVertical, which is never reconsidered, so later moves are ignored.
                    if (absDx > absDy && (startIndex == 0 && dx < 0f || startIndex == 1 && dx > 0f)) {
                        currentIndex = if (dx < 0f) 1 else 0
                        callback.invoke()
                        // The first delta is the whole offset so far, slop distance included, so
                        // the page does not lag behind the finger.
                        pager.dispatchRawDelta(dx)
                        next.consume()
                        phase = inner
                    }
                } else if (phase == inner) {
                    // Once claimed, only this event's x change is sent, since the earlier offset
                    // has already been applied.
                    pager.dispatchRawDelta(Float.fromBits((PointerChanges.positionChange(next, false) shr 32).toInt()))
                    next.consume()
                }
                // Waits again only while the followed pointer is still down; a lift, or a batch
                // without that pointer, ends the gesture.
                if (next.pressed) {
                    this.receiver = pointerScope
                    this.anchor = anchor
                    this.path = path
                    this.phase = phase
                    this.startIndex = startIndex
                    this.threshold = threshold
                    this.velocityTerminal = velocityTerminal
                    this.currentIndex = currentIndex
                    this.pendingDy = dx
                    this.label = 2
                    event = pointerScope.awaitPointerEvent(pass, this)
                    if (event === suspended) return suspended
                    continue
                }
            }

            // Settles only a claimed drag; an unclaimed gesture just returns Unit.
            if (phase == inner) {
                val velocityX = Velocities.x(path.calculateVelocity(VelocityPacking.pack(Float.MAX_VALUE, Float.MAX_VALUE)))
                // Sign flip so that positive always means toward the target page, whichever way it
                // lies.
                val velocity = if (currentIndex > startIndex) -velocityX else velocityX
                val dyMagnitude = if (currentIndex > startIndex) -dx else dx
                // The owner size keeps the width in its high 32 bits; with a width of 1080 the
                // threshold is 194.4 px.
                val pageThreshold = (pointerScope.owner.size shr 32).toInt() * 0.18f
                // Example with width 1080, start 0 and target 1: dx = -250 gives 250 ≥ 194.4 and
                // snaps to 1. dx = -100 snaps to 1 only if the flipped x velocity reaches
                // velocityTerminal; otherwise it snaps back to 0.
                val snapIndex = if (dyMagnitude >= pageThreshold || velocity >= velocityTerminal) {
                    currentIndex
                } else {
                    startIndex
                }
                val suspendAction2 = SuspendAction2(pager, snapIndex, null, 1)
                // Launched in scope rather than awaited, so this gesture coroutine finishes at
                // once.
                CoroutineLauncher.launch(scope, null, null, suspendAction2, 3)
            }
            return Unit
        }
    }
}
