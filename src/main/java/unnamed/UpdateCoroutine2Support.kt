// Names UpdateCoroutine2 (the fifteen merged suspend bodies) is written against: aliases of existing
// classes, extension members handing on to existing members, and small stand-ins of the library internals it drives.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation

// ---------------------------------------------------------------------------------------------------------------
// Shared: the compiled call forms of kotlinx/kotlin functions (block = a suspend block in its compiled form).

/** Runs a compiled suspend block (Function2 of receiver and continuation) as a suspend call. */
internal suspend fun runCompiledBlock(block: Any?, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> (block as Function2<Any?, Any?, Any?>).invoke(receiver, c) }

/** kotlinx.coroutines' coroutineScope(block) in its compiled form (file facade CoroutineScopeKt). */
object CoroutineScopeKt {
    @JvmStatic
    fun coroutineScope(block: Any?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { kotlinx.coroutines.coroutineScope { runCompiledBlock(block, this) } }
}

/** kotlinx.coroutines' Job accessors (file facade JobKt). */
object JobKt {
    @JvmStatic
    fun getJob(context: CoroutineContext): Job =
        context[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
}

/** kotlin's KotlinNothingValueException (internal in the stdlib): a Nothing-returning call came back. */
class KotlinNothingValueException : RuntimeException()

/** The compose runtime's error helpers. */
object ComposeErrors {
    @JvmStatic
    fun runtimeError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}

/** The IO dispatcher under its kotlinx internal name (DefaultIoScheduler.INSTANCE). */
object DefaultIoScheduler {
    @JvmField
    val INSTANCE: CoroutineContext = Dispatchers.IO
}

/** A flow of any values (the raw Flow of the decompiled casts). */
typealias AnyFlow = Flow<Any?>

/** Flow.collect(collector) in its compiled form: collector is a FlowCollector. */
fun Flow<*>.collect(collector: Any?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

// ---------------------------------------------------------------------------------------------------------------
// Variant 10: the official-update search of SourceRequestLauncher.

typealias RefreshViewModel = SourceRequestLauncher

/** The search state as the search body casts it (the launcher's states are LauncherUiState). */
typealias RefreshUiState = SearchState

/** The state after a fetched page: source, query and the page's items, next cursor and hasMore. */
fun RefreshUiState(
    source: UpdateSource?,
    query: String?,
    items: Any?,
    nextCursor: Any?,
    hasMore: Any?,
    extra: Any?,
    defaults: Int,
): LauncherUiState = LauncherUiState(source, query, items, nextCursor, hasMore, extra, defaults)

/** The launcher's UI state flow. */
val SourceRequestLauncher.state: MutableStateFlow<Any?>
    get() = stateHolder as MutableStateFlow<Any?>

// ---------------------------------------------------------------------------------------------------------------
// Variants 1, 2, 9: the app's own update (UpdateManager over UpdateClient).

/** The update client that talks to the update server. */
val UpdateManager.api: UpdateClient
    get() = config

/**
 * Downloads and installs the release's package (runUpdate), reporting progress to callback: a function of the
 * progress, or a ProgressCallback whose state then shows it.
 */
fun UpdateManager.download(release: ReleaseInfo?, callback: Any?, continuation: Continuation<*>): Any? {
    val onProgress: Function1<Any?, Any?>? = when (callback) {
        is ProgressCallback -> { progress -> callback.progress?.value = progress; Unit }
        // CallbackLambda (kind 6) is also a Function0 (QueryFactory), so Kotlin's (Any?) -> Any? casts take it
        // for arity 0: wrapped in a one-argument lambda.
        is CallbackLambda -> { progress -> callback.invoke(progress) }
        else -> callback as Function1<Any?, Any?>?
    }
    return callSuspend(continuation) { runUpdate(release?.update ?: DownloadInfo(release?.url, null, null), onProgress) }
}

/** The version-history request run on the IO dispatcher: the client's history list. */
class HistoryRequest(
    @JvmField val sorted: Boolean,
    @JvmField val api: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = (api as UpdateClient).fetchVersionHistory()
}

// ---------------------------------------------------------------------------------------------------------------
// Variant 8: the version type (release channel) change.

typealias UpdatePreferences = SettingsRepository
typealias UpdateRefresher = FirmwareViewModel

/** Saves the chosen version type (release channel). */
fun SettingsRepository.setVersionType(type: String?) {
    kotlinx.coroutines.runBlocking(Dispatchers.IO) { saveVersionType(type ?: "") }
}

/**
 * Reloads the versions of the selected model in the saved version type (release channel): the channel is read back
 * into the view model first. Launched in the view model's scope, so variant 8 goes on at once (it sets its done flag
 * after this call without awaiting a suspension).
 */
fun FirmwareViewModel.refresh(continuation: Continuation<*>): Any? {
    viewModelScope.launch {
        val saved = settings.loadVersionType()
        if (saved == "follow_device" || saved == "stable" || saved == "daily") {
            channelState.value = saved
        }
        fetchVersions()
    }
    return Unit
}

// ---------------------------------------------------------------------------------------------------------------
// Variants 5, 6: the download manager's task list under its mutex.

typealias Mutex = SuspendMutex
typealias MutexImpl = SuspendMutex

private val managerMutexes: MutableMap<DownloadManager, SuspendMutex> = Collections.synchronizedMap(WeakHashMap())

/** The mutex every change of the manager's task list holds. */
val DownloadManager.mutex: SuspendMutex
    get() = synchronized(managerMutexes) { managerMutexes.getOrPut(this) { SuspendMutex() } }

/** Waits until the task store is loaded. */
fun DownloadManager.ensureLoaded() = awaitInitialized()

/** The stored tasks (a flow of the task list). */
val DownloadManager.tasks: MutableStateFlow<List<DownloadTask2>>
    get() = store.tasksFlow

/** Publishes a new task list. */
fun DownloadManager.setTasks(tasks: List<*>) = store.publishTasks(tasks)

/** Writes the upserted tasks and deletes the removed ids in one transaction. */
fun DownloadTaskStore.persist(upserts: List<*>, removedIds: List<*>) =
    database.updateTasks(upserts as List<DownloadTask2>, removedIds as List<String>)

/** The folder (tree URI) a task downloads into. */
val DownloadTask2.directory: String?
    get() = destinationTreeUri

// ---------------------------------------------------------------------------------------------------------------
// Variant 7: collectAsStateWithLifecycle's producer.

typealias ProduceStateScope = ProduceScope

/** Collects flow (in context when it is not empty) into the produced state. */
class CollectInContextBlock(
    @JvmField val context: CoroutineContext?,
    @JvmField val flow: Flow<*>?,
    @JvmField val scope: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        val target = scope as ProduceScope
        val source = flow ?: return
        val collectAll: suspend () -> Unit = { source.collect { target.value = it } }
        if (context == null || context == kotlin.coroutines.EmptyCoroutineContext) collectAll() else withContext(context) { collectAll() }
    }
}

// ---------------------------------------------------------------------------------------------------------------
// Variant 11: the recomposer's runRecomposeAndApplyChanges loop.

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The set of running recomposers' infos; add and remove return the same instance when nothing changes. */
class PersistentSet(private val elements: Set<Any?>) {
    fun add(element: Any?): PersistentSet = if (element in elements) this else PersistentSet(elements + element)
    fun remove(element: Any?): PersistentSet = if (element !in elements) this else PersistentSet(elements - element)
    fun contains(element: Any?): Boolean = element in elements
    val size: Int get() = elements.size

    companion object {
        @JvmField
        val EMPTY = PersistentSet(emptySet())
    }
}

/** Recomposes its compositions when the states they read change (the runtime's Recomposer). */
class Recomposer(@JvmField val effectCoroutineContext: CoroutineContext) {
    @JvmField
    val stateLock = Any()
    @JvmField
    var closeCause: Throwable? = null
    @JvmField
    val _state: MutableStateFlow<Any?> = MutableStateFlow(RecomposerState.Inactive)
    @JvmField
    var runnerJob: Job? = null
    @JvmField
    val recomposerInfo: Any = this
    private val knownCompositions = ArrayList<Any?>()
    private val pendingChanges = ArrayList<Any?>()
    private val frameHandler = android.os.Handler(android.os.Looper.getMainLooper())

    /** The frame clock the recompose loop waits on: a frame is sent on the main looper once someone waits. */
    @JvmField
    val broadcastFrameClock: androidx.compose.runtime.BroadcastFrameClock =
        androidx.compose.runtime.BroadcastFrameClock { frameHandler.post { broadcastFrameClock.sendFrame(System.nanoTime()) } }

    /** The context the recompose loop runs in. */
    val frameClockContext: CoroutineContext
        get() = broadcastFrameClock

    fun knownCompositionsLocked(): List<Any?> = ArrayList(knownCompositions)

    /** Records applied state changes; the next derived state is then PendingWork. */
    fun recordChanges(changes: Any?) = synchronized(stateLock) {
        pendingChanges.add(changes)
        deriveStateLocked()
    }

    /** Recomposes the known compositions for the recorded changes. */
    fun applyPendingChanges() {
        val compositions = synchronized(stateLock) {
            pendingChanges.clear()
            deriveStateLocked()
            knownCompositionsLocked()
        }
        for (composition in compositions) {
            (composition as Composition).recomposeNow()
        }
    }

    /** Updates the state from the runner and pending work; returns the frame awaiter to resume (none here). */
    fun deriveStateLocked(): Any? {
        val current = _state.value as RecomposerState
        if (current <= RecomposerState.ShuttingDown) {
            return null
        }
        _state.value = when {
            runnerJob == null -> if (pendingChanges.isEmpty()) RecomposerState.Inactive else RecomposerState.InactivePendingWork
            pendingChanges.isEmpty() -> RecomposerState.Idle
            else -> RecomposerState.PendingWork
        }
        return null
    }

    /** Stops the recomposer: running work is cancelled and no new loop may start. */
    fun cancel() {
        val job = synchronized(stateLock) {
            if ((_state.value as RecomposerState) >= RecomposerState.Idle || runnerJob == null) {
                _state.value = RecomposerState.ShuttingDown
            }
            runnerJob
        }
        job?.cancel()
        synchronized(stateLock) { _state.value = RecomposerState.ShutDown }
    }

    companion object {
        @JvmField
        val runningRecomposers: MutableStateFlow<Any?> = MutableStateFlow(PersistentSet.EMPTY)
    }
}

/** The runtime's snapshot globals (SnapshotKt) are the stand-in's Snapshots. */
typealias SnapshotKt = Snapshots

/** The recomposer's apply observer (kind 23): records applied changes with the recomposer. */
class ApplyObserver(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(changes: Any?, snapshot: Any?): Any? {
        (target as Recomposer).recordChanges(changes)
        return Unit
    }
}

/** Unregisters an apply observer added to the snapshot globals. */
class ObserverHandle(@JvmField val observer: Any?) : Snapshots.ObserverHandle {
    override fun dispose() {
        synchronized(Snapshots.lock) { Snapshots.applyObservers = Snapshots.applyObservers - observer }
    }
}

typealias CompositionImpl = Composition
typealias RecomposeScopeImpl = RecomposeScope
typealias MonotonicFrameClock = androidx.compose.runtime.MonotonicFrameClock

/** The recompose loop's body: suspend CoroutineScope.(MonotonicFrameClock) -> Unit in compiled form. */
typealias RunnerBlock = Function3<Any?, Any?, Any?, Any?>

/** The slots of a composition: every group's remembered values and recompose scope, outermost first. */
class SlotTableView(@JvmField val slots: List<Any?>)

val Composition.slotTable: SlotTableView
    get() {
        val slots = ArrayList<Any?>()
        fun walk(group: Composer.Group) {
            slots.addAll(group.slots)
            if (group.scope != null) slots.add(group.scope)
            for (child in group.children) walk(child)
        }
        walk(rootGroup)
        return SlotTableView(slots)
    }

/** The composition a recompose scope belongs to. */
val RecomposeScope.owner: Composition?
    get() = composition

/** Runs the recompose loop's block with the frame clock in the loop's scope. */
class RecompositionBlock(
    @JvmField val block: RunnerBlock?,
    @JvmField val clock: MonotonicFrameClock?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block?.invoke(scope, clock, continuation) ?: Unit
}

// ---------------------------------------------------------------------------------------------------------------
// Variants 0, 3, 4: the text field's input session and bring-into-view.

typealias LegacyTextFieldState = FloatingBarState
typealias TextFieldValue = EditorValue
typealias ImeOptions = TextOptions
typealias BringIntoViewRequester = Callback
typealias TextInputService = androidx.compose.ui.text.input.TextInputService
typealias Density = DensityScope

/** What a text field's input session is driven by (only passed along). */
typealias TextFieldController = Any

/** Receives the input method's requests (a function of the request). */
typealias TextInputCallback = Any

/** The view an input session runs on, and the call that keeps the input method running until cancelled. */
interface TextInputSession {
    val view: View

    /** Starts the input method for request; returns COROUTINE_SUSPENDED until the session is cancelled. */
    fun startInputMethod(request: Any?, continuation: Continuation<*>): Any?
}

/** Holds the request of the running input session. */
open class TextInputServiceAdapter {
    @JvmField
    var currentRequest: Any? = null
}

/** The input method manager of one view. */
class InputTracker(@JvmField val view: View) {
    val inputMethodManager: InputMethodManager?
        get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    fun showSoftInput() {
        inputMethodManager?.showSoftInput(view, 0)
    }

    fun restartInput() {
        inputMethodManager?.restartInput(view)
    }
}

/** Hands each request of the input method to the callback. */
class RequestForwarder(@JvmField val callback: TextInputCallback?) : Function1<Any?, Any?> {
    override fun invoke(request: Any?): Any? = (callback as? Function1<Any?, Any?>)?.invoke(request) ?: Unit
}

/** The input service of one view: its request forwarder and input method manager. */
class TextInputServiceAndroid(
    @JvmField val view: View,
    @JvmField val forwarder: RequestForwarder,
    @JvmField val inputTracker: InputTracker,
)

/** Whether the platform supports stylus handwriting (Android 14 and later). */
object StylusHandwriting {
    @JvmStatic
    val isSupported: Boolean
        get() = Build.VERSION.SDK_INT >= 34
}

/** Starts stylus handwriting on the view while the adapter has a running request. */
class HandwritingBlock(
    @JvmField val adapter: TextInputServiceAdapter?,
    @JvmField val inputTracker: InputTracker?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val tracker = inputTracker ?: return Unit
        if (adapter?.currentRequest != null && Build.VERSION.SDK_INT >= 33) {
            tracker.inputMethodManager?.startStylusHandwriting(tracker.view)
        }
        return Unit
    }
}

/** Reads a state's value (kind 16: the snapshotFlow block over a text field's focus state). */
class StateReader(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (val source = target) {
        is androidx.compose.runtime.State<*> -> source.value
        is kotlinx.coroutines.flow.StateFlow<*> -> source.value
        is Function0<*> -> source.invoke()
        else -> source
    }
}

/** Starts the input session when the field gains focus, and ends it when the focus goes. */
class SessionCollector(
    @JvmField val state: LegacyTextFieldState?,
    @JvmField val service: TextInputService?,
    @JvmField val controller: TextFieldController?,
    @JvmField val imeOptions: ImeOptions?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) {
            InputSessions.startInputSession(state, service, imeOptions)
        } else {
            InputSessions.endInputSession(state)
        }
    }
}

/** The running input sessions of the text fields. */
object InputSessions {
    private val sessions: MutableMap<Any, Any?> = Collections.synchronizedMap(WeakHashMap())

    @JvmStatic
    fun startInputSession(state: LegacyTextFieldState?, service: TextInputService?, imeOptions: ImeOptions?) {
        if (state == null) return
        sessions[state] = imeOptions
        state.enabled.value = true
    }

    @JvmStatic
    fun endInputSession(state: LegacyTextFieldState?) {
        if (state == null) return
        if (sessions.remove(state) != null || state.isActive) {
            state.enabled.value = false
        }
    }

    @JvmStatic
    fun hasSession(state: LegacyTextFieldState?): Boolean = state != null && sessions.containsKey(state)
}

/** The text, style, density and font resolver a text field lays out with. */
class TextDelegate(
    @JvmField val text: AnnotatedText?,
    @JvmField val style: TextStyle?,
    @JvmField val density: Density?,
    @JvmField val fontFamilyResolver: FontFamilyResolver?,
)

/** The floating bar's text delegate: its laid-out text with the default style. */
val FloatingBarState.textDelegate: TextDelegate
    get() = TextDelegate(layout?.value?.layoutInput?.text, TextStyle.DEFAULT, null, null)

object TextDelegateKt {
    /** The size of one line of default text (packed IntSize: width high, height low 32 bits). */
    @JvmStatic
    fun computeSizeForDefaultText(style: TextStyle?, density: Density?, fontFamilyResolver: FontFamilyResolver?): Long =
        (TextLayoutResult.CHAR_WIDTH.toLong() shl 32) or (TextLayoutResult.LINE_HEIGHT.toLong() and 0xffffffffL)
}

/** The plain string of the text. */
val AnnotatedText.text: String
    get() = string

/** The box of the character at offset (one character wide, one line high). */
fun TextLayoutResult.getBoundingBox(offset: Int): BoundsRect {
    val cursor = getCursorRect(offset)
    return BoundsRect(cursor.left, cursor.top, cursor.left + TextLayoutResult.CHAR_WIDTH, cursor.bottom)
}

fun OffsetMapping.originalToTransformed(offset: Int): Int = toTransformed(offset)

/** Brings rect into view; without a layout that scrolls there is nothing to move, so it completes at once. */
fun Callback.bringIntoView(rect: BoundsRect?, continuation: Continuation<*>): Any? = Unit

// ---------------------------------------------------------------------------------------------------------------
// Variants 12, 13: tap gestures of a pointer input scope.

typealias PointerInputScope = androidx.compose.ui.input.pointer.PointerInputScope
typealias PressGestureScopeImpl = au2

/** The tap callbacks of detectTapAndPress: onTap (Function1 of the position, may be null). */
typealias TapCallbacks = Any

/** awaitEachGesture in its compiled form. */
object ForEachGestureKt {
    @JvmStatic
    fun awaitEachGesture(scope: PointerInputScope?, block: Any?, continuation: Continuation<*>): Any? =
        zp1.q(scope, block, continuation)
}

private suspend fun PointerInputScope.awaitTap(
    pressScope: au2?,
    onDown: ((androidx.compose.ui.geometry.Offset) -> Unit)? = null,
): androidx.compose.ui.input.pointer.PointerInputChange? =
    awaitPointerEventScope {
        val down = awaitFirstDown()
        pressScope?.reset()
        onDown?.invoke(down.position)
        down.consume()
        val up = waitForUpOrCancellation()
        if (up == null) pressScope?.isCanceled = true else { pressScope?.isReleased = true; up.consume() }
        up
    }

/** One tap-and-press gesture: a press, then a tap on release (onTap gets the position). */
class TapAndPressGesture(
    @JvmField val scope: CoroutineScope?,
    @JvmField val callbacks: TapCallbacks?,
    @JvmField val onPress: Any?,
    @JvmField val pressScope: au2?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) {
            val up = (receiver as PointerInputScope).awaitTap(pressScope)
            if (up != null) (callbacks as? Function1<Any?, Any?>)?.invoke(up.position)
            Unit
        }
}

/** One tap gesture of detectTapGestures: onPress (Function3) on the press, onTap on release. */
class TapGestureBlock(
    @JvmField val scope: CoroutineScope?,
    @JvmField val pressScope: au2?,
    @JvmField val onDoubleTap: Function1<Any?, Any?>?,
    @JvmField val onPress: Function3<Any?, Any?, Any?, Any?>?,
    @JvmField val onTap: Function1<Any?, Any?>?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) {
            val press = onPress
            val up = (receiver as PointerInputScope).awaitTap(pressScope) { position ->
                if (press != null) {
                    scope?.launch {
                        suspendCoroutineUninterceptedOrReturn<Any?> { c -> press.invoke(pressScope, position, c) }
                    }
                }
            }
            if (up != null) onTap?.invoke(up.position)
            Unit
        }
}

// ---------------------------------------------------------------------------------------------------------------
// Variant 14: a scrollable's drag events.

typealias ScrollingLogic = ScrollLogic
typealias VelocityTracker1D = androidx.compose.ui.input.pointer.util.VelocityTracker1D

/** Scrolls by an offset from a source; returns the offset consumed. */
interface NestedScrollScope {
    fun scrollBy(offset: Long, source: Int): Long
}

/** A drag's delta (packed Offset) at a time; isFinal ends the drag. */
class DragDelta(@JvmField val timeMillis: Long, @JvmField val delta: Long, @JvmField val isFinal: Boolean) {
    /** This delta and the next one as one: the deltas added, the later time and end. */
    fun merge(next: DragDelta): DragDelta {
        val x = Float.fromBits((delta shr 32).toInt()) + Float.fromBits((next.delta shr 32).toInt())
        val y = Float.fromBits(delta.toInt()) + Float.fromBits(next.delta.toInt())
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return DragDelta(next.timeMillis, packed, isFinal || next.isFinal)
    }
}

/** The velocity trackers of both axes. */
class DragVelocityTracker {
    @JvmField
    val xAxisTracker = VelocityTracker1D(false)
    @JvmField
    val yAxisTracker = VelocityTracker1D(false)
}

/** The scrollable's drag node: its scrolling logic, the channel of drag events and their velocity. */
class ScrollDraggableNode(@JvmField val scrollingLogic: ScrollLogic) {
    @JvmField
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)
    @JvmField
    val velocityTracker = DragVelocityTracker()

    companion object {
        /** The next queued drag delta, if one is queued now. */
        @JvmStatic
        fun pollDelta(channel: Channel<Any?>): DragDelta? = channel.tryReceive().getOrNull() as? DragDelta
    }
}

/** Receives the next drag event of the channel. */
class ReceiveEventBlock(
    @JvmField val channel: Channel<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = channel.receive()
}

fun VelocityTracker1D.addDataPoint(dataPoint: Float, timeMillis: Long) = addDataPoint(timeMillis, dataPoint)

/** The offset's component along the scroll axis (the other set to 0), packed. */
fun ScrollLogic.singleAxisOffset(offset: Long): Long = toOffset(toFloat(offset))

fun ScrollLogic.reverseIfNeeded(offset: Long): Long = toOffset(reverseIfNeeded(toFloat(offset)))

/** The consumed offset along the axis, as a float. */
fun ScrollLogic.toConsumedFloat(offset: Long): Float = toFloat(offset)
