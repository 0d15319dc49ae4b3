/*
 * Builds a shareable text describing an update, copies it to the clipboard, and, when a changelog
 * link exists, renders a highlights image. The text is assembled first: a header, optional package
 * sections for full updates, and a closing source line. Hashtags from the brand and major version
 * are added only to scope.result, so the clipboard gets the text without them. After a toast, a
 * valid cached changelog is used, or else one is fetched and awaited for up to ten seconds. The
 * image is then generated on the IO dispatcher.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.UpdateCopyInfo as UpdateInfo

internal class UpdateInfoCopier(
    private val config: ChannelSetting,
    private val versionName: String,
    private val otaInfo: VersionInfo2?,
    private val updateInfo: UpdateInfo,
    private val fullUpdate: Boolean,
    private val viewModel: UpdateViewModel,
    private val context: Context,
    private val imageWidth: Int,
) {

    suspend fun copy(scope: UpdateScope) {
        val fullMd5 = updateInfo.fullMd5
        val incrementalMd5 = updateInfo.incrementalMd5
        val incrementalPath = updateInfo.incrementalPath
        val changelogLink = updateInfo.changelogLink

        val versionInfo = buildString {
            append("${config.brandName} 系统更新\n")
            append("版本号：$versionName\n")

            val otaVersion = otaInfo?.otaVersion
            if (!otaVersion.isNullOrEmpty()) {
                append("OTA 版本：$otaVersion\n")
            }
            if (changelogLink.isNotEmpty()) {
                append("更新日志链接：$changelogLink\n")
            }

            if (fullUpdate) {
                append("\n")
                // The device task is requested only when an OTA version is known. Without it both
                // URLs are empty, so both package sections are skipped.
                val deviceTask = otaInfo?.otaVersion?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.requestDeviceTask(config, it)
                }
                val incrementalFileUrl = deviceTask?.incrementalUrl.orEmpty()
                val fullPackageUrl = deviceTask?.fullUrl.orEmpty()
                if (incrementalMd5.isNotEmpty() && incrementalPath.isNotEmpty() && incrementalFileUrl.isNotEmpty()) {
                    // The source version is the text before the first arrow, trimmed. For example,
                    // "A → B" gives "A", and a path with no arrow gives the whole path trimmed.
                    val sourceVersion = incrementalPath
                        .split("→")
                        .firstOrNull()
                        ?.trim()
                        ?: incrementalPath

                    append("增量包：仅适用于 $sourceVersion 版本\n")
                    append("更新路径：$incrementalPath\n")
                    append("下载链接：$incrementalFileUrl\n")
                    if (incrementalMd5.isNotEmpty()) {
                        append("MD5：$incrementalMd5\n")
                    }
                    append("\n")
                }

                if (fullMd5.isNotEmpty() && fullPackageUrl.isNotEmpty()) {
                    val fullVersion = versionName
                        .substringBefore("(")
                        .trim()
                        .replace(Pattern.compile(".*?_(\\d+\\.\\d+\\.\\d+\\.\\d+)").toRegex(), "$1")

                    append("全量包：适用于 $fullVersion 及更早版本\n")
                    append("下载链接：$fullPackageUrl\n")
                    if (fullMd5.isNotEmpty()) {
                        append("MD5：$fullMd5")
                    }
                }
            }

            // This makes exactly one blank line come before the source line: text ending in two
            // newlines gets nothing, one newline gets one more, and none gets two.
            if (isNotEmpty()) {
                val text = toString()
                append(
                    when {
                        text.endsWith("\n\n") -> ""
                        text.endsWith("\n") -> "\n"
                        else -> "\n\n"
                    }
                )
            }
            append("更新信息来源：https://update-info.example")
        }.trim()

        val hashtags = buildString {
            val brandPrefix = config.brandName.filterNot(Char::isWhitespace).takeIf(String::isNotEmpty)
            // The version tag is the digit run before ".digits" at the start or after an
            // underscore. For example, "ABC_14.0.1" gives "14", and no match adds no version tag.
            val colorOsVersion = Pattern.compile("(?:_|^)(\\d+)\\.\\d+")
                .matcher(versionName.trim())
                .takeIf(Matcher::find)
                ?.group(1)

            if (brandPrefix != null) {
                append("#${brandPrefix}#")
            }
            if (colorOsVersion != null) {
                append("#coloros${colorOsVersion}#")
            }
        }

        // The hashtags go on their own line only when at least one was built. The clipboard copy
        // below uses versionInfo without them.
        scope.result = versionInfo.trim() + hashtags.takeIf(String::isNotEmpty)?.let { "\n$it" }.orEmpty()

        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("版本信息", versionInfo))
        showToast(
            context = context,
            message = if (changelogLink.isNotEmpty()) {
                "已复制版本信息，正在生成更新亮点图片"
            } else {
                "已复制版本信息"
            }
        )

        if (changelogLink.isEmpty()) {
            return
        }

        scope.showMessage("正在生成更新亮点图片…")

        // A cached changelog that is blank, starts with the failure prefix or equals the
        // placeholder text triggers a prefetch and a wait of at most 10000 ms. A timeout leaves
        // null and fails with an error.
        var cachedChangelog: String? = viewModel.changelogRepository.changelogCache.value[changelogLink]
        if (!isValidChangelog(cachedChangelog)) {
            viewModel.prefetchUpdateLog(changelogLink)
            cachedChangelog = withTimeoutOrNull(10_000) {
                viewModel.awaitUpdateLog(changelogLink)
            }
        }
        if (cachedChangelog == null) {
            error("获取更新日志超时")
        }

        // Spaces in the brand name become underscores, and the version is cut at "(" before being
        // used in the file name.
        val imageFileName =
            "${config.brandName.replace(" ", "_")}_${versionName.substringBefore("(").trim()}_更新亮点.jpg"

        val highlightRenderer = HighlightRenderer(
            context = context,
            changelog = cachedChangelog,
            channelSetting = config,
            versionName = versionName,
            width = imageWidth,
            versionInfo = otaInfo,
        )

        // Image generation runs on the IO dispatcher, after the changelog has been resolved on the
        // calling context.
        withContext(Dispatchers.IO) {
            scope.generateHighlightImage(
                renderer = highlightRenderer,
                fileName = imageFileName,
            )
        }
    }

    /**
     * A changelog is usable only if it is non-blank, does not start with the failure prefix and is
     * not the placeholder text.
     */
    private fun isValidChangelog(changelog: String?): Boolean {
        return !changelog.isNullOrBlank() &&
            !changelog.startsWith("获取更新日志失败") &&
            changelog != "暂无更新日志"
    }
}
