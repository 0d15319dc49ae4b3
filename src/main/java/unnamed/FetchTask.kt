/*
 * Runs one of three repository calls for a url on behalf of a DataController, chosen by variant.
 * Variant 0 calls repository.load, variant 1 collects repository.events with a Handler9, and any
 * other value calls repository.loadWith with the owner's environment. Each branch has two states
 * tracked by started. The first run marks started and makes the call, returning
 * COROUTINE_SUSPENDED if the call suspends, while a resume only rethrows a failure. Every branch
 * returns Unit on completion and discards what the call produced.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
class FetchTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * started is set just before the suspending call, so a resume takes the throwOnFailure branch
     * instead of calling the repository again.
     */
    var started: Boolean = false
    /**
     * variant picks the branch and is carried into the copies made by create; values other than 0
     * and 1 behave as 2.
     */
    val variant: Byte
    val owner: DataController
    val url: String

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val url = this.url
        val owner = this.owner
        val suspended = COROUTINE_SUSPENDED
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
                    this.started = true
                    val loaded = owner.repository.load(url, this)
                    // The value from load is ignored; only the suspension marker is passed up,
                    // otherwise Unit is returned.
                    if ((if (loaded !== suspended) outcome else loaded) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1.toByte() -> {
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
                    // The flag starts true and is passed by reference to Handler9 together with
                    // the owner and the url.
                    val flag = Ref.BooleanRef()
                    flag.element = true
                    val flow = owner.repository.events
                    val handler = Handler9(owner, flag, url, 2)
                    this.started = true
                    if (flow.collect(handler, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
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
                    val repository = owner.repository
                    val environment = owner.environment
                    this.started = true
                    // As with load, only a suspension is reported; what loadWith returns is
                    // dropped.
                    if (repository.loadWith(environment, url, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

        }
    }

    constructor(owner: DataController, url: String, completion: Continuation<Any?>?, variant: Byte) : super(
        2,
        completion
    ) {
        this.variant = variant
        this.owner = owner
        this.url = url
    }

    /**
     * Each variant does the same thing: create a fresh copy bound to the caller's continuation and
     * start it with Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            0.toByte() -> (create(completion, scope) as FetchTask).invokeSuspend(unit)
            1.toByte() -> (create(completion, scope) as FetchTask).invokeSuspend(unit)
            else -> (create(completion, scope) as FetchTask).invokeSuspend(unit)
        }
    }



    /**
     * create maps variant onto 0, 1 or 2 and ignores value, so the scope passed from invoke is not
     * kept.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (variant) {
            0.toByte() -> FetchTask(owner, url, completion, 0)
            1.toByte() -> FetchTask(owner, url, completion, 1)
            else -> FetchTask(owner, url, completion, 2)
        }
    }
}
