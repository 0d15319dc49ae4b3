/*
 * Drives a view-model load as a hand-built suspend lambda: invoke makes a fresh copy through
 * create and runs its invokeSuspend. On first entry, invokeSuspend marks resumed and starts the
 * repository fetch or the ItemAccessViewModel.load call with itself as the continuation. If that
 * call suspends, it returns COROUTINE_SUSPENDED. On resume, invokeSuspend runs again with the
 * call's result, and the resumed flag sends it straight to checking that result and, for the fetch
 * kinds, writing it into the state holders. kind, target, argument and flag are fixed at
 * construction and copied into each new instance.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
/**
 * Suspend block that loads the access flags of a view model and publishes them to its state holders.
 * [kind] selects the target: 0 and 2 fetch an [AccessInfo], 1 delegates to [ItemAccessViewModel.load].
 */
class LoadStateCoroutine(
    val target: BaseViewModel,
    val argument: Any?,
    val flag: Boolean,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Set once the suspending call has been started.
    var resumed: Boolean = false

    /**
     * All three kinds do the same thing. The copy from create carries the caller's continuation,
     * so a fresh run never starts on an already used instance. The scope is passed as create's
     * value, where it is not used.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val taskScope = scope as CoroutineScope?
        val completion = continuation as Continuation<Any?>?
        return when (kind.toInt()) {
            0 -> (create(completion, taskScope) as LoadStateCoroutine).invokeSuspend(unit)
            1 -> (create(completion, taskScope) as LoadStateCoroutine).invokeSuspend(unit)
            else -> (create(completion, taskScope) as LoadStateCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Only target, argument, flag and kind are carried over, so the copy starts with resumed
     * false. The casts make the kind binding: kind 0 needs an AccessStateViewModel, and kinds 1
     * and 2 an ItemAccessViewModel, or a ClassCastException is thrown here.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val argument = this.argument
        val target = this.target
        return when (kind.toInt()) {
            0 -> LoadStateCoroutine(target as AccessStateViewModel, argument as String?, this.flag, completion, 0)
            1 -> LoadStateCoroutine(target as ItemAccessViewModel, argument as LoadRequest?, this.flag, completion, 1)
            else -> LoadStateCoroutine(target as ItemAccessViewModel, argument as String?, this.flag, completion, 2)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while the inner call is pending and Unit once the kind's work is
     * finished.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val kind = this.kind
        val empty = ""
        var unit: Any? = Unit
        val flag = this.flag
        val argument = this.argument
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        return when (kind.toInt()) {
            0 -> {
                val viewModel = target as AccessStateViewModel
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On the resumed path, outcome is the fetch result delivered through resume,
                    // and a failure is thrown before any state is touched.
                    ResultKt.throwOnFailure(outcome)
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val repository = viewModel.repository
                    val session = viewModel.session
                    val key = argument as String?
                    this.resumed = true
                    // resumed is set before the call so that, if the fetch suspends, the next
                    // invokeSuspend takes the resumed branch instead of fetching again.
                    outcome = repository.fetch(session, key, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null AccessInfo resets every flag to false and the message to empty, yet
                // loadedState and readyState are still set to true, so a missing record still
                // counts as loaded.
                val info = outcome as AccessInfo?
                viewModel.allowedState.update(null, if (info != null) info.allowed else false)
                viewModel.availableState.update(null, if (info != null) info.available else false)
                viewModel.sharedState.update(null, if (info != null) info.shared else false)
                viewModel.lockedState.update(null, if (info != null) info.locked else false)
                viewModel.activeState.update(null, if (info != null) info.active else false)
                viewModel.messageState.update(null, info?.message ?: empty)
                viewModel.loadedState.update(null, true)
                viewModel.readyState.update(null, true)
                // onLoaded runs only after every state holder has been updated, so it sees the new
                // values.
                viewModel.onLoaded(flag)
                unit
            }
            1 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val viewModel = target as ItemAccessViewModel
                    val request = argument as LoadRequest?
                    this.resumed = true
                    // The result of load is dropped unless it is COROUTINE_SUSPENDED; whether load
                    // finishes directly or after a resume, this kind completes with Unit.
                    if (viewModel.load(request, flag, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            else -> {
                val viewModel = target as ItemAccessViewModel
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(outcome)
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val repository = viewModel.repository
                    val session = viewModel.session
                    val key = argument as String?
                    this.resumed = true
                    outcome = repository.fetch(session, key, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Publishes the same way as kind 0, except that sharedState is not written.
                val info = outcome as AccessInfo?
                viewModel.allowedState.update(null, if (info != null) info.allowed else false)
                viewModel.availableState.update(null, if (info != null) info.available else false)
                viewModel.lockedState.update(null, if (info != null) info.locked else false)
                viewModel.activeState.update(null, if (info != null) info.active else false)
                viewModel.messageState.update(null, info?.message ?: empty)
                viewModel.loadedState.update(null, true)
                viewModel.readyState.update(null, true)
                viewModel.onLoaded(flag)
                unit
            }
        }
    }
}
