// Copies the download link of the selected ColorOS package (full or incremental) to the clipboard.
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

object PackageExport {
    /**
     * Without the copy permission (enabled false) only says so. Otherwise copies the download link of the package
     * deviceId (incremental) / otaVersion (full) picked by mode; displayName names the package in the messages.
     */
    @JvmStatic
    fun copyLink(
        enabled: Boolean,
        context: Context,
        deviceId: String?,
        otaVersion: String?,
        scope: CoroutineScope,
        viewModel: UpdateViewModel,
        device: DeviceInfo?,
        mode: String,
        displayName: String,
    ) {
        // UpdateUiKt.copyOtaLink under another name: the permission check, then the links of the
        // build (CopyLinkTask / CopyLinkCoroutine) and the clipboard.
        UpdateUiKt.copyOtaLink(enabled, context, deviceId ?: "", otaVersion ?: "", scope, viewModel, device, mode, displayName)
    }
}
