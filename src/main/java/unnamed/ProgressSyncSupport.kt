// Pointer-gesture names of ProgressSyncCoroutine (side-navigation drag over a pager) and CancelPendingTasks
// (detectDragGestures in compiled form): the AwaitPointerEventScope calls, pointer-change members and drag steps.
package unnamed

import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/** AwaitPointerEventScope under its obfuscated name. */
typealias ak3 = DensityScopeImpl

/** PointerEventPass under its obfuscated name. */
typealias or2 = LoadMode

/** onDragStart (the start position), onDragEnd / onDragCancel, and onDrag (change, drag amount). */
typealias i91 = s71<OffsetValue, Unit>
typealias u11 = () -> Unit
typealias tw = (Any?, Any?) -> Unit

/** Function0.invoke under its obfuscated name. */
fun u11.b() = invoke()

/** PointerId equality. */
object ur2 {
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = PointerIds.same(first, second)
}

/** The global snapshot the state writes of the gesture go to (only read, never used, by the compiled code). */
object oa1 {
    @JvmField
    val b: Any = Unit
}

// ---- pointer changes ----

/** PointerInputChange.id. */
val SegmentInfo.b: Long get() = id

/** PointerInputChange.pressed. */
val SegmentInfo.e: Boolean get() = pressed

/** PointerInputChange.consume(). */
fun SegmentInfo.b() = consume()

/** The position change since the previous event (zero once consumed unless ignoreConsumed). */
private fun SegmentInfo.positionChange(ignoreConsumed: Boolean): Long =
    if (consumed && !ignoreConsumed) 0L else OffsetValue.minus(position, previousPosition)

/** changedToUp: the pointer went up in this event, and nobody consumed it. */
private fun SegmentInfo.changedToUp(): Boolean = !consumed && previousPressed && !pressed

// ---- the pointer scope ----

/** The last event each scope delivered to the gesture code here (currentEvent). */
private val currentEvents = java.util.WeakHashMap<DensityScopeImpl, PointerEventBatch>()

/** awaitPointerEvent(pass) in compiled form; the event delivered becomes the scope's current event. */
fun DensityScopeImpl.b(pass: LoadMode, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { nextEvent(pass) }

private suspend fun DensityScopeImpl.nextEvent(pass: LoadMode): PointerEventBatch {
    val event = awaitLayout(pass)
    synchronized(currentEvents) { currentEvents[this] = event }
    return event
}

/** The pointer input node of the scope (the scope itself in the stand-in). */
val DensityScopeImpl.j: DensityScopeImpl get() = this

/** currentEvent: the last event delivered (none yet: no changes). */
val DensityScopeImpl.y: PointerEventBatch
    get() = synchronized(currentEvents) { currentEvents[this] } ?: PointerEventBatch(emptyList())

/** The scope's view configuration. */
fun DensityScopeImpl.n(): PointerViewConfig = viewConfiguration()

/** ViewConfiguration.touchSlop. */
fun PointerViewConfig.f(): Float = touchSlop()

/** awaitFirstDown(scope, requireUnconsumed, pass) in compiled form (fl3.b). */
operator fun rq0.invoke(scope: DensityScopeImpl, requireUnconsumed: Boolean, pass: LoadMode, continuation: Continuation<*>): Any? =
    PointerGestures.awaitFirstDown(scope, requireUnconsumed, pass, continuation)

// ---- the drag steps of detectDragGestures (fq0 = SyncDragDefaults) ----

/**
 * awaitTouchSlopOrCancellation(pointerId) in compiled form: the change that moved the pointer past the touch slop
 * (consumed), or null when the pointer went up or another gesture consumed it.
 */
fun SyncDragDefaults.d(scope: DensityScopeImpl, pointerId: Long, continuation: Continuation<*>): Any? =
    callSuspend(continuation) {
        val touchSlop = scope.viewConfiguration().touchSlop()
        var id = pointerId
        var totalX = 0f
        var totalY = 0f
        var result: SegmentInfo? = null
        while (true) {
            val event = scope.nextEvent(LoadMode.Main)
            val change = event.changes.firstOrNull { it.id == id } ?: break
            if (change.consumed) break
            if (!change.pressed) {
                // The pointer went up: follow another pressed pointer, or cancel.
                id = (event.changes.firstOrNull { it.pressed } ?: break).id
                continue
            }
            val delta = change.positionChange(false)
            totalX += OffsetValue.x(delta)
            totalY += OffsetValue.y(delta)
            if (Math.hypot(totalX.toDouble(), totalY.toDouble()) > touchSlop) {
                change.consume()
                result = change
                break
            }
        }
        result
    }

/**
 * drag(pointerId, onDrag) in compiled form: calls onDrag(change, position change) for each move of the pointer
 * (consuming it) until it goes up (true), or until the change is gone or consumed elsewhere (false).
 */
fun SyncDragDefaults.f(scope: DensityScopeImpl, pointerId: Long, onDrag: Function2<Any?, Any?, Unit>, continuation: Continuation<*>): Any? =
    callSuspend(continuation) {
        var id = pointerId
        var ended: Boolean
        while (true) {
            val event = scope.nextEvent(LoadMode.Main)
            val change = event.changes.firstOrNull { it.id == id }
            if (change == null || change.consumed) {
                ended = false
                break
            }
            if (!change.pressed) {
                val other = event.changes.firstOrNull { it.pressed }
                if (other == null) {
                    ended = true
                    break
                }
                id = other.id
                continue
            }
            onDrag.invoke(change, OffsetValue(change.positionChange(false)))
            change.consume()
        }
        ended
    }

// ---- the pointer-change helpers of wj1 (positionChange, changedToUp) are in wj1's object ----

/** wj1.z(change, ignoreConsumed): positionChange, packed. */
fun wj1.z(change: SegmentInfo, ignoreConsumed: Boolean): Long = change.positionChange(ignoreConsumed)

/** wj1.f(change): changedToUp. */
fun wj1.f(change: SegmentInfo): Boolean = change.changedToUp()

// ---- states and the pager ----

/** MutableState.value written as a setter call. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** MutableIntState.intValue written under its obfuscated name. */
fun IntStateHolder.i(value: Int) {
    intValue = value
}

/** The pager's layout info. */
fun PagerState.n(): PagerLayoutInfo = layoutInfo

/** The page size with its spacing, in px. */
val PagerLayoutInfo.c: Int get() = pageSize + pageSpacing

/** dispatchRawDelta: moves the pager by delta px at once. */
fun PagerState.e(delta: Float): Float = dispatchRawDelta(delta)

/**
 * The release snap of the side-navigation drag: scrolls the pager to page. The stand-in has no frames to animate
 * over, so it goes there at once (scrollToPage).
 */
class ScrollToPageBlock(
    @JvmField val pagerState: PagerState,
    @JvmField val page: Int,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) {
            pagerState.scrollToPage(page)
            Unit
        }
}
