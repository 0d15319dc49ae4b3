/*
 * Runs one of six suspending bodies chosen by caseIndex, each driven as a state machine over the
 * state label. invoke builds a fresh instance through create, which casts arg to the type the
 * chosen body needs, and then starts invokeSuspend with Unit. Before each suspending call, a body
 * stores the label to resume at and returns the suspension marker if the call suspended. On
 * resumption it switches on state, rethrows a failed result and continues after that call. An
 * unknown label reports an illegal state and returns null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle

import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.quavolin.fusionupdater.MainActivity
import java.util.ArrayList
import java.util.concurrent.CancellationException

class ResumableTask(
    val arg: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is the resume label of the running body: 0 means not yet started, and each body gives
     * its own meaning to higher values.
     */
    var state: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        return when (caseIndex.toInt()) {
            // Case 2 runs the magnifier loop, which only leaves by suspending, so the suspension
            // marker is returned directly.
            2 -> {
                (create(continuation, coroutineScope) as ResumableTask).invokeSuspend(unit)
                SuspensionState.COROUTINE_SUSPENDED
            }
            else -> (create(continuation, coroutineScope) as ResumableTask).invokeSuspend(unit)
        }
    }

    /**
     * The value argument is ignored. The copy keeps arg and caseIndex and starts with state 0, so
     * each invoke runs its body from the beginning.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (caseIndex.toInt()) {
        0 -> ResumableTask(arg as AppViewModel?, completion, 0)
        1 -> ResumableTask(this.arg as DownloadManager?, completion, 1)
        2 -> ResumableTask(this.arg as MagnifierHolder?, completion, 2)
        3 -> ResumableTask(this.arg as MainActivity?, completion, 3)
        4 -> ResumableTask(this.arg as ElevationModifierNode?, completion, 4)
        else -> ResumableTask(this.arg as ModifierContext?, completion, 5)
    }

    override fun invokeSuspend(result: Any?): Any? = when (caseIndex.toInt()) {
        0 -> initAppViewModel(result)
        1 -> runDownloads(result)
        2 -> runMagnifier(result)
        3 -> runActivity(result)
        4 -> runModel(result)
        else -> runPointerInput(result)
    }

    private fun initAppViewModel(result: Any?): Any? {
        val arg = arg as AppViewModel
        val didSuspend = SuspensionState.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                state = 1
                // Waits 2000 ms before subscribing to the settings; on resume at label 1,
                // execution continues below the when.
                if (Delays.delay(2000L, this) === didSuspend) return didSuspend
            }
            1 -> ResultKt.throwOnFailure(result)
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val settingSharedFlow = arg.secondFlow
        // Looks up the tracked flow by the id of secondFlow and takes its store's data flow. It
        // then chains two FlowOperator stages and collects the result into a SettingsSink bound to
        // arg.
        val source = (SettingsRepository.getTrackedFlow(settingSharedFlow.id).store as SettingsStore).dataFlow()
        val mapped = FlowOperator(source, FlowLambda(3, null, 3), 3)
        val trackedFlow = FlowOperator(mapped, settingSharedFlow, 1)
        val collector = SettingsSink(arg, 0)
        // Label 2 means collection has finished, so a resume there only rethrows a failure and
        // returns Unit.
        state = 2
        if (trackedFlow.collectTracked(collector, this) === didSuspend) return didSuspend
        return Unit
    }

    private fun runDownloads(result: Any?): Any? {
        val arg = arg as DownloadManager
        val readySignal = arg.readySignal
        val downloadTaskStore: DownloadTaskStore = arg.taskStore
        val didSuspend = SuspensionState.COROUTINE_SUSPENDED
        // The label is captured before the try so the steps below can skip those already done: 0
        // runs everything, 1 resumes after the IO load, and 2 resumes after the main-thread
        // update.
        val resumedAt = state.toInt()
        when (resumedAt) {
            0 -> ResultKt.throwOnFailure(result)
            1, 2 -> {}
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (resumedAt != 2) {
                if (resumedAt == 0) {
                    state = 1
                    if (ContextSwitcher.switchContext(
                            IoDispatcher.IO,
                            TaskStoreLoader(downloadTaskStore, null, 12),
                            this
                        ) === didSuspend
                    ) return didSuspend
                } else {
                    // Failures rethrown here are inside the try, so a failed load completes
                    // readySignal with a FailedResult instead of propagating.
                    ResultKt.throwOnFailure(result)
                }
                // readySignal is completed as soon as the task store has loaded, before the
                // main-thread update runs.
                readySignal.complete(Unit)
                state = 2
                if (ContextSwitcher.switchContext(
                        MainDispatcherLoader.dispatcher.immediate,
                        DownloadUiUpdate(arg, null, 0),
                        this
                    ) === didSuspend
                ) return didSuspend
            } else {
                ResultKt.throwOnFailure(result)
            }
            val iterable = downloadTaskStore.state.tasks.value as Iterable<*>
            // Tasks whose desiredState is REMOVED are first gathered into a separate list. One
            // RemoveTaskAction is then launched for each gathered task.
            val arrayList = ArrayList<Any?>()
            for (element in iterable) {
                if ((element as DownloadTask2).desiredState == DownloadStatus.REMOVED) {
                    arrayList.add(element)
                }
            }
            val iterator = (arrayList as ArrayList<DownloadTask2>).iterator()
            while (iterator.hasNext()) {
                arg.launchTask(RemoveTaskAction(arg, iterator.next(), null, 0))
            }
            return Unit
        } catch (e: Exception) {
            // Any Exception from the steps inside the try ends the body with Unit after the error
            // is handed to readySignal.
            readySignal.complete(FailedResult(e, false))
            return Unit
        }
    }

    private fun runMagnifier(result: Any?): Any? {
        val arg = arg as MagnifierHolder
        val didSuspend = SuspensionState.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val updateCoords = arg.updateChannel
                // With no update channel, the body goes straight into the loop below without
                // waiting.
                if (updateCoords != null) {
                    state = 1
                    if (updateCoords.receive(this) === didSuspend) return didSuspend
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            // Label 2 means a frame wait suspended. This repeats the work that follows a frame
            // inside the loop, then waits for the next coordinate update before looping.
            2 -> {
                ResultKt.throwOnFailure(result)
                val wrapper = arg.magnifierWrapper
                if (wrapper != null) {
                    (wrapper.magnifier as Magnifier).update()
                }
                val updateCoords2 = arg.updateChannel
                if (updateCoords2 != null) {
                    state = 1
                    if (updateCoords2.receive(this) === didSuspend) return didSuspend
                }
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Refresh the magnifier on every frame and on every coordinate update until suspended.
        while (true) {
            if (arg.magnifierWrapper != null) {
                val mapper = JsonMapper(13)
                state = 2
                val context = callContext
                // When awaitFrame suspends, the loop breaks and the magnifier update runs on
                // resume under label 2 instead of here.
                if (FrameClocks.of(context).awaitFrame(ReadHelper(mapper, 1), this) === didSuspend) break
                val wrapper = arg.magnifierWrapper
                if (wrapper != null) {
                    (wrapper.magnifier as Magnifier).update()
                }
            }
            val updateCoords3 = arg.updateChannel
            if (updateCoords3 != null) {
                state = 1
                if (updateCoords3.receive(this) === didSuspend) break
            }
        }
        // The loop only exits through a suspension, so this path always returns the suspension
        // marker.
        return didSuspend
    }

    private fun runActivity(result: Any?): Any? {
        val arg = arg as MainActivity
        val lifecycle = arg.lifecycleTracker
        val didSuspend = SuspensionState.COROUTINE_SUSPENDED
        // resumedAt records which wait was in progress: 1 is the lifecycle state, 2 the startup
        // checks, 3 the diagnostic event and 4 the network probe. Each later step runs only when
        // resumedAt is below its own label. Example: resuming at 2 skips the first two waits and
        // goes to the notification check.
        val resumedAt = state.toInt()
        when (resumedAt) {
            0 -> ResultKt.throwOnFailure(result)
            1, 2, 3, 4 -> {}
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (resumedAt == 0) {
                val stateFlow = ObservedFlow(lifecycle.stateFlow)
                val predicate = LifecyclePredicate(2, null, 2)
                state = 1
                if (FlowOps.firstMatching(stateFlow, predicate, this) === didSuspend) return didSuspend
            } else {
                ResultKt.throwOnFailure(result)
            }
            if (resumedAt == 4) return Unit
            if (resumedAt <= 1) {
                state = 2
                if (StartupChecks.await(this) === didSuspend) return didSuspend
            }
            // Launches from a notification skip waiting for the diagnostic event.
            if (resumedAt <= 2 && !arg.fromNotification) {
                val handle = SetUnion.actionHandle(ActivitySignal(arg, 4))
                val diagnosticEvent = DiagnosticEvent(2, null, 1)
                state = 3
                if (FlowOps.firstMatching(handle, diagnosticEvent, this) === didSuspend) return didSuspend
            }
            // The network probe runs on the IO dispatcher only while the lifecycle is at least
            // RESUMED.
            if (lifecycle.currentState < Lifecycle.State.RESUMED) return Unit
            val sharedJob = Closeables.obtain()
            val probe = NetworkProbe(arg, null, 2)
            state = 4
            if (ContextSwitcher.switchContext(
                    IoDispatcher.IO,
                    ProgressListener(sharedJob, probe, null, 25),
                    this
                ) === didSuspend
            ) return didSuspend
            return Unit
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops. Any other exception,
            // including a failed result rethrown on resume, is swallowed and the body ends with
            // Unit.
            throw e
        } catch (e: Exception) {
            e.message
            return Unit
        }
    }

    private fun runModel(result: Any?): Any? {
        val didSuspend = SuspensionState.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val lw = arg as ElevationModifierNode
                // secondaryMode picks runPrimary or runSecondary. Labels 1 and 2 record which one
                // suspended, and both resume straight to Unit.
                if (!lw.secondaryMode) {
                    state = 1
                    if (lw.runPrimary(this) === didSuspend) return didSuspend
                } else {
                    state = 2
                    if (lw.runSecondary(this) === didSuspend) return didSuspend
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            2 -> ResultKt.throwOnFailure(result)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    private fun runPointerInput(result: Any?): Any? {
        val arg = arg as ModifierContext
        val didSuspend = SuspensionState.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val handler: PointerInputEventHandler = arg.pointerInputHandler
                state = 2
                // The handler is called with arg as its receiver; once it returns or resumes, the
                // body finishes with Unit.
                if (handler.invoke(arg, this) === didSuspend) return didSuspend
            }
            1 -> ResultKt.throwOnFailure(result)
            2 -> ResultKt.throwOnFailure(result)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
