// Suspend actions launched on a scope by the app and by the download job service.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * kind 0: the network of a running user-initiated download job changed (target: its JobEntry), so
 * its connections are opened again on the new one. kind 2: the app started (target: the
 * FusionUpdaterApp): the start-up restore of MultiStepCoroutine kind 2 (the same launch under this name:
 * saved sessions, the pin manifest, then the app state READY or FAILED), then the main view model loads the
 * brand it was given.
 */
class LaunchAction(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> (target as JobEntry).request.onNetworkChanged()
            else -> {
                val restore = MultiStepCoroutine(target, null, 2.toByte())
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> restore.i(scope, cont) }
                // AppViewModel.init(brand, manual) with the two values the app set on it. Reached by
                // reflection, so the download job service (kind 0) does not depend on the view model.
                val viewModel = target!!.javaClass.getField("appViewModel").get(target) ?: return
                val brand = (viewModel.javaClass.getField("currentBrand").get(viewModel) as kotlinx.coroutines.flow.StateFlow<*>).value
                val manual = (viewModel.javaClass.getField("brandManuallySet").get(viewModel) as kotlinx.coroutines.flow.StateFlow<*>).value
                val init = viewModel.javaClass.methods.first { it.name == "init" && it.parameterTypes.size == 2 }
                init.invoke(viewModel, brand, manual)
            }
        }
    }
}
