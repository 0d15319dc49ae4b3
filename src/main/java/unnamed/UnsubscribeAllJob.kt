/*
 * Cancels every device subscription: the local selection and the subscribe-all flag are cleared
 * first, then, if an e-mail is set, the server is asked to unsubscribe everything. Each outcome
 * writes its own message to the loading state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UnsubscribeAllJob(private val viewModel: UpdateViewModel) : suspend (CoroutineScope) -> Unit {
    /** The job as the settings screen launches it (the completion is the launch's own). */
    constructor(viewModel: UpdateViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The count and e-mail are read before the selection is cleared, so the success
            // message still reports the old count; the placeholder text for an unset e-mail counts
            // as no e-mail.
            val deviceCount = viewModel.selectedDevices.value.size
            val email = viewModel.emailState.value
            val hasEmail = email.length > 0 && email != "未设置邮箱"
            viewModel.selectedDevices.value = emptySet()
            viewModel.repository.updateJob(emptySet())
            if (viewModel.subscribeAllEnabled.value) {
                viewModel.subscribeAllEnabled.value = false
                viewModel.repository.setSubscribeAll(false)
            }
            // Without an e-mail there is nothing to sync with the server.
            if (!hasEmail) {
                viewModel.loadingState.value = UpdateViewModel.wrapLines("已取消全部本地订阅")
                return
            }
            try {
                val response = ApiClient.service.unsubscribeAll(EmailRequest(viewModel.emailState.value))
                if (!response.body.success) {
                    throw Exception(
                        UpdateViewModel.errorMessage(response, "仅内部用户或管理员可取消订阅全部机型")
                    )
                }
                viewModel.loadingState.value =
                    UpdateViewModel.wrapLines("已取消全部机型订阅，共 $deviceCount 个设备")
            } catch (e: Exception) {
                e.message
                viewModel.loadingState.value =
                    UpdateViewModel.wrapLines("本地已取消全部订阅\n服务器同步失败，请稍后重试")
            }
        } catch (e: Exception) {
            // Only errors from the local steps reach here, and the selection is reloaded from the
            // repository.
            viewModel.selectedDevices.value = viewModel.repository.loadSelectedDevices()
            e.message
            viewModel.loadingState.value = UpdateViewModel.wrapLines("取消全部机型订阅失败，请稍后重试")
        }
    }
}
