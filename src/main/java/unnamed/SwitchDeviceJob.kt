/*
 * Runs one of three coroutine jobs, chosen by the constructor that was called, which stores a mode
 * byte and fills only the lateinit fields that job reads. invoke branches on that mode. Mode 0
 * switches brand and reports the result by toast, mode 1 feeds the app view model's update flow
 * into an UpdateHandler, and mode 2 starts one DeviceCheckTask per device and gathers their
 * results. The fields of the other modes stay uninitialized, so reading them would throw.
 */
package unnamed

import kotlin.jvm.internal.Ref
import android.content.Context
import android.widget.Toast
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import androidx.compose.runtime.MutableState as ValueHolder2

// One class for three jobs; the constructor used picks the mode.
class SwitchDeviceJob : suspend (CoroutineScope) -> Any {
    /**
     * Each constructor sets this to 0, 1 or 2, and invoke treats any value other than 0 or 1 as
     * the device check.
     */
    private val mode: Byte

    // Mode 0: switch to the selected brand.
    private lateinit var firmwareViewModel: FirmwareViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var context: Context
    private lateinit var sink: SheetState
    private lateinit var brandState: ValueHolder2<Brand>
    private lateinit var emailState: ValueHolder2<String>
    private lateinit var switchedState: ValueHolder2<Boolean>

    // Mode 1: collect updates into an UpdateHandler.
    private lateinit var items: List<*>
    private lateinit var listController: ListController
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var selectionState: ValueHolder2<*>
    private lateinit var host: HostHandle
    private lateinit var messageSink: MessageSink

    // Mode 2: check all devices in parallel.
    private lateinit var devices: ArrayList<DeviceEntry>
    private lateinit var deviceService: DeviceService
    private lateinit var checkSettings: CheckSettings

    constructor(
        firmwareViewModel: FirmwareViewModel,
        appViewModel: AppViewModel,
        context: Context,
        sink: SheetState,
        brandState: ValueHolder2<Brand>,
        emailState: ValueHolder2<String>,
        switchedState: ValueHolder2<Boolean>
    ) {
        mode = 0
        this.firmwareViewModel = firmwareViewModel
        this.appViewModel = appViewModel
        this.context = context
        this.sink = sink
        this.brandState = brandState
        this.emailState = emailState
        this.switchedState = switchedState
    }

    constructor(
        devices: ArrayList<DeviceEntry>,
        deviceService: DeviceService,
        checkSettings: CheckSettings
    ) {
        mode = 2
        this.devices = devices
        this.deviceService = deviceService
        this.checkSettings = checkSettings
    }

    constructor(
        appViewModel: AppViewModel,
        items: List<*>,
        listController: ListController,
        coroutineScope: CoroutineScope,
        selectionState: ValueHolder2<*>,
        host: HostHandle,
        messageSink: MessageSink
    ) {
        mode = 1
        this.appViewModel = appViewModel
        this.items = items
        this.listController = listController
        this.coroutineScope = coroutineScope
        this.selectionState = selectionState
        this.host = host
        this.messageSink = messageSink
    }

    override suspend fun invoke(scope: CoroutineScope): Any {
        when (mode.toInt()) {
            0 -> {
                try {
                    // For Flyme the e-mail is checked first, so a failing check stops the switch
                    // before init or reload runs.
                    if (brandState.value == Brand.Flyme) {
                        firmwareViewModel.checkEmail(emailState.value)
                    }
                    appViewModel.init(brandState.value, false)
                    appViewModel.reload()
                    Toast.makeText(context, "已切换到 " + brandState.value.label, 0).show()
                    // switchedState becomes true only after every earlier step has succeeded,
                    // because any exception jumps past it to the catch.
                    sink.invoke()
                    switchedState.value = true
                } catch (e: Exception) {
                    // Cancellation shows no failure toast, while other errors show their message
                    // with the long toast duration (1), where success used the short one (0).
                    if (e !is CancellationException) {
                        Toast.makeText(context, "切换失败: " + e.message, 1).show()
                    }
                }
                return Unit
            }
            1 -> {
                val handler = UpdateHandler(items, listController, coroutineScope, selectionState, host, messageSink)
                // collect suspends until the flow ends or the coroutine is cancelled, so this
                // branch returns Unit only then.
                appViewModel.updates.flow.collect(CollectorAdapter(Ref.ObjectRef<Any?>(), handler, 1))
                return Unit
            }
            else -> {
                // Every async task is started before any await, so the checks run concurrently in
                // the given scope; with two devices both start, and then the results are awaited
                // in list order.
                val checks = devices.map { device ->
                    scope.async(block = DeviceCheckTask(deviceService, checkSettings, device, null))
                }
                // The results come back as a list in device order, and await rethrows the
                // exception of a failed check.
                return checks.map { it.await() }
            }
        }
    }
}
