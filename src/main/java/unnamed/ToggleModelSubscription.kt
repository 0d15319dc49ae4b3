/*
 * Toggles one device model's subscription: a model already in savedTagsState is removed, otherwise
 * it is added, and each path persists the set through settings, updates the state and shows a
 * toast. When an email is configured the server is told as well, through unsubscribeDevice after
 * the local removal or through subscribe before the local add. Removing the last model also
 * switches off notify-on-save. An exception reaching the outer catch reloads the saved set from
 * settings and shows its message.
 */
package unnamed

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class ToggleModelSubscription(private val viewModel: UpdateViewModel, private val device: DeviceInfo) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = device.deviceModel
        val app = viewModel.app

        try {
            // toMutableSet copies the set, so edits stay local until the copy is written back to
            // the state.
            val currentSaved = (viewModel.savedTagsState.value as Iterable<String>).toMutableSet()
            val isCancelSub = currentSaved.contains(model)
            val isSubscribing = !isCancelSub

            val deviceEmail = viewModel.emailState.value as String
            // An email counts as configured only when it is non-empty and differs from the fixed
            // placeholder literal.
            val isEmailConfigured = deviceEmail.isNotEmpty() && deviceEmail != "未设置邮箱"
            if (isCancelSub) {
                currentSaved.remove(model)
                // Settings are written before the state, so a throw here leaves the state
                // untouched for the outer catch to reload.
                viewModel.settings.saveSubscribedModels(currentSaved)
                viewModel.savedTagsState.value = currentSaved
                Toast.makeText(
                    app,
                    if (isEmailConfigured) "取消订阅成功" else "本地取消订阅成功",
                    Toast.LENGTH_SHORT
                ).show()

                // This runs only when the removed model was the last one and notify-on-save was
                // on, for example when removing the only saved model.
                if (currentSaved.isEmpty() && viewModel.notifyOnSaveState.value as Boolean) {
                    viewModel.notifyOnSaveState.updateState(null, false)
                    viewModel.settings.setNotifyOnSave(false)
                    Toast.makeText(app, "已自动关闭邮件通知", Toast.LENGTH_SHORT).show()
                    // The remote notify update also needs UiUtils.strictMode, so without it only
                    // the local setting changes.
                    if (isEmailConfigured && UiUtils.strictMode) {
                        // A failed remote update does not undo the local change
                        try {
                            val notifyRequest = NotifyRequest(
                                viewModel.emailState.value as String,
                                false
                            )
                            UpdaterApi.updaterService.updateNotifyConfig(
                                notifyRequest
                            )
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                }

                // Errors from unsubscribeDevice are swallowed, so the local removal stays even if
                // the server call fails.
                if (isEmailConfigured) {
                    try {
                        val unsubscribeRequest = UnsubscribeDeviceRequest(
                            model,
                            viewModel.emailState.value as String
                        )
                        UpdaterApi.updaterService.unsubscribeDevice(
                            unsubscribeRequest
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                }
            } else if (isSubscribing) {
                // The server must accept the subscription before it is saved locally, and on
                // failure the toast shows the extracted error or the given default text, and the
                // method returns with the saved set unchanged.
                if (isEmailConfigured) {
                    val subscribeRequest = SubscribeRequest(
                        device.id,
                        null,
                        deviceEmail,
                        viewModel.notifyOnSaveState.value as Boolean
                    )
                    // An exception thrown here is not caught locally and reaches the outer catch,
                    // which reloads the saved set.
                    val response = UpdaterApi.updaterService.subscribe(subscribeRequest)
                    if (!response.status.success) {
                        val error = UpdateViewModel.extractErrorMessage(response, "普通用户最多只能订阅 3 个机型")
                        Toast.makeText(app, error, Toast.LENGTH_SHORT).show()
                        return
                    }
                }

                // Without a configured email, this local add is the only record of the
                // subscription.
                currentSaved.add(model)
                viewModel.settings.saveSubscribedModels(currentSaved)
                viewModel.savedTagsState.value = currentSaved
                Toast.makeText(
                    app,
                    if (isEmailConfigured) "订阅成功" else "本地订阅成功，开启邮件通知后将自动同步",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            // Reloading from settings restores savedTagsState to whatever was last persisted, and
            // the toast falls back to a fixed text when the exception has no message.
            val fallbackSaved = viewModel.settings.loadSubscribedModels()
            viewModel.savedTagsState.updateState(null, fallbackSaved)
            Toast.makeText(
                app,
                e.message ?: "操作失败，请稍后重试",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
