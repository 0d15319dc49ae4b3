/*
 * Holds a suspendable request whose invoke loads the next page of a list into a fresh
 * ListViewModel around the captured launcher, using the captured state, brand and cursor. The
 * request fields are filled only by the six-argument constructor, so an instance built with the
 * no-argument constructor does no work when invoked. The other suspend methods read none of these
 * fields. They cover animation, scroll capture, shared work queues, drag events, flow sharing,
 * paging, text selection and recomposition, and each works only on its own arguments.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.MutableState

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineTask2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    // ---- the official-update source request (kind 8), launched by SourceRequestLauncher's request effect ----
    private var kind: Byte = 0
    private var launcher: SourceRequestLauncher? = null
    private var requestState: Any? = null
    private var requestBrand: Brand? = null
    private var requestTarget: String? = null

    constructor()

    constructor(launcher: SourceRequestLauncher, state: Any?, brand: Brand?, target: String?, completion: Any?, kind: Byte) {
        this.kind = kind
        this.launcher = launcher
        this.requestState = state
        this.requestBrand = brand
        this.requestTarget = target
    }

    /**
     * Kind 8, the load-more block (MultiStepCoroutine kind 12 starts it when the list reaches its end): loads the page
     * after the state's cursor (requestTarget) of the brand's records into the launcher's state (loadMore).
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Each missing capture, or a state that is not a LauncherUiState, makes invoke return Unit
        // without starting a load.
        val owner = launcher ?: return Unit
        val state = requestState as? LauncherUiState ?: return Unit
        val brand = requestBrand ?: return Unit
        val cursor = requestTarget ?: return Unit
        return callSuspend(continuation as kotlin.coroutines.Continuation<*>) { loadMore(ListViewModel(owner), state, brand, cursor) }
    }

    suspend fun awaitInScope(
        scope: f6,
        onEvent: (Any?) -> Unit,
        state: m5,
        config: ky1
    ): Nothing {
        // coroutineScope waits for every child the block starts, and the Nothing return type means
        // this call can only end by throwing, for example on cancellation.
        return coroutineScope(k5(scope, onEvent, state, config, null, 0) as suspend CoroutineScope.() -> Nothing)
    }

    suspend fun animateToTarget(
        target: Any?,
        animatable: Animatable,
        animationSpec: MutableState<Any?>,
        finishedListener: MutableState<Any?>
    ) {
        // When the animatable already targets this value, nothing is restarted and the listener is
        // not called again.
        if (target == animatable.targetValue) return
        // The listener below runs only if animateTo returns normally, and it receives the value
        // reached at the end.
        animatable.animateTo(target, animationSpec.value as u9)
        @Suppress("UNCHECKED_CAST")
        (finishedListener.value as ((Any?) -> Unit)?)?.invoke(animatable.value)
    }

    suspend fun requestScrollCaptureImage(
        callback: u50,
        session: ScrollCaptureSession,
        captureArea: Rect,
        onComplete: Consumer<Rect>
    ) {
        // The Rect's edges are passed through in left, top, right, bottom order.
        val result = callback.b(
            session,
            IntBounds(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom)
        )
        onComplete.accept(gn1.y(result))
    }

    suspend fun processInOrder(
        scope: CoroutineScope,
        nextIndex: AtomicInteger,
        items: ArrayList<*>,
        action: suspend (Any?) -> Unit
    ) {
        // Items are shared between workers through the atomic index.
        while (true) {
            // Cancellation is checked before each claim, so a cancelled scope stops taking new
            // items, though an action already running is not interrupted.
            scope.coroutineContext.ensureActive()
            // getAndIncrement hands every caller a distinct index. With three items and two
            // workers sharing the counter, indexes 0, 1 and 2 go to whichever worker claims first,
            // and each worker stops at its first claim of 3 or more.
            val index = nextIndex.getAndIncrement()
            if (index >= items.size) return
            action(items[index])
        }
    }

    suspend fun consumeDragEvents(
        onDelta: (sp0) -> Unit,
        event: Ref.ObjectRef<vp0?>,
        node: s63
    ) {
        while (true) {
            val current = event.element
            // An up0 or rp0 event ends the walk, an sp0 reaches onDelta, and an event of any other
            // type is passed over without a callback.
            if (current is up0 || current is rp0) return
            (current as? sp0)?.let { onDelta(it) }
            event.element = node.z?.j() as vp0?
        }
    }

    suspend fun applySharingCommand(
        command: SharingCommand,
        upstream: Flow<Any?>,
        shared: MutableStateFlow<Any?>,
        initialValue: Any?
    ) {
        // The ordinal follows SharingCommand's order: 0 is START, 1 is STOP and 2 is
        // STOP_AND_RESET_REPLAY_CACHE.
        when (command.ordinal) {
            0 -> upstream.b(shared)
            // STOP leaves the current shared value in place.
            1 -> {}
            2 -> {
                // When initialValue is the xb3.b marker there is nothing to reset to, so the call
                // throws. Otherwise the value goes back to initialValue.
                if (initialValue === xb3.b) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                shared.value = initialValue
            }
        }
    }

    fun updateEntry(
        enabled: Boolean,
        viewModel: EntryViewModel,
        name: String,
        existing: Set<*>,
        onNewEntry: (String) -> Unit
    ) {
        if (enabled) {
            // The launch happens for every enabled name, whether or not it is already in existing,
            // and runs in viewModelScope so it ends with the ViewModel.
            viewModel.viewModelScope.launch(block = EntryTask(viewModel, name, null, 1))
        }
        // onNewEntry runs only for names not yet in existing, and only after the launch has been
        // started.
        if (enabled && !existing.contains(name)) {
            onNewEntry(name)
        }
    }

    suspend fun collectSnapshots(
        owner: PagerState,
        state: MutableState<Any?>,
        animatable: Animatable,
        listener: MutableState<Any?>
    ) {
        wa3.rn(v2(owner, state, 29)).b(ur(animatable, owner, listener, state, 3))
    }

    suspend fun loadMore(
        viewModel: ListViewModel,
        state: ListUiState,
        category: ListCategory,
        key: String
    ) {
        // The query is captured before the request, so the check after loading compares against
        // the query this page was fetched for.
        val query = state.query
        // The loading flag is set and any earlier error is cleared before the page request
        // suspends.
        viewModel.uiState.value = state.copy(isLoadingMore = true, loadMoreError = null)
        try {
            val page = ListViewModel.loadPage(category, key, query)
            // The state is read again because other writes may have replaced it while loadPage was
            // suspended.
            val current = viewModel.uiState.value
            // Ignore the page if the category or query changed meanwhile.
            if (current.category === category && current.query == query) {
                // distinctBy keeps the first item with each id, so existing items win over
                // duplicates from the page. For example, ids 1 and 2 merged with a page of 2 and 3
                // give 1, 2, 3.
                viewModel.uiState.value = current.copy(
                    items = (current.items + page.items).distinctBy { it.id },
                    nextPage = page.nextPage,
                    hasMore = page.hasMore,
                    isLoadingMore = false
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled load propagates instead of being shown as a
            // loadMoreError.
            throw e
        } catch (e: Throwable) {
            // A failure is written onto the latest state and keeps its items, using fixed text
            // when the exception has no message.
            val current = viewModel.uiState.value
            viewModel.uiState.value = current.copy(
                isLoadingMore = false,
                loadMoreError = e.message ?: "\u52a0\u8f7d\u66f4\u591a\u5931\u8d25"
            )
        }
    }

    suspend fun runOnMain(
        scope: CoroutineScope,
        owner: LifecycleTracker,
        node: Lifecycle.State,
        handler: ic0
    ) {
        withContext(t42.b.k, k8(owner, node, scope, handler, null, 5))
    }

    suspend fun updateSelection(
        controller: t83,
        textRef: Ref.ObjectRef<CharSequence>,
        rangeRef: Ref.ObjectRef<TextRange>,
        selectableId: Ref.LongRef
    ) {
        val registrar = controller.f
        val handler = controller.z
        // The range is null when there is no handler, the text is empty or the current range is
        // collapsed. Otherwise it is computed in the handler.b context.
        val range: TextRange? = if (handler == null) {
            null
        } else {
            val text = textRef.element
            val packedRange = rangeRef.element.b
            if (text.length == 0 || TextRange.isCollapsed(packedRange)) {
                null
            } else {
                withContext(handler.b, i20(handler, ar2(packedRange, null, handler, text), null, 11)) as TextRange?
            }
        }
        if (range != null) {
            val packed = range.b
            // Nothing is published when the computed range equals the current one.
            if (!TextRange.same(packed, rangeRef.element)) {
                // The selectable must still show the identical text object, so text replaced
                // during the suspension is not given a stale selection.
                val selectable = registrar.d.f(selectableId.element) as fa2?
                if (selectable != null && selectable.f() === textRef.element) {
                    val layout = selectable.d.b() as TextLayoutResult?
                    if (layout != null) {
                        // The range packs start in the high and end in the low 32 bits.
                        val start = (packed shr 32).toInt()
                        // For example, a packed value of 0x0000000500000009 gives start 5 and end
                        // 9.
                        val end = (packed and 0xffffffffL).toInt()
                        val selection = Selection(
                            AnchorInfo(il1.p(layout, start), start, selectableId.element),
                            AnchorInfo(il1.p(layout, end), end, selectableId.element),
                            false
                        )
                        // A new map holding only this selectable's selection is built and
                        // published to registrar.l before controller.i is called and controller.w
                        // is cleared.
                        val selections = ua2()
                        selections.j(selectableId.element, selection)
                        registrar.l.value = selections
                        controller.i(selection)
                        controller.w = null
                    }
                }
            }
        }
    }

    suspend fun runRecomposer(
        clockRef: Ref.ObjectRef<e82?>,
        recomposer: xx2,
        owner: LifecycleOwner,
        observer: r04
    ) {
        val clock = clockRef.element
        if (clock != null) {
            // When a clock is present it is given a scope built on recomposer.y before the
            // recomposer block starts.
            clock.g = CoroutineScope(recomposer.y)
        }
        try {
            withContext(
                recomposer.b,
                k5(recomposer, wx2(recomposer, null), wj1.o(coroutineContext), null, 11)
            )
        } finally {
            // Runs whether the block finishes, throws or is cancelled.
            owner.h().g(observer)
        }
    }
}
