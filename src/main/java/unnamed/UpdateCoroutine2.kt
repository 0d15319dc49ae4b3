/*
 * Runs many unrelated suspend lambda bodies through one coroutine class, with the byte `variant`
 * choosing which body runs. `invoke` casts the lambda argument and calls `create`, which builds a
 * fresh instance with the same captured values and variant; `invokeSuspend` then runs the chosen
 * body. Each body is a two-step state machine: the first pass sets things up, saves what it still
 * needs into the untyped slots and calls a suspending function, and `invoked` marks that the next
 * call is a resume carrying that function's result. The bodies cover update downloads with
 * progress, version history loading, download-task add and remove under a mutex, a refresh view
 * model, text input sessions, the recomposer run loop, tap gestures and drag scrolling.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.AnyFlow as Flow
import unnamed.DownloadTask2 as DownloadTask
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Lifecycle

import android.content.Context
import android.widget.Toast
import com.quavolin.fusionupdater.MainActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * Arity 2 matches `Function2`: the first `invoke` argument is the lambda's own argument (a scope,
 * a Boolean or a gesture scope, depending on variant) and the second is the completion
 * continuation.
 */
class UpdateCoroutine2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    // Set once the coroutine has suspended; the next resume continues from the saved state.
    @JvmField
    var invoked = false

    /**
     * Fixed at construction and passed on unchanged by `create`, so a copy always runs the same
     * body. Variants 0 to 13 have their own branches; 14 falls into the `else` branches of
     * `invoke`, `create` and `invokeSuspend`.
     */
    @JvmField
    val variant: Byte

    /**
     * Slot whose meaning depends on the variant. For variants 0, 7, 11, 12, 13 and 14, `create`
     * stores the lambda argument here. Variants 2, 5, 6, 11 and 14 overwrite it before suspending
     * (history state, mutex, calling job, scroll scope) so the resume pass can read it back.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Captured value for most variants. Variants 5 and 6 store the manager here, variant 11 the
     * apply-observer handle and variant 14 the event holder, all before suspending.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured value. Variants 5 and 6 also store the task id or the task here before waiting on
     * the mutex.
     */
    @JvmField
    var second: Any? = null

    /**
     * `third` and `fourth` are read-only captured values; `create` passes them on so a new run
     * sees the same inputs.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(manager: DownloadManager?, argument: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        third = manager
        fourth = argument
    }

    /**
     * Used for variants 11 and 14, whose `receiver` is filled by `create` from the lambda
     * argument, so `first` is left free.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used for variants 0, 2, 7, 12 and 13.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used for variants 1, 3, 4, 8 and 9, which need all five slots for captured values.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes the variant at 10. The order of the slots does not match the order of the parameters:
     * `onMessage` goes into `second`, while `source` and `name` go into `third` and `fourth`. The
     * `create` branch for variant 10 passes its arguments in this same shuffled order.
     */
    constructor(
        viewModel: RefreshViewModel?,
        uiState: RefreshUiState?,
        source: UpdateSource?,
        name: String?,
        onMessage: ((Any?) -> Any?)?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 10
        receiver = viewModel
        first = uiState
        third = source
        fourth = name
        second = onMessage
    }

    /**
     * Body of variant 11. The first pass claims the recomposer for the calling job, registers an
     * apply observer, adds the recomposer's info to the global running set, invalidates every
     * recompose scope of the known compositions, and then suspends in `coroutineScope` running
     * `RecompositionBlock`. When that scope finishes, whether normally or by throwing, the
     * observer is disposed, the runner job is released if it is still ours, and the info is
     * removed again. The job and handle are saved in `receiver` and `first` so that this cleanup
     * can run on resume.
     */
    private fun recomposeLoop(result: Any?): Any? {
        val callingJob: Job
        val unregisterApplyObserver: ObserverHandle
        if (!invoked) {
            ResultKt.throwOnFailure(result)
            // `receiver` still holds the CoroutineScope given to `create`; the job is taken from
            // it before `receiver` is reused at the save step.
            callingJob = JobKt.getJob((receiver as CoroutineScope).coroutineContext)
            val recomposer = second as Recomposer
            // All checks and the runner claim happen under `stateLock`. A close cause is rethrown
            // as is, a state at or below `ShuttingDown` is rejected, and a second runner is
            // rejected with "already running".
            synchronized(recomposer.stateLock) {
                val cause = recomposer.closeCause
                if (cause != null) {
                    throw cause
                }
                if ((recomposer._state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                // Claimed before the lock is released, so any concurrent caller that enters the
                // lock later sees a non-null `runnerJob` and fails.
                recomposer.runnerJob = callingJob
                // A non-null result of `deriveStateLocked` at this point is reported through
                // `ComposeErrors.runtimeError`. The same check is repeated after the runner is
                // released.
                if (recomposer.deriveStateLocked() != null) {
                    ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                }
            }
            val observer = ApplyObserver(second as Recomposer, 23)
            SnapshotKt.advanceGlobalSnapshot(SnapshotKt.emptyLambda)
            synchronized(SnapshotKt.lock) {
                // The observer list is replaced with a new list under `SnapshotKt.lock`, not
                // changed in place, so readers holding the old list are not disturbed.
                SnapshotKt.applyObservers = SnapshotKt.applyObservers + observer
            }
            unregisterApplyObserver = ObserverHandle(observer)
            val info = (second as Recomposer).recomposerInfo
            // Compare-and-set retry loop. If `add` returns the same set because the info is
            // already present, the loop stops without writing; otherwise it retries until its own
            // update wins.
            do {
                val running = Recomposer.runningRecomposers
                val current = running.value as PersistentSet
                val updated = current.add(info)
            } while (current !== updated && !running.compareAndSet(current, updated))
        } else {
            // Resume path: the handle and job come from the slots filled just before suspending,
            // because the first pass's locals are gone.
            unregisterApplyObserver = first as ObserverHandle
            callingJob = receiver as Job
        }
        try {
            if (invoked) {
                ResultKt.throwOnFailure(result)
            } else {
                val recomposer = second as Recomposer
                val compositions = synchronized(recomposer.stateLock) {
                    recomposer.knownCompositionsLocked()
                }
                val size = compositions.size
                for (i in 0 until size) {
                    // Only slots that are `RecomposeScopeImpl` are invalidated, and only those
                    // with an owner. The effect is that every such scope in every known
                    // composition is marked for recomposition before the loop starts.
                    for (slot in (compositions[i] as CompositionImpl).slotTable.slots) {
                        val scope = if (slot is RecomposeScopeImpl) slot else null
                        if (scope != null) {
                            val owner = scope.owner
                            owner?.invalidate(scope, null)
                        }
                    }
                }
                val block = RecompositionBlock(third as RunnerBlock?, fourth as MonotonicFrameClock?, null, 24)
                // These three writes must happen before suspending. Without them the resume pass
                // would find no job or handle for its cleanup, and `invoked` would make it skip
                // the setup.
                receiver = callingJob
                first = unregisterApplyObserver
                invoked = true
                if (CoroutineScopeKt.coroutineScope(block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } catch (e: Throwable) {
            // Failure cleanup mirrors the normal exit and then rethrows, so a failed or cancelled
            // loop still frees the recomposer for another runner.
            unregisterApplyObserver.dispose()
            val recomposer = second as Recomposer
            synchronized(recomposer.stateLock) {
                // The runner is cleared only if it is still this job, so a different runner
                // installed in the meantime is left in place.
                if (recomposer.runnerJob === callingJob) {
                    recomposer.runnerJob = null
                }
                if (recomposer.deriveStateLocked() != null) {
                    ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                }
            }
            val info = (second as Recomposer).recomposerInfo
            // Removal uses the same compare-and-set retry loop as the add. When the info is
            // already absent, `remove` returns the same set and the loop ends at once.
            do {
                val running = Recomposer.runningRecomposers
                val current = running.value as PersistentSet
                val updated = current.remove(info)
            } while (current !== updated && !running.compareAndSet(current, updated))
            throw e
        }
        // Normal completion path, reached after the recomposition block returns without throwing;
        // it repeats the cleanup done on failure.
        unregisterApplyObserver.dispose()
        val recomposer = second as Recomposer
        synchronized(recomposer.stateLock) {
            if (recomposer.runnerJob === callingJob) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveStateLocked() != null) {
                ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
            }
        }
        val info = (second as Recomposer).recomposerInfo
        do {
            val running = Recomposer.runningRecomposers
            val current = running.value as PersistentSet
            val updated = current.remove(info)
        } while (current !== updated && !running.compareAndSet(current, updated))
        return Unit
    }

    /**
     * Casts the lambda argument to the type each variant expects and starts a fresh copy made by
     * `create`. Variant 0's body either suspends or throws on its first pass, so its return value
     * is replaced by `COROUTINE_SUSPENDED`. For the Boolean variants 1, 2 and 9, `create` ignores
     * the value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val continuation = completion as Continuation<Any?>?
        return when (variant.toInt()) {
            0 -> {
                (create(continuation, value as CoroutineScope?) as UpdateCoroutine2).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            1 -> (create(continuation, value as Boolean) as UpdateCoroutine2).invokeSuspend(Unit)
            2 -> (create(continuation, value as Boolean) as UpdateCoroutine2).invokeSuspend(Unit)
            3 -> (create(continuation, value as CoroutineScope?) as UpdateCoroutine2).invokeSuspend(Unit)
            4 -> (create(continuation, value as CoroutineScope?) as UpdateCoroutine2).invokeSuspend(Unit)
            5 -> (create(continuation, value as CoroutineScope?) as UpdateCoroutine2).invokeSuspend(Unit)
            6 -> (create(continuation, value as CoroutineScope?) as UpdateCoroutine2).invokeSuspend(Unit)
            7 -> (create(continuation, value as ProduceStateScope?) as UpdateCoroutine2).invokeSuspend(Unit)
            8 -> (create(continuation, value as CoroutineScope?) as UpdateCoroutine2).invokeSuspend(Unit)
            9 -> (create(continuation, value as Boolean) as UpdateCoroutine2).invokeSuspend(Unit)
            10 -> (create(continuation, value as CoroutineScope?) as UpdateCoroutine2).invokeSuspend(Unit)
            11 -> (create(continuation, value as CoroutineScope?) as UpdateCoroutine2).invokeSuspend(Unit)
            12 -> (create(continuation, value as CoroutineScope?) as UpdateCoroutine2).invokeSuspend(Unit)
            13 -> (create(continuation, value as CoroutineScope?) as UpdateCoroutine2).invokeSuspend(Unit)
            else -> (create(continuation, value as NestedScrollScope?) as UpdateCoroutine2).invokeSuspend(Unit)
        }
    }

    /**
     * Makes a new coroutine carrying this instance's captured slots and variant, so each
     * invocation has its own `invoked` flag and saved state. Where the lambda argument is used
     * (variants 0, 7, 11, 12, 13 and the `else` branch), it is stored into the new instance's
     * `receiver`.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (variant.toInt()) {
            0 -> {
                val coroutine = UpdateCoroutine2(
                    first as TextInputSession?, second as ((Any?) -> Any?)?,
                    third as TextInputServiceAdapter?, fourth as TextInputCallback?, completion, 0,
                )
                coroutine.receiver = value
                return coroutine
            }
            1 -> return UpdateCoroutine2(
                receiver as UpdateManager?, first as ReleaseInfo?, second as Context?,
                third as MutableState<Any?>?, fourth as MutableState<Any?>?, completion, 1,
            )
            2 -> return UpdateCoroutine2(
                first as UpdateManager?, second as MutableState<Any?>?, third as MutableState<Any?>?,
                fourth as MutableState<Any?>?, completion, 2,
            )
            3 -> return UpdateCoroutine2(
                receiver as LegacyTextFieldState?, first as MutableState<Any?>?, second as TextInputService?,
                third as TextFieldController?, fourth as ImeOptions?, completion, 3,
            )
            4 -> return UpdateCoroutine2(
                receiver as BringIntoViewRequester?, first as TextFieldValue?, second as LegacyTextFieldState?,
                third as TextLayoutResultProxy?, fourth as OffsetMapping?, completion, 4,
            )
            // Variants 5 and 6 copy only `third` and `fourth`, so the mutex, manager and id or
            // task that an earlier run saved into the other slots are not carried over.
            5 -> return UpdateCoroutine2(third as DownloadManager?, fourth as String?, completion, 5)
            6 -> return UpdateCoroutine2(third as DownloadManager?, fourth as DownloadTask?, completion, 6)
            7 -> {
                val coroutine = UpdateCoroutine2(
                    first as LifecycleRegistry?, second as Lifecycle.State?, third as CoroutineContext?,
                    fourth as Flow?, completion, 7,
                )
                coroutine.receiver = value
                return coroutine
            }
            8 -> return UpdateCoroutine2(
                receiver as UpdatePreferences?, first as Context?, second as UpdateRefresher?,
                third as MutableState<Any?>?, fourth as MutableState<Any?>?, completion, 8,
            )
            9 -> return UpdateCoroutine2(
                receiver as UpdateManager?, first as ReleaseInfo?, second as MainActivity?,
                third as MutableState<Any?>?, fourth as MutableState<Any?>?, completion, 9,
            )
            // The arguments follow the variant 10 constructor's parameter order, which puts
            // `second` last, so the callback returns to `second` in the copy.
            10 -> return UpdateCoroutine2(
                receiver as RefreshViewModel?, first as RefreshUiState?, third as UpdateSource?,
                fourth as String?, second as ((Any?) -> Any?)?, completion,
            )
            // The `receiver` of the new instance becomes the CoroutineScope from which
            // `recomposeLoop` reads the calling job.
            11 -> {
                val coroutine = UpdateCoroutine2(
                    second as Recomposer?, third as RunnerBlock?, fourth as MonotonicFrameClock?, completion, 11,
                )
                coroutine.receiver = value
                return coroutine
            }
            12 -> {
                val coroutine = UpdateCoroutine2(
                    first as PointerInputScope?, second as TapCallbacks?, third as CallbackLambda?,
                    fourth as PressGestureScopeImpl?, completion, 12,
                )
                coroutine.receiver = value
                return coroutine
            }
            13 -> {
                val coroutine = UpdateCoroutine2(
                    first as PointerInputScope?, second as ((Any?) -> Any?)?,
                    third as Function3<Any?, Any?, Any?, Any?>?, fourth as ((Any?) -> Any?)?, completion, 13,
                )
                coroutine.receiver = value
                return coroutine
            }
            else -> {
                val coroutine = UpdateCoroutine2(
                    second as ScrollDraggableNode?, third as ScrollingLogic?, fourth as Ref.ObjectRef<*>?,
                    completion, 14,
                )
                coroutine.receiver = value
                return coroutine
            }
        }
    }

    /**
     * Dispatches on `variant`. Most branches check the incoming result with `throwOnFailure` on
     * both passes, so a failed suspension resumes as a thrown exception. `unit` is what the branch
     * returns: it stays Unit unless the branch switches it to `COROUTINE_SUSPENDED`.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Fallback toast text used by variants 1 and 9 when the caught exception has no message.
        val updateFailed = "\u5e94\u7528\u66f4\u65b0\u5931\u8d25"
        var unit: Any? = Unit
        when (variant.toInt()) {
            // Variant 0 creates an Android text input service for the session's view, lets the
            // optional callback in `second` configure it, records it as the adapter's current
            // request and suspends in `startInputMethod`. A resume is only expected to carry a
            // failure; a normal resume is turned into `KotlinNothingValueException`. Every exit by
            // exception clears `currentRequest` before rethrowing.
            0 -> {
                val adapter = third as TextInputServiceAdapter
                val session = first as TextInputSession
                if (invoked) {
                    try {
                        ResultKt.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        adapter.currentRequest = null
                        throw e
                    }
                }
                ResultKt.throwOnFailure(result)
                val scope = receiver as CoroutineScope?
                val inputMethodManager = InputTracker(session.view)
                val service = TextInputServiceAndroid(
                    session.view, RequestForwarder(fourth as TextInputCallback?), inputMethodManager,
                )
                // The handwriting block is launched only when stylus handwriting is reported as
                // supported, and it receives the same input tracker as the service.
                if (StylusHandwriting.isSupported) {
                    CoroutineLauncher.launch(scope, null, null, HandwritingBlock(adapter, inputMethodManager, null, 0), 3)
                }
                val initializeRequest = second as ((Any?) -> Any?)?
                initializeRequest?.invoke(service)
                // Set before suspending, so the adapter points at the live request while the
                // session runs; both catch blocks undo it.
                adapter.currentRequest = service
                try {
                    invoked = true
                    session.startInputMethod(service, this)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    adapter.currentRequest = null
                    throw e
                }
            }
            // Variant 1 downloads a release with progress. `progress` is set to 0 once and set
            // back to null on every exit: normal return, handled exception or rethrown throwable.
            // After a successful download, the function stored in `fourth`'s value is called.
            // Cancellation is rethrown; any other Exception becomes a short toast with the message
            // or the fallback text.
            1 -> {
                val progress = third as MutableState<Any?>
                if (!invoked) {
                    ResultKt.throwOnFailure(result)
                    // Only on the first pass, so a resume does not reset progress that the
                    // callback has already reported.
                    progress.value = 0
                }
                try {
                    try {
                        if (invoked) {
                            ResultKt.throwOnFailure(result)
                        } else {
                            val manager = receiver as UpdateManager
                            val release = first as ReleaseInfo?
                            val callback = ProgressCallback(progress, 1)
                            invoked = true
                            // `ProgressCallback` writes into `progress` while the download runs.
                            // If the download finishes without suspending, execution falls through
                            // directly to the success call.
                            if (manager.download(release, callback, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        ((fourth as MutableState<Any?>).value as () -> Any?).invoke()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val context = second as Context
                        val message = e.message
                        Toast.makeText(context, message ?: updateFailed, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Throwable) {
                    progress.value = null
                    throw e
                }
                progress.value = null
                return unit
            }
            // Variant 2 loads version history. It sets `loading` to true and `error` to null, runs
            // `HistoryRequest` on the IO dispatcher with the manager's API, and stores the
            // returned list into the `fourth` state. A non-cancellation Exception puts its
            // message, or a fixed fallback text, into `error`. `loading` returns to false on every
            // exit.
            2 -> {
                val error = third as MutableState<Any?>
                val loading = second as MutableState<Any?>
                // Assigned on both paths before use: on resume from `receiver`, on the first pass
                // from `fourth`.
                lateinit var history: MutableState<Any?>
                if (invoked) {
                    history = receiver as MutableState<Any?>
                } else {
                    ResultKt.throwOnFailure(result)
                    loading.value = true
                    error.value = null
                }
                try {
                    try {
                        val fetched: Any?
                        if (invoked) {
                            ResultKt.throwOnFailure(result)
                            fetched = result
                        } else {
                            history = fourth as MutableState<Any?>
                            val manager = first as UpdateManager
                            // The history state is saved in `receiver` so that a resumed pass,
                            // whose result is the fetched list, knows where to write it.
                            receiver = history
                            invoked = true
                            val api = manager.api
                            fetched = CoroutineLauncher.withContext(
                                DefaultIoScheduler.INSTANCE, HistoryRequest(true, api, null, 1), this,
                            )
                            if (fetched === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // A result that is not a list fails this cast with ClassCastException,
                        // which the handler below catches as an Exception and turns into an error
                        // text.
                        history.value = fetched as List<*>?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val message = e.message
                        error.value = message
                            ?: "\u83b7\u53d6\u5386\u53f2\u7248\u672c\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                    }
                } catch (e: Throwable) {
                    loading.value = false
                    throw e
                }
                loading.value = false
                return unit
            }
            // Variant 3 turns the state in `first` into a snapshot flow and collects it with
            // `SessionCollector`, using the input service, controller and IME options. However
            // collection ends, whether normally, by cancellation or by error, `endInputSession`
            // runs for the text field state. The state stays in `receiver` throughout, so the
            // resume pass has it without any saving step.
            3 -> {
                val state = receiver as LegacyTextFieldState?
                if (!invoked) {
                    ResultKt.throwOnFailure(result)
                }
                try {
                    if (invoked) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        val flow = StateFactory.snapshotFlow(StateReader(first as MutableState<Any?>?, 16))
                        val collector = SessionCollector(
                            state, second as TextInputService?, third as TextFieldController?,
                            fourth as ImeOptions?, 1,
                        )
                        invoked = true
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    InputSessions.endInputSession(state)
                    throw e
                }
                InputSessions.endInputSession(state)
                return unit
            }
            // Variant 4 asks the requester to scroll the caret area into view. It takes the larger
            // end of the selection and maps it to a transformed offset. Inside the text, it uses
            // that character's box; at the end of non-empty text, the previous character's box; at
            // offset 0 of empty text, a rect 1 wide whose height comes from the default text size.
            // Example: text "abc" and selection 1..3 with an identity mapping give offset 3, which
            // is not below the length 3 and not 0, so the box of offset 2 is used.
            4 -> {
                if (invoked) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val requester = receiver as BringIntoViewRequester
                    val value = first as TextFieldValue
                    val textDelegate = (second as LegacyTextFieldState).textDelegate
                    val layoutResult = (third as TextLayoutResultProxy).value
                    val offsetMapping = fourth as OffsetMapping
                    invoked = true
                    val offset = offsetMapping.originalToTransformed(TextRange.getMax(value.selection))
                    val rect: BoundsRect
                    if (offset < layoutResult.layoutInput.text.text.length) {
                        rect = layoutResult.getBoundingBox(offset)
                    } else if (offset != 0) {
                        rect = layoutResult.getBoundingBox(offset - 1)
                    } else {
                        val size = TextDelegateKt.computeSizeForDefaultText(
                            textDelegate.style as TextStyle?, textDelegate.density as Density?,
                            textDelegate.fontFamilyResolver as FontFamilyResolver?,
                        )
                        // The height is the low 32 bits of the packed size, read as an integer
                        // value and converted to Float, not reinterpreted as float bits.
                        rect = BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(rect, this)
                    // If `bringIntoView` suspends, the branch returns `COROUTINE_SUSPENDED`;
                    // otherwise it returns Unit. A resume returns Unit after checking the result.
                    if ((if (outcome !== COROUTINE_SUSPENDED) unit else outcome) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            // Variant 5 removes a download task by id while holding the manager's mutex. The
            // mutex, manager and id are saved into `receiver`, `first` and `second` before `lock`,
            // so the resume pass can carry on from there. If `lock` does not suspend, the same
            // pass continues with `lock = mutex`.
            5 -> {
                val id: String?
                val manager: DownloadManager
                val lock: Mutex
                if (invoked) {
                    id = second as String?
                    manager = first as DownloadManager
                    lock = receiver as MutexImpl
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    manager = third as DownloadManager
                    val mutex = manager.mutex
                    id = fourth as String?
                    receiver = mutex
                    first = manager
                    second = id
                    invoked = true
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    lock = mutex
                }
                try {
                    // Loading and persisting come before the in-memory list changes, so if either
                    // one throws, the task list is left as it was and the `finally` still unlocks.
                    manager.ensureLoaded()
                    // Same store call as variant 6, but with an empty first list and the id in the
                    // second list, where variant 6 puts the new task in the first list and leaves
                    // the second empty.
                    manager.store.persist(emptyList<Any?>(), listOf(id))
                    val remaining = ArrayList<Any?>()
                    // Every task with an equal id is dropped, so duplicates go together. An id
                    // that matches nothing leaves a list with the same contents, which is still
                    // set.
                    for (task in manager.tasks.value as Iterable<*>) {
                        if ((task as DownloadTask).id != id) {
                            remaining.add(task)
                        }
                    }
                    manager.setTasks(remaining)
                } finally {
                    lock.unlock(null)
                }
                return unit
            }
            // Variant 6 adds a download task under the manager's mutex, saving its locals before
            // the lock in the same way as variant 5. It fails on a blank id with
            // IllegalArgumentException, on any existing task with the same id, and on a
            // non-REMOVED task with the same directory and file name. Otherwise it persists the
            // task, appends it and returns it as the coroutine's result.
            6 -> {
                val manager: DownloadManager
                val lock: Mutex
                val task: DownloadTask
                if (invoked) {
                    task = second as DownloadTask
                    manager = first as DownloadManager
                    lock = receiver as MutexImpl
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    manager = third as DownloadManager
                    val mutex = manager.mutex
                    task = fourth as DownloadTask
                    receiver = mutex
                    first = manager
                    second = task
                    invoked = true
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    lock = mutex
                }
                try {
                    manager.ensureLoaded()
                    val tasks = manager.tasks
                    require(!task.id.isBlank())
                    // The id check looks at all tasks, REMOVED ones included. An old REMOVED task
                    // with the same id still blocks the new task.
                    if ((tasks.value as Iterable<*>).any { (it as DownloadTask).id == task.id }) {
                        throw IllegalStateException("\u4e0b\u8f7d\u4efb\u52a1\u5df2\u5b58\u5728")
                    }
                    // The name clash ignores REMOVED tasks. Example: a REMOVED task "a.apk" in the
                    // same directory with a different id does not block; an active one does.
                    if ((tasks.value as Iterable<*>).any {
                            val existing = it as DownloadTask
                            existing.status != DownloadStatus.REMOVED &&
                                existing.directory == task.directory &&
                                existing.fileName == task.fileName
                        }
                    ) {
                        throw IllegalStateException(
                            "\u6b64\u76ee\u5f55\u5df2\u6709\u540c\u540d\u4e0b\u8f7d\u4efb\u52a1"
                        )
                    }
                    manager.store.persist(listOf(task), emptyList<Any?>())
                    // Builds a new collection of the old tasks plus the new one, rather than
                    // changing the existing value.
                    manager.setTasks((tasks.value as Collection<*>) + task)
                } finally {
                    lock.unlock(null)
                }
                return task
            }
            // Variant 7 collects the flow in `fourth` into the produce-state scope, within the
            // context in `third`, each time the lifecycle reaches `minActiveState`. An INITIALIZED
            // minimum goes to `Errors.illegalArgument`. A lifecycle that is already DESTROYED
            // returns Unit without starting. `invoked` is set before these checks, so any resume
            // simply returns after checking its result.
            7 -> {
                if (invoked) {
                    ResultKt.throwOnFailure(result)
                    return unit
                }
                ResultKt.throwOnFailure(result)
                val scope = receiver as ProduceStateScope?
                val lifecycle = first as LifecycleRegistry
                val minActiveState = second as Lifecycle.State?
                val block = CollectInContextBlock(third as CoroutineContext?, fourth as Flow?, scope, null, 1)
                invoked = true
                if (minActiveState != Lifecycle.State.INITIALIZED) {
                    if (lifecycle.currentState != Lifecycle.State.DESTROYED &&
                        CoroutineScopeKt.coroutineScope(
                            RepeatOnLifecycleBlock(lifecycle, minActiveState, block, null, 9), this,
                        ) === COROUTINE_SUSPENDED
                    ) {
                        unit = COROUTINE_SUSPENDED
                    }
                    return unit
                }
                Errors.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                return null
            }
            // Variant 8 saves the version type taken from `third`'s value, shows a confirmation
            // toast, calls the refresher and then sets `fourth` to true. A non-cancellation
            // Exception shows a long toast with its message; a cancellation gets no toast.
            8 -> {
                val context = first as Context
                if (!invoked) {
                    ResultKt.throwOnFailure(result)
                }
                try {
                    if (invoked) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        (receiver as UpdatePreferences).setVersionType((third as MutableState<Any?>).value as String?)
                        // The toast is shown before the refresh runs, so it appears even if the
                        // refresh then fails.
                        Toast.makeText(context, "\u7248\u672c\u7c7b\u578b\u5df2\u66f4\u65b0", Toast.LENGTH_SHORT).show()
                        val refresher = second as UpdateRefresher
                        invoked = true
                        refresher.refresh(this)
                        if (unit === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    (fourth as MutableState<Any?>).value = true
                    return unit
                } catch (e: Exception) {
                    if (e !is CancellationException) {
                        Toast.makeText(context, "\u66f4\u65b0\u5931\u8d25: " + e.message, Toast.LENGTH_LONG).show()
                    }
                }
                return unit
            }
            // Variant 9 follows the same progress pattern as variant 1: progress is set to 0 once
            // and cleared to null on every exit. It uses `CallbackLambda` for progress updates,
            // clears `fourth` to null after a successful download instead of calling it, and shows
            // error toasts on the activity held in `second`.
            9 -> {
                val progress = third as MutableState<Any?>
                if (!invoked) {
                    ResultKt.throwOnFailure(result)
                    progress.value = 0
                }
                try {
                    try {
                        if (invoked) {
                            ResultKt.throwOnFailure(result)
                        } else {
                            val manager = receiver as UpdateManager
                            val release = first as ReleaseInfo?
                            val callback = CallbackLambda(progress, 6)
                            invoked = true
                            if (manager.download(release, callback, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        (fourth as MutableState<Any?>).value = null
                    } catch (e: Exception) {
                        if (e is CancellationException) {
                            throw e
                        }
                        val activity = second as MainActivity
                        val message = e.message
                        Toast.makeText(activity, message ?: updateFailed, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Throwable) {
                    progress.value = null
                    throw e
                }
                progress.value = null
                return unit
            }
            // Variant 10 puts the view model's state into a loading copy of the captured UI state
            // with the chosen source and name, then fetches. On success it builds a fresh state
            // from the three parts of the fetch result and reports success through `showMessage`.
            // On failure it copies the state current at that moment with an error text and reports
            // failure. Cancellation is rethrown without changing the state.
            10 -> {
                val showMessage = second as (Any?) -> Any?
                val name = fourth as String?
                val source = third as UpdateSource?
                val viewModel = receiver as RefreshViewModel
                if (!invoked) {
                    ResultKt.throwOnFailure(result)
                    val state = viewModel.state
                    val loading = RefreshUiState.copy(
                        first as RefreshUiState?, third as UpdateSource?, fourth as String?,
                        null, null, false, true, false, null, 60,
                    )
                    // Only on the first pass, so a resume does not put the screen back into
                    // loading.
                    state.updateState(null, loading)
                }
                try {
                    val fetched: Any?
                    if (invoked) {
                        ResultKt.throwOnFailure(result)
                        fetched = result
                    } else {
                        invoked = true
                        fetched = RefreshViewModel.fetch(source, null, name, this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val data = fetched as FetchResult
                    val state = viewModel.state
                    val refreshed = RefreshUiState(source, name, data.primary, data.secondary, data.tertiary, null, 480)
                    state.updateState(null, refreshed)
                    showMessage("\u5237\u65b0\u6210\u529f")
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val state = viewModel.state
                    // The failure copy starts from the state's current value, not from the
                    // captured `first`, so changes made during the fetch are kept.
                    val value = state.value as RefreshUiState?
                    val message = e.message
                    state.updateState(
                        null,
                        RefreshUiState.copy(
                            value, null, null, null, null, false, false, false,
                            message ?: "\u5237\u65b0\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", 191,
                        ),
                    )
                    showMessage("\u5237\u65b0\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                    return unit
                }
            }
            // Variant 11 is the recomposer run loop in `recomposeLoop`, which keeps its own state
            // in `receiver` and `first`.
            11 -> return recomposeLoop(result)
            // Variant 12 runs `TapAndPressGesture` for each gesture on the pointer scope, passing
            // along the coroutine scope from `receiver` and the captured callbacks. Once
            // `awaitEachGesture` returns or resumes, the branch returns Unit.
            12 -> {
                if (invoked) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = receiver as CoroutineScope?
                    val pointerScope = first as PointerInputScope?
                    val gesture = TapAndPressGesture(
                        scope, second as TapCallbacks?, third as CallbackLambda?,
                        fourth as PressGestureScopeImpl?, null,
                    )
                    invoked = true
                    if (ForEachGestureKt.awaitEachGesture(pointerScope, gesture, this) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            // Variant 13 works like variant 12, but creates a new `PressGestureScopeImpl` for the
            // pointer scope on each run and passes the three captured callbacks to
            // `TapGestureBlock`.
            13 -> {
                val pointerScope = first as PointerInputScope?
                if (invoked) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = receiver as CoroutineScope?
                    val pressScope = PressGestureScopeImpl(pointerScope)
                    val gesture = TapGestureBlock(
                        scope, pressScope, second as ((Any?) -> Any?)?,
                        third as Function3<Any?, Any?, Any?, Any?>?, fourth as ((Any?) -> Any?)?, null,
                    )
                    invoked = true
                    if (ForEachGestureKt.awaitEachGesture(pointerScope, gesture, this) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            else -> {
                // Variant 14 applies drag deltas as scrolls. The first pass scrolls by the initial
                // event. Later passes record velocity, merge in one more queued delta if there is
                // one, and scroll again. The branch stops after a final event and otherwise
                // suspends to receive the next one. `eventRef` holds the current event, and `ref`
                // is the same holder, saved in `first`.
                val logic = third as ScrollingLogic
                val eventRef = fourth as Ref.ObjectRef<Any?>
                val node = second as ScrollDraggableNode
                val scrollScope: NestedScrollScope
                var ref: Ref.ObjectRef<Any?>
                var received: Any?
                if (invoked) {
                    ref = first as Ref.ObjectRef<Any?>
                    scrollScope = receiver as NestedScrollScope
                    ResultKt.throwOnFailure(result)
                    received = result
                } else {
                    ResultKt.throwOnFailure(result)
                    scrollScope = receiver as NestedScrollScope
                    // Each delta is reduced to the scroll axis as a float, turned back into an
                    // offset, reversed if the node's logic says so, and passed to `scrollBy`. The
                    // consumed amount that comes back is converted and then discarded.
                    val delta = logic.toFloat(logic.singleAxisOffset((eventRef.element as DragDelta).delta))
                    val nodeLogic = node.scrollingLogic
                    nodeLogic.toConsumedFloat(
                        nodeLogic.singleAxisOffset(
                            scrollScope.scrollBy(nodeLogic.reverseIfNeeded(nodeLogic.toOffset(delta)), 1)
                        )
                    )
                    if ((eventRef.element as DragDelta).isFinal) {
                        return unit
                    }
                    // The scroll scope and the holder are saved before `coroutineScope`, because a
                    // suspended receive resumes this pass with the received event as `result`.
                    val channel = node.channel
                    receiver = scrollScope
                    first = eventRef
                    invoked = true
                    received = CoroutineScopeKt.coroutineScope(ReceiveEventBlock(channel, null, 4), this)
                    if (received === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    ref = eventRef
                }
                // The loop keeps going without suspending for as long as each receive completes at
                // once; only a suspended receive leaves through `break`.
                while (true) {
                    // `ref` and `eventRef` are the same holder, so this makes the received event
                    // the current one.
                    ref.element = received
                    val event = eventRef.element as DragDelta
                    val tracker = node.velocityTracker
                    val time = event.timeMillis
                    val position = event.delta
                    (tracker.xAxisTracker as VelocityTracker1D).addDataPoint(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.yAxisTracker as VelocityTracker1D).addDataPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // At most one extra queued delta is taken per pass. It is recorded for
                    // velocity first and then merged, so a single scroll covers both events.
                    val next = ScrollDraggableNode.pollDelta(node.channel)
                    if (next != null) {
                        val nextTracker = node.velocityTracker
                        val nextTime = next.timeMillis
                        val nextPosition = next.delta
                        (nextTracker.xAxisTracker as VelocityTracker1D).addDataPoint(
                            Float.fromBits((nextPosition shr 32).toInt()), nextTime,
                        )
                        (nextTracker.yAxisTracker as VelocityTracker1D).addDataPoint(
                            Float.fromBits((nextPosition and 0xffffffffL).toInt()), nextTime,
                        )
                        eventRef.element = (eventRef.element as DragDelta).merge(next)
                    }
                    val delta = logic.toFloat(logic.singleAxisOffset((eventRef.element as DragDelta).delta))
                    val nodeLogic = node.scrollingLogic
                    nodeLogic.toConsumedFloat(
                        nodeLogic.singleAxisOffset(
                            scrollScope.scrollBy(nodeLogic.reverseIfNeeded(nodeLogic.toOffset(delta)), 1)
                        )
                    )
                    // A final event, or a merged event that is final, ends the drag with Unit.
                    if ((eventRef.element as DragDelta).isFinal) {
                        return unit
                    }
                    val channel = node.channel
                    receiver = scrollScope
                    first = eventRef
                    invoked = true
                    received = CoroutineScopeKt.coroutineScope(ReceiveEventBlock(channel, null, 4), this)
                    if (received === COROUTINE_SUSPENDED) {
                        break
                    }
                    ref = eventRef
                }
                // Reached only through the `break`, when the receive suspended; the resume then
                // re-enters this branch with `invoked` set.
                unit = COROUTINE_SUSPENDED
                return unit
            }
        }
    }
}
