/*
 * Runs as a suspend function on a coroutine scope and, after a 300 ms wait, hides a visible flag
 * and adds the model's key to one of the view model's subscribed-model sets. It acts only when
 * conditionState holds true and enabled is set, and otherwise returns without changing any state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedModelMarker(
    private val enabled: Boolean,
    private val viewModel: UpdateViewModel,
    private val modelKey: ModelKey,
    private val conditionState: ValueHolder2,
    private val visibleState: ValueHolder2,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The cast throws ClassCastException if conditionState does not hold a Boolean.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!(conditionState.value as Boolean)) {
            return
        }
        if (enabled) {
            // delay is cancellable, so cancelling the scope during the wait leaves visibleState
            // and both sets unchanged.
            delay(300L)
        } else {
            return
        }
        // The flag is hidden before the set is updated, so the item disappears even if the set
        // update throws.
        visibleState.value = false
        // Kind 0 records the "_info" key, kind 1 the plain key, any other kind uses the backup set
        when (kind) {
            0.toByte() -> {
                // For example, a name of "X1" is stored as "X1_info".
                val key1 = "${modelKey.name}_info"
                viewModel.subscribedModels.updateState(
                    null,
                    PairUtils.addToSet(
                        viewModel.subscribedModels.value as Set<String>,
                        key1
                    )
                )
            }
            1.toByte() -> {
                val key2 = modelKey.name
                viewModel.subscribedModels.updateState(
                    null,
                    PairUtils.addToSet(
                        viewModel.subscribedModels.value as Set<String>,
                        key2
                    )
                )
            }
            else -> {
                val key3 = modelKey.name
                // The new set is built from the backup set's current value, not from
                // subscribedModels.
                viewModel.subscribedModelsBackup.updateState(
                    null,
                    PairUtils.addToSet(
                        viewModel.subscribedModelsBackup.value as Set<String>,
                        key3
                    )
                )
            }
        }
    }
}
