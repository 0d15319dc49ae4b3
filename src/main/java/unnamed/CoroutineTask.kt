/*
 * Dispatches a family of small coroutine bodies through one suspend-lambda type, picking the body
 * from the id stored at construction. A caller invokes the lambda with a receiver value and a
 * completion. invoke() asks create() for a fresh instance, and that instance's invokeSuspend()
 * runs the chosen body. Most bodies form a two-state machine: on first entry they set flag and
 * start one suspending call. When the call resumes, the flag branch rethrows any failure it
 * carries and finishes. The captured target supplies each body's object, cast to the type that id
 * expects, and flag is the only state that changes across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import com.quavolin.fusionupdater.MainActivity
import com.quavolin.fusionupdater.feature.download.DownloadWorker
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Suspend lambda shared by several call sites; [id] selects the body that runs.
 * [flag] marks a started body, except for ids 4 and 24 where it carries the captured value.
 */
class CoroutineTask : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke(), create() and invokeSuspend(). 0–23 are distinct bodies. In
     * create(), any value outside 4 and 0..23 is turned into 24, which the receiver-toggle body
     * handles.
     */
    val id: Byte
    /**
     * Each id casts this to a different type, so a task built with a mismatched target fails with
     * ClassCastException only when its body runs.
     */
    val target: Any?
    var flag = false

    /**
     * The arity 2 passed to the base class matches the Function2 this type implements. flag starts
     * false, so the body begins at its first-entry path.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, id: Byte) : super(2, completion) {
        this.id = id
        this.target = target
    }

    /**
     * Fixes the id at 4 and stores the boolean that body 4 later writes into the animated state,
     * so flag here is data rather than progress.
     */
    constructor(target: AnimatedValueState, flag: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        this.id = 4
        this.target = target
        this.flag = flag
    }

    /**
     * p2 must be the caller's continuation. For ids 0 and 6 the body's own result is discarded and
     * the caller always receives COROUTINE_SUSPENDED. For id 4 and the fallback ids it is
     * discarded for Unit. Ids 1–23 other than 18 return whatever the body returns, which may be
     * COROUTINE_SUSPENDED or a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<Any?>
        when (id.toInt()) {
            0, 6 -> {
                (create(p1, completion) as CoroutineTask)
                    .invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }

            4 -> {
                (create(p1, completion) as CoroutineTask)
                    .invokeSuspend(Result.success(Unit))
                return Unit
            }

            18 -> {
                // Id 18 skips create() and builds its fresh instance directly, so p1 is ignored,
                // as it is for every id in 0..23 since create() never reads it.
                return CoroutineTask(target, completion, 18)
                    .invokeSuspend(Result.success(Unit))
            }

            in 1..23 -> {
                return (create(p1, completion) as CoroutineTask)
                    .invokeSuspend(Result.success(Unit))
            }

            else -> {
                // Fallback ids require p1 to be a Boolean. For example, invoke(false, cont) on an
                // id-24 task yields a new id-24 task whose flag is false, which disables the
                // component.
                val enabled = p1 as Boolean
                (create(enabled, completion) as CoroutineTask)
                    .invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    /**
     * Returns a new instance per call so the flag of the original task is never mutated by a run.
     * Id 4 copies its stored boolean, ids 0..23 start with flag false, and everything else becomes
     * id 24 with flag taken from value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (id.toInt()) {
            4 -> {
                return CoroutineTask(target as AnimatedValueState, flag, continuation) as Continuation<Unit>
            }

            in 0..23 -> {
                return CoroutineTask(target, continuation, id) as Continuation<Unit>
            }

            else -> {
                val task = CoroutineTask(target, continuation, 24)
                task.flag = value as Boolean
                return task as Continuation<Unit>
            }
        }
    }

    /**
     * On resumption the coroutine machinery calls this again with the outcome of the suspending
     * call. Bodies use flag to tell the first entry from that re-entry. Setting flag before the
     * suspending call is what routes the re-entry to the finishing branch.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (id.toInt()) {
            0 -> {
                // The initial result is checked outside the try block, so a failure present before
                // the wait starts propagates without cancelling the subscription.
                if (!flag) {
                    result.throwOnFailure()
                }
                try {
                    if (flag) {
                        result.throwOnFailure()
                        // awaitForever is only expected to resume with a failure. A successful
                        // resumption reaching here is treated as an impossible state.
                        throw UnreachableStateException()
                    }
                    flag = true
                    CoroutineWaits.awaitForever(this)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    (target as Subscription).cancel()
                    throw e
                }
            }

            1 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val viewModel = target as AppViewModel
                    // Observes the record table through the database obtained from the view
                    // model's context, maps it with the transform and wrapper built here, and
                    // feeds each emission to a collector bound to the view model.
                    val records = (DatabaseProvider.get(viewModel.environment.context).dao as RecordDao).observe()
                    val mapped = FlowOperator(records, TransformLambda(3, null, 7), 3)
                    val wrapped = WrappedFlow(mapped, 3)
                    val collector = StateCollector(viewModel, 1)
                    flag = true
                    if (wrapped.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner = target as SuspendRunner
                    flag = true
                    if (runner.run(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            3 -> {
                if (flag) {
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                // The three holders are created fresh for each run and shared with the collector,
                // so state kept between emissions does not survive across separate invocations.
                val first = ValueHolder()
                val second = ValueHolder()
                val third = ValueHolder()
                val observer = target as StateObserver
                val state = observer.holder.state
                val collector = ChangeCollector(first, second, third, observer, 2)
                flag = true
                StateStore.collect(state, collector, this)
                // The result of StateStore.collect is not examined. This body always reports
                // suspension, and its re-entry returns Unit.
                return COROUTINE_SUSPENDED
            }

            4 -> {
                result.throwOnFailure()
                (target as AnimatedValueState).state.setValue(flag)
                return Unit
            }

            5 -> {
                if (flag) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val context = (target as DownloadDatabaseHelper).context
                LazyFactory.of(DefaultProvider(14))
                (DatabaseProvider.get(context).dao as RecordDao).observe()
                TransformLambda(3, null, 2)
                (DatabaseProvider.get(context).dao as RecordDao).observe()
                (DatabaseProvider.get(context).dao as RecordDao).observe()
                (DatabaseProvider.get(context).dao as RecordDao).observe()
                TransformLambda(3, null, 8)
                (DatabaseProvider.get(context).dao as RecordDao).observe()
                TransformLambda(3, null, 9)
                (DatabaseProvider.get(context).dao as RecordDao).observe()
                (DatabaseProvider.get(context).dao as RecordDao).observe()
                (DatabaseProvider.get(context).dao as RecordDao).observe()
                // Only this last observed flow is used. Its mapped and wrapped form is reduced to
                // its first value, which is returned directly or, after a suspension, through
                // result.getOrNull() on re-entry.
                val records = (DatabaseProvider.get(context).dao as RecordDao).observe()
                val mapped = FlowOperator(records, TransformLambda(3, null, 5), 3)
                val wrapped = WrappedFlow(mapped, 1)
                flag = true
                return FlowResults.first(wrapped, this)
            }

            6 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val model = target as ObservingModel
                    val state = model.holder.state
                    val collector = ModelCollector(model, 3)
                    flag = true
                    if (state.flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached once collection ends, either without suspending or on re-entry. After
                // the reporting call, null is returned.
                Errors.collectReturned()
                return null
            }

            7 -> {
                val worker = target as DownloadWorker
                if (flag) {
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val context = worker.context
                val params = worker.params
                val repository = TaskRepository.getInstance(context)
                // Without a task_id input no download is started and the body returns null instead
                // of Unit. A missing generation defaults to 0.
                val taskId = params.inputData.getString("task_id")
                if (taskId != null) {
                    val generation = params.inputData.getLong("generation", 0L)
                    val name = worker.taskName
                    // The counter is read once here, so the download receives a snapshot that
                    // later increments do not change.
                    val count = worker.counter.get()
                    flag = true
                    if (Suspends.download(repository, taskId, generation, name, count, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                return null
            }

            8 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Collecting with a collector that does nothing drives the flow only for its
                    // side effects until it completes.
                    val flow = target as FlowOperator
                    flag = true
                    if (flow.collect(NoOpCollector.INSTANCE, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            9 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val action = target as PendingAction
                    flag = true
                    // Waits on the pending action with null as the second argument. Completion of
                    // the wait resumes this body, which then returns Unit.
                    if (Support.await(action, null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            10 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    flag = true
                    if (MiscOps.suspendOnce(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (target as Controller).finish()
                return Unit
            }

            11 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val handler = FrameHandler(target as FrameDriver, 3)
                    flag = true
                    // Here context is this coroutine's own CoroutineContext, so the frame clock is
                    // the one installed in the caller's context.
                    if (FrameClocks.of(context).awaitFrame(handler, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            12 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val offset = (target as OffsetHolder).offset as Animatable
                    val spec = SpringSpecFactory.spring(0.0f, 400.0f, 0.5f, 1)
                    flag = true
                    // Animates the holder's offset back to 0 with the spring spec built just
                    // above. A run cancelled mid-animation surfaces as the failure rethrown on
                    // re-entry.
                    if (Animations.animateTo(offset, 0.0f, spec, null, this, 8) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            13 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = target as MutationScope
                    val block = SuspendBlock(2, null, 4)
                    flag = true
                    // Runs the block under Default priority. Whether it waits for or interrupts
                    // other holders of the scope depends on MutationScope.
                    if (scope.mutate(Priority.Default, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            14 -> {
                if (!flag) {
                    result.throwOnFailure()
                }
                try {
                    if (flag) {
                        result.throwOnFailure()
                    } else {
                        flag = true
                        // After the load finishes, the current settings mode picks one of two
                        // actions by ordinal. An ordinal other than 0 or 1 raises
                        // UnreachableStateException.
                        if (SessionLoader.load(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val viewModel = (target as MainActivity).appViewModel
                    val mode = viewModel.settings.mode.getValue() as AppMode
                    when (mode.ordinal) {
                        0 -> AppModeActions.onFirstMode()
                        1 -> AppModeActions.onSecondMode()
                        else -> throw UnreachableStateException()
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it still stops the coroutine, while every other
                    // Exception from the load or the mode actions is swallowed and the body
                    // returns Unit.
                    throw e
                } catch (e: Exception) {
                    // Failures here are ignored on purpose.
                }
                return Unit
            }

            15 -> {
                val model = target as ObservedModel
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Turns reads of the model into a change flow and hands each change to the
                    // handler. The body ends only when that collection ends.
                    val changes = StateFlows.observe(StateReader(model, 4))
                    val handler = ChangeHandler(model, null, 3)
                    flag = true
                    if (Suspends.collectEach(changes, handler, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            16 -> {
                if (flag) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val source = (target as SourceOwner).source
                flag = true
                // The value of Scopes.run is returned as is. On the re-entry path the same value
                // arrives through result.getOrNull().
                return Scopes.run(SourceBlock(source, null, 4), this)
            }

            17 -> {
                if (flag) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val value = target as AsyncValueImpl
                flag = true
                // Returns the awaited value directly when it is already available, otherwise
                // suspends and returns it on re-entry.
                return value.await(this)
            }

            18 -> {
                val owner = target as SelectionOwner
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val selection = owner.selection()
                    if (selection != null) {
                        val text = selection.first as StyledText
                        // The selection is a pair of styled text and a span whose packed form
                        // carries the range. Nothing is delivered when either the selection or the
                        // listener is null, and the body returns Unit.
                        val range = (selection.second as TextSpan).packed
                        val listener = owner.listener
                        if (listener != null) {
                            flag = true
                            if (listener.onSelection(text, range, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                return Unit
            }

            19 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val owner = target as ScopeOwner
                    flag = true
                    if (Scopes.run(OwnerBlock(owner, null, 4), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            20 -> {
                val editor = target as EditorController
                if (flag) {
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                var cut: StyledText? = null
                // Cutting happens only for a non-collapsed range in an editable editor. Otherwise
                // cut stays null and the clipboard is not touched.
                if (!TextSpan.isCollapsed(editor.current().range) && editor.isEditable()) {
                    cut = SelectionText.selected(editor.current())
                    val before = SelectionText.before(editor.current(), editor.current().content.text.length)
                    val after = SelectionText.after(editor.current(), editor.current().content.text.length)
                    val builder = StyledTextBuilder(before)
                    builder.append(after)
                    val joined = builder.build()
                    val start = TextSpan.min(editor.current().range)
                    // The caret is collapsed at the smaller end of the old range. A selection
                    // dragged from 7 back to 3 leaves the caret at 3 with the text before and
                    // after the selection joined.
                    val newValue = EditorController.createValue(joined, MiscOps.packRange(start, start))
                    editor.changeListener.onChange(newValue)
                    editor.setMode(HandleMode.None)
                    // Set after the change is published, so the undo manager records the cut as
                    // its own snapshot.
                    editor.undoManager.forceNextSnapshot = true
                }
                if (cut != null) {
                    val clipboard = editor.clipboard
                    if (clipboard != null) {
                        val entry = Support.toEntry(cut)
                        // flag is set although setEntry is not a suspending call here. The body
                        // always returns Unit after it.
                        flag = true
                        (clipboard as ClipboardAdapter).setEntry(entry)
                    }
                }
                return Unit
            }

            21 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val refresher = target as Refresher
                    flag = true
                    if (refresher.refresh(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            22 -> {
                if (flag) {
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val watcher = target as FlagWatcher
                flag = true
                // The holder is fresh for each run and shared with the collector, which receives
                // the watcher and the holder as the state is collected.
                val seen = FlagHolder()
                StateStore.collect(watcher.holder.state, FlagCollector(seen, watcher, 5), this)
                // As in body 3, collection is always reported as a suspension, and completion
                // comes only through re-entry.
                return COROUTINE_SUSPENDED
            }

            23 -> {
                if (flag) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val loader = target as Loader
                    flag = true
                    if (loader.load(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                result.throwOnFailure()
                val enabled = flag
                // Body 24 needs a Context target. The stored flag decides whether the reschedule
                // receiver component is switched on or off through the package manager, using the
                // standard toggle options.
                val context = target as Context
                val packageManager = context.packageManager
                ComponentToggler.setEnabled(
                    packageManager,
                    ComponentName(context, RescheduleReceiver::class.java),
                    enabled,
                    ToggleOptions.STANDARD
                )
                return Unit
            }
        }
    }
}
