/*
 * Toggles a device in the subscribed set held by versionListState, and whether the device is
 * already in the set decides between subscribing and unsubscribing. The local set is saved and
 * published before any server call, so the UI changes even if the network fails. Server calls are
 * made only when a real email is set. Most server failures only show a toast and leave the local
 * change in place, but a subscribe that the server rejects is rolled back. Any exception that
 * escapes the inner handlers makes the code reload the set from settingsRepository.
 */
package unnamed

import android.widget.Toast

/**
 * 切换设备订阅：更新本地订阅集合，设置了邮箱时与服务器同步订阅状态
 * 取消订阅后集合为空时自动关闭邮件通知；出错时从本地存储恢复订阅集合并提示错误信息
 */
suspend fun HlicenseViewModel.unsubscribeCoroutine(device: DeviceInfo) {
    try {
        val subscribed = versionListState.value.toMutableSet()
        // For example, with the set {A}, device B subscribes and device A unsubscribes.
        val subscribing = !subscribed.contains(device.deviceId())
        // The placeholder text counts as having no email, so a blank or unset address keeps all
        // work local.
        val hasEmail = emailAddress.value.isNotEmpty() && emailAddress.value != "未设置邮箱"
        if (subscribing) {
            subscribed.add(device.deviceId())
            settingsRepository.saveSubscribedModels(subscribed)
            versionListState.value = subscribed
            if (!hasEmail) {
                Toast.makeText(application, "本地订阅成功，开启邮件通知后将自动同步", Toast.LENGTH_SHORT).show()
                return
            }
            try {
                val response = FusionUpdaterApi.sessionService.subscribeDevice(
                    DeviceSubscribeRequest(device.serverDeviceId(), null, emailAddress.value, notificationEnabledState.value)
                )
                if (response.data.success) {
                    Toast.makeText(application, "订阅成功", Toast.LENGTH_SHORT).show()
                    return
                }
                // 服务器拒绝订阅时撤销本地订阅
                subscribed.remove(device.deviceId())
                settingsRepository.saveSubscribedModels(subscribed)
                versionListState.value = subscribed
                Toast.makeText(application, subscriptionFailureMessage(response), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                val message = e.message
                // If the error says the device is already subscribed, the toast says so. The local
                // subscription is kept in both branches.
                if (message != null && message.contains("设备已订阅", false)) {
                    Toast.makeText(application, "设备已订阅", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(application, "本地订阅成功，服务器同步失败", Toast.LENGTH_SHORT).show()
                }
            }
            return
        }
        subscribed.remove(device.deviceId())
        settingsRepository.saveSubscribedModels(subscribed)
        versionListState.value = subscribed
        if (!hasEmail) {
            Toast.makeText(application, "本地取消订阅成功", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(application, "取消订阅成功", Toast.LENGTH_SHORT).show()
        }
        // Removing the last device turns email notification off in state and in settings, and also
        // on the server when an email is set. A failure of that server call is ignored.
        if (subscribed.isEmpty() && notificationEnabledState.value) {
            notificationEnabledState.value = false
            settingsRepository.setEmailNotificationEnabled(false)
            Toast.makeText(application, "已自动关闭邮件通知", Toast.LENGTH_SHORT).show()
            if (hasEmail) {
                try {
                    FusionUpdaterApi.sessionService.flymeNotificationSettings(FlymeNotificationSettingsRequest(emailAddress.value, false))
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        if (!hasEmail) {
            return
        }
        try {
            FusionUpdaterApi.sessionService.unsubscribeDevice(DeviceSubscriptionRequest(device.serverDeviceId(), emailAddress.value))
        } catch (e: Exception) {
            val message = e.message
            // If the server reports that no subscription exists, the unsubscribe is treated as
            // done and no toast is shown.
            if (message != null && message.contains("未找到该设备的订阅", false)) {
                return
            }
            device.deviceId()
            e.message
            // The sync-failure toast appears only while notifications are still enabled.
            if (notificationEnabledState.value) {
                Toast.makeText(application, "本地取消订阅成功，但服务器同步失败", Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        // The in-memory change is discarded by reloading the saved set. The toast then shows the
        // exception message, or a generic fallback if there is none.
        versionListState.value = settingsRepository.readSubscribedModels()
        Toast.makeText(application, e.message ?: "操作失败，请稍后重试", Toast.LENGTH_SHORT).show()
    }
}
