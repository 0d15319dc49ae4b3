// Helpers of OplusLocalInstallActivity: the package types a picked ZIP can be, the root fallback that opens
// the OTA app, and the watcher that finds out why the Xposed module in the OTA app may not answer.
package com.quavolin.fusionupdater.integration.xposed

import android.content.Intent
import android.content.pm.PackageManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.ActionContinuation

/** What a picked ZIP holds: a full system update for local install, or an OPEX patch (opex.cfg at its root). */
enum class PackageType {
    OTA,
    OPEX,
}

/**
 * Opens the OTA app's entry activity through the root shell (`am start -n …`, ActionContinuation kind 3),
 * for when a plain startActivity is refused. Without root or when the command fails it throws with the
 * reason to show.
 */
suspend fun launchOtaEntry() {
    coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (ActionContinuation(2, null, 3.toByte()) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}

/**
 * Runs while startLocalInstall waits for the module's reply. It returns at once with the reason when this
 * side can already see why no reply will come (the OTA app is missing or disabled, or its entry activity
 * cannot be started), and otherwise waits for the reply and returns null. The caller reads the reason only
 * when the wait times out.
 */
suspend fun watchModuleState(
    activity: OplusLocalInstallActivity,
    reply: CompletableDeferred<*>,
): String? {
    val packageManager = activity.packageManager
    val enabled =
        try {
            packageManager.getApplicationInfo("com.oplus.ota", 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            return "当前设备没有可用的 ColorOS 软件更新"
        }
    if (!enabled) {
        return "软件更新已被停用，请先启用软件更新"
    }
    val entry = Intent(Intent.ACTION_MAIN).setClassName("com.oplus.ota", "com.oplus.otaui.activity.EntryActivity")
    if (packageManager.resolveActivity(entry, 0) == null) {
        return "无法打开软件更新，请先手动打开软件更新后重试"
    }
    reply.await()
    return null
}
