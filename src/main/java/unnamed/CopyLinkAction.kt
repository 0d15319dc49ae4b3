package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class CopyLinkAction(
    private val api: FirmwareViewModel,
    private val source: DeviceInfo,
    private val key: String,
    private val channel: String,
    private val context: Context,
    private val linkName: String,
    private val mode: Byte
) : QueryFactory, Function2<Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    /** The launched copy takes (scope, continuation); the button's click takes nothing. */
    override val arity: Int get() = if (scope == null) 2 else 0

    /** The copy as UpdateUiKt2.copyOtaLink launches it (the completion is the launch's own). */
    constructor(api: FirmwareViewModel, source: DeviceInfo, key: String, channel: String, context: Context, linkName: String,
        completion: kotlin.coroutines.Continuation<*>?, mode: Byte) : this(api, source, key, channel, context, linkName, mode)

    /**
     * The copy-link button of a package row (IncrementalPackPanel): kind 0 copies the incremental package's link,
     * kind 1 the full package's, of version on scope; enabled says whether the button acts.
     */
    constructor(enabled: Boolean, context: Context, version: VersionInfo?, scope: CoroutineScope, api: FirmwareViewModel,
        source: DeviceInfo, kind: Byte) : this(api, source, CopyLinkSupport.versionKey(version),
        if (kind.toInt() == 0) "incremental" else "full", context, if (kind.toInt() == 0) "增量包" else "全量包", 0) {
        this.enabled = enabled
        this.scope = scope
    }

    private var enabled: Boolean = true
    private var scope: CoroutineScope? = null

    /** The button's click: copies the link in the row's scope (refused without the link-copy permission). */
    override fun get(): Any? {
        val launchScope = scope ?: return Unit
        UpdateUiKt2.copyLinkToClipboard(enabled, context, key, launchScope, api, source, channel, linkName)
        return Unit
    }

    /** The launched copy: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = callSuspend(p2 as kotlin.coroutines.Continuation<Any?>) { copyLink() }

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
