/*
 * Drives a three-step suspending sequence on an ak3 scope and then runs one of two callbacks. It
 * awaits fl3.c and passes the b of the resulting vr2 to fq0.d. If that yields a vr2, its d goes
 * through uf2 to tag.l, and its b goes to fq0.f with a callback built from isLocaleDigit. A true
 * result calls b() on matching entries of scope.j.y.b and then fullDate.b(), while false or
 * cancellation calls date.b(). Before each suspension the scope is stored in restorable and
 * execState advances, so a resume continues after the step that suspended.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

class CancelPendingTasks(
    @JvmField val tag: i91,
    @JvmField val fullDate: u11,
    @JvmField val date: u11,
    @JvmField val isLocaleDigit: tw,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), g81<Any?, Any?, Any?> {
    @JvmField
    var execState: Byte = 0

    @JvmField
    var restorable: Any? = null

    override fun i(o: Any?, o1: Any?): Any? {
        val scope = o as ak3?
        return (create(o1 as Continuation<Any?>?, scope) as CancelPendingTasks).invokeSuspend(Unit)
    }

    /**
     * The captured values are copied into a new instance, and the scope argument is kept in
     * restorable for invokeSuspend to read at state 0.
     */
    override fun create(l: Continuation<Any?>?, i: Any?): Continuation<Any?> {
        val task = CancelPendingTasks(tag, fullDate, date, isLocaleDigit, l)
        task.restorable = i
        return task
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val state = execState.toInt()
        val onCancel = date
        val suspended = COROUTINE_SUSPENDED
        val scope: ak3
        if (state == 0) {
            ResultKt.throwOnFailure(result)
            scope = restorable as ak3
        } else if (state == 1 || state == 2 || state == 3) {
            scope = restorable as ak3
        } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Only CancellationException triggers date.b() here; any other exception from the steps
        // propagates with no callback run.
        try {
            if (state == 0) {
                restorable = scope
                execState = 1
                result = fl3.c(scope, this, 2)
                if (result === suspended) {
                    return suspended
                }
            } else {
                ResultKt.throwOnFailure(result)
            }
            // Steps are skipped by comparing the saved state, so a resume from step 2 starts at
            // the null check with fq0.d's result.
            if (state <= 1) {
                val id = (result as vr2).b
                restorable = scope
                execState = 2
                result = fq0.d(scope, id, this)
                if (result === suspended) {
                    return suspended
                }
            }
            if (state <= 2) {
                // A null result ends the coroutine with neither fullDate.b() nor date.b() called.
                val change = result as vr2? ?: return Unit
                tag.l(uf2(change.d))
                val pointerId = change.b
                val callback = s(isLocaleDigit, 20.toByte())
                restorable = scope
                execState = 3
                result = fq0.f(scope, pointerId, callback, this)
                if (result === suspended) {
                    return suspended
                }
            }
            if (result as Boolean) {
                val changes = scope.j.y.b
                val size = changes.size
                for (index in 0 until size) {
                    val pending = changes[index] as vr2
                    // Only entries for which wj1.f returns true get b() called, and this happens
                    // before fullDate.b().
                    if (wj1.f(pending)) {
                        pending.b()
                    }
                }
                fullDate.b()
            } else {
                onCancel.b()
            }
        } catch (cancellation: CancellationException) {
            // Notify the cancel callback before propagating the cancellation
            onCancel.b()
            throw cancellation
        }
        return Unit
    }
}
