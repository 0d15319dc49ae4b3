// The main activity's root-content jobs that the Java side launches as suspend blocks: the delayed state flips of
// DelayedStateReset.kt (DelayedStateReset) and the selected brand's load on resume (UpdateStateJob).
package unnamed

import androidx.compose.runtime.MutableState
import com.quavolin.fusionupdater.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * One of DelayedStateReset.kt's jobs, launched as a block: kind 1 resetStateAfterDelay, kind 2 showStateAfterDelay
 * (the brand picker's follow-up shown 500 ms after a pick, DispatchTask kind 5), kind 3 showStateAfterDelayOnce.
 */
class DelayedStateReset(
    private val state: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val flag = state as MutableState<Boolean>
        when (kind.toInt()) {
            1 -> resetStateAfterDelay(scope, flag)
            2 -> showStateAfterDelay(scope, flag)
            else -> showStateAfterDelayOnce(scope, flag)
        }
    }
}

/**
 * The root content's state job (DispatchLambda2 kind 17), restarted on each resume and when the brand or a flag
 * changes: while enabled, with the terms accepted and no dialog in front, a selected brand whose view model was not
 * set up yet (ColorOS: not ready; Flyme: no device catalog) is loaded as from MainActivity (AppViewModel.loadBrand
 * with hasBrand), busy meanwhile; a failure's message goes to errorMessage. A brand already set up is left as it is.
 */
class UpdateStateJob(
    private val activity: MainActivity,
    private val busy: MutableState<*>,
    private val enabled: MutableState<*>,
    private val termsMissing: MutableState<*>,
    private val dialogShown: MutableState<*>,
    private val confirmShown: MutableState<*>,
    private val mainState: MainState,
    private val errorMessage: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled.value != true || termsMissing.value == true || dialogShown.value == true || confirmShown.value == true) return
        val brand = mainState as? Brand ?: return
        val viewModel = activity.appViewModel ?: return
        val setUp = when (brand) {
            Brand.ColorOS -> AppState.createUpdateViewModel().isReady
            Brand.Flyme -> AppState.createFirmwareViewModel().modelsState.value.isNotEmpty()
        }
        if (setUp) return
        val busyFlag = busy as MutableState<Boolean>
        busyFlag.value = true
        try {
            viewModel.loadBrand(brand, true)
            (errorMessage as MutableState<String?>).value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (errorMessage as MutableState<String?>).value = e.message ?: e.toString()
        } finally {
            busyFlag.value = false
        }
    }
}
