/*
 * Runs one e-mail notification toggle as a suspend function that a coroutine launcher can invoke
 * with its scope, dispatching on caseId to either the primary or the secondary view model and
 * notification service. When enabling, it fetches the server's subscriptions for the stored
 * e-mail, compares them with the locally subscribed device ids, subscribes the missing ones and
 * unsubscribes the extra ones, then asks the server to turn notifications on. When disabling, it
 * only asks the server to turn notifications off. In both cases it updates the view model's flag
 * and the stored preference, and reports success or a user-facing message through onResult exactly
 * once per call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns e-mail notifications on or off and, when turning them on, brings the server's
 * device subscriptions in line with the locally subscribed devices.
 * [caseId] 0 works on an [EmailNotifyViewModel], any other value on a [SecondaryEmailNotifyViewModel].
 */
class SubscriptionSyncCoroutine(
    private val viewModel: BaseViewModel,
    private val notifyEnabled: Boolean,
    private val onResult: (Boolean, String) -> Unit,
    private val caseId: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each early return, inner catch and outer catch ends in a single onResult call, so the caller
     * always gets one answer per invocation.
     */
    private suspend fun syncSubscriptions() {
        val vm = viewModel as EmailNotifyViewModel
        try {
            // An empty local subscription set blocks only enabling; disabling is allowed so the
            // user can always switch notifications off.
            if (vm.subscribedDeviceIds.value.isEmpty() && notifyEnabled) {
                onResult(false, "请先订阅设备")
                return
            }

            // Both an empty string and the placeholder text shown for a missing address count as
            // having no e-mail.
            if (vm.email.value.isEmpty() || vm.email.value == "未设置邮箱") {
                onResult(false, "请先设置邮箱")
                return
            }

            if (notifyEnabled) {
                try {
                    val query = SubscriptionQuery(vm.email.value)
                    val remoteIds: Set<String> = try {
                        Api.notifyService.getSubscriptions(query).map { it.deviceId }.toSet()
                    } catch (e: Exception) {
                        // The server reports "no subscriptions" as an error
                        val message = e.message
                        // Any other lookup error is rethrown to the enclosing catch, which reports
                        // a sync failure and leaves the local enabled flag unchanged.
                        if (message == null || !message.contains("没有找到任何订阅信息")) {
                            throw e
                        }
                        emptySet()
                    }
                    // Plain set differences: local {a, b} against remote {b, c} gives toAdd {a}
                    // and toRemove {c}.
                    val toAdd = vm.subscribedDeviceIds.value - remoteIds
                    val toRemove = remoteIds - vm.subscribedDeviceIds.value
                    if (toAdd.isNotEmpty()) {
                        try {
                            // Ids with no matching device are silently dropped, so the batch
                            // request may carry fewer names than toAdd has ids.
                            val names = toAdd.mapNotNull { id -> vm.devices.value.firstOrNull { it.id == id }?.name }
                            Api.notifyService.subscribe(SubscribeRequest(null, names, vm.email.value, notifyEnabled))
                            toAdd.joinToString()
                        } catch (e: Exception) {
                            e.message
                            // Fall back to subscribing the devices one by one
                            for (id in toAdd) {
                                try {
                                    // In the one-by-one fallback each device is sent alone,
                                    // unknown ids are skipped, and a failure for one device does
                                    // not stop the others.
                                    val name = vm.devices.value.firstOrNull { it.id == id }?.name ?: continue
                                    Api.notifyService.subscribe(SubscribeRequest(name, null, vm.email.value, notifyEnabled))
                                } catch (e: Exception) {
                                    e.message
                                }
                            }
                        }
                    }
                    // Removal here uses the device id directly, and each failed unsubscribe is
                    // ignored so the remaining ones are still attempted.
                    for (id in toRemove) {
                        try {
                            Api.notifyService.unsubscribe(UnsubscribeRequest(id, vm.email.value))
                        } catch (_: Exception) {
                        }
                    }
                    // The default text is kept unless responseMessage finds a non-empty server
                    // message in a successful response.
                    var text = "邮件通知已开启"
                    try {
                        val response = Api.notifyService.setEmailNotify(EmailNotifyRequest(vm.email.value, notifyEnabled))
                        text = responseMessage(response) ?: text
                    } catch (_: Exception) {
                    }
                    // The local flag and preference are set even when setEmailNotify threw, since
                    // that failure is swallowed above.
                    vm.emailNotifyEnabled.value = true
                    vm.notifyPrefs.setEmailNotifyEnabled(true)
                    onResult(true, text)
                } catch (e: Exception) {
                    // Reached only when the remote lookup fails for a reason other than the
                    // server's no-subscriptions message.
                    onResult(false, "同步订阅失败，请稍后重试")
                }
            } else {
                var text = "邮件通知已关闭"
                try {
                    // Disabling skips all subscription syncing; a failed server call still leaves
                    // the local state switched off.
                    val response = Api.notifyService.setEmailNotify(EmailNotifyRequest(vm.email.value, false))
                    text = responseMessage(response) ?: text
                } catch (_: Exception) {
                }
                vm.emailNotifyEnabled.value = false
                vm.notifyPrefs.setEmailNotifyEnabled(false)
                onResult(true, text)
            }
        } catch (e: Exception) {
            // Catches anything thrown outside the inner handlers and reports a generic message
            // instead of the exception text.
            onResult(false, "操作失败，请稍后重试")
        }
    }

    /**
     * caseId 0 selects the primary path; every other value, including negatives, selects the
     * secondary path.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId.toInt()) {
            0 -> syncSubscriptions()
            else -> syncSecondarySubscriptions()
        }
    }

    private suspend fun syncSecondarySubscriptions() {
        // Follows the same steps as syncSubscriptions, differing in the service used, the status
        // checks on subscribe and how devices are unsubscribed.
        val vm = viewModel as SecondaryEmailNotifyViewModel
        try {
            if (vm.subscribedDeviceIds.value.isEmpty() && notifyEnabled) {
                onResult(false, "请先订阅设备")
                return
            }

            if (vm.email.value.isEmpty() || vm.email.value == "未设置邮箱") {
                onResult(false, "请先设置邮箱")
                return
            }

            if (notifyEnabled) {
                try {
                    val query = SecondarySubscriptionQuery(vm.email.value)
                    val remoteIds: Set<String> = try {
                        Api.secondaryNotifyService.getSubscriptions(query).map { it.deviceId }.toSet()
                    } catch (e: Exception) {
                        // The server reports "no subscriptions" as an error
                        val message = e.message
                        if (message == null || !message.contains("没有找到任何订阅信息")) {
                            throw e
                        }
                        emptySet()
                    }
                    val toAdd = vm.subscribedDeviceIds.value - remoteIds
                    val toRemove = remoteIds - vm.subscribedDeviceIds.value
                    if (toAdd.isNotEmpty()) {
                        try {
                            val names = toAdd.mapNotNull { id -> vm.devices.value.firstOrNull { it.id == id }?.name }
                            val response = Api.secondaryNotifyService.subscribe(
                                SecondarySubscribeRequest(null, names, vm.email.value, notifyEnabled)
                            )
                            // A non-success status is turned into an exception so that the
                            // one-by-one fallback runs just as it would after a thrown error.
                            if (!response.status.isSuccess) {
                                throw Exception(vm.errorMessage(response))
                            }
                            toAdd.joinToString()
                        } catch (e: Exception) {
                            e.message
                            // Fall back to subscribing the devices one by one
                            for (id in toAdd) {
                                try {
                                    val name = vm.devices.value.firstOrNull { it.id == id }?.name ?: continue
                                    val response = Api.secondaryNotifyService.subscribe(
                                        SecondarySubscribeRequest(name, null, vm.email.value, notifyEnabled)
                                    )
                                    // The thrown exception is caught right below, so a rejected
                                    // single subscription only skips that device.
                                    if (!response.status.isSuccess) {
                                        throw Exception(vm.errorMessage(response))
                                    }
                                } catch (e: Exception) {
                                    e.message
                                }
                            }
                        }
                    }
                    for (id in toRemove) {
                        try {
                            // Devices are unsubscribed by name, looked up in the repository's
                            // device list, so an id that is absent there is left subscribed on the
                            // server.
                            val device = vm.deviceRepository.devices.value.firstOrNull { it.id == id }
                            if (device != null) {
                                Api.secondaryNotifyService.unsubscribe(SecondaryUnsubscribeRequest(device.name, vm.email.value))
                            }
                        } catch (_: Exception) {
                        }
                    }
                    var text = "邮件通知已开启"
                    try {
                        val response = Api.secondaryNotifyService.setEmailNotify(
                            SecondaryEmailNotifyRequest(vm.email.value, notifyEnabled)
                        )
                        text = responseMessage(response) ?: text
                    } catch (_: Exception) {
                    }
                    vm.emailNotifyEnabled.value = true
                    vm.notifyPrefs.setEmailNotifyEnabled(true)
                    onResult(true, text)
                } catch (e: Exception) {
                    onResult(false, "同步订阅失败，请稍后重试")
                }
            } else {
                var text = "邮件通知已关闭"
                try {
                    val response = Api.secondaryNotifyService.setEmailNotify(SecondaryEmailNotifyRequest(vm.email.value, false))
                    text = responseMessage(response) ?: text
                } catch (_: Exception) {
                }
                vm.emailNotifyEnabled.value = false
                vm.notifyPrefs.setEmailNotifyEnabled(false)
                onResult(true, text)
            }
        } catch (e: Exception) {
            // Unlike the primary path, the exception's own message is shown when it has one,
            // falling back to the generic text.
            onResult(false, e.message ?: "操作失败，请稍后重试")
        }
    }

    // The non-empty "message" string of a successful response, if it has one
    private fun responseMessage(response: ApiResponse): String? {
        if (!response.status.isSuccess) {
            return null
        }
        // The body is read as a JSON object; a missing body, a non-string message or an empty
        // string all yield null, so a body of {"message": ""} keeps the caller's default text.
        val message = (response.body as JsonObject?)?.get("message")
        if (message !is JsonPrimitive || !message.isString) {
            return null
        }
        return message.content.takeIf { it.isNotEmpty() }
    }
}
