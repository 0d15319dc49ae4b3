// The names CoroutineTask's bodies reach: the start-up session load and brand step (id 14), the
// downloads view model's observer (id 6), the text editor's cut (id 20, over the LongSource/EditorValue
// stand-ins) and the small owner contracts of the bodies that no code in the app creates (their implementers
// supply the work).
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import com.quavolin.fusionupdater.feature.download.DownloadTask
import com.quavolin.fusionupdater.feature.download.DownloadWorker
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

// ---------------------------------------------------------------- id 14: MainActivity's start-up task

/** Loads the saved account sessions (UserSessionStore) off the main thread, then tells the session watchers. */
object SessionLoader {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun load(continuation: Continuation<*>): Any? = callSuspend(continuation) {
        withContext(Dispatchers.IO) {
            val context = UserSessionStore.appContext ?: SettingsStore.appContext
            if (context != null) {
                UserSessionStore.INSTANCE.loadSessions(context)
                val version = UserSessionStore.sessionVersion as MutableStateFlow<Any?>
                version.value = ((version.value as? Long) ?: 0L) + 1L
            }
        }
        Unit
    }
}

/** The app's mode the start-up task branches on: the brand (ColorOS, Flyme). */
typealias AppMode = Brand

/** The saved brand, read when asked (getValue()). */
class SavedMode(private val settings: SettingsRepository) {
    fun getValue(): Brand = runBlocking { settings.loadBrand() }
}

/** The settings' mode: the saved brand. */
val SettingsRepository.mode: SavedMode get() = SavedMode(this)

/**
 * What the start-up task does for the saved brand once the sessions are loaded: it makes the brand's view model
 * (ColorOS: UpdateViewModel, Flyme: FirmwareViewModel), which starts loading its saved state.
 */
object AppModeActions {
    @JvmStatic
    fun onFirstMode() {
        AppState.createUpdateViewModel()
    }

    @JvmStatic
    fun onSecondMode() {
        AppState.createFirmwareViewModel()
    }
}

// ---------------------------------------------------------------- id 1: auto-selected flag into the view model

/** The context of a view model's environment (its application context). */
val Context.context: Context get() = applicationContext ?: this

/** The collector of a settings value into the view model: SettingsSink (kind 0 brand name, other kinds autoSelect). */
fun StateCollector(viewModel: AppViewModel, kind: Int): FlowCollector<Any?> =
    @Suppress("UNCHECKED_CAST") (SettingsSink(viewModel, kind.toByte()) as FlowCollector<Any?>)

// ---------------------------------------------------------------- id 6: the downloads view model

/** The downloads view model watched by its start-up task. */
typealias ObservingModel = DownloadViewModel

/** The state a model's task watches. */
class ModelStateHolder(@JvmField val state: ReadOnlyValueFlow)

/** The downloads view model's watched state: its active tasks. */
val DownloadViewModel.holder: ModelStateHolder get() = ModelStateHolder(activeTasks)

/**
 * Collects a model's watched state. kind 3 (downloads view model): keeps bytesFlow at the bytes downloaded so far
 * by the active tasks.
 */
class ModelCollector(@JvmField val model: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val viewModel = model as DownloadViewModel
        var total = 0L
        for (task in value as Iterable<*>) {
            total += (task as DownloadTask).bytes
        }
        @Suppress("UNCHECKED_CAST")
        (viewModel.bytesFlow as MutableStateFlow<Any?>).value = total
    }
}

// ---------------------------------------------------------------- id 7: the older WorkManager download body

/** The download manager as the worker's task repository. */
object TaskRepository {
    @JvmStatic
    fun getInstance(context: Context): DownloadManager = DownloadManager.instance(context)
}

val DownloadWorker.context: Context get() = applicationContext

/** The worker's parameters as the body reads them (params.inputData): the worker itself. */
val DownloadWorker.params: DownloadWorker get() = this

/** The work's file name (input "file_name"). */
val DownloadWorker.taskName: String get() = inputData.getString("file_name") ?: ""

/** How often the work has been tried (runAttemptCount). */
val DownloadWorker.counter: AtomicInteger get() = AtomicInteger(runAttemptCount)

// ---------------------------------------------------------------- id 8

/** A collector that drops every value (collect only to run the flow). */
class NoOpCollector private constructor() : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object {
        @JvmField
        val INSTANCE = NoOpCollector()
    }
}

// ---------------------------------------------------------------- id 9 / 20: Support

object Support {
    /** Waits for a pending action: runs it on the IO dispatcher and writes its commands to [stdin] when one is given. */
    @JvmStatic
    fun await(action: PendingAction, stdin: java.io.OutputStream?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) {
            withContext(Dispatchers.IO) { stdin?.let { action.perform(it) } }
            Unit
        }

    /** The clipboard entry of a text (plain text). */
    @JvmStatic
    fun toEntry(text: AnnotatedText): ClipData = ClipData.newPlainText("text", text.string)
}

// ---------------------------------------------------------------- id 17: a job awaited from a blocking call

typealias AsyncValueImpl = Job

/** Job completion in compiled form (join). */
fun Job.await(continuation: Continuation<*>): Any? = callSuspend(continuation) {
    join()
    Unit
}

// ---------------------------------------------------------------- id 13

/** The mutation queue an owner stops by running an empty mutation at Default priority. */
typealias MutationScope = MutationQueue

fun MutationQueue.mutate(priority: Any?, block: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) {
    @Suppress("UNCHECKED_CAST")
    val body = block as Function2<Any?, Any?, Any?>
    mutateWith(null, priority) { receiver -> callCompiledBlock(body, receiver) }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun callCompiledBlock(block: Function2<Any?, Any?, Any?>, first: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { c -> block.invoke(first, c) }

// ---------------------------------------------------------------- id 18 / 20: the text field's selection

typealias StyledText = AnnotatedText
typealias TextSpan = TextRange
typealias EditorController = LongSource
typealias HandleMode = HandleState
typealias ClipboardAdapter = ClipboardManager

/** The selection range of a field value (packed start/end). */
val EditorValue.range: Long get() = selection

/** The text of a field value. */
val EditorValue.content: AnnotatedText get() = annotatedString

/** The field owner's value listener: publishes the new value (value, composition) and hands it on. */
class EditorChange(private val editor: LongSource) {
    fun onChange(value: EditorValue) {
        editor.value = value
        editor.composition = value
        editor.listener?.onChanged(value)
    }
}

val LongSource.changeListener: EditorChange get() = EditorChange(this)

fun LongSource.setMode(mode: HandleState) = setHandleState(mode)

/** The field's undo history as the cut asks it to record the next change as its own snapshot. */
class UndoHistory {
    @JvmField
    var forceNextSnapshot = false
}

private val undoHistories = java.util.WeakHashMap<LongSource, UndoHistory>()

val LongSource.undoManager: UndoHistory get() = synchronized(undoHistories) { undoHistories.getOrPut(this) { UndoHistory() } }

/** Puts a clip on the clipboard. */
fun ClipboardManager.setEntry(entry: ClipData) = setPrimaryClip(entry)

/** The parts of a field value around its selection (getSelectedText, getTextBeforeSelection, getTextAfterSelection). */
object SelectionText {
    @JvmStatic
    fun selected(value: EditorValue): AnnotatedText =
        slice(value.annotatedString, TextRange.getMin(value.selection), TextRange.getMax(value.selection))

    @JvmStatic
    fun before(value: EditorValue, maxChars: Int): AnnotatedText {
        val end = TextRange.getMin(value.selection)
        return slice(value.annotatedString, maxOf(0, end - maxChars), end)
    }

    @JvmStatic
    fun after(value: EditorValue, maxChars: Int): AnnotatedText {
        val start = TextRange.getMax(value.selection)
        val text = value.annotatedString
        return slice(text, start, minOf(text.length, start + maxChars))
    }

    private fun slice(text: AnnotatedText, start: Int, end: Int): AnnotatedText = text.subSequence(start, end) as? AnnotatedText
        ?: AnnotatedText(text.string.substring(start, end))
}

/** Joins texts (AnnotatedString.Builder): starts from one text, append adds more, build gives the joined text. */
class StyledTextBuilder(start: AnnotatedText) {
    private val parts = arrayListOf(start)

    fun append(text: AnnotatedText): StyledTextBuilder {
        parts.add(text)
        return this
    }

    fun build(): AnnotatedText = AnnotatedText(parts.joinToString("") { it.string })
}

// ---------------------------------------------------------------- else: RescheduleReceiver on/off

/** How ComponentToggler changes a component's state: STANDARD kills the app when needed, DONT_KILL_APP not. */
enum class ToggleOptions(@JvmField val flags: Int) {
    STANDARD(0),
    DONT_KILL_APP(PackageManager.DONT_KILL_APP),
}

object ComponentToggler {
    /** Enables or disables [component] (PackageManager.setComponentEnabledSetting). */
    @JvmStatic
    fun setEnabled(packageManager: PackageManager, component: ComponentName, enabled: Boolean, options: ToggleOptions) {
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        packageManager.setComponentEnabledSetting(component, state, options.flags)
    }
}

// ---------------------------------------------------------------- owner contracts of bodies no app code creates

/** A suspend action run by CoroutineTask id 2. */
interface SuspendRunner {
    fun run(continuation: Continuation<*>): Any?
}

/** A state source: holder.state is the flow its watcher collects (ids 3 and 22). */
class StateSourceHolder(@JvmField val state: kotlinx.coroutines.flow.Flow<Any?>)

/**
 * Watches a state flow (id 3): each change is handed to [onChange] with the previous value; [ChangeCollector]
 * keeps the last three values seen.
 */
interface StateObserver {
    val holder: StateSourceHolder

    fun onChange(previous: Any?, current: Any?)
}

/** Keeps the newest value in [first], the one before in [second], the one before that in [third]; tells the observer. */
class ChangeCollector(
    @JvmField val first: ValueHolder,
    @JvmField val second: ValueHolder,
    @JvmField val third: ValueHolder,
    @JvmField val observer: StateObserver,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        third.value = second.value
        second.value = first.value
        first.value = value
        observer.onChange(second.value, value)
    }
}

/** Something whose work ends with finish() after one suspension (id 10). */
interface Controller {
    fun finish()
}

/** The animated offset an owner springs back to 0 (id 12). */
interface OffsetHolder {
    val offset: Animatable
}

/** A model whose state is watched through snapshotFlow (id 15): each new value goes to onChange. */
interface ObservedModel : MutableState<Any?> {
    suspend fun onChange(value: Any?)
}

/** The per-change handler of id 15 (a suspend block of the value): kind 3 hands it to the model. */
class ChangeHandler(@JvmField val model: ObservedModel, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) { model.onChange(value); Unit }
}

/** The owner of a source run in its own coroutine scope (id 16). */
interface SourceOwner {
    val source: Any?
}

/** The scoped block of id 16: runs the source (a suspend block taking the scope) in the scope. */
class SourceBlock(@JvmField val source: Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (source as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** An owner with work to run in a coroutine scope of its own (id 19). */
interface ScopedWork : ScopeOwner {
    fun runScoped(scope: kotlinx.coroutines.CoroutineScope, continuation: Continuation<*>): Any?
}

/** The scoped block of id 19: runs the owner's scoped work in the new scope. */
class OwnerBlock(@JvmField val owner: ScopeOwner, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (owner as ScopedWork).runScoped(scope as kotlinx.coroutines.CoroutineScope, continuation as Continuation<*>)
}

/** The owner of a selection with a listener told about it (id 18). */
interface SelectionOwner {
    val listener: SelectionListener?

    /** The text and its selected range (a TextRange), or null without a selection. */
    fun selection(): kotlin.Pair<AnnotatedText, TextRange>?
}

fun interface SelectionListener {
    fun onSelection(text: AnnotatedText, range: Long, continuation: Continuation<*>): Any?
}

/** Something refreshed by id 21. */
interface Refresher {
    fun refresh(continuation: Continuation<*>): Any?
}

/** Watches a Boolean state (id 22): each new value goes to onFlag. */
interface FlagWatcher {
    val holder: StateSourceHolder

    fun onFlag(value: Boolean, seen: FlagHolder)
}

/** The collector of id 22: kind 5 hands each flag and the seen-flags record to the watcher. */
class FlagCollector(@JvmField val seen: FlagHolder, @JvmField val watcher: FlagWatcher, @JvmField val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        watcher.onFlag(value == true, seen)
    }
}

/** Something loaded by id 23. */
interface Loader {
    fun load(continuation: Continuation<*>): Any?
}

// ---------------------------------------------------------------- id 4

/** The state id 4 sets: the transition's target state (LaunchedEffect(visible) { targetState = visible }). */
val AnimatedValueState.state: StateCell get() = targetState
