/*
 * Reloads version bundles for each selected device key and reports whether every one succeeded.
 * The model's subscribed flag optionally brackets the work; version, bundle, status and error
 * states are cleared before the fetches. Cancellation and other throwables are held until the flag
 * is lowered and the result reported, then rethrown.
 */
package unnamed

import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class StatusRefresher(
    private val showProgress: Boolean,
    private val model: FirmwareViewModel,
    private val callback: Function1<Boolean, Unit>
) {
    suspend fun refresh(scope: CoroutineScope) {
        // Starts true; a missing device, a null bundle, a key already in cachedBundles or a caught
        // Exception sets it false.
        val holder = Ref.BooleanRef()
        holder.element = true
        if (this.showProgress) {
            this.model.subscribedState.value = true
        }
        LogUtils.start()
        var thrown: Throwable? = null
        try {
            this.model.versionsState.value = Empty
            this.model.bundleState.value = Empty
            (this.model.versionRepository.cache as RepositoryCache).setActive(true)
            this.model.statusState.value = IdleState
            this.model.errorState.value = null
            for (key in this.model.deviceKeysState.value) {
                val device = this.model.devices.value
                    .firstOrNull { it.key() == key }
                if (device == null) {
                    holder.element = false
                    continue
                }

                val bundle = this.model.fetchVersionBundle(device, true)
                if (bundle == null || this.model.cachedBundles.value.containsKey(key)) {
                    holder.element = false
                }
            }
        } catch (ex: CancellationException) {
            thrown = ex
        } catch (ex: Exception) {
            holder.element = false
        } catch (ex: Throwable) {
            thrown = ex
        }
        if (this.showProgress) {
            this.model.subscribedState.value = false
        }
        // The result is only reported while the caller's scope is still active
        if (scope.isActive) {
            this.callback.invoke(holder.element)
        }
        if (thrown != null) {
            // Rethrown last so the progress flag is reset even when cancelled.
            throw thrown
        }
    }
}
