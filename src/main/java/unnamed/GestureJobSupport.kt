// Pieces the small UI and library coroutines name: a scroll indicator's progress, result collection,
// a load gate by request info, a text field's copy and teardown, a JSON element reader, a value store read through a
// state slot, bring-into-view scrolling and the scroll-sync drag gesture. Animations jump to their target at once;
// gestures are detected by compose foundation's detectors.
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.stopScroll
import kotlinx.coroutines.launch
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation

/** An animated fraction (0..1) in compiled suspend form: animateTo(continuation, target) jumps to target. */
class ProgressAnimatable(initial: Float = 0f) {
    @JvmField
    val state = FloatValueHolder(initial)

    val value: Float get() = state.floatValue

    /** Never true: the stand-in applies changes at once. */
    fun isRunning(): Boolean = false

    fun animateTo(continuation: Continuation<*>?, target: Float): Any? {
        state.floatValue = target
        return Unit
    }
}

/** The animated progress of an indicator. */
class IndicatorProgress {
    @JvmField
    val animatable = ProgressAnimatable()
}

/** A scroll container's position as an indicator follows it. */
class ScrollOffset(private val scrollState: ScrollState) {
    fun current(): Float = scrollState.value.toFloat()
}

/**
 * A scroll indicator's state: whether it is shown (visible), the scroll position it follows and its range
 * (maxValue), and its animated progress (ProgressUpdate animates it to 1/0 on visibility, or to the position's share
 * of the range).
 */
class LifecycleHolder(@JvmField val scrollState: ScrollState) {
    @JvmField
    var visible: Boolean = false

    @JvmField
    val progress = IndicatorProgress()

    val position: ScrollOffset get() = ScrollOffset(scrollState)

    /** The largest scroll position, at least 1 so a share never divides by zero. */
    fun maxValue(): Float = maxOf(1, scrollState.maxValue.intValue).toFloat()
}

// ---- collecting a result with handlers (ResultCollector) ----

/** Counts the fetches of a source. */
class FetchCounter {
    private val count = java.util.concurrent.atomic.AtomicInteger()

    fun increment(): Int = count.incrementAndGet()

    fun read(): Int = count.get()
}

/** A source whose value is loaded on demand: fetch(force) loads it (again when forced) and counts the loads. */
class ContinuationOwner0(private val loader: suspend () -> Any?) {
    private val counter = FetchCounter()
    private val current = ValueHolder()
    private var loaded = false

    suspend fun fetch(force: Boolean): ValueHolder {
        if (force || !loaded) {
            current.value = loader()
            loaded = true
            counter.increment()
        }
        return current
    }

    fun counter(): FetchCounter = counter
}

/**
 * The parent of the work handlers start: join waits for that work, close ends what is left, complete ends it
 * normally (state is the value a cancellation handler clears first, through stateUpdater).
 */
class StateHolder2 {
    @JvmField
    val job: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job()

    @Volatile
    @JvmField
    var state: Any? = null

    /** Completes the parent (value is the result, which the parent does not keep). */
    fun complete(value: Any?) {
        job.complete()
    }

    companion object {
        @JvmField
        val stateUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<StateHolder2, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(StateHolder2::class.java, Any::class.java, "state")
    }

    suspend fun join() {
        for (child in job.children.toList()) child.join()
    }

    fun close(cause: Throwable?) {
        if (cause == null) job.cancel() else job.cancel(kotlinx.coroutines.CancellationException(cause.message, cause))
    }
}

/**
 * What a handler of a collection gets: a scope whose work runs under the collection's parent, the flag that says the
 * collection is over, the record of the value (which a handler may replace) and the source.
 */
class CollectorScope(
    @JvmField val parent: StateHolder2,
    @JvmField val finished: kotlin.jvm.internal.Ref.BooleanRef,
    @JvmField val record: ValueHolder,
    @JvmField val source: ContinuationOwner0,
) : kotlinx.coroutines.CoroutineScope {
    override val coroutineContext: kotlin.coroutines.CoroutineContext get() = parent.job
}

/** A collected result: its value's hash code, the number of loads of the source, and the value. */
class ResultRecord(@JvmField val hash: Int, @JvmField val loads: Int, @JvmField val value: Any?)

// ---- loading by request info (FlowGateCoroutine) ----

/**
 * Any API request info (ColorOS or Flyme) as the load gate takes it: LazyHolder.withMode copies either kind for
 * another package type. The Flyme kind keeps its own name.
 */
typealias BasicLazyHolder = LazyHolder
typealias ExtendedLazyHolder = FlymeApiRequestInfo

/** What a load by request info gives: the loaded data and the id of the load. */
class LoadResult(@JvmField val data: Any?, @JvmField val loadId: String)

/** A loaded entry kept by the gate (the data and its load id). */
class LoadedEntry(@JvmField val data: Any?, @JvmField val loadId: String)

/** Loads the data a request info stands for (force: skip what is cached); null when there is none. */
interface FlowRepository {
    suspend fun load(request: LazyHolder, force: Boolean): LoadResult?
}

// ---- copying a text field's selection (DownloadStateUpdater) ----

/** The text field selection manager as the copy step names it. */
typealias EditorContentState = LongSource

/** TextRange's statics on packed ranges. */
typealias SelectionRange = TextRange

/** The system clipboard. */
typealias SystemClipboard = android.content.ClipboardManager

/** A field value as the copy step reads it: the annotated text and the packed selection. */
class FieldValueView(@JvmField val value: EditorValue) {
    val text: AnnotatedText get() = value.annotatedString
    val selection: Long get() = value.selection
}

/** The field's current value. */
fun LongSource.fieldValue(): FieldValueView = FieldValueView(current())

/** Shows the given handles (None hides them). */
fun LongSource.setHandleMode(mode: HandleState) = setHandleState(mode)

/** The selected part of a field value's text. */
fun selectedText(value: FieldValueView): String =
    value.value.getText().substring(TextRange.getMin(value.selection), TextRange.getMax(value.selection))

/** A packed text range from start to end. */
fun rangeOf(start: Int, end: Int): Long = TextRange.pack(start, end)

/** The clipboard entry of a plain text. */
fun toClipEntry(text: String): android.content.ClipData = android.content.ClipData.newPlainText("text", text)

/** Puts the clip on the clipboard. */
fun android.content.ClipboardManager.setClip(clip: android.content.ClipData) = setPrimaryClip(clip)

// ---- reading a JSON element from a token reader (ElementReader) ----

/** The next token of the reader without consuming it. */
fun TokenReader.peek(): Byte {
    val saved = position
    val token = nextToken()
    position = saved
    return token
}

/**
 * Reads JSON elements from the text of a token reader at its position (kotlinx's JsonTreeReader as the compiled
 * element reader calls it): the value's extent is found in the text and parsed by kotlinx Json.
 */
class JsonTreeReader(@JvmField val source: TokenReader) {
    private val text: String get() = source.source as String

    private fun skipWhitespace() {
        while (source.position < text.length && text[source.position].isWhitespace()) source.position++
    }

    private fun take(end: Int): kotlinx.serialization.json.JsonElement {
        val start = source.position
        source.position = end
        return kotlinx.serialization.json.Json.parseToJsonElement(text.substring(start, end))
    }

    /** A primitive: a quoted string (isString) or a literal (number, true, false, null). */
    fun parseBoolean(isString: Boolean): kotlinx.serialization.json.JsonElement {
        skipWhitespace()
        var index = source.position
        if (isString) {
            index++
            while (index < text.length && text[index] != '"') {
                if (text[index] == '\\') index++
                index++
            }
            if (index >= text.length) TokenReader.fail(source, "Unexpected EOF in a string", 0, null, 6)
            return take(index + 1)
        }
        while (index < text.length && text[index] !in ",:]}" && !text[index].isWhitespace()) index++
        return take(index)
    }

    /** The object or array that starts at the position, up to its matching end. */
    private fun readNested(): kotlinx.serialization.json.JsonElement {
        skipWhitespace()
        var index = source.position
        var depth = 0
        var inString = false
        while (index < text.length) {
            val c = text[index]
            if (inString) {
                if (c == '\\') index++ else if (c == '"') inString = false
            } else when (c) {
                '"' -> inString = true
                '{', '[' -> depth++
                '}', ']' -> {
                    depth--
                    if (depth == 0) return take(index + 1)
                }
            }
            index++
        }
        TokenReader.fail(source, "Unexpected EOF in a nested element", 0, null, 6)
        throw IllegalStateException()
    }

    /** An object (compiled suspend form; reading it never suspends). */
    fun parseObject(state: DeepRecursiveScope<Unit, kotlinx.serialization.json.JsonElement>?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        readNested()

    /** An array. */
    fun parseNull(): kotlinx.serialization.json.JsonElement = readNested()
}

/** The deep-recursive scope the element reader runs in. */
typealias ReaderState = DeepRecursiveScope<Unit, kotlinx.serialization.json.JsonElement>

// ---- a value store read through a state slot (ProbeCoroutine) ----

/** A failed read: the error and the version of the state it was read at (-1: none). */
class ErrorResult(@JvmField val error: Throwable, @JvmField val version: Int)

/** The current read state of a store: nothing yet, a value, or an error (ThrowableWrapper for a final one). */
class StateSlot {
    @Volatile
    private var value: Any = UNREAD

    fun current(): Any = value

    fun set(state: Any?) {
        value = state ?: Unit
    }

    companion object {
        /** The state before the first read. */
        @JvmField
        val UNREAD = Any()
    }
}

/** What a store starts with: the task executor its start-up work waits on. */
class StartupHolder(@JvmField val executor: TaskExecutor)

/**
 * A store whose value is read by load into a state slot: prepare makes the first read, checkForUpdate reads again
 * (force) or keeps what was read, and every change notice on stateFlow reads again unless the state is final. An
 * error becomes an ErrorResult in the slot.
 */
class ActivationRepository(private val load: suspend () -> Any?) {
    @JvmField
    val stateHolder = StateSlot()

    @JvmField
    val startup = StartupHolder(TaskExecutor().also { it.serialExecutor = java.util.concurrent.Executor { task -> task.run() } })

    private val changes = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    /** The change notices of the store. */
    val stateFlow: kotlinx.coroutines.flow.Flow<Any?> get() = changes

    fun store(): ActivationRepository = this

    /** Tells the store its data changed. */
    fun notifyChanged(state: Any?) {
        changes.tryEmit(state)
    }

    suspend fun prepare() {
        if (stateHolder.current() === StateSlot.UNREAD) stateHolder.set(load())
    }

    suspend fun checkForUpdate(force: Boolean): Any {
        val current = stateHolder.current()
        if (!force && current !== StateSlot.UNREAD && current !is ErrorResult) return current
        val next: Any = try {
            load() ?: Unit
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(e, -1)
        }
        stateHolder.set(next)
        return next
    }

    suspend fun onActivationState(state: Any?) {
        if (stateHolder.current() !is ThrowableWrapper) checkForUpdate(true)
    }
}

// ---- a text field node's teardown (TeardownJob) ----

/**
 * The input state a text field node clears when it is torn down: the job of its input session, whether it has focus,
 * and two groups of session fields (a detached flag, the session job and its request).
 */
class TextInputNode {
    @JvmField var sessionJob: kotlinx.coroutines.Job? = null
    @JvmField var focused: Boolean = false
    @JvmField var detached: Boolean = false
    @JvmField var inputJob: kotlinx.coroutines.Job? = null
    @JvmField var inputRequest: Any? = null
    @JvmField var handwritingDetached: Boolean = false
    @JvmField var handwritingJob: kotlinx.coroutines.Job? = null
    @JvmField var handwritingRequest: Any? = null
}

typealias u30 = TextInputNode

var TextInputNode.g7h8: kotlinx.coroutines.Job?
    get() = sessionJob
    set(value) { sessionJob = value }
val TextInputNode.i9j0: Boolean get() = focused
var TextInputNode.rnmhk9: Boolean
    get() = detached
    set(value) { detached = value }
var TextInputNode.t9u0: kotlinx.coroutines.Job?
    get() = inputJob
    set(value) { inputJob = value }
var TextInputNode.r7s8: Any?
    get() = inputRequest
    set(value) { inputRequest = value }
var TextInputNode.qQrRsS: Boolean
    get() = handwritingDetached
    set(value) { handwritingDetached = value }
var TextInputNode.jJkKlL: kotlinx.coroutines.Job?
    get() = handwritingJob
    set(value) { handwritingJob = value }
var TextInputNode.gGhHiI: Any?
    get() = handwritingRequest
    set(value) { handwritingRequest = value }

/** The text input service and the focus manager under their obfuscated names. */
typealias ey3 = androidx.compose.ui.text.input.TextInputService
typealias wf1 = androidx.compose.ui.focus.FocusManager
typealias qq2 = androidx.compose.ui.focus.FocusManager

/** stopInput under its obfuscated name. */
@OptIn(androidx.compose.ui.text.InternalTextApi::class)
@Suppress("DEPRECATION")
fun androidx.compose.ui.text.input.TextInputService.d() = stopInput()

/** clearFocus in compiled default form: bit 0 of mask set forces it. */
fun androidx.compose.ui.focus.FocusManager.b(mask: Int) = clearFocus((mask and 1) != 0)

/** Cancels the job (b), or cancels it with a cause (g). */
fun kotlinx.coroutines.Job.b() = cancel(null)

fun kotlinx.coroutines.Job.g(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)

// ---- bringing content into view (ScopedTaskRunner) ----

/** The bring-into-view requests waiting on a node: each waits until the scroll that serves it ends. */
class ViewRequestQueue {
    private val waiting = ArrayList<kotlinx.coroutines.CancellableContinuation<Unit>>()

    /** Waits until the requests are served (resumeAll) or dropped (cancelAll). */
    suspend fun await() = kotlinx.coroutines.suspendCancellableCoroutine<Unit> { continuation ->
        synchronized(waiting) { waiting.add(continuation) }
    }

    private fun takeAll(): List<kotlinx.coroutines.CancellableContinuation<Unit>> =
        synchronized(waiting) { ArrayList(waiting).also { waiting.clear() } }

    fun resumeAll() {
        for (continuation in takeAll()) if (continuation.isActive) continuation.resumeWith(Result.success(Unit))
    }

    fun cancelAll(cause: Throwable?) {
        for (continuation in takeAll()) continuation.cancel(cause)
    }
}

/** Compose's MutatePriority under the name the scroll runner gives it. */
typealias ScrollPriority = androidx.compose.foundation.MutatePriority

/** One scroll at a time: mutate runs its block while no other scroll runs (priorities only order the waiters). */
class ScrollMutex {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    suspend fun mutate(priority: androidx.compose.foundation.MutatePriority, block: suspend () -> Any?): Any? {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }
}

/** A node that scrolls its content so requested parts come into view: its waiting requests and scroll state. */
class ScopedTaskRunner2 {
    @JvmField
    val requests = ViewRequestQueue()

    @JvmField
    var isRunning: Boolean = false

    @JvmField
    var isTracking: Boolean = false

    @JvmField
    val mutex = ScrollMutex()
}

/**
 * The scroll that brings the requests of host into view (for owner, within timeoutMillis, under job). The stand-in
 * lays nothing out, so every request is already as visible as it can be and there is nothing to scroll.
 */
class ScopedBlock(
    @JvmField val params: ScrollParams,
    @JvmField val host: ScopedTaskRunner2,
    @JvmField val owner: Any?,
    @JvmField val timeoutMillis: Long,
    @JvmField val job: kotlinx.coroutines.Job,
    completion: Any?,
) : suspend () -> Any? {
    /** Kind 28 (HazeSourceNode.onNodeAttach): the blur source of activity redraws on each resume. */
    @JvmField
    var sourceNode: HazeSourceNode? = null

    @JvmField
    var activity: BaseActivity? = null

    constructor(activity: BaseActivity, node: HazeSourceNode, completion: Any?, kind: Byte) :
        this(ScrollParams(), ScopedTaskRunner2(), null, 0L, kotlinx.coroutines.Job(), completion) {
        this.activity = activity
        this.sourceNode = node
    }

    override suspend fun invoke(): Any? {
        val node = sourceNode
        if (node != null) {
            activity!!.lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED) {
                node.releaseSource(node.state)
                UiUtils.invalidateIfAttached(node)
            }
            return Unit
        }
        if (job.isCancelled) throw kotlinx.coroutines.CancellationException("请求已取消")
        return Unit
    }
}

// ---- the scroll-sync drag gesture (StartSyncCoroutine); foundation's gesture detectors do the work ----

/** Drag detection on a pointer input scope that keeps a SyncState: dragging while a drag is on, offset its y sum. */
object SourceGestures {
    @JvmStatic
    fun detect(scope: androidx.compose.ui.input.pointer.PointerInputScope, source: SyncState, continuation: Continuation<*>): Any? =
        callSuspend(continuation) {
            scope.detectDragGestures(
                onDragStart = { source.dragging = true },
                onDragEnd = { source.dragging = false },
                onDragCancel = { source.dragging = false },
                onDrag = { change, amount ->
                    change.consume()
                    source.offset += amount.y
                })
            Unit
        }
}

/** One gesture (compiled form, for awaitEachGesture): dragging from the first down until every pointer is up. */
class SourceGestureBlock(@JvmField val source: SyncState, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspend(continuation as Continuation<*>) {
        (scope as androidx.compose.ui.input.pointer.PointerInputScope).awaitEachGesture {
            awaitFirstDown(false)
            source.dragging = true
            do {
                val event = awaitPointerEvent()
            } while (event.changes.any { it.pressed })
            source.dragging = false
        }
        Unit
    }
}

/** onDragStart of the sync drag: a drag is on. */
class SourceStartCallback(@JvmField val source: SyncState, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(position: Any?) {
        source.dragging = true
    }
}

/** onDrag (kind 0: adds the drag's y to the offset) and onDragEnd (kind 1: the drag is over) of the sync drag. */
class SourceDragCallback(@JvmField val source: SyncState, @JvmField val kind: Int) : Function0<Unit>, Function2<Any?, Any?, Unit> {
    override fun invoke() {
        source.dragging = false
    }

    override fun invoke(change: Any?, amount: Any?) {
        (change as? androidx.compose.ui.input.pointer.PointerInputChange)?.consume()
        if (amount is androidx.compose.ui.geometry.Offset) source.offset += amount.y
    }
}

/** onDragCancel of the sync drag (kind 16): the drag is over. */
class SourceLambda(@JvmField val source: SyncState, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        source.dragging = false
    }
}

/** The axis the sync drag follows. */
object SyncDragDefaults {
    @JvmField
    val b = androidx.compose.foundation.gestures.Orientation.Vertical
}

/** The start callback as the drag detector calls it (down, slop-trigger change, over-slop offset). */
class DragStartAdapter(@JvmField val callback: SourceStartCallback, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(down: Any?, slopChange: Any?, overSlop: Any?) {
        callback.invoke((down as? androidx.compose.ui.input.pointer.PointerInputChange)?.position)
    }
}

/** The drag callback as the drag detector calls it (change, drag amount). */
class DragAdapter(@JvmField val callback: Function2<Any?, Any?, Unit>, @JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    constructor(callback: Function2<Any?, Any?, Unit>, kind: Byte) : this(callback, kind.toInt())

    override fun invoke(change: Any?, amount: Any?) = callback.invoke(change, amount)
}

/** Whether a drag waits for the touch slop before it starts: always. */
class TouchSlopPolicy(@JvmField val kind: Int) : Function1<Any?, Boolean> {
    override fun invoke(change: Any?): Boolean = true
}

/** The drag gesture block (compiled form): foundation's detectDragGestures with the callbacks given. */
class DragGestureBlock(
    @JvmField val slop: TouchSlopPolicy,
    @JvmField val onStart: DragStartAdapter,
    @JvmField val onCancel: SourceLambda,
    @JvmField val onEnd: SourceDragCallback,
    @JvmField val onDrag: DragAdapter,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspend(continuation as Continuation<*>) {
        (scope as androidx.compose.ui.input.pointer.PointerInputScope).detectDragGestures(
            onDragStart = { offset -> onStart.callback.invoke(offset) },
            onDragEnd = { onEnd.invoke() },
            onDragCancel = { onCancel.invoke() },
            onDrag = { change, amount -> onDrag.invoke(change, amount) })
        Unit
    }
}

typealias fq0 = SyncDragDefaults
typealias n12 = DragStartAdapter
typealias s = DragAdapter
typealias wm0 = TouchSlopPolicy
typealias bq0 = DragGestureBlock

// ---- transformLatest (SuspendInvoker) ----

/** kotlinx's ChannelFlowOperator: the upstream flow (i) an operator works on. */
open class FlowOperatorBase(@JvmField val i: kotlinx.coroutines.flow.Flow<Any?>)

/** The transform of transformLatest: g(collector, value) emits what value becomes. */
fun interface LatestTransform {
    suspend fun g(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?)
}

/** transformLatest: for each upstream value the transform still running for the previous one is cancelled. */
class LatestTransformFlow(upstream: kotlinx.coroutines.flow.Flow<Any?>, @JvmField val j: LatestTransform) :
    FlowOperatorBase(upstream), kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        kotlinx.coroutines.coroutineScope { SuspendInvoker(this@LatestTransformFlow, collector).invoke(this) }
    }
}

/**
 * The upstream collector of transformLatest: cancels and waits for the previous transform (previous.element), then
 * starts the transform of the new value in scope.
 */
class LatestCollector(
    @JvmField val previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val operator: FlowOperatorBase,
    @JvmField val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @JvmField val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (previous.element as kotlinx.coroutines.Job?)?.let { job ->
            job.cancel(kotlinx.coroutines.CancellationException("新值到来，取消上一次转换"))
            job.join()
        }
        previous.element = scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            SuspendInvoker(operator as LatestTransformFlow, collector, value).invoke(this)
        }
    }
}

typealias vr = LatestTransformFlow
typealias qr = FlowOperatorBase

// ---- a pager's fling that settles on a page (FloatSettleCollector); the pager state is foundation's ----

typealias nm2 = androidx.compose.foundation.pager.PagerState
typealias ke3 = androidx.compose.foundation.gestures.TargetedFlingBehavior
typealias w63 = androidx.compose.foundation.gestures.ScrollScope

/** A fling behaviour in the compiled form the pager's settle step implements: b(scope, velocity) flings. */
interface SettleFlingBehavior {
    suspend fun b(scope: androidx.compose.foundation.gestures.ScrollScope, initialVelocity: Float): Float
}

typealias wx0 = SettleFlingBehavior

/** The fling of a targeted behaviour with a remaining-distance callback (performFling). */
suspend fun androidx.compose.foundation.gestures.TargetedFlingBehavior.d(
    scope: androidx.compose.foundation.gestures.ScrollScope, initialVelocity: Float, onRemaining: (Float) -> Unit,
): Float = with(this) { scope.performFling(initialVelocity, onRemaining) }

/** Keeps the distance a fling still has to go (the last value the behaviour reported). */
class RemainingDistanceTracker(@JvmField val owner: Any?, @JvmField val scope: Any?, @JvmField val kind: Int) : (Float) -> Unit {
    @Volatile
    @JvmField
    var remaining: Float = 0f

    override fun invoke(distance: Float) {
        remaining = distance
    }
}

typealias te1 = RemainingDistanceTracker

/** The offset of the current page from its snapped position (a fraction of a page), and the current page. */
fun androidx.compose.foundation.pager.PagerState.m(): Float = currentPageOffsetFraction

fun androidx.compose.foundation.pager.PagerState.l(): Int = currentPage

/** Whether the pager is still scrolling (c). */
class PagerScrollFlags(private val state: androidx.compose.foundation.pager.PagerState) {
    fun c(): Boolean = state.isScrollInProgress
}

val androidx.compose.foundation.pager.PagerState.l: PagerScrollFlags get() = PagerScrollFlags(this)

/** The coroutine scope a pager's own follow-up work runs in (t). */
class PagerScopeHolder(@JvmField val t: kotlinx.coroutines.CoroutineScope)

typealias fm2 = PagerScopeHolder

/** The pager's scope holder (value), one per pager state. */
class PagerScopeRef(@JvmField val value: PagerScopeHolder)

private val pagerScopes = java.util.WeakHashMap<androidx.compose.foundation.pager.PagerState, PagerScopeRef>()

val androidx.compose.foundation.pager.PagerState.n: PagerScopeRef
    get() = synchronized(pagerScopes) {
        pagerScopes.getOrPut(this) {
            PagerScopeRef(PagerScopeHolder(kotlinx.coroutines.CoroutineScope(
                kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main.immediate)))
        }
    }

/** Stops a scroll still running on the pager (compiled block form, for launch). */
class PagerStopBlock(
    @JvmField val state: androidx.compose.foundation.pager.PagerState,
    completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspend(continuation as Continuation<*>) {
        state.stopScroll()
        Unit
    }
}

typealias bm2 = PagerStopBlock

/** Puts the pager on page at offset (a fraction of a page); forceRemeasure is left to the layout. */
fun androidx.compose.foundation.pager.PagerState.v(page: Int, offset: Float, forceRemeasure: Boolean) =
    requestScrollToPage(page, offset)
