// The names CoroutineLambda's variants reach: interactions, the constraint tracker's callback flow,
// predictive back, the history file's open intent (DocumentNode over DocumentsContract), the tap and gesture
// loops, and the small owner contracts of variants that no code in the app creates.
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.isActive
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
private suspend fun callBlock(block: Any?, first: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> (block as Function2<Any?, Any?, Any?>).invoke(first, c) }

// ---------------------------------------------------------------- variants 0, 1, 6: interactions

/** The interaction source components emit into (MutableInteractionSource). */
typealias InteractionEmitter = InteractionSourceImpl

/** The interaction a component emits when something starts / stops (press, focus, hover, drag...). */
typealias StartInteraction = Interaction
typealias StopInteraction = Interaction

/** MutableInteractionSource.emit in compiled form. */
fun InteractionSourceImpl.emit(interaction: Any?, continuation: Continuation<*>): Any? {
    tryEmit(interaction)
    return Unit
}

/** The interactions emitted from now on, as a flow (each observer registration lasts while it is collected). */
val InteractionSourceImpl.interactions: Flow<Any?>
    get() = callbackFlow {
        val observer: (Any?) -> Unit = { trySend(it) }
        addObserver(observer)
        awaitClose { removeObserver(observer) }
    }

object InteractionFlow {
    /** Collects the interactions flow into the collector (compiled form). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, collector: Any?, continuation: Continuation<*>): Any? =
        collectCompiled(flow as Flow<Any?>, collector, continuation)
}

/**
 * A collector over a captured target. kind 1: keeps the list of ongoing interactions (a press is added, its
 * release or cancel removes it; any other start/stop pair the same way). kind 6: hands each value to the captured
 * handler (a function of the value, or a compiled suspend block).
 */
class CollectorLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val ongoing = captured as MutableList<Any?>
                when (value) {
                    is ReleaseEvent -> ongoing.remove(value.press)
                    is PressEvent -> ongoing.add(value)
                    else -> if (!ongoing.remove(value)) ongoing.add(value)
                }
            }
            else -> when (val handler = captured) {
                is g81<*, *, *> -> callBlock(handler, value)
                is Function1<*, *> -> (handler as Function1<Any?, Any?>).invoke(value)
                else -> callBlock(handler, value)
            }
        }
    }
}

// ---------------------------------------------------------------- variant 2: a text input session

/** The owner of a text input service (variant 2 starts a session and closes it on cancellation). */
interface InputOwner {
    val inputService: Service

    /** The platform side: starts and stops the input method. */
    interface Platform {
        fun startInput()

        fun stopInput()
    }

    /** The service: its platform input and the session now running. */
    class Service(@JvmField val platformInput: Platform) {
        @JvmField
        val currentSession = AtomicReference<InputSession?>(null)
    }
}

/** One input session of the service; dispose ends it when it is still the current one. */
class InputSession(@JvmField val service: InputOwner.Service, @JvmField val platform: InputOwner.Platform) {
    fun dispose() {
        if (service.currentSession.compareAndSet(this, null)) {
            platform.stopInput()
        }
    }
}

/** Closes the owner's current input session when the waiting coroutine is cancelled. */
class InputCancelHandler(@JvmField val scope: Any?, @JvmField val owner: InputOwner, @JvmField val kind: Int) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        owner.inputService.currentSession.get()?.dispose()
    }
}

// ---------------------------------------------------------------- variants 3, 24: merged small lambdas

/** kind 11: the empty frame callback of the popup's position loop; kind 14: the settings store's lazy initializer. */
class MergedLambda(@JvmField val kind: Int) : Function0<Any?>, Function1<Any?, Any?> {
    override fun invoke(): Any? = when (kind) {
        14 -> SettingsRepository.dataStore(SettingsStore.appContext)
        else -> Unit
    }

    override fun invoke(frameTime: Any?): Any? = Unit
}

// ---------------------------------------------------------------- variant 4: a constraint's callback flow

typealias ProducerChannel = ProducerScope<Any?>
typealias ConstraintState = ConstraintsResult
typealias ConstraintsMet = Success

/**
 * A constraint of work (network, battery...) read through a broadcast tracker: isConstrained tells whether the
 * tracker's state blocks the work, blockReason the reason code reported then.
 */
abstract class ConstraintController(@JvmField val tracker: Tracker) {
    abstract fun isConstrained(state: Any?): Boolean

    abstract fun blockReason(): Int

    /** Keeps a state read from the system, refreshed by a broadcast receiver while it has listeners. */
    abstract class Tracker(context: Context) {
        @JvmField
        val appContext: Context = context.applicationContext ?: context

        @JvmField
        val lock = Any()

        @JvmField
        val listeners = LinkedHashSet<ConstraintListener>()

        @JvmField
        var currentState: Any? = null

        abstract fun readState(): Any?

        abstract fun intentFilter(): IntentFilter

        @JvmField
        val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val copy = synchronized(lock) {
                    currentState = readState()
                    listeners.toList()
                }
                copy.forEach { it.onConstraintChanged(currentState) }
            }
        }
    }
}

/** Offers the controller's verdict on each new tracker state to the channel. */
class ConstraintListener(@JvmField val controller: ConstraintController, @JvmField val channel: ProducerChannel) {
    fun onConstraintChanged(state: Any?) {
        val result: ConstraintsResult = if (controller.isConstrained(state)) {
            ConstraintsNotMet(controller.blockReason())
        } else {
            Success.INSTANCE
        }
        channel.trySend(result)
    }
}

/** kind 7: removes the listener from the tracker; the last one out unregisters the receiver. */
class ActionLambda(@JvmField val controller: ConstraintController, @JvmField val listener: ConstraintListener, @JvmField val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.appContext.unregisterReceiver(tracker.receiver)
            }
        }
    }
}

object Producers {
    /** ProducerScope.awaitClose(block) in compiled form. */
    @JvmStatic
    fun awaitClose(channel: ProducerScope<*>, block: Function0<Unit>, continuation: Continuation<*>): Any? =
        callSuspend(continuation) {
            channel.awaitClose { block.invoke() }
            Unit
        }
}

// ---------------------------------------------------------------- variants 5, 7, 9: small contracts

/** A target a request is run against by TaskRunner (variant 5). */
interface TaskTarget {
    fun run(request: TaskRequest, continuation: Continuation<*>): Any?
}

/** A request variant 5 runs against its target. */
interface TaskRequest


/** A flow that sends its values into a producer's channel (ChannelFlow.collectTo). */
class ChannelSource(@JvmField val flow: Flow<Any?>) {
    fun collectTo(channel: ProducerScope<Any?>, continuation: Continuation<*>): Any? = callSuspend(continuation) {
        flow.collect { channel.send(it) }
        Unit
    }
}

/** A channel variant 9 sends one element to (the continuation comes first, as the compiled call passes it). */
class SendTarget(@JvmField val channel: SendChannel<Any?>) {
    fun send(continuation: Continuation<*>, element: Any?): Any? = callSuspend(continuation) {
        channel.send(element)
        Unit
    }
}

/** The result of a send (ChannelResult): Unit, or a ClosedResult with the failure. */
class SendResult(@JvmField val value: Any?) {
    val isSuccess: Boolean get() = value !is FailedResult

    override fun toString(): String = if (isSuccess) "Value($value)" else value.toString()
}

// ---------------------------------------------------------------- variant 10

/** A host of a keyed store updated for one item (variant 10). */
interface TaskHost {
    val service: Service

    interface Service {
        val store: Store
    }

    interface Store {
        /** Updates the entry under key (force: even when unchanged) when predicate accepts it, with block. */
        fun update(key: Any?, force: Boolean, predicate: Any?, block: Any?, continuation: Continuation<*>): Any?
    }
}

typealias TaskItem = DeviceInfo

/** The item's key: the device id. */
val DeviceInfo.key: String get() = id

/** kind 15: the predicate that accepts every entry. */
class PredicateLambda(@JvmField val kind: Int) : Function1<Any?, Boolean> {
    override fun invoke(entry: Any?): Boolean = true
}

// ---------------------------------------------------------------- variant 11: predictive back

/** A back gesture in progress (PredictiveBackHandler's OnBackInstance): its handler and its progress events. */
class BackGesture(
    @JvmField val onBack: Function2<Any?, Any?, Any?>,
    @JvmField val progress: Channel<Any?> = Channel(Channel.BUFFERED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND),
    @JvmField var enabled: Boolean = true,
) {
    fun isEnabled(): Boolean = enabled
}

/** The channel as a flow: consumeAsFlow when consume, receiveAsFlow otherwise. */
class ConsumingFlow private constructor(@JvmField val channel: Channel<Any?>, @JvmField val consume: Boolean, flow: Flow<Any?>) :
    Flow<Any?> by flow {
    constructor(channel: Channel<Any?>, consume: Boolean) :
        this(channel, consume, if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())
}

/** The onCompletion action of the progress flow: records that the flow completed. */
class CompletionAction(@JvmField val completed: kotlin.jvm.internal.Ref.BooleanRef, completion: Continuation<*>?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? {
        completed.element = true
        return Unit
    }
}

/** flow.onCompletion(action). */
class CompletionFlow private constructor(@JvmField val upstream: Flow<Any?>, flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(upstream: Flow<Any?>, action: CompletionAction) :
        this(upstream, upstream.onCompletion { cause -> action.invoke(this, cause, null) })
}

// ---------------------------------------------------------------- variant 12: swipe to dismiss

/** A dismissable item's state: its offset (moved at once, no animation here) and whether it is shown. */
class DismissState {
    @JvmField
    val offset = Offset()

    @JvmField
    val holder = Holder()

    class Offset {
        @JvmField
        var value = 0f

        /** Moves the offset by delta (at once). */
        fun animateBy(delta: Float, continuation: Continuation<*>): Any? {
            value += delta
            return Unit
        }
    }

    class Holder {
        @JvmField
        val visible: StateCell = StateFactory.mutableStateOf(true)
    }
}

// ---------------------------------------------------------------- variants 14, 15

/** A value captured for a later block (variant 14). */
class CapturedValue(@JvmField var value: Any?)

/** The text field selection as variant 15 brings its cursor into view. */
interface SelectionManager {
    val offsetMapping: OffsetMapping
    val state: LayoutState?

    fun currentValue(): EditorValue

    /** The field's state that holds its last text layout. */
    interface LayoutState {
        fun layoutResult(): LayoutHolder?
    }

    class LayoutHolder(@JvmField val result: TextLayoutResult)
}

fun TextLayoutResult.cursorRect(offset: Int): BoundsRect = getCursorRect(offset)

/** The plain text of an annotated text. */
val AnnotatedText.plain: String get() = string

/** Something that brings a rectangle of its content into view (BringIntoViewRequester). */
interface ViewRequester {
    fun bringIntoView(rect: BoundsRect, continuation: Continuation<*>): Any?
}

// ---------------------------------------------------------------- variant 16: taps

/** kind 1: a tap on the text field collapses its selection at the tap (LongSource.handleTap). */
class TapHandler(@JvmField val captured: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(position: Any?): Any? {
        (captured as LongSource).handleTap(PointerPosition((position as? Long) ?: 0L))
        return Unit
    }
}

object TapGestures {
    /** detectTapGestures (fl3.f: the stand-in delivers no pointer events). */
    @JvmStatic
    fun detect(scope: Any?, onDoubleTap: Any?, onTap: Any?, continuation: Continuation<*>, mask: Int): Any? =
        fl3.f(scope, onDoubleTap, onTap, continuation, mask)
}

// ---------------------------------------------------------------- variants 17, 19, 25, 28: contracts

/** The scope each item of a list is handed to (variant 17). */
interface HandlerScope {
    fun handle(item: Any?, continuation: Continuation<*>): Any?
}

object Handlers {
    /** Hands every item of the list, in order, to the scope. */
    @JvmField
    val listHandler: Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(items: Any?, scope: Any?, continuation: Any?): Any? =
            callSuspend(continuation as Continuation<*>) {
                val target = scope as HandlerScope
                for (item in items as List<*>) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> target.handle(item, c) }
                }
                Unit
            }
    }
}

typealias ConsumerScope = kotlinx.coroutines.CoroutineScope

/** Something that consumes a scope (variant 19). */
interface ScopeConsumer {
    fun consume(scope: ConsumerScope, continuation: Continuation<*>): Any?
}

/** The owner of a queue that runs tasks on its executor (variant 25). */
interface QueueOwner {
    val queue: Queue

    class Queue(@JvmField val executor: Executor) {
        /** Runs task on the executor and resumes when it has run. */
        fun submit(task: Runnable, continuation: Continuation<*>): Any? = callSuspend(continuation) {
            suspendCancellableCoroutine<Unit> { c ->
                executor.execute {
                    c.resumeWith(runCatching { task.run() })
                }
            }
        }
    }
}

/** A screen whose view model's events variant 28 collects. */
interface EventHost {
    val viewModel: EventSource

    interface EventSource {
        val events: Flow<Any?>
    }
}

/** Flow.collect(collector) in compiled form, under the name collectWith. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collectWith(collector: Any?, continuation: Continuation<*>): Any? =
    collectCompiled(this as Flow<Any?>, collector, continuation)

// ---------------------------------------------------------------- variant 21: the sheet's hide

/** Hides the sheet (the work variant 21 waits for before its action). */
fun SheetState.await(continuation: Continuation<*>): Any? = callSuspend(continuation) {
    hide()
    Unit
}

// ---------------------------------------------------------------- variant 22

/** The transition's current value (MutableTransitionState.currentState). */
val AnimatedValueState.value: StateCell get() = currentState

// ---------------------------------------------------------------- variant 23: an edit of the active record

/** The downloads view model's services: the store of its download records (the download manager). */
class DownloadDependencies(@JvmField val recordStore: DownloadManager)

fun DownloadViewModel.dependencies(): DownloadDependencies = DownloadDependencies(database)

private val activeRecords = java.util.WeakHashMap<DownloadViewModel, DownloadTask2>()

/** The download record the view model is acting on (set by whoever opens one; null when none). */
var DownloadViewModel.activeRecord: DownloadTask2?
    get() = synchronized(activeRecords) { activeRecords[this] }
    set(value) {
        synchronized(activeRecords) { if (value == null) activeRecords.remove(this) else activeRecords[this] = value }
    }

/** DownloadManager.update off the main thread, in compiled form: the updated task, or null when none was. */
@Suppress("UNCHECKED_CAST")
fun DownloadManager.update(taskId: String, expectedUpdatedAt: Long?, transform: Any?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) {
        withContext(Dispatchers.IO) {
            update(taskId, expectedUpdatedAt, transform as Function1<DownloadTask2, DownloadTask2>)
        }
    }

/** kind 3: the record with its error text set to the given text. */
class RecordTransform(@JvmField val text: String?, @JvmField val kind: Int) : Function1<DownloadTask2, DownloadTask2> {
    override fun invoke(task: DownloadTask2): DownloadTask2 =
        DownloadTask2.copy(task, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, text ?: "", null, null, null, null, null,
            null, null, null, null, null, 0L, null, null, false, false, false, false, false, null, 0, null, 0, 0, 0, 0L,
            0, 0L, 0x4000.inv(), -1)
}

// ---------------------------------------------------------------- variant 24: open a history file

/** A history entry of the downloads (a download task record). */
typealias DownloadRecord = DownloadTask2

/** The document the file was written to ("" when none). */
val DownloadTask2.fileUri: String get() = destinationUri ?: ""

/** The folder (tree URI) the file was written to ("" when none). */
val DownloadTask2.directoryUri: String get() = destinationTreeUri ?: ""

/**
 * A document of the storage access framework (DocumentFile): kind 0 a single document, 1 a document of a tree.
 */
class DocumentNode() {
    lateinit var context: Context
    lateinit var documentUri: Uri

    @JvmField
    var kind = 0

    constructor(context: Context, documentUri: Uri, kind: Int) : this() {
        this.context = context
        this.documentUri = documentUri
        this.kind = kind
    }

    fun resolveUri(): Uri = documentUri

    /** Whether the app may read the document and the provider gives it a type. */
    fun canRead(): Boolean {
        if (context.checkCallingOrSelfUriPermission(documentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0) return false
        return !DocumentQueries.queryForString(context, documentUri, "mime_type").isNullOrEmpty()
    }

    /** The child document named name of this tree document, or null. */
    fun findFile(name: String): DocumentNode? {
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(documentUri, DocumentsContract.getDocumentId(documentUri))
        return try {
            context.contentResolver.query(
                childrenUri,
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME),
                null, null, null,
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    if (cursor.getString(1) == name) {
                        val child = DocumentsContract.buildDocumentUriUsingTree(documentUri, cursor.getString(0))
                        return@use DocumentNode(context, child, 1)
                    }
                }
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /** The root document of a tree URI. */
        @JvmStatic
        fun fromTreeUri(context: Context, treeUri: Uri): DocumentNode {
            val documentId = if (DocumentsContract.isDocumentUri(context, treeUri)) {
                DocumentsContract.getDocumentId(treeUri)
            } else {
                DocumentsContract.getTreeDocumentId(treeUri)
            }
            return DocumentNode(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId), 1)
        }
    }
}

// ---------------------------------------------------------------- variant 27

/** The number of items of the list: the stand-in lazy list composes every item, so every index is present. */
fun ListScrollState.itemCount(): Int = Int.MAX_VALUE

// ---------------------------------------------------------------- variant 29: the gesture loop

/** The block run for each gesture (kind 0: the captured compiled block, given the gesture scope). */
class GestureBlock(@JvmField val captured: Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (captured as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** awaitEachGesture: runs block for each gesture of the pointer input scope while active (GestureLoop.run hands on here). */
object EachGesture {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(scope: Any?, block: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) {
        val pointerScope = scope as PointerInputScope
        val gesture = block as suspend AwaitPointerEventScope.() -> Any?
        while (kotlin.coroutines.coroutineContext.isActive) {
            pointerScope.awaitPointerEventScope(gesture)
        }
        Unit
    }
}
