// The Flyme view model's helpers: feature switches, size formatting, the email session store of
// the Flyme account and the download hand-off to the downloads view model.
package unnamed

import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

object FlymeFeatures {
    /** The release channel starts at "include_daily" instead of "stable". */
    @JvmField var dailyByDefault: Boolean = false

    /** The user may choose stable / daily / follow-device. */
    @JvmField var channelSelectable: Boolean = true

    /** A STEPX Neo model code (listed with the STEPX series): UiUtils.isTargetModel (PZ261A). */
    fun isStepxNeo(code: String?): Boolean = code != null && UiUtils.isTargetModel(code)
}

object Formatters {
    /** "1.23 GB", "456.7 MB", "12.0 KB" or "0 B"; a negative size gives "". */
    fun formatSize(bytes: Long): String {
        if (bytes < 0) return ""
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.ROOT, if (unit >= 2) "%.2f %s" else "%.1f %s", value, units[unit])
    }

    fun formatSize(bytes: String?): String = bytes?.trim()?.toLongOrNull()?.let { formatSize(it) } ?: (bytes ?: "")
}

/** The verified email sessions, as the Flyme screens check and create them. */
class AccountStore private constructor() {
    /** Validates email with code (subscriptions/validate-email) and keeps the session; false on refusal. */
    suspend fun verify(email: String, code: String?): Boolean {
        if (email.isBlank() || code.isNullOrBlank()) return false
        return try {
            val session = FlymeApiClient.service.validateEmail(EmailVerifyRequest(email.trim(), code.trim()))
            UserSessionStore.instance.saveSession("flyme", session)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    fun isVerified(platform: String, email: String): Boolean = AuthService.hasSession(platform, email)

    companion object {
        @JvmField val instance = AccountStore()
    }
}

/** The app-wide view models the Flyme downloads go through. */
object AppHolder {
    fun mainViewModel(): DownloadViewModel = AppState.getDownloadModel()
}

/**
 * Starts a download whose link the server resolves from info (an api:// request of the brand
 * source); the account of source is checked first. The slots follow DownloadViewModel.startDownload
 * (url, file name, source, account, tag): ZipUpdateTask hands the built
 * "<model>_<ver>_全量包_update_<v>.zip" as fileName and the version as tag.
 */
fun downloadViaServer(viewModel: DownloadViewModel, url: String, fileName: String?, info: LazyHolder, source: Any?, tag: String?) {
    DownloadViewModel.startDownload(viewModel, url, fileName ?: "", info, if (source is Brand) AccountToken.valueOf(source.name.uppercase()) else source as? AccountToken, tag ?: "", "", 0x40)
}
