// Names CoroutineTask2 (the merged suspend helpers) is written against: aliases of existing classes,
// extension members handing on to existing members, and the small blocks and holders its helpers run.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// ---------------------------------------------------------------------------------------------------------------
// awaitInScope / runRecomposer: UpdateCoroutine2 under its obfuscated name (k5 kind 0: the text input session,
// kind 11: the recompose loop).

/** UpdateCoroutine2 (second, third, fourth captured) as a suspend block of a coroutine scope. */
fun k5(second: Any?, third: Any?, fourth: Any?, completion: Any?, kind: Int): suspend CoroutineScope.() -> Any? {
    val body = UpdateCoroutine2(second, third, fourth, completion as Continuation<Any?>?, kind.toByte())
    return { runCompiledBlock(body, this) }
}

/** UpdateCoroutine2 (first to fourth captured) as a suspend block of a coroutine scope. */
fun k5(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Any?, kind: Int): suspend CoroutineScope.() -> Any? {
    val body = UpdateCoroutine2(first, second, third, fourth, completion as Continuation<Any?>?, kind.toByte())
    return { runCompiledBlock(body, this) }
}
typealias ky1 = TextInputCallback

/** An animation spec (only handed to Animatable.animateTo). */
typealias u9 = Any

// ---------------------------------------------------------------------------------------------------------------
// applySharingCommand: the NO_VALUE marker of a shared flow started without an initial value.

object xb3 {
    @JvmField
    val b: Any = object : Any() {
        override fun toString() = "NO_VALUE"
    }
}

// ---------------------------------------------------------------------------------------------------------------
// updateEntry: remembering a picked model among the recent ones.

typealias EntryViewModel = FirmwareViewModel

/** kind 1: adds name to the view model's recent models. */
class EntryTask(
    @JvmField val viewModel: EntryViewModel,
    @JvmField val name: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addRecentModel(name)
    }
}

// ---------------------------------------------------------------------------------------------------------------
// collectSnapshots: the pager indicator follows the pager's position.

/** kind 29: the pager's position (current page plus its offset fraction), read in a snapshot. */
class v2(@JvmField val owner: Any?, @JvmField val state: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val pager = owner as PagerState
        return pager.currentPage + pager.currentPageOffsetFraction
    }
}

/**
 * ur kind 3 (collector of v2 kind 29): while the rail is not being dragged and no settle animation runs, the
 * indicator offset (an Animatable) snaps to the pager's position.
 */
suspend fun emitPageOffset(animatable: Any?, pagerState: Any?, railDragging: Any?, settling: Any?, value: Any?) {
    if ((railDragging as androidx.compose.runtime.State<*>?)?.value == true) return
    if ((settling as androidx.compose.runtime.State<*>?)?.value == true) return
    (animatable as Animatable).snapTo(value)
}

// ---------------------------------------------------------------------------------------------------------------
// loadMore: the next page of the official push records.

typealias ListUiState = LauncherUiState
typealias ListCategory = Brand

/** The official push-record search as the load-more step reads and writes it (the launcher's own state flow). */
class ListViewModel(@JvmField val launcher: SourceRequestLauncher) {
    val uiState: MutableStateFlow<LauncherUiState>
        get() = launcher.stateHolder as MutableStateFlow<LauncherUiState>

    companion object {
        /** The page of category's records after cursor key for query. */
        suspend fun loadPage(category: Brand, key: String, query: String?): OfficialUpdateList =
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> SourceRequestLauncher.fetchHistory(category, key, query, c) }
                as OfficialUpdateList
    }
}

/** The records shown so far. */
val LauncherUiState.items: List<JsonElement>
    get() = (results ?: emptyList<Any?>()).map { LauncherUiState.recordOf(it) as JsonElement }

/** The brand (record category) searched. */
val LauncherUiState.category: Brand?
    get() = brand

/** A copy with the list parts changed (the rest, the query and the searching flag kept). */
fun LauncherUiState.copy(
    items: List<*>? = results,
    nextPage: String? = nextCursor,
    hasMore: Boolean = eligible,
    isLoadingMore: Boolean = loadingMore,
    loadMoreError: String? = errorMessage,
): LauncherUiState = LauncherUiState(brand, query, items, nextPage, hasMore, cancelled, searching, isLoadingMore, loadMoreError)

/** The cursor of the page after this one. */
val OfficialUpdateList.nextPage: String?
    get() = nextCursor

/** A record's id (its "id" field as text), or the record itself when it has none. */
val JsonElement.id: Any?
    get() = ((this as? JsonObject)?.get("id") as? JsonPrimitive)?.content ?: this

// ---------------------------------------------------------------------------------------------------------------
// runOnMain: repeatOnLifecycle's main-thread part.

/** kind 5: runs block in scope each time the lifecycle reaches state, until the lifecycle is destroyed. */
class k8(
    @JvmField val owner: Any?,
    @JvmField val state: Lifecycle.State?,
    @JvmField val scope: CoroutineScope?,
    @JvmField val block: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(receiver: CoroutineScope): Any? {
        (owner as Lifecycle).repeatOnLifecycle(state ?: Lifecycle.State.STARTED) {
            runCompiledBlock(block, this)
        }
        return Unit
    }
}

// ---------------------------------------------------------------------------------------------------------------
// runRecomposer: a window's recomposer run while its lifecycle lives.

typealias xx2 = Recomposer
typealias r04 = LifecycleEventObserver

/** The effect context of the recomposer (its effects' coroutine scope runs there). */
val Recomposer.y: CoroutineContext
    get() = effectCoroutineContext

/** The context the recompose loop runs in (the recomposer's frame clock joins it). */
val Recomposer.b: CoroutineContext
    get() = frameClockContext

/** The holder of the scope the window's frame-clock and animation-scale work runs in. */
class e82 {
    @JvmField
    var g: CoroutineScope? = null
}

/**
 * The recompose loop's body (runRecomposeAndApplyChanges): waits until changes are pending, then, on the next frame,
 * recomposes the compositions they touch; runs until cancelled.
 */
class wx2(@JvmField val recomposer: Recomposer, completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, clock: Any?, continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) {
            while (true) {
                recomposer._state.first { it == RecomposerState.PendingWork || it == RecomposerState.ShuttingDown }
                if ((recomposer._state.value as RecomposerState) <= RecomposerState.ShuttingDown) break
                (clock as? androidx.compose.runtime.MonotonicFrameClock)?.withFrameNanos { it }
                recomposer.applyPendingChanges()
            }
            Unit
        }
}

/** The lifecycle of an owner, and removing an observer from it. */
fun LifecycleOwner.h(): Lifecycle = lifecycle

fun Lifecycle.g(observer: Any?) = removeObserver(observer as LifecycleObserver)

// ---------------------------------------------------------------------------------------------------------------
// updateSelection: the smart-selection adjustment of a text selection.

/** The packed range. */
val TextRange.b: Long
    get() = packed

fun ua2.f(key: Long): Any? = get(key)

/** A selectable text: its id, its current text (f()) and its layout (d.b()). */
open class fa2(
    @JvmField val selectableId: Long,
    private val text: () -> CharSequence,
    @JvmField val d: LayoutGetter,
) {
    fun f(): CharSequence = text()

    /** The selectable's current text layout, if it has one. */
    fun interface LayoutGetter {
        fun b(): Any?
    }
}

/** Computes the suggested range of text for packed (kind of ar2: the adjuster's call). */
class ar2(
    @JvmField val range: Long,
    completion: Continuation<*>?,
    @JvmField val adjuster: SelectionAdjuster,
    @JvmField val text: CharSequence,
) : Function0<Any?> {
    override fun invoke(): Any? = TextRange(adjuster.suggest(text, range))
}

/** kind 11: runs the adjuster's call in the coroutine, giving its TextRange. */
class i20(
    @JvmField val adjuster: SelectionAdjuster,
    @JvmField val call: ar2,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = call.invoke()
}
