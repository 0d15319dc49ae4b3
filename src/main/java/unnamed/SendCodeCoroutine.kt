/*
 * Requests a verification code through one of two services, chosen by mode, and reports the
 * outcome to the callback as a success flag and message; any failure except cancellation becomes a
 * false callback.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

suspend fun sendCode(phone: String?, regionCode: String?, mode: Byte, callback: (success: Boolean, message: String) -> Unit) {
    try {
        // Mode 0 reports a fixed message; every other mode reports the server's reply message.
        val message = if (mode == (0).toByte()) {
            FusionUpdaterApi.updaterService.sendCode(SendCodeRequest(phone, regionCode)); "验证码已发送"
        } else {
            FusionUpdaterApi.sessionService.requestCode(DeviceCodeRequest(phone, regionCode)).message
        }
        callback(true, message)
    } catch (e: Exception) {
        // Rethrown so the coroutine cancels instead of reporting a failure.
        if (e is CancellationException) throw e
        // The server's rate-limit message is replaced by a shorter hint
        val message = e.message.let {
            if (it != null && StringUtils.contains(it, "请等待 2 分钟后再次获取验证码", false)) {
                "2 分钟内只允许获取一次验证码"
            } else {
                it ?: "发送失败"
            }
        }
        callback(false, message)
    }
}
