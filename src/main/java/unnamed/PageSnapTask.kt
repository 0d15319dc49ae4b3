// The snap of a page drag: animates the pager to a page, as a launched block in compiled form. The copied
// code builds it as SuspendAction2(pager, page, null, kind).
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

class PageSnapTask(private val pager: PagerState, private val page: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /** (scope, continuation) -> Unit or COROUTINE_SUSPENDED. */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) { pager.animateScrollToPage(page) }
}

/** The page-snap block (kind 1) under the name of the suspend-action type. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SuspendAction2(pager: PagerState, page: Int, completion: Any?, kind: Int): Function2<Any?, Any?, Any?> =
    PageSnapTask(pager, page, kind)
