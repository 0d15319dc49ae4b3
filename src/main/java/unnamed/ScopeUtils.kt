// Coroutine scope helpers of the copied code: coroutineScope { block } in its compiled form, and a view
// model's viewModelScope.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object ScopeUtils {
    /** coroutineScope(block): block runs in a child scope; returns its value or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun runScoped(block: Function2<*, *, *>, continuation: Continuation<*>): Any? = callSuspend(continuation) {
        coroutineScope { invokeCompiled(block, this) }
    }

    /** The view model's viewModelScope. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
