/*
 * Animates an owner's progress animatable in one of two ways chosen by variant. Variant 0 animates
 * to 1.0 when owner.visible is true and to 0.0 otherwise. Any other variant animates to
 * position.current() divided by maxValue(), unless an animation is already running. started
 * records that animateTo was called, so a resume only rethrows a failure and returns Unit. invoke
 * and create build a fresh copy bound to the caller's continuation before running it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
class ProgressUpdate : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set right before animateTo, so a resumed call does not start a second animation.
     */
    var started: Boolean = false
    val variant: Byte
    val owner: LifecycleHolder

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        val suspended = COROUTINE_SUSPENDED
        val owner = this.owner
        val unit = Unit
        when (variant) {
            0.toByte() -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val progress = owner.progress
                    // Visibility maps to a full or an empty target: visible gives 1.0f, hidden
                    // gives 0.0f.
                    val f = if (owner.visible) 1.0f else 0.0f
                    this.started = true
                    val animated = progress.animatable.animateTo(this, f)
                    if ((if (animated !== suspended) unit else animated) === suspended) {
                        return suspended
                    }
                }
                outcome = unit
                return outcome
            }

            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // If an animation is running, nothing is started and Unit is returned at once.
                    if (!owner.progress.animatable.isRunning()) {
                        val progress = owner.progress
                        // The target is the current position as a fraction of maxValue().
                        val f = owner.position.current() / owner.maxValue()
                        this.started = true
                        val animated = progress.animatable.animateTo(this, f)
                        if ((if (animated !== suspended) unit else animated) === suspended) {
                            return suspended
                        }
                    }
                }
                outcome = unit
                return outcome
            }

        }
    }

    constructor(owner: LifecycleHolder, completion: Continuation<Any?>?, variant: Byte) : super(
        2,
        completion
    ) {
        this.variant = variant
        this.owner = owner
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            0.toByte() -> (create(completion, scope) as ProgressUpdate).invokeSuspend(unit)
            else -> (create(completion, scope) as ProgressUpdate).invokeSuspend(unit)
        }
    }


    /**
     * create maps any variant other than 0 to 1, matching the else branch in invokeSuspend.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (variant) {
            0.toByte() -> ProgressUpdate(owner, completion, 0)
            else -> ProgressUpdate(owner, completion, 1)
        }
    }
}
