// The copy-link task of UpdateUiKt.copyOtaLink (kind 0): loads the ColorOS package links of the build and copies the
// chosen one ("incremental" or "full") to the clipboard, as CopyLinkCoroutine does (launched as (scope, continuation)).
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

class CopyLinkTask(
    val viewModel: UpdateViewModel,
    val device: DeviceModel,
    val otaVersion: String,
    val packageType: String,
    val context: Context,
    val label: String,
    completion: Continuation<*>?,
    val kind: Byte
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) { copy() }

    /** The ColorOS copy of CopyLinkCoroutine for this device (a DeviceInfo is used as it is). */
    suspend fun copy(): Any? {
        val request = device as? DeviceInfo ?: DeviceInfo(device.id, device.name, device.code, device.deviceName)
        return CopyLinkCoroutine(viewModel, request, otaVersion, packageType, context, label, kind).invokeSuspend()
    }
}
