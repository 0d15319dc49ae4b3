/*
 * Runs one firmware-screen action against the view model's repository, chosen by the type byte.
 * Types 0 and 1 collect one of the two repository flows into a FlymeStateCollector tagged with
 * that type. Type 5 reloads the version request type and refreshes system info only when it
 * changed. Any type above 5 turns off update checking.
 */
package unnamed

import android.util.Log

class FlymeRefreshAction(
    private val viewModel: FirmwareViewModel,
    private val type: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The action as the screens launch it (the completion is the launch's own). */
    constructor(viewModel: FirmwareViewModel, completion: kotlin.coroutines.Continuation<*>?, type: Byte) : this(viewModel, type)

    /**
     * As a suspend function type, the class can be launched directly; the scope it receives is
     * ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    suspend operator fun invoke() {
        val repository = viewModel.firmwareRepository

        when (type.toInt()) {
            0 -> { repository.first.collect(FlymeStateCollector(viewModel, 0)) }
            1 -> { repository.second.collect(FlymeStateCollector(viewModel, 1)) }
            2 -> { repository.refreshDevices() }
            3 -> { repository.syncAccount(viewModel.passportToken) }
            4 -> { repository.saveVersionType("") }
            5 -> {
                try {
                    // Unless verbose logging is on, the type is always "follow_device", and the
                    // stored value is not read.
                    val src = if (!UiUtils.verboseLogging) {
                        "follow_device"
                    } else {
                        repository.loadVersionType()
                    }

                    if (viewModel.currentChannel.value != src) {
                        viewModel.currentChannel.update(src)
                        // Reloading waits until a device is selected and the selection is not
                        // locked; the channel is still updated.
                        if (viewModel.selectedDevice.value != null && !viewModel.isSelectionLocked.value) {
                            viewModel.loadSystemInfoAsync(false)
                        }
                        return
                    }
                    Log.d("FlymeViewModel", "版本请求类型无变更，跳过刷新: $src")
                } catch (e: Exception) {
                    Log.e("FlymeViewModel", "重新加载版本请求类型失败: ${e.message}", e)
                }
            }
            else -> {
                viewModel.canCheckUpdate.value = false
                repository.setAutoCheck(false)
            }
        }
    }
}
