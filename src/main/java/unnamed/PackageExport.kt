// Copies the download link of the selected ColorOS package (full or incremental) to the clipboard.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PackageExport {
    /**
     * Without the copy permission (enabled false) only says so. Otherwise copies the package URL
     * the view model holds for mode ("full" / "incremental"); displayName names the package in
     * the messages ("全量包" ...).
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
        if (!enabled) {
            Toast.makeText(context, "\u5f53\u524d\u8d26\u53f7\u65e0\u7248\u672c\u94fe\u63a5\u590d\u5236\u6743\u9650", Toast.LENGTH_SHORT).show()
            return
        }
        scope.launch {
            viewModel.copyingLink.value = true
            try {
                val url = when (mode) {
                    "full" -> viewModel.fullPackageId.value
                    "incremental" -> viewModel.incrementalPackageId.value
                    else -> ""
                }
                if (url.isBlank()) {
                    viewModel.copyError.value = "\u6682\u65e0" + displayName + "\u4e0b\u8f7d\u94fe\u63a5"
                    Toast.makeText(context, viewModel.copyError.value, Toast.LENGTH_SHORT).show()
                } else {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(displayName + "\u4e0b\u8f7d\u94fe\u63a5", url))
                    viewModel.copyResult.value = url
                    Toast.makeText(context, "\u5df2\u590d\u5236" + displayName + "\u4e0b\u8f7d\u94fe\u63a5", Toast.LENGTH_SHORT).show()
                }
            } finally {
                viewModel.copyingLink.value = false
            }
        }
    }
}
