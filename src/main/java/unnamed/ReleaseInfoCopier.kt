/*
 * Builds a plain-text release summary for a firmware version, copies it to the clipboard and, if a
 * channel name is set, starts poster generation on a background dispatcher. ReleaseInfoCopier
 * assembles header, changelog, delta and full package sections, fetching download links through
 * the view model only for full-package requests. IndicatorAnimator updates the selected index,
 * then animates position, scale and alpha through shared states: an explicit target wins, a
 * pending offset is applied once, and a first appearance moves to the index.
 */
package unnamed

import androidx.compose.runtime.MutableState

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.FirmwareVersion as VersionInfo
import unnamed.ReleaseCopyInfo as ReleaseInfo

/**
 * Invoked with a ReleaseScope; mode is used only when building the poster task.
 */
class ReleaseInfoCopier(
	private val deviceInfo: DeviceInfo,
	private val channelName: String,
	private val versionInfo: VersionInfo,
	private val releaseInfo: ReleaseInfo,
	private val isFullPackage: Boolean,
	private val viewModel: FirmwareViewModel,
	private val context: Context,
	private val versionText: String,
	private val mode: Int
) : suspend (ReleaseScope) -> Any? {

	override suspend fun invoke(scope: ReleaseScope): Any? {
		val versionV = this@ReleaseInfoCopier.versionText
		val context0 = this@ReleaseInfoCopier.context
		val versionInfo0 = this@ReleaseInfoCopier.versionInfo
		val releaseTime = versionInfo0.releaseTime
		val maskId = versionInfo0.maskId
		val releaseInfo0 = this@ReleaseInfoCopier.releaseInfo
		val rawFirmwareLink = releaseInfo0.changelogUrl
		val releaseMD5 = releaseInfo0.fullMd5
		val releaseSize = releaseInfo0.size
		val deltaMD5 = releaseInfo0.deltaMd5
		val deltaArrow = releaseInfo0.updatePath
		val sb = StringBuilder()
		val title = this@ReleaseInfoCopier.deviceInfo.displayName() + " 系统更新"
		sb.append(title + '\n')
		val versionLine = "版本号：$versionV"
		sb.append(versionLine + '\n')
		if (maskId.length > 0) {
			val maskIdLine = "Mask ID：$maskId"
			sb.append(maskIdLine + '\n')
		}
		if (releaseTime.length > 0) {
			val releaseTimeLine = "发布时间：$releaseTime"
			sb.append(releaseTimeLine + '\n')
		}

		// Only links beginning with "http" in any case are kept; anything else leaves the
		// changelog line out.
		val startsWithHttp = if (rawFirmwareLink.startsWith("http", ignoreCase = true)) rawFirmwareLink else null
		val firmwareLink = startsWithHttp ?: ""
		if (firmwareLink.length > 0) {
			val changelogLine = "更新日志链接：$firmwareLink"
			sb.append(changelogLine + '\n')
		}
		if (this@ReleaseInfoCopier.isFullPackage) {
			sb.append('\n')
			// With no mask ID nothing is fetched, so both URLs stay empty and neither package
			// section is written.
			val firmwareResult = if (maskId.length > 0) this@ReleaseInfoCopier.viewModel.fetchDownloadLinks(this@ReleaseInfoCopier.deviceInfo, maskId) else null
			val addOnUrl = firmwareResult?.deltaUrl ?: ""
			val fullUrl = firmwareResult?.fullUrl ?: ""
			if (deltaArrow.length > 0 && addOnUrl.length > 0) {
				// The delta package only applies to the version at the start of the update path
				val endVersion = if (deltaArrow.contains("→", false)) {
					// Keeps the text before the first separator, so "1.0 → 2.0" and "1.0-2.0" both
					// give "1.0"; a path with neither separator is used whole.
					deltaArrow.split("→").firstOrNull()?.trim() ?: deltaArrow
				} else {
					deltaArrow.split("-").firstOrNull()?.trim() ?: deltaArrow
				}
				val deltaLine = "增量包：仅适用于 $endVersion 版本"
				sb.append(deltaLine + '\n')
				val pathLine = "更新路径：$deltaArrow"
				sb.append(pathLine + '\n')
				val deltaLinkLine = "下载链接：$addOnUrl"
				sb.append(deltaLinkLine + '\n')
				if (deltaMD5.length > 0) {
					val deltaMd5Line = "MD5：$deltaMD5"
					sb.append(deltaMd5Line + '\n')
				}
				if (releaseSize.length > 0) {
					val sizeLine = "大小：$releaseSize"
					sb.append(sizeLine + '\n')
				}
				sb.append('\n')
			}
			if (fullUrl.length > 0) {
				// Strip the build suffix in parentheses and the OS name prefixes
				val fullTitle = "全量包：适用于 " + versionV.substringBefore("(", versionV).trim()
					.replace("Flyme ", "")
					.replace("Polestar OS ", "")
					.replace("StepAOS ", "") + " 及更早版本"
				sb.append(fullTitle + '\n')
				val fullLinkLine = "下载链接：$fullUrl"
				sb.append(fullLinkLine + '\n')

				if (releaseMD5.length > 0)
					// Appended without a newline; the suffix step below then adds the blank line
					// before the source line.
					sb.append("MD5：".plus(releaseMD5))
			}
		}
		if (sb.length > 0) {
			val text = sb.toString()
			// Pads so exactly one blank line precedes the source line: text ending "\n\n" gets
			// nothing, a single "\n" gets one more, and no newline gets two.
			val suffix = if (text.endsWith("\n\n", ignoreCase = false)) ""
			else if (text.endsWith("\n", ignoreCase = false)) "\n" else "\n\n"
			sb.append(suffix)
		}
		// The source line is always last; trimEnd drops any trailing whitespace.
		val clipText = sb.append("更新信息来源：https://updater.example").toString().trimEnd()
		val systemService = context0.getSystemService("clipboard")
		(systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("版本信息", clipText))
		// An empty channel name ends the call after the toast and returns null; otherwise the
		// poster is generated.
		val isNotEmpty = this@ReleaseInfoCopier.channelName.length > 0
		val toastText = if (isNotEmpty) "已复制版本信息，正在生成版本亮点图片" else "已复制版本信息"
		context0.showToast(toastText)
		if (!isNotEmpty) {
			return null
		}
		scope.showStatus("正在生成更新亮点图片…")
		// Spaces in the device name become underscores, and the version keeps only the text before
		// "(".
		val content = "${
			deviceInfo.displayName().replace(" ", "_")
		}_${
			versionV.substringBefore("(", versionV).trim()
		}_更新亮点.jpg"
		val job = PosterTask(
			context0,
			channelName,
			deviceInfo,
			versionV,
			mode
		)
		// The poster block runs on Dispatchers.Default, and its result is this call's result.
		return withContext(Dispatchers.Default, BackgroundBlock(scope, job, content, null, 12))
	}
}

class IndicatorAnimator(
	private val index: Int,
	private val targetOffset: Float?,
	private val position: Animatable,
	private val scale: Animatable,
	private val alpha: Animatable,
	private val selectedIndex: IntState,
	private val isLocked: MutableState<Boolean>,
	private val hasAppeared: MutableState<Boolean>,
	private val hasPendingOffset: MutableState<Boolean>,
	private val pendingOffset: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// The index is updated even while locked, so only the animations are skipped.
		selectedIndex.update(index)
		if (isLocked.value) {
			return
		}
		// An explicit target also discards any pending offset and marks the indicator as shown.
		if (targetOffset != null) {
			hasAppeared.value = true
			hasPendingOffset.value = false
			position.animateTo(targetOffset)
			scale.animateTo(1.0f)
			alpha.animateTo(1.0f)
			return
		}
		// Read before it is cleared, so the settle step below can tell whether a pending offset
		// was just applied.
		val hadPendingOffset = hasPendingOffset.value
		if (hadPendingOffset) {
			position.animateTo(pendingOffset.value)
			hasPendingOffset.value = false
		}
		if (hasAppeared.value) {
			// Already shown: run the settle animation in a child scope
			if (hadPendingOffset) {
				coroutineScope(AnimationBlock(position, index, scale, alpha, null, 0))
			} else {
				coroutineScope(AnimationBlock(position, index, scale, alpha, null, 1))
			}
			return
		}
		// First appearance: the indicator moves to its own index as a float position.
		hasAppeared.value = true
		position.animateTo(index.toFloat())
		scale.animateTo(1.0f)
		alpha.animateTo(1.0f)
	}
}
