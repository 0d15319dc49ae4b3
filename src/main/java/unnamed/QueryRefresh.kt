/*
 * Holds two coroutine bodies in one class, selected by variant. Variant 0 observes a
 * BrandController through WaterfallHelper and collects that flow into a BrandListCollector built
 * from flag, the list, the AppViewModel and the shared ValueHolder2. Variant 1 handles a search
 * query: unless a refresh is pending in the ValueHolder2 or the query is empty, it first waits 250
 * ms. It then restarts the launcher's search when the request no longer matches the current
 * PendingState, and finally clears the refresh flag. The fields source, arg and callback hold
 * different types per variant, so each branch and create cast them back.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
class QueryRefresh : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * For variant 0 this marks that collection has begun; variant 1 instead keeps its refresh
     * value here across the delay.
     */
    var started: Boolean = false
    val variant: Byte
    val source: Any?
    var flag: Boolean = false
    val arg: Any?
    val callback: Any?
    val state: ValueHolder2

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val callback = this.callback
        val arg = this.arg
        val suspended = COROUTINE_SUSPENDED
        val state = this.state
        val source = this.source
        when (variant) {
            0.toByte() -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = source as BrandController
                    val flow = WaterfallHelper.observe(Function0Wrapper(controller, 23))
                    val collector = BrandListCollector(flag, arg as List<*>, callback as AppViewModel, state)
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val query = source as String
                // resumed is true only when returning from the delay, and refresh is then restored
                // from started, where it was saved.
                val resumed = flag
                val refresh: Boolean
                if (resumed) {
                    if (!resumed) {
                        Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    refresh = started
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    refresh = state.value as Boolean
                    // Debounce typing before starting a new search
                    if (!refresh && query.length > 0) {
                        // refresh is saved in started because it is needed after the delay and
                        // locals are lost when the method returns COROUTINE_SUSPENDED.
                        this.started = refresh
                        flag = true
                        if (Delay.delay(250L, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val launcher = arg as SourceRequestLauncher
                val brand = callback as Brand
                val trimmed = StringUtils.trim(query).toString()
                val uiState = launcher.uiState
                val value = uiState.value as PendingState
                // A new search runs when a refresh was requested, the brand is a different object,
                // the trimmed query differs, or the last state has no results and is not finished;
                // the same brand and query with results present leaves everything as is.
                if (refresh || value.brand !== brand || !Delay.areEqual(value.query, trimmed) || value.results.isEmpty() && !value.finished) {
                    // Any running search and pending jobs are cancelled before the state is reset
                    // and a new search is launched into searchJob.
                    val searchJob = launcher.searchJob
                    if (searchJob != null) {
                        searchJob.cancel(null)
                    }
                    val pendingJob = launcher.pendingJob
                    if (pendingJob != null) {
                        pendingJob.cancel(null)
                    }
                    uiState.replace(
                        null,
                        PendingState(brand, trimmed, null, null, false, null, 476)
                    )
                    launcher.searchJob = CoroutineLauncher.launch(
                        ScopeUtils.scopeOf(launcher),
                        null,
                        null,
                        LaunchBlock(launcher, brand, trimmed, null, 23),
                        3
                    )
                }
                // The refresh request is consumed on every path that reaches here, whether or not
                // a search was started.
                state.value = false
                return outcome
            }

        }
    }

    /**
     * Variant 1 constructor: source holds the query, arg the launcher and callback the brand.
     */
    constructor(state: ValueHolder2, query: String, holder: SourceRequestLauncher, brand: Brand, completion: Continuation<Any?>?) : super(
        2,
        completion
    ) {
        this.variant = 1.toByte()
        this.state = state
        this.source = query
        this.arg = holder
        this.callback = brand
    }

    /**
     * Variant 0 constructor: source holds the controller, arg the list and callback the view
     * model.
     */
    constructor(
        owner: BrandController,
        flag: Boolean,
        list: List<*>,
        viewModel: AppViewModel,
        state: ValueHolder2,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.variant = 0.toByte()
        this.source = owner
        this.flag = flag
        this.arg = list
        this.callback = viewModel
        this.state = state
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            0.toByte() -> (create(completion, scope) as QueryRefresh).invokeSuspend(unit)
            else -> (create(completion, scope) as QueryRefresh).invokeSuspend(unit)
        }
    }


    /**
     * create rebuilds through the matching constructor, so the copy's variant follows from which
     * constructor is called.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val callback = this.callback
        val arg = this.arg
        val source = this.source
        return if (variant == 0.toByte()) {
            QueryRefresh(
                source as BrandController,
                flag,
                arg as List<*>,
                callback as AppViewModel,
                state,
                completion
            )
        } else {
            val query = source as String
            val holder = arg as SourceRequestLauncher
            val brand = callback as Brand
            QueryRefresh(state, query, holder, brand, completion)
        }
    }
}
