// Kotlin-only names of the library copies that are another name for a type that exists (typealiases; Java
// never sees them).
package unnamed

import kotlin.coroutines.Continuation

/** Room's SupportSQLiteOpenHelper.Configuration as KeyEventMapper's Converter role reads it. */
typealias ConvertInput = ConverterInput

/** The framework open helper the Converter role builds. */
typealias SupportDatabaseImpl = OpenHelper

/** A download server's HTTP error answer (with its statusCode and Retry-After). */
typealias RetryAfterException = DownloadServerException

/** A download API's HTTP error answer (with its statusCode). */
typealias ServerException = DownloadApiException

/** The continuation type of the merged suspend lambdas (SuspendStateMachine2). */
typealias TaskContinuation = Continuation<Any?>

/** A composable's shape parameter (the outlined text field). */
typealias Shape2 = Shape

/** A remembered composable lambda (slot content of the text field). */
typealias ComposableContent = ComposableBlock

/** TransformedText: the text a visual transformation shows and its offset mapping. */
typealias TransformedValue = TransformedText

/** A preference key (datastore Preferences.Key) of any value type. */
typealias MutablePreferences3 = androidx.datastore.preferences.core.Preferences.Key<Any?>

// The value types of the merged suspend lambdas (SuspendStateMachine2) that are only passed along or
// cast: the receivers of gesture blocks and the queued events are any object.
typealias InputScope = Any
typealias PointerScope = Any
typealias QueuedEvent = Any
typealias PendingEvent = Any
typealias RunConfig = Any

/** The receiver scope of a launched or produced block. */
typealias ChannelScope = kotlinx.coroutines.CoroutineScope
typealias ServiceScope = kotlinx.coroutines.CoroutineScope

/** A flow's collector and a flow of any values. */
typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias QueueProducer = kotlinx.coroutines.flow.Flow<Any?>

/** The rectangle source of a bring-into-view request (() -> Rect?). */
typealias RectSource = Function0<Any?>
typealias RectBounds = BoundsRect
typealias ViewRequest = PendingRequest

/** A scrollable's state (ScrollableState: its mutex, scroll scope and in-progress flag). */
typealias GestureState = FrameClock

/** The download whose file a context action opens. */
typealias ActionOptions = DownloadTask2

/** Compose's Offset under its obfuscated name. */
typealias uf2 = OffsetValue

/** A cancellable wait of the cache flush job for new work. */
typealias SuspendHandle = CancellableWaiter

/**
 * The app's StateFlowImpl copy implements this view of MutableStateFlow (value and emit). Files that mean
 * kotlinx's MutableStateFlow import it explicitly, and an explicit import wins over this alias.
 */
typealias MutableStateFlow<T> = StateValueFlow<T>

/** A three-argument suspend lambda in compiled form. */
typealias CoroutineFunction3 = Function3<Any?, Any?, Any?, Any?>

/** A scrollable's scrolling logic as a fling uses it (orientation, reverseIfNeeded, decay). */
typealias Animatable2 = ScrollLogic

/** The view model whose settings repository holds the release channel (AppViewModel.repository). */
typealias ChannelViewModel = AppViewModel
