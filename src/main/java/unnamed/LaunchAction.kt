// Suspend actions launched on a scope by the app and by the download job service.
package unnamed

import com.quavolin.fusionupdater.FusionUpdaterApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * kind 0: the network of a running user-initiated download job changed (target: its JobEntry), so
 * its connections are opened again on the new one. kind 2: the app started (target: the
 * FusionUpdaterApp), so the main view model loads the brand it was given.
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
                val viewModel = (target as FusionUpdaterApp).appViewModel ?: return
                viewModel.initBrand(viewModel.currentBrand.value, viewModel.brandManuallySet.value)
            }
        }
    }
}
