/*
 * Runs one paging step on a pager, chosen by direction. Direction 0 animates to the previous page
 * and 1 to the next page, each only when that page exists; any other value runs Pagers.scroll with
 * a Step2Action at default priority. Each instance runs at most once: hasStarted marks the first
 * pass, and a resume after suspension only checks the result and returns Unit.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PageStepCoroutine(
    @JvmField val pager: PagerState,
    completion: Continuation<Any?>?,
    @JvmField val direction: Byte, // 0 = previous page, 1 = next page, other = scroll with default priority
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var hasStarted: Boolean = false

    /**
     * The three branches behave the same; create is what keeps the variant.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val direction = this.direction
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val completion = p2 as Continuation<Any?>
        // The scope argument is passed to create but is not used by it.
        return when (direction.toInt()) {
            0 -> (create(completion, scope) as PageStepCoroutine).invokeSuspend(Unit)
            1 -> (create(completion, scope) as PageStepCoroutine).invokeSuspend(Unit)
            else -> (create(completion, scope) as PageStepCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // Any direction other than 0 or 1 becomes 2, so every value outside those two selects the
        // scroll variant.
        return when (direction.toInt()) {
            0 -> PageStepCoroutine(pager, completion, 0)
            1 -> PageStepCoroutine(pager, completion, 1)
            else -> PageStepCoroutine(pager, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val direction = this.direction
        val pager = this.pager
        val suspended = COROUTINE_SUSPENDED
        when (direction.toInt()) {
            0 -> {
                // false on the first pass; true when resumed after the page animation or scroll
                // has suspended.
                val started = this.hasStarted
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Set before the suspending call so that the resume takes the other branch.
                    this.hasStarted = true
                    // Example: on page 0 the target would be -1, so nothing runs and Unit is
                    // returned at once.
                    if (pager.currentPage - 1 >= 0) {
                        if (Pagers.animateToPage(pager, pager.currentPage - 1, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val started = this.hasStarted
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    this.hasStarted = true
                    // Example: with 3 pages on page 2, 3 is not below 3, so nothing runs.
                    if (pager.currentPage + 1 < pager.pageCount) {
                        if (Pagers.animateToPage(pager, pager.currentPage + 1, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            else -> {
                val started = this.hasStarted
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    this.hasStarted = true
                    // The action is handed to Pagers.scroll together with MutatePriority.Default.
                    val action = Step2Action(2, null, 5)
                    if (Pagers.scroll(pager, MutatePriority.Default, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
