/*
 * Suspend helpers for two update view models plus small UI and flow utilities. Changing an account
 * email calls the API, stores the account, clears the model-version list and login state in memory
 * and preferences, then notifies on the main dispatcher. Local system info is read at most once
 * per build fingerprint under a mutex: first the in-memory cache, then preferences, then getprop
 * commands, with the result saved back. refreshLocalSystemInfo pushes that info into UI state. The
 * Flyme helpers reload the version list after saving settings and fetch a signed direct-download
 * link.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Toast text shown after refreshVersionList finishes.
 */
private const val SAVED_MESSAGE = "设置已保存，机型版本列表已刷新"

/**
 * Default OTA value, also treated as "not found" when a getprop call returns it.
 */
private const val UNKNOWN_VERSION = "未知版本"

/**
 * Used only when the caught exception has no message.
 */
private const val CHANGE_EMAIL_FAILED = "更改邮箱失败"

/**
 * 更改 ColorOS 账号邮箱
 */
suspend fun UpdateViewModel.changeColorOsEmail(
    token: String,
    newEmail: String,
    verifyCode: String,
    onComplete: (Boolean, String) -> Unit
) {
    try {
        // If changeEmail throws, none of the state below changes and onComplete receives false.
        val account = ApiClient.colorOsApi.changeEmail(ColorOsEmailRequest(token, newEmail, verifyCode))
        AccountStore.save("coloros", account)
        saveEmail(newEmail)
        // 邮箱变更后清空机型版本列表
        modelVersions.value = emptyList()
        preferences.saveModelVersions(emptyList())
        // Login state is cleared in both memory and preferences so they agree after a restart.
        isLoggedIn.value = false
        preferences.saveLoggedIn(false)
        // onAccountChanged runs on the main dispatcher, after all state has been cleared.
        withContext(Dispatchers.Main) {
            onAccountChanged()
        }
        onComplete(true, "")
    } catch (e: Exception) {
        onComplete(false, e.message ?: CHANGE_EMAIL_FAILED)
    }
}

/**
 * 读取本地系统信息，优先使用缓存
 */
suspend fun UpdateViewModel.loadLocalSystemInfo(): LocalFirmwareInfo = systemInfoMutex.withLock {
    // 如果已经缓存，不重复加载
    cachedSystemInfo.value?.let { return@withLock it }

    // The fingerprint is the preferences key, so a build with a new fingerprint misses the cache
    // and reads the properties again.
    val fingerprint = Build.FINGERPRINT

    // 先尝试从数据库读取
    var cachedInfo = preferences.getSystemInfo(fingerprint)

    if (cachedInfo == null) {
        // 数据库中没有，执行命令获取并保存
        val model = DeviceUtils.getModel()
        val brand = DeviceUtils.getBrand()

        // 获取 OTA 版本
        var otaVersion = UNKNOWN_VERSION
        try {
            // An empty result or the UNKNOWN_VERSION text falls through to the second property; if
            // both fail, the value stays UNKNOWN_VERSION.
            val otaResult = DeviceUtils.exec("getprop ro.build.version.ota").trim()
            if (otaResult.isNotEmpty() && otaResult != UNKNOWN_VERSION) {
                otaVersion = otaResult
            } else {
                // 备用方法：使用 ro.build.ota.versionname
                val otaVersionName = DeviceUtils.exec("getprop ro.build.ota.versionname").trim()
                if (otaVersionName.isNotEmpty() && otaVersionName != UNKNOWN_VERSION) {
                    otaVersion = otaVersionName
                }
            }
        } catch (e: Exception) {
            e.message
        }

        // 获取 ColorOS 版本
        val colorOSVersion = DeviceUtils.exec("getprop ro.build.version.oplusrom").trim()
            .removePrefix("V")
            .removePrefix("v")
            .trim()

        // A property value of "V13.1" is stored as "ColorOS 13.1"; an empty property is stored as
        // an empty string.
        cachedInfo = LocalFirmwareInfo(
            model,
            brand,
            otaVersion,
            if (colorOSVersion.isNotEmpty()) "ColorOS $colorOSVersion" else ""
        )
        // 保存到数据库
        preferences.saveSystemInfo(cachedInfo, fingerprint)
    }

    // 更新到 ViewModel
    cachedSystemInfo.value = cachedInfo
    // The whole body runs under systemInfoMutex, so concurrent callers wait and then return the
    // first caller's cached result instead of running the commands again.
    cachedInfo
}

/**
 * 加载本地系统信息并更新界面状态
 */
suspend fun UpdateViewModel.refreshLocalSystemInfo() {
    try {
        // The security patch is not cached and is read again on every refresh.
        val info = withContext(Dispatchers.IO) { loadLocalSystemInfo() }
        val securityPatch = withContext(Dispatchers.IO) { DeviceUtils.exec("getprop ro.build.version.security_patch").trim() }
        var colorOSVersion = info.colorOsVersion
        // Fallback order: stored ColorOS value, then a brand containing "ColorOS", then the
        // version saved in preferences.
        if (colorOSVersion.isEmpty()) {
            // 没有读取到 ColorOS 版本时，尝试使用品牌信息或已保存的版本
            colorOSVersion = if (info.brand.contains("ColorOS", ignoreCase = true)) {
                info.brand
            } else {
                preferences.getColorOsVersion()
            }
        }
        modelState.value = info.model
        otaVersionState.value = info.otaVersion
        deviceBrandState.value = info.brand
        securityPatchState.value = securityPatch
        colorOsVersionState.value = colorOSVersion
        logger()

        // 输出到LOG：OTA版本号、ColorOS版本号
        Log.d("AppViewModel", "加载本地系统信息: OTA版本=${info.otaVersion}, ColorOS版本=$colorOSVersion")
    } catch (e: Exception) {
        // On failure, only the ColorOS state is updated; model, OTA, brand and patch keep their
        // earlier values.
        colorOsVersionState.value = preferences.getColorOsVersion()
        logger()
    }
}

/**
 * 依次执行处理器，记录触发的步骤并返回最终结果
 */
suspend fun runHandlers(handlers: List<ValueHandler>, steps: ArrayList<StepRecord>, input: Any?): Any? {
    var current = input
    for (handler in handlers) {
        // Each handler tests the output of the handlers before it, so order matters. With three
        // handlers of which two accept, two StepRecords are added.
        if (handler.accepts(current)) {
            steps.add(StepRecord(1, null))
            current = handler.handle(current)
        }
    }
    return current
}

/**
 * 保存设置并刷新版本列表
 */
suspend fun FlymeViewModel.refreshVersionList(
    dialog: DialogController,
    context: Context,
    refreshing: MutableState<Boolean>,
    selectedValue: MutableState<String>
) {
    // The dialog closes first, and the 100 ms delay lets the refreshing indicator appear before
    // the work starts.
    dialog.dismiss()

    refreshing.value = true

    // 延迟一点时间，让界面先更新
    delay(100)

    // Settings are saved before the reload so loadModelVersions sees the new selection.
    saveSettings(selectedValue.value)

    // 重新加载机型版本列表
    loadModelVersions(null)

    refreshing.value = false

    // 显示Toast提示
    Toast.makeText(context, SAVED_MESSAGE, Toast.LENGTH_SHORT).show()
}

/**
 * 更改 Flyme 账号邮箱
 */
suspend fun FlymeViewModel.changeFlymeEmail(
    token: String,
    newEmail: String,
    verifyCode: String,
    onComplete: (Boolean, String) -> Unit
) {
    try {
        val account = ApiClient.flymeApi.changeEmail(FlymeEmailRequest(token, newEmail, verifyCode))
        AccountStore.save("flyme", account)
        saveEmail(newEmail)
        // 邮箱变更后清空机型版本列表
        modelVersions.value = emptyList()
        preferences.saveModelVersions(emptyList())
        isLoggedIn.value = false
        preferences.saveLoggedIn(false)
        withContext(Dispatchers.Main) {
            onAccountChanged()
        }
        onComplete(true, "")
    } catch (e: Exception) {
        onComplete(false, e.message ?: CHANGE_EMAIL_FAILED)
    }
}

/**
 * 获取 Flyme 固件直链下载地址
 * @return 失败时返回 null
 */
suspend fun FlymeViewModel.download(account: AccountProvider, version: String): QueryFactoryResult? {
    // Any exception, including a token or signing failure, yields null.
    return try {
        val token = account.getToken()
        val formattedVersion = FlymeViewModel.formatVersion(version)
        val signer = DownloadSigner.getInstance(appContext)
        val signed = signer.sign(client, token, version, "direct_download", false)
        ApiClient.flymeApi.getDirectDownloadLink(token, formattedVersion, version, signed.signature, signed.timestamp)
    } catch (e: Exception) {
        e.message
        null
    }
}

/**
 * 从指定位置开始播放入场动画
 */
suspend fun playEnterAnimation(
    offsetX: Animatable<Float, AnimationVector1D>,
    start: Offset,
    offsetY: Animatable<Float, AnimationVector1D>,
    progress: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>
) {
    // Offsets snap with no animation, so only progress animates, from the start point.
    offsetX.snapTo(start.x)
    offsetY.snapTo(start.y)
    progress.animateTo(1f, animationSpec)
}

/**
 * 观察读取结果的变化，只在结果改变时发出新值
 */
fun observeReads(producer: () -> Any?): Flow<Any?> = flow {
    val reader = ObservedReader()
    reader.manager = ObserverManager()
    // Each value received here triggers one re-read of producer.
    val changes = Channel<Any?>(1)
    try {
        var last = reader.read(changes, producer)
        emit(last)
        while (true) {
            changes.receive()
            val next = reader.read(changes, producer)
            // Results equal to the last emitted value are not emitted again.
            if (next != last) {
                emit(next)
                last = next
            }
        }
    } finally {
        // Runs when the collector stops or is cancelled: the channel is unregistered, then the
        // manager is disposed and cleared.
        reader.manager?.unregister(changes)
        val manager = reader.manager ?: error("Called dispose on a manager that has been disposed of")
        manager.dispose()
        reader.manager = null
    }
}
