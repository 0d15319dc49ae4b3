/*
 * Looks up a task's download links, picks the incremental or full URL by mode, and copies it to
 * the clipboard with a confirmation toast. When there is no link it shows a no-link toast instead.
 * The variant byte only decides which toast helper is used: zero goes to Objects2.showToast and
 * anything else to AppToasts.show.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class CopyLinkCoroutine(
    val repository: UpdateViewModel,
    val request: CancellationRequest,
    val taskId: String,
    val mode: String,
    val context: Context,
    val displayName: String,
    val variant: Byte
) {
    suspend fun invokeSuspend(): Any? {
        val links = repository.loadDownloadLinks(request, taskId) as DownloadLinks?

        var downloadUrl: String? = null
        // A mode other than these two leaves the URL null, so it becomes empty and takes the
        // no-link branch.
        if (mode == "incremental") {
            downloadUrl = links?.incrementalUrl
        } else if (mode == "full") {
            downloadUrl = links?.fullUrl
        }

        downloadUrl = downloadUrl ?: ""
        if (StringUtils.isBlank(downloadUrl)) {
            if (variant == 0.toByte()) {
                Objects2.showToast(context, "暂无" + displayName + "下载链接")
            } else {
                AppToasts.show(context, "暂无" + displayName + "下载链接")
            }
        } else {
            val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText(displayName + "下载链接", downloadUrl))
            if (variant == 0.toByte()) {
                Objects2.showToast(context, "已复制" + displayName + "下载链接")
            } else {
                AppToasts.show(context, "已复制" + displayName + "下载链接")
            }
        }
        return Unit
    }
}
