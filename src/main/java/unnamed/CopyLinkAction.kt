package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

internal class CopyLinkAction(
    private val api: FirmwareViewModel,
    private val source: DeviceInfo,
    private val key: String,
    private val channel: String,
    private val context: Context,
    private val linkName: String,
    private val mode: Byte
) {
    suspend fun copyLink() {
        val bundle = this.api.sendDeviceEvent(source, key)
        val link =
            if (channel == "incremental") bundle?.incremental
            else if (channel == "full") bundle?.full
            else null

        if (link.isNullOrEmpty()) {
            this.showToast("暂无${this.linkName}下载链接")
            return
        }

        val clipboard = this.context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText("${this.linkName}下载链接", link)
        )
        this.showToast("已复制${this.linkName}下载链接")
    }

    private fun showToast(text: String) {
        // Mode 0 shows a toast; any other mode value shows a message instead.
        if (this.mode.toInt() == 0) {
            this.context.showToast(text)
        } else {
            this.context.showMessage(text)
        }
    }
}
