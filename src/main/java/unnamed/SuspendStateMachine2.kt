/*
 * Runs one of about thirty small coroutine bodies inside a single suspend-lambda class, chosen by
 * the variant code stored at construction. create copies the captured values into a fresh instance
 * bound to a completion, and invoke calls create and then invokeSuspend, which dispatches on
 * variant. Most branches share a two-step shape: with label false the body does its work, sets
 * label to true and starts one suspending call; with label true it is being resumed with that
 * call's result. Before suspending, a branch may overwrite first or second with values it needs
 * after the resume. Variants 4, 10 and 16 never suspend and instead read label as a captured
 * boolean.
 */
package unnamed

import androidx.compose.runtime.State

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import android.app.job.JobParameters
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import com.quavolin.fusionupdater.MainActivity
import com.quavolin.fusionupdater.feature.download.DownloadJobService
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.produceIn

/**
 * Coroutine state machine shared by several suspend lambdas:
 * [variant] selects the body and [label] records whether the body has already suspended.
 */
class SuspendStateMachine2 private constructor(
    val variant: Byte,
    var first: Any?,
    var second: Any?,
    val third: Any?,
    var label: Boolean,
    completion: TaskContinuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves first and second null. create uses it for variants 12 and 17, whose bodies later
     * write first and second to keep the mutex, queue or iterator across a suspension.
     */
    constructor(third: Any?, completion: TaskContinuation?, variant: Byte) :
        this(variant, null, null, third, false, completion)

    /**
     * Leaves first null. Variants 5, 6 and 21 use first as scratch space for a value that must
     * survive suspension; the larger create group assigns the create argument to first right after
     * construction.
     */
    constructor(second: Any?, third: Any?, completion: TaskContinuation?, variant: Byte) :
        this(variant, null, second, third, false, completion)

    /**
     * Copies all three captured values as given. create uses it for variants whose first slot is
     * fixed at capture time and never takes the create argument, and for the fallback variant 29.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: TaskContinuation?, variant: Byte) :
        this(variant, first, second, third, false, completion)

    /**
     * Only variants 4 and 10 use this, because there label is a captured condition the body
     * branches on, not a resume marker. It must be copied into each new instance.
     */
    constructor(label: Boolean, first: Any?, second: Any?, third: Any?, completion: TaskContinuation?, variant: Byte) :
        this(variant, first, second, third, label, completion)

    /**
     * Fixes the variant at 16, storing the screen state in first, the pending text state in second
     * and the handler state in third. label carries the caller's flag, which the body reads to
     * decide whether to deliver the pending text.
     */
    constructor(
        screenState: ScreenState,
        label: Boolean,
        pending: MutableState<Any?>,
        handler: MutableState<Any?>,
        completion: TaskContinuation?
    ) : this(16, screenState, pending, handler, label, completion)

    /**
     * Body of variant 27. It stores the input scope on the pointer context and then runs the
     * captured block with the context's pointer scope as its argument and this instance as its
     * continuation. It returns COROUTINE_SUSPENDED while the block is still running and Unit once
     * it has finished.
     */
    private fun bringIntoView(result: Any?): Any? {
        val label = this.label
        if (label) {
            if (!label) {
                Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume path. The block has finished, so only a failed result needs handling:
            // throwOnFailure rethrows it, and otherwise Unit is returned.
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = this.first as InputScope
            val context = this.second as PointerContext
            // The scope is stored before the block runs, so code reached through the context while
            // the block executes already sees this scope.
            context.inputScope = scope
            val block = this.third as Function2<Any?, Any?, Any?>
            val pointerScope = context.pointerScope
            // label is set before the call. If the block suspends, the next invokeSuspend
            // therefore takes the resume path instead of starting the block again.
            this.label = true
            val outcome = block.invoke(pointerScope, this)
            val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Body of variant 28. It turns reads of the captured State into a flow and collects that flow
     * into a collector built from the Animatable in third and the coroutine scope in first.
     * Collection suspends this coroutine until the flow completes or the coroutine is cancelled.
     */
    private fun resumeWith(result: Any?): Any? {
        val label = this.label
        if (label) {
            if (!label) {
                Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = this.first as CoroutineScope
            val state = this.second as State<Any?>
            // FlowBuilders.observe receives a lambda that reads the state, so each emission
            // reflects the state's current value rather than the value captured when the instance
            // was created.
            val flow = FlowBuilders.observe(ValueReadLambda(state, 1))
            val collector = ValueCollectLambda(this.third as Animatable, scope, 7)
            this.label = true
            // The collect result is checked against the suspension marker only. A non-suspended
            // completion falls through to return Unit.
            val outcome = flow.collect(collector, this)
            val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * p1 is the value passed to create (for many variants this is the receiver scope) and p2 is
     * the completion. A fresh instance runs the body, so this instance's fields are never changed
     * by running it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val machine = create(p2 as TaskContinuation?, p1) as SuspendStateMachine2
        // Variants 4, 10 and 16 never suspend, so their result is replaced by Unit. Every other
        // variant returns invokeSuspend's result unchanged, which may be COROUTINE_SUSPENDED.
        return when (variant.toInt()) {
            4, 10, 16 -> {
                machine.invokeSuspend(Unit)
                Unit
            }
            else -> machine.invokeSuspend(Unit)
        }
    }

    /**
     * Builds the instance that actually runs. Each variant picks the constructor that keeps the
     * captured values its body reads. Only variants 4, 10 and 16 copy label; all others start with
     * label false, so the new body begins on its first-entry path. The value argument is used only
     * by the group that stores it in first.
     */
    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val third = this.third
        return when (variant.toInt()) {
            // These variants read only captured values, so the create argument is ignored. For
            // example, variant 0 takes its sink from first and its event from second.
            0, 2, 9, 13, 14, 15, 19, 20, 23 ->
                SuspendStateMachine2(first, second, third, completion, variant)
            // first starts out null here. Variant 5 keeps the last changelog in it, variant 6
            // keeps its holder and variant 21 keeps the renamed Uri.
            5, 6, 21 ->
                SuspendStateMachine2(second, third, completion, variant)
            // For these variants first becomes the receiver passed to invoke, such as a
            // CoroutineScope, ChannelScope or InputScope. For example, invoke(scope, completion)
            // on variant 7 leaves first as scope, second as the executor and third as the block.
            1, 3, 7, 8, 11, 18, 22, 24, 25, 26, 27, 28 -> {
                val machine = SuspendStateMachine2(second, third, completion, variant)
                machine.first = value
                machine
            }
            // label is passed through because variants 4 and 10 branch on it as a condition. A
            // false label here means their "off" branch runs, not a fresh start.
            4, 10 ->
                SuspendStateMachine2(label, first, second, third, completion, variant)
            // Only third is needed at the start. first and second are filled with the mutex and
            // task (variant 12) or the queue and iterator (variant 17) once the body runs.
            12, 17 ->
                SuspendStateMachine2(third, completion, variant)
            // The casts restore the typed arguments of the variant-16 constructor. That
            // constructor sets the variant to 16 again and carries over the captured flag in
            // label.
            16 ->
                SuspendStateMachine2(first as ScreenState, label, second as MutableState<Any?>, third as MutableState<Any?>, completion)
            else ->
                SuspendStateMachine2(first, second, third, completion, 29)
        }
    }

    /**
     * Called once to start the body and once again for each resume, with the previous suspending
     * call's outcome in result. Returning COROUTINE_SUSPENDED means the caller must wait for a
     * later resume; any other value is the body's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            // Emits the captured event to the sink. After emission has finished, either directly
            // or after a resume, it calls the optional done callback.
            0 -> {
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val sink = first as EventSink
                    val event = second as QueuedEvent
                    this.label = true
                    // If emit suspends, the done callback runs on the resume path. This keeps it
                    // after delivery in both cases.
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                // third may be null, in which case no callback is run and the branch simply
                // returns Unit.
                val done = third as DoneCallback?
                done?.onDone()
                return Unit
            }

            // Collects a flow that observes the tracked state into a collector holding the channel
            // scope, the tracked state and the MutableState in third. It suspends until collection
            // ends.
            1 -> {
                val tracked = second as TrackedState
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as ChannelScope
                    // The flow is built from a reader lambda over the tracked state, so emissions
                    // follow the state's later values.
                    val flow = FlowBuilders.observe(StateReadLambda(tracked, 2))
                    val collector = CollectLambda(scope, tracked, third as MutableState<Any?>, 0)
                    this.label = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Brings a child's bounds into view through the requester's scroller. It queues a
            // request and suspends until the request is resumed or cancelled; if the bounds are
            // unknown or already visible, it returns Unit at once.
            2 -> {
                val unit: Any = Unit
                val requester = first as ViewportRequester
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The scroller owns the request queue and the animation that serves it. Every
                    // step below goes through this one instance.
                    val scroller = requester.scroller
                    // The provider computes the child's bounds each time provide() is called. The
                    // code calls it again before queuing, because layout may change between the
                    // two calls.
                    val provider = BoundsProvider(requester, second as ChildLayout, third as RectSource)
                    this.label = true
                    // A null result means there is nothing to scroll to. A rectangle that
                    // isVisible accepts also needs no request, so both cases skip straight to
                    // Unit.
                    val bounds = provider.provide() as RectBounds?
                    val outcome: Any?
                    if (bounds != null && !ContentScroller.isVisible(scroller, bounds, 0L, 0L, 3)) {
                        // The waiter wraps this coroutine's intercepted continuation. Its result()
                        // below decides whether the body suspends, and the scroller or a
                        // cancellation later resumes it.
                        val waiter = CancellableWaiter(1, CoreUtils.intercepted(this))
                        waiter.initCancellability()
                        // The request pairs the bounds provider with the waiter, so the scroller
                        // can read fresh bounds and resume this coroutine once the target is
                        // reached.
                        val request = ViewRequest(provider, waiter)
                        val queue = scroller.requests
                        val vector = queue.vector
                        // The bounds are read again at queuing time. The checks below compare this
                        // current rectangle with the bounds that each pending request provides at
                        // this moment.
                        val current = provider.provide() as RectBounds?
                        if (current == null) {
                            // The bounds disappeared after the first check, so the waiter is
                            // completed with Unit and no request is queued.
                            waiter.resume(unit)
                        } else {
                            // Registers a callback built from the queue and the request, to be run
                            // if this coroutine's wait is cancelled.
                            waiter.onCancellation(CallbackLambda(queue, request, 10))
                            // Walk the pending requests from newest to oldest to find where this one nests.
                            val range = CoreUtils.until(0, vector.size)
                            // The walk covers vector indices from the last item down to the first.
                            // For three pending requests, lowest is 0 and index starts at 2,
                            // visiting 2, 1, 0. If the range gives a first value above its last,
                            // the guard below skips the walk.
                            val lowest = range.first
                            var index = range.last
                            var inserted = false
                            if (lowest <= index) {
                                while (true) {
                                    val existing = (vector.items[index] as ViewRequest).bounds.provide() as RectBounds?
                                    if (existing != null) {
                                        // Containment test: when the intersection equals the
                                        // current rectangle, the new target lies inside an
                                        // existing request's target. Example: pending
                                        // A(0,0,100,100) and B(10,10,50,50), new C(20,20,30,30).
                                        // At index 1, B∩C equals C, so C is inserted at 2, right
                                        // after B.
                                        val overlap = current.intersect(existing)
                                        if (overlap == current) {
                                            vector.insert(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // If the intersection equals the existing rectangle, the
                                        // existing target lies inside the new one, so it is kept
                                        // and the walk continues. Otherwise the two only partly
                                        // overlap or are disjoint, and every request from the
                                        // newest down to this index is cancelled with the cause
                                        // below.
                                        if (overlap != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            // Cancels from index size-1 down to and including
                                            // index. With the earlier A and B, a new
                                            // D(60,60,90,90) cancels B at index 1; at index 0, A∩D
                                            // equals D, so D is inserted at 1.
                                            var pendingIndex = vector.size - 1
                                            if (index <= pendingIndex) {
                                                while (true) {
                                                    (vector.items[pendingIndex] as ViewRequest).continuation.cancel(cause)
                                                    if (pendingIndex == index) {
                                                        break
                                                    }
                                                    pendingIndex--
                                                }
                                            }
                                        }
                                    }
                                    // The walk stops after the oldest entry has been checked. A
                                    // request that was not inserted by then is handled by the
                                    // fallback below.
                                    if (index == lowest) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // No pending target contains the new one, so the request goes to the
                            // front of the vector. An empty queue also ends up here.
                            if (!inserted) {
                                vector.insert(0, request)
                            }
                            // Starts the animation only when none is running, so an animation
                            // already in progress goes on to serve the newly queued request.
                            if (!scroller.isAnimating) {
                                scroller.startAnimation(0L)
                            }
                        }
                        // result() gives the suspension marker while the waiter is still waiting.
                        // Any other value means it already completed, and that value is replaced
                        // by Unit.
                        var pending = waiter.result()
                        if (pending !== suspended) {
                            pending = unit
                        }
                        outcome = pending
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Turns the captured flow source into a receive channel in the given scope and emits
            // everything from that channel into the sink, suspending until the channel is
            // exhausted.
            3 -> {
                val unit: Any = Unit
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val sink = second as FlowSink
                    // produceIn starts a producer coroutine in scope, so the values come from a
                    // separate coroutine tied to that scope's lifetime.
                    val queue = (third as QueueProducer).produceIn(scope)
                    this.label = true
                    // The boolean argument passed as true is forwarded to emitAllFrom along with
                    // the channel.
                    val emitted = FlowUtils.emitAllFrom(sink, queue, true, this)
                    // Any value other than the suspension marker is replaced by Unit, so this
                    // branch returns either the marker or Unit.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Non-suspending body in which label is the captured condition. When it is true, it
            // launches a task for the entry's key in the view model's scope, then loads the entry
            // unless its key is already in the set held in third. When it is false, nothing
            // happens.
            4 -> {
                val viewModel = first as ChangelogViewModel
                val entry = second as AppEntry
                CoroutineUtils.throwOnFailure(result)
                val label = this.label
                // The launched task is not awaited. It runs in the view model's scope
                // independently of this call.
                if (label) {
                    val key = entry.key
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, ViewModelTask(viewModel, key, null, 2), 3)
                }
                // The set in third lists keys that must not be loaded again. If entry.key is
                // already present, only the launched task runs.
                if (label && !(third as Set<*>).contains(entry.key)) {
                    viewModel.loadEntry(entry.key)
                }
                return Unit
            }

            // Waits for the changelog of the key in third to finish loading, checking every 100
            // ms, and returns its text. first holds the last seen text across each delay. A key
            // that stays loading keeps the loop waiting.
            5 -> {
                val key = (third as EntryRef).key
                val viewModel = second as ChangelogViewModel
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                var changelog: String?
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume after a delay. The previously saved text is restored from first
                    // before the loop checks again.
                    changelog = first as String?
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    changelog = null
                    if (changelog != null) {
                        return changelog
                    }
                    // Saved before suspending so the resume path can restore it. At this point it
                    // is still null.
                    first = changelog
                    this.label = true
                    // Initial wait before the first check. Example: a load that finishes after 250
                    // ms is first seen at the check near 300 ms, after three delays.
                    if (RuntimeHelpers.delay(100L, this) === suspended) {
                        return suspended
                    }
                }
                // Poll every 100 ms until the changelog for this key has been loaded.
                do {
                    // The map is read only once the key has left loadingKeys, so a value that is
                    // still being written is never used.
                    if (!(viewModel.loadingKeys.flow.value as Set<*>).contains(key)) {
                        val text = (viewModel.changelogs.flow.value as Map<*, *>)[key] as String?
                        if (text != null) {
                            // A present but blank changelog is reported through Errors.stateError
                            // with a fixed message instead of being returned.
                            if (!StringUtils.isNotBlank(text)) {
                                Errors.stateError("\u6682\u65e0\u53ef\u7528\u7684\u66f4\u65b0\u65e5\u5fd7")
                                return null
                            }
                            changelog = text
                        }
                    }
                    // Found text ends the body: the String itself is the coroutine's result.
                    if (changelog != null) {
                        return changelog
                    }
                    first = changelog
                    this.label = true
                } while (RuntimeHelpers.delay(100L, this) !== suspended)
                // Reached only when the delay reports suspension. The resume re-enters through the
                // label branch and continues the loop.
                return suspended
            }

            // Runs the suspending supplier in third and stores its result in the holder. The
            // holder is kept in first so the resume path can write the value.
            6 -> {
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val holder: ResultHolder
                val value: Any?
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, result is the value the supplier produced after suspending. The
                    // holder comes from first because first was set before the call.
                    holder = first as ResultHolder
                    CoroutineUtils.throwOnFailure(result)
                    value = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    holder = second as ResultHolder
                    val supplier = third as SuspendSupplier
                    // first starts null for this variant (see create), so it is free to keep the
                    // holder across the suspension.
                    first = holder
                    this.label = true
                    value = supplier.get(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both paths write here, so the holder receives the value whether or not the
                // supplier suspended.
                holder.value = value
                return Unit
            }

            // Sends the captured block to the executor's actor as a message and suspends until the
            // deferred in that message is completed. The value it completes with is this body's
            // result.
            7 -> {
                val executor = second as SerialExecutor
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                var outcome: Any? = null
                val label = this.label
                if (label) {
                    if (label) {
                        CoroutineUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val deferred = FlowUtils.newDeferred()
                    val snapshot = executor.stateSource.current()
                    // A wrapped snapshot is replaced by a frozen view of its inner snapshot. Any
                    // other snapshot is passed on as it is.
                    val frozen = if (snapshot is WrappedSnapshot) FrozenSnapshot(snapshot.inner) else snapshot
                    // The message carries the block, the deferred to complete, the snapshot and
                    // the caller scope's context, so the consumer can run the block with that
                    // context.
                    val message = ActorMessage(third as Function2<Any?, Any?, Any?>, deferred, frozen, scope.scopeContext())
                    val actor = executor.actor
                    val sent = (actor.channel as BufferedQueue).trySend(message)
                    // A closed channel rethrows its close cause. If there is none, it throws a
                    // QueueClosedException saying the channel was closed normally.
                    if (sent is ClosedResult) {
                        val cause = sent.cause
                        throw cause ?: QueueClosedException("Channel was closed normally")
                    }
                    // FailedResult is the remaining send outcome. It is reported through
                    // Errors.stateError instead of queuing the message.
                    if (sent !is FailedResult) {
                        // Start the consumer only for the first queued message.
                        if (((actor.counter as CounterHolder).count as AtomicInteger).getAndIncrement() == 0) {
                            // Example: two messages sent before the consumer drains any. The first
                            // sees count 0 and launches ActorTask; the second sees 1 and relies on
                            // the consumer that is already running.
                            CoroutineLauncher.launch(actor.scope as CoroutineScope, null, null, ActorTask(actor, null, 11), 3)
                        }
                        this.label = true
                        // await returns the marker if the deferred is not done yet. On resume, the
                        // label branch returns the delivered result.
                        outcome = deferred.await(this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    } else {
                        Errors.stateError("Check failed.")
                    }
                }
                return outcome
            }

            // Runs the captured block with the input scope while the gesture state's inProgress
            // flag is true. The flag is reset whether the block finishes, fails at once, or fails
            // after a resume, and any failure is then rethrown.
            8 -> {
                val inProgress = (second as GestureState).inProgress
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                var failure: Throwable? = null
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as InputScope
                    // The flag is set before the block starts, so anything that reads inProgress
                    // sees the gesture as running for the whole of the block.
                    inProgress.value = true
                    try {
                        val block = third as Function2<Any?, Any?, Any?>
                        this.label = true
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Both paths reach this reset. A failure captured from the block or from the
                // resumed result does not skip it.
                inProgress.value = false
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            // Runs a variant-8 body for the captured gesture state under the state's mutex, using
            // the captured priority, and suspends until that run completes.
            9 -> {
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val state = first as GestureState
                    val mutex = state.mutex
                    val scope = state.gestureScope
                    val priority = second as Priority
                    // Matches the (second, third, completion, variant) constructor, so the inner
                    // body gets the gesture state in second and the block in third. create later
                    // assigns its receiver to first.
                    val inner = SuspendStateMachine2(state, third, null, 8)
                    this.label = true
                    // MutexTask receives the priority, mutex, inner body and gesture scope, and
                    // runScoped runs it as a child scope of this coroutine.
                    if (ScopeUtils.runScoped(MutexTask(priority, mutex, inner, scope, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Non-suspending body driven by the captured flag in label: true requests focus and
            // shows the keyboard, false clears focus and hides it. The keyboard controller in
            // second may be null, in which case only focus changes.
            10 -> {
                val keyboard = second as KeyboardControlImpl?
                CoroutineUtils.throwOnFailure(result)
                if (this.label) {
                    FocusHandle.request(first as FocusHandle)
                    if (keyboard != null) {
                        keyboard.show()
                    }
                } else {
                    (third as FocusControlImpl).clear(8, true, true)
                    if (keyboard != null) {
                        keyboard.hide()
                    }
                }
                return Unit
            }

            // Runs a job task for the download service and job parameters on the main immediate
            // dispatcher, suspending until it finishes.
            11 -> {
                val scope = first as ServiceScope?
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val immediate = MainDispatcherLoader.dispatcher.immediate
                    // The service scope taken from first is passed into the task.
                    val task = JobTask(second as DownloadJobService, third as JobParameters, scope, null, 6)
                    // first is cleared before suspending, so this instance no longer refers to the
                    // scope while it waits.
                    first = null
                    this.label = true
                    if (CoroutineLauncher.withContext(immediate, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Acquires the task's mutex, runs the task while holding it and releases it
            // afterwards. The mutex and task are saved in first and second, because the resume
            // path needs both once the lock is acquired.
            12 -> {
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val task: GuardedTask
                val lock: MutexLock
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    task = second as GuardedTask
                    lock = first as SuspendMutex
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    task = third as GuardedTask
                    val mutex = task.mutex
                    // Both are saved before lock() can suspend. If they were not, a resumed
                    // instance could not find the task or the lock.
                    first = mutex
                    second = task
                    this.label = true
                    // When the lock is granted at once, execution continues straight to execute.
                    // Otherwise the resume path restores both values.
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                try {
                    task.execute()
                } finally {
                    // The unlock is in a finally block, so a failing execute still releases the
                    // mutex for the next waiter.
                    lock.unlock(null)
                }
                return Unit
            }

            // Runs ContextActions.perform with the captured context and options while the
            // MutableState in third is true. It sets the state back to false afterwards, then
            // rethrows any failure, as in variant 8.
            13 -> {
                val running = third as MutableState<Any?>
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                var failure: Throwable? = null
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The running flag becomes true before perform starts, so an observer sees it
                    // for the full duration, including while suspended.
                    running.value = true
                    try {
                        val context = first as Context
                        val options = second as ActionOptions
                        this.label = true
                        if (ContextActions.perform(context, options, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Reset on every path that reaches here, including a failure captured on resume,
                // before that failure is rethrown.
                running.value = false
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            // Loads a channel name from the view model's repository into both MutableStates. If
            // loading or assigning throws an Exception, both states are set to the literal
            // "stable" instead.
            14 -> {
                val channelState = third as MutableState<Any?>
                val selectedState = second as MutableState<Any?>
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                var failed = false
                var loaded: Any? = null
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        loaded = result
                    } catch (e: Exception) {
                        failed = true
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        val viewModel = first as ChannelViewModel
                        this.label = true
                        // loadChannel may suspend. On resume, result carries the loaded value or a
                        // failure, which the label branch catches.
                        loaded = viewModel.repository.loadChannel(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                // A successful load may return null. The cast accepts null, so both states are
                // then set to null.
                if (!failed) {
                    try {
                        val channel = loaded as String?
                        selectedState.value = channel
                        channelState.value = channel
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                // Example: loadChannel throws an IOException, so failed becomes true and both
                // states read "stable". Throwables that are not Exceptions are not caught here.
                if (failed) {
                    selectedState.value = "stable"
                    channelState.value = "stable"
                }
                return Unit
            }

            // Emits the pending event to the sink and then calls the optional done callback, in
            // the same way as variant 0.
            15 -> {
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val sink = first as EventSink
                    val event = second as PendingEvent
                    this.label = true
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                val done = third as DoneCallback?
                done?.onDone()
                return Unit
            }

            16 -> {
                CoroutineUtils.throwOnFailure(result)
                val pending = second as MutableState<Any?>
                // The pending text is delivered only when it is non-null, the screen is not busy
                // and the captured flag is false.
                val value = pending.value as String?
                if (value != null && !(first as ScreenState).isBusy && !this.label) {
                    // The pending value is cleared before the handler runs, so if this effect runs
                    // again the same text is not handed over twice.
                    pending.value = null
                    ((third as MutableState<Any?>).value as TextConsumer).accept(value)
                }
                return Unit
            }

            // Drains the BufferedQueue in third. For each element it clears the apply scheduler's
            // pending flag and advances the global snapshot if that snapshot has modified objects.
            // The queue and iterator live in first and second across each hasNext suspension, and
            // the queue is cancelled when the loop ends.
            17 -> {
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val queue: ReceiveQueue
                var iterator: QueueIterator? = null
                var hasNext: Any? = null
                var failure: Throwable? = null
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume after hasNext suspended: result is the Boolean it produced, or a
                    // failure that is captured for the cancellation path below.
                    iterator = second as QueueIterator
                    queue = first as ReceiveQueue
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        hasNext = result
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val source = third as BufferedQueue
                    queue = source
                    try {
                        // Both values are saved before the first hasNext call, because a
                        // suspension there continues in the label branch, which reads them back.
                        iterator = QueueIterator(source)
                        first = queue
                        second = iterator
                        this.label = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Each pass consumes one element and then asks for the next. The loop ends either
                // by returning Unit once the queue is exhausted or by breaking with failure set.
                if (failure == null) {
                    while (true) {
                        var finished = false
                        try {
                            if (!(hasNext as Boolean)) {
                                finished = true
                            } else {
                                iterator!!.next()
                                // The pending flag is cleared before the modified set is checked.
                                ApplyScheduler.pending.set(false)
                                // The modified set is read under Snapshots.lock. The advance
                                // happens only if it is non-empty, so a pass with no changes does
                                // no global advance.
                                val hasChanges = synchronized(Snapshots.lock) {
                                    val modified = Snapshots.globalSnapshot.modified
                                    if (modified != null && modified.isNotEmpty()) 1 else 0
                                }
                                if (hasChanges != 0) {
                                    Snapshots.advanceGlobal()
                                }
                            }
                        } catch (t: Throwable) {
                            failure = t
                            break
                        }
                        // When hasNext is false the queue is cancelled with no cause and the body
                        // completes normally.
                        if (finished) {
                            queue.cancel(null)
                            return Unit
                        }
                        // Both values are stored again before each suspension, because a resume
                        // restores them from first and second.
                        try {
                            first = queue
                            second = iterator
                            this.label = true
                            hasNext = iterator!!.hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            failure = t
                            break
                        }
                    }
                }
                // Only reached when failure is set: the loop returns on normal completion, and
                // every exit through break records a failure first.
                val error = failure!!
                var cancellation: CancellationException? = null
                // Throwing inside try/finally runs the cleanup first and then propagates the
                // original error to the caller.
                try {
                    throw error
                } finally {
                    // A CancellationException is used as the cancel cause itself. Any other error
                    // is wrapped in a new CancellationException with the error as its cause before
                    // the queue is cancelled.
                    if (error is CancellationException) {
                        cancellation = error
                    }
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(error)
                    }
                    queue.cancel(cancellation)
                }
            }

            // Runs the captured block in the scope and hands its outcome to the future completer:
            // a value is set, a CancellationException cancels the future and any other failure
            // becomes the future's exception.
            18 -> {
                val completer = third as FutureCompleter
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                var cancelled = false
                var failure: Throwable? = null
                var value: Any? = null
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a CancellationException is checked before the general Throwable
                    // case, so cancellation is not stored as an error.
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        value = result
                    } catch (e: CancellationException) {
                        cancelled = true
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    try {
                        val block = second as Function2<Any?, Any?, Any?>
                        this.label = true
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Setting the value can itself throw, and it is guarded the same way, so a failure
                // there still reaches the handling below.
                if (!cancelled && failure == null) {
                    try {
                        completer.set(value)
                    } catch (e: CancellationException) {
                        cancelled = true
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // attemptedSetting is marked before cancelling. The completer's references are
                // cleared only if cancel(true) on the delegate returns true.
                if (cancelled) {
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } else if (failure != null) {
                    // Only non-cancellation failures are stored on the completer as exceptions.
                    completer.setException(failure)
                }
                return Unit
            }

            // After a 500 ms delay, sets the visibility state in third to true, but only when the
            // enabled state is true, the view model flag is false and the device brand matches
            // none of a fixed list of substrings. Otherwise it returns without changing anything.
            19 -> {
                val unit: Any = Unit
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    val visible = third as MutableState<Any?>
                    visible.value = true
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The second MutableState is read as a Boolean. If it is false, the whole
                    // check and delay are skipped.
                    val enabled: State<Any?> = second as MutableState<Any?>
                    if (enabled.value as Boolean) {
                        val viewModel = (first as MainActivity).appViewModel
                        if (!(viewModel.flagState.flow.value as Boolean)) {
                            val brand = Build.BRAND
                            // The brand is trimmed and lowercased with Locale.ROOT, so case and
                            // the device locale do not affect the substring checks. Example: "
                            // Generic " becomes "generic".
                            val trimmed = StringUtils.trim(brand).toString()
                            val locale = Locale.ROOT
                            val lowerBrand = trimmed.lowercase(locale)
                            // Two groups of substring checks are made, one of three and one of
                            // four names. A match in either group leaves the visibility state
                            // untouched.
                            val oppoFamily = StringUtils.contains(lowerBrand, "oppo", false) ||
                                StringUtils.contains(lowerBrand, "oneplus", false) ||
                                StringUtils.contains(lowerBrand, "realme", false)
                            val otherBrand = StringUtils.contains(lowerBrand, "meizu", false) ||
                                StringUtils.contains(lowerBrand, "polestar", false) ||
                                StringUtils.contains(lowerBrand, "lynk", false) ||
                                StringUtils.contains(lowerBrand, "hongqi", false)
                            if (!oppoFamily && !otherBrand) {
                                this.label = true
                                // The delay suspends with label true. After the resume, the label
                                // branch sets visible to true.
                                if (RuntimeHelpers.delay(500L, this) === suspended) {
                                    return suspended
                                }
                                // This assignment runs when the delay returned without suspending;
                                // the resume path sets the same value.
                                val visible = third as MutableState<Any?>
                                visible.value = true
                            }
                        }
                    }
                }
                return unit
            }

            // Launches a view model task without waiting for it, collapses the panel (which may
            // suspend) and then sets the visibility state in third to true.
            20 -> {
                val unit: Any = Unit
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val viewModel = (first as MainActivity).appViewModel
                    // The launch is not awaited. The task runs in the view model's scope alongside
                    // the collapse below.
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, AppViewModelTask(viewModel, null, 1), 3)
                    val panel = second as PanelState
                    this.label = true
                    // The visibility change waits for the collapse, on both the immediate and the
                    // resumed path.
                    if (panel.collapse(this) === suspended) {
                        return suspended
                    }
                }
                val visible = third as MutableState<Any?>
                visible.value = true
                return unit
            }

            // Renames the document in third to the target's final name. On success it points the
            // target at the new Uri and document, calls the rename callback with the Uri string,
            // and returns the Uri.
            21 -> {
                val target = second as DownloadTarget
                val context: Context = target.context
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                var outcome: Any? = null
                val label = this.label
                if (label) {
                    if (label) {
                        // On resume after the callback suspended, the Uri saved in first becomes
                        // the result.
                        outcome = first as Uri?
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // renameDocument goes through the content resolver and returns the new
                    // document Uri, or null when the rename produced no Uri.
                    val uri = DocumentsContract.renameDocument(
                        context.contentResolver,
                        (third as DocumentRef).documentUri(),
                        target.finalName
                    )
                    // The target's uri and document are replaced together, so both refer to the
                    // renamed file before the callback runs.
                    if (uri != null) {
                        target.uri = uri
                        val document = DocumentRef()
                        document.context = context
                        document.uri = uri
                        target.document = document
                        val callback = target.onRenamed
                        val text = uri.toString()
                        // Saved so the resume path can return the Uri once the callback has
                        // completed.
                        first = uri
                        this.label = true
                        outcome = if (callback.invoke(text, this) === suspended) suspended else uri
                    } else {
                        // A null Uri is reported through Errors.messageError with a fixed message;
                        // outcome is still null in that case.
                        Errors.messageError("\u6b64\u76ee\u5f55\u65e0\u6cd5\u91cd\u547d\u540d\u4e0b\u8f7d\u6587\u4ef6\uff0c\u4e34\u65f6\u6587\u4ef6\u5df2\u4fdd\u7559")
                    }
                }
                return outcome
            }

            // Watches whether the work constraints' network requirement is met and reports the
            // results to the network scope, keeping the scope open until its channel closes. No
            // request is built when no network is required, and then the channel is closed at
            // once.
            22 -> {
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as NetworkScope
                    // A request already given by the constraints takes precedence. Otherwise one
                    // is built from networkType.
                    var request: NetworkRequest? = (second as WorkConstraints).requiredNetworkRequest()
                    if (request == null) {
                        val type = (second as WorkConstraints).networkType
                        // NOT_REQUIRED yields a null request, which later closes the channel and
                        // ends the body with Unit.
                        if (type == NetworkKind.NOT_REQUIRED) {
                            request = null
                        } else {
                            // Base builder shared by every other network type: capabilities 12 and
                            // 16 are added and 15 and 13 removed, before any type-specific
                            // additions.
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            // The TEMPORARILY_UNMETERED type additionally requires capability 25
                            // and is built without the ordinal checks.
                            if (type == NetworkKind.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                // By ordinal: 2 adds capability 11, 3 adds capability 18 and 4
                                // adds transport type 0. Any other ordinal keeps the base builder.
                                // For example, ordinal 3 builds base plus 18.
                                val ordinal = type.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(0)
                                        }
                                    } else {
                                        builder = builder.addCapability(18)
                                    }
                                } else {
                                    builder = builder.addCapability(11)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    if (request == null) {
                        scope.channel.close(null, false)
                        return Unit
                    }
                    val networkRequest: NetworkRequest = request
                    // The tracker task is launched in the network scope, and the callback below
                    // wraps that job together with the scope.
                    val job = CoroutineLauncher.launch(scope, null, null, TrackerTask(third as NetworkTracker, scope, null, 2), 3)
                    val callback = ValueCallback(job, scope, 6)
                    val registry = NetworkStateMonitor.INSTANCE
                    val connectivityManager: ConnectivityManager = (third as NetworkTracker).connectivityManager
                    // The shared default-network callback is registered only for the first request.
                    val failedTeardown: Teardown? = synchronized(NetworkStateMonitor.monitorLock) {
                        // All access to the shared request table and the cached network state
                        // happens while holding monitorLock.
                        val requests = NetworkStateMonitor.requests
                        // With an empty table the shared default-network callback is registered.
                        // This is the branch the existing comment refers to.
                        if (requests.isEmpty()) {
                            Logger.get()
                            try {
                                connectivityManager.registerDefaultNetworkCallback(registry)
                            } catch (e: SecurityException) {
                                Logger.get()
                                // On SecurityException the callback is told the constraints are
                                // not met and an empty teardown is returned. In that case the
                                // callback is not added to the table.
                                callback.accept(ConstraintsNotMet(7))
                                return@synchronized EmptyTeardown(21)
                            }
                        } else if (NetworkStateMonitor.hasCapabilities && NetworkStateMonitor.blocked != null) {
                            // When the monitor already has capabilities and a blocked flag, this
                            // callback is given the current answer at once instead of waiting for
                            // the next network change.
                            Logger.get()
                            val capabilities: NetworkCapabilities? = NetworkStateMonitor.capabilities
                            val blocked: Boolean = NetworkStateMonitor.blocked!!
                            // Satisfied needs both an unblocked network and a request the cached
                            // capabilities can satisfy. Example: blocked true gives
                            // ConstraintsNotMet whatever the capabilities are.
                            val satisfied = !blocked && networkRequest.canBeSatisfiedBy(capabilities)
                            callback.accept(if (satisfied) Success.INSTANCE else ConstraintsNotMet(7))
                        }
                        // The callback is stored together with its request. A null return from the
                        // block means registration succeeded.
                        requests.put(callback, networkRequest)
                        null
                    }
                    // The failed path keeps its empty teardown. Otherwise the teardown is built
                    // from this callback and the connectivity manager.
                    val teardown: Teardown = failedTeardown ?: PairLambda(callback, connectivityManager, 19)
                    val closer = TeardownLambda(teardown, 4)
                    this.label = true
                    // awaitClose suspends until the scope's channel closes and then runs the
                    // closer, which invokes the chosen teardown.
                    if (ChannelUtils.awaitClose(scope, closer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Fetches the push history for the captured source and version tag and publishes it to
            // the view model's UI state. A failure other than cancellation is published as an
            // error state that carries a message.
            23 -> {
                val versionTag = third as String?
                val source = second as VersionSource
                val viewModel = first as PushHistoryViewModel
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                var failure: Throwable? = null
                var loaded: Any? = null
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        loaded = result
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown at every stage, so a cancelled fetch never
                        // becomes an error state.
                        throw e
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        this.label = true
                        // Passes null for the second argument together with the version tag. The
                        // label branch receives the fetched history if the call suspends.
                        loaded = PushHistoryViewModel.fetchHistory(source, null, versionTag, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // The success update is guarded too. A cast or update failure falls through to the
                // error state below.
                if (failure == null) {
                    try {
                        val history = loaded as PushHistory
                        val state = viewModel.uiState
                        // Copies the records, next cursor and hasMore flag into the new state with
                        // no error message.
                        val next = PushHistoryState(source, versionTag, history.records, history.nextCursor, history.hasMore, null, 480)
                        state.update(null, next)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // The error state keeps the source and version tag but clears the records and
                // cursor and sets hasMore to false.
                if (failure != null) {
                    val state = viewModel.uiState
                    val message = failure.message
                    // The failure's own message is used when present; otherwise a fixed fallback
                    // message is shown.
                    val next = PushHistoryState(
                        second as VersionSource, third as String?, null, null, false,
                        message ?: "\u83b7\u53d6\u7248\u672c\u63a8\u9001\u8bb0\u5f55\u5931\u8d25", 252
                    )
                    state.update(null, next)
                }
                return Unit
            }

            // Starts the runner with the scope, the config and this instance as continuation, and
            // reports suspension without looking at what run returned. The later resume returns
            // Unit, or rethrows a failed result.
            24 -> {
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                var outcome: Any? = null
                val label = this.label
                if (label) {
                    if (label) {
                        CoroutineUtils.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val runner = second as Runner
                    val config = third as RunConfig
                    this.label = true
                    runner.run(scope, config, this)
                    // COROUTINE_SUSPENDED is returned regardless of run's return value, so
                    // completion arrives only through a resume of this instance.
                    outcome = suspended
                }
                return outcome
            }

            // Runs the captured block in the scope and completes the deferred with its outcome. A
            // normal value is passed as it is, and any failure is stored as a FailureState.
            25 -> {
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val deferred: Completable
                var value: Any? = null
                var failure: Throwable? = null
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deferred = first as DeferredValue
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        value = result
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    deferred = second as DeferredValue
                    val block = third as Function2<Any?, Any?, Any?>
                    try {
                        // The deferred replaces the scope in first before suspending, because the
                        // resume path needs the deferred but not the scope.
                        first = deferred
                        this.label = true
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // A thrown failure is wrapped as a result failure, so the single exceptionOf check
                // below covers both thrown errors and failed results.
                if (failure != null) {
                    value = ResultFailure(failure)
                }
                val error = ResultSupport.exceptionOf(value)
                if (error == null) {
                    deferred.completeState(value)
                } else {
                    // Failures complete the deferred with FailureState(error, false). Any other
                    // value, including null, completes it directly.
                    deferred.completeState(FailureState(error, false))
                }
                return Unit
            }

            // Passes a callback built from the pointer scope and pointer context to the gesture
            // handler and suspends until handle() returns.
            26 -> {
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as PointerScope
                    val handler = second as GestureHandler
                    val context = third as PointerContext
                    // The callback carries both the scope and the context, so the handler can
                    // reach the pointer state through it.
                    val callback = ValueCallback(scope, context, 17)
                    this.label = true
                    if (handler.handle(callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Variants 27 and 28 are implemented in the two private helpers above, which follow
            // the same label protocol.
            27 -> return bringIntoView(result)

            28 -> return resumeWith(result)

            else -> {
                // Fallback body, used by variant 29 and any variant create maps to it. It runs a
                // new ChainedTask built from the captured task's source, target and callback, with
                // the drag scope and packed offset applied.
                val unit: Any = Unit
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label) {
                    if (!label) {
                        Errors.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val task = first as ChainedTask
                    val dragScope = second as DragScope
                    val offset = (third as OffsetValue).packed
                    this.label = true
                    // This instance is passed as the chained task's completion, so when the
                    // chained body finishes it resumes this one through the label branch.
                    val chained = ChainedTask(task.source, task.target, task.callback, this)
                    chained.scope = dragScope
                    chained.offset = offset
                    // The chained body starts running immediately on this thread with Unit as its
                    // input. Its suspension marker is passed straight up to the caller.
                    if (chained.invokeSuspend(unit) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
