/*
 * Subscribes every device model at once. It collects the non-blank models of manager.devices and,
 * when an email is set, calls checkPermission to see whether subscribing to all is allowed. On
 * success the set goes into subscribedModels, is saved through the repository, and one of two
 * fixed messages, depending on the email, is posted. On any exception both are restored to the
 * previous set and the exception's message or a fixed fallback is posted.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
// The worker's manager is the ColorOS view model, seen through SubscribeAllHost.
import unnamed.SubscribeAllHost as SubscriptionManager
class SubscribeWorker(
        private val manager: SubscriptionManager
) : suspend (CoroutineScope) -> Unit {
    /** The worker for a view model, as the settings screen launches it (the completion is the launch's own). */
    constructor(viewModel: UpdateViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(SubscriptionManager(viewModel))


    override suspend fun invoke(scope: CoroutineScope) {
        val subscribedModels = manager.subscribedModels
        val email = manager.email
        // Kept so it can be restored if subscribing fails
        val previous = subscribedModels.value as Set<*>
        try {
            val devices = manager.devices.value as Iterable<Device>
            // Duplicates collapse in the set and blank models are dropped; an empty result posts a
            // fixed message and returns with subscriptions untouched.
            val models = ListExtensions.toSet(devices.map { it.model }.filter { !StringUtils.isBlank(it) })
            if (models.isEmpty()) {
                manager.message.k(
                        null,
                        SubscriptionManager.formatMessage("\u6682\u65e0\u53ef\u8ba2\u9605\u7684\u8bbe\u5907")
                )
                return
            }
            // An email counts as set only when it is non-empty and differs from a fixed
            // placeholder text.
            val hasEmail = (email.value as CharSequence).length > 0 &&
                    email.value != "\u672a\u8bbe\u7f6e\u90ae\u7bb1"
            if (hasEmail) {
                val request = PermissionRequest(email.value as String, manager.emailEnabled.value as Boolean)
                // The permission check runs only when an email is set; without one it is skipped.
                val response = ApiClient.service.checkPermission(request) as PermissionResponse
                if (!response.data.canSubscribeAll) {
                    // A refusal is thrown so that the catch below rolls back and posts the text
                    // from errorMessage.
                    throw Exception(
                            SubscriptionManager.errorMessage(
                                    response,
                                    "\u4ec5\u5185\u90e8\u7528\u6237\u6216\u7ba1\u7406\u5458\u53ef\u8ba2\u9605\u5168\u90e8\u673a\u578b"
                            )
                    )
                }
            }
            // In-memory state is updated before saving, so a failed save still reaches the catch,
            // which restores both.
            manager.subscribedModels.j(models)
            manager.repository.saveSubscribedModels(models)
            val text = if (hasEmail) {
                // The email-set message includes the number of models subscribed.
                SubscriptionManager.formatMessage(
                        "\u5df2\u8ba2\u9605\u5168\u90e8\u673a\u578b\uff0c\u5171 " + models.size +
                                " \u4e2a\u8bbe\u5907"
                )
            } else {
                SubscriptionManager.formatMessage(
                        "\u5df2\u5728\u672c\u5730\u8ba2\u9605\u5168\u90e8\u673a\u578b\n\u8bbe\u7f6e\u90ae\u7bb1\u540e\u5c06\u81ea\u52a8\u540c\u6b65"
                )
            }
            manager.message.k(null, text)
        } catch (e: Exception) {
            // Restoring runs in the reverse order of the update.
            manager.repository.saveSubscribedModels(previous)
            manager.subscribedModels.j(previous)
            e.message
            val errorMessage = e.message
            // A fixed text is used when the exception has no message.
            manager.message.k(
                    null,
                    SubscriptionManager.formatMessage(
                            errorMessage
                                    ?: "\u8ba2\u9605\u5168\u90e8\u673a\u578b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                    )
            )
        }
    }
}
