// Names the app's version, device and system-info jobs (VersionLoader, CoroutineDeviceSelector, SystemInfoCoroutine,
// VendorRomChecker, MachineVersionRefresher, SwitchDeviceJob, LoadStateCoroutine, UpdateCheckLambda) use, handing on
// to the view models', the repository's and the API's own members.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// ---- The ColorOS version API (ChatModel) under the names the version loader uses ----

/** The catalog object the device selector reads the ColorOS service from. */
typealias ColorOSModel = ApiClient

/** The Flyme view model. */
typealias FlymeViewModel = FirmwareViewModel

/** The device catalog (api/coloros/devices/). */
suspend fun ChatModel.fetchAll(): List<DeviceInfo> = getDevices()

/** The latest full package of a device (api/coloros/fullVersions/{device}). */
suspend fun ChatModel.getLatestVersion(device: String): VersionInfo2 = getFullVersion(device)

/** The latest incremental package of a device, the loader's second source. */
suspend fun ChatModel.getFallbackVersion(device: String): VersionInfo2 = getIncrementalVersion(device)

/** Every full package of a device. */
suspend fun ChatModel.getVersionList(device: String): List<VersionInfo2> = getAllFullVersions(device)

/** Every incremental package of a device. */
suspend fun ChatModel.getFallbackVersionList(device: String): List<VersionInfo2> = getAllIncrementalVersions(device)

// ---- A version record (VersionInfo2) under the loader's field names ----

val VersionInfo2.releaseName: String get() = colorOsVersion ?: colorosVersion ?: ""

/**
 * The package id of the record's own kind, as the view model keeps it in its download fields (the OTA version the
 * package is requested under; see toFirmwareVersion).
 */
val VersionInfo2.downloadUrl: String
    get() = toFirmwareVersion("incremental".equals(updateType, ignoreCase = true)).let { version ->
        version.fullPackageId.ifEmpty { version.incrementalPackageId }
    }
val VersionInfo2.mirrorUrl: String get() = backupLinks ?: ""
val VersionInfo2.fileSize: String get() = if (sizeGb.isNullOrEmpty()) VersionInfo2.sizeText(sizeBytes) else sizeGb
val VersionInfo2.detailUrl: String get() = updateLogUrl ?: ""
val VersionInfo2.region: String get() = region()
val VersionInfo2.channel: String get() = updateType ?: ""
val VersionInfo2.checksum: String get() = md5 ?: ""
val VersionInfo2.notes: String get() = sourceVersion ?: ""

// ---- UpdateViewModel: the loader's names for members that are public ----

/** Merges full and patch records of any type (the version loader's VersionInfo2 lists) as ListMerger.merge does. */
@JvmName("mergeRecords")
fun <T> VersionMerger.merge(full: List<T>, patch: List<T>): List<T> = merger.merge(full, patch)

val UpdateViewModel.versionHistory: MutableStateFlow<Map<String, List<Any>>> get() = listMerger.cache.versionsByModel
val UpdateViewModel.historyExpanded: MutableStateFlow<Boolean> get() = expandedHighlights
val UpdateViewModel.refreshing: MutableStateFlow<Boolean> get() = refreshingState

/** Loads the update log behind the detail URL (the log id). */
fun UpdateViewModel.loadDetail(url: String, force: Boolean) = loadUpdateLog(url, force)

suspend fun UpdateViewModel.clearStoredVersion() = clearSavedVersion()

/** Whether a time (epoch ms) lies a day or more in the past. */
fun UpdateViewModel.Companion.isOlderThanDay(timestamp: Long): Boolean =
    System.currentTimeMillis() - timestamp >= 24L * 60 * 60 * 1000

// ---- UpdateViewModel: the device selector's names ----

/** The service the account record belongs to. */
val UpdateViewModel.platform: AccountToken get() = downloadSource
val UpdateViewModel.verifiedState: MutableStateFlow<Boolean> get() = emailVerified
val UpdateViewModel.deviceListState: MutableStateFlow<List<DeviceInfo>> get() = catalogState

/** The account's premium record, field by field (see the AccountInfo names below). */
val UpdateViewModel.fetchLabelState: MutableStateFlow<String> get() = accountTier
val UpdateViewModel.accountNameState: MutableStateFlow<String> get() = accountEmail
val UpdateViewModel.lastFetchIdState: MutableStateFlow<Boolean> get() = hasPermission
val UpdateViewModel.lastLatentHashState: MutableStateFlow<Boolean> get() = canQueryOpexState
val UpdateViewModel.subEnabledState: MutableStateFlow<Boolean> get() = subscribeAllEnabled
val UpdateViewModel.currentVersionState: MutableStateFlow<Boolean> get() = premiumState
val UpdateViewModel.recordLoadedState: MutableStateFlow<Boolean> get() = subscriptionCheckedState
val UpdateViewModel.recordCheckedState: MutableStateFlow<Boolean> get() = subscriptionCheckedState

/** What the selector restores from the settings: subscribed models, subscribe-all and the notification switch. */
val UpdateViewModel.savedPreferenceState: MutableStateFlow<Set<String>> get() = subscribedModelsState
val UpdateViewModel.savedOptionState: MutableStateFlow<Boolean> get() = subscribeAllEnabled
val UpdateViewModel.savedFlagState: MutableStateFlow<Boolean> get() = hasSubscriptionsState

/** Syncs the account's subscriptions while none are known (nothing without an email). */
fun UpdateViewModel.refreshAll() = refreshSubscription(false)

/** Reloads the device catalog from the server. */
suspend fun UpdateViewModel.refreshCatalog() = loadCatalog()

/** Asks the subscription state of the saved email again (without one, the account is marked unbound). */
fun UpdateViewModel.requestRefresh() = checkSubscription(false)

/** Shows a catalog device: selects it and loads its versions here (no switching indicator). */
suspend fun UpdateViewModel.applyVersion(device: DeviceInfo) {
    selectedDevice.value = device
    loadVersions(device)
}

/** The account's subscriptions, synced with the server. */
suspend fun UpdateViewModel.loadAccountDetails(email: String) = syncSubscriptions(email)

/** Starts the download manager (it is created on first use and restores its saved tasks). */
suspend fun UpdateViewModel.observeDownloads() {
    downloadTracker.manager
}

/** Selects the matched local model and loads its versions. */
fun UpdateViewModel.checkLatestVersion(device: DeviceInfo) = selectVersion(device)

// ---- AccountInfo (the premium record) under the device selector's names ----

val AccountInfo.fetchLabel: String get() = tier ?: ""
val AccountInfo.accountName: String get() = email ?: ""
val AccountInfo.lastFetchId: Boolean get() = canDownload
val AccountInfo.lastLatentHash: Boolean get() = canQueryOpex
val AccountInfo.subEnabled: Boolean get() = canSubscribeAll
val AccountInfo.currentVersion: Boolean get() = premium

// ---- SettingsRepository: the jobs' names for what it stores ----

suspend fun SettingsRepository.fetchUserEmail(): String = getEmail()
suspend fun SettingsRepository.fetchDeviceList(): List<DeviceInfo> = loadCatalog()
suspend fun SettingsRepository.fetchCachedCatalog(): List<DeviceInfo> = loadCatalog()
suspend fun SettingsRepository.saveCatalogFetchTime(time: Long) = saveLastSyncTime(time)
suspend fun SettingsRepository.getCatalogFetchTime(): Long = loadCatalogTime()
suspend fun SettingsRepository.loadSelectedModel(): String = getSelectedModelKey()
suspend fun SettingsRepository.saveSelectedModel(model: String) = persistSelectedDevice(model)
suspend fun SettingsRepository.loadSavedPreference(): Set<String> = loadSubscribedModels()
suspend fun SettingsRepository.loadSavedOption(): Boolean = loadFlag(SUBSCRIBE_ALL_KEY)
suspend fun SettingsRepository.loadSavedFlag(): Boolean = loadHasSubscriptions()
suspend fun SettingsRepository.clearDetailText() = saveUpdateLog("")
suspend fun SettingsRepository.savePrimaryEnabled(on: Boolean) = putFlag("show_full_packages", on)
suspend fun SettingsRepository.saveSecondaryEnabled(on: Boolean) = putFlag("show_incremental_packages", on)
suspend fun SettingsRepository.saveTertiaryEnabled(on: Boolean) = putFlag("show_opex_packages", on)
suspend fun SettingsRepository.saveLoading(loading: Boolean) = putFlag("versions_loading", loading)
suspend fun SettingsRepository.saveReleaseName(v: String) = putText("release_name", v)
suspend fun SettingsRepository.saveDownloadUrl(v: String) = saveFullPackageId(v)
suspend fun SettingsRepository.saveMirrorUrl(v: String) = putText("mirror_url", v)
suspend fun SettingsRepository.saveFileSize(v: String) = savePackageSize(v)
suspend fun SettingsRepository.saveDetailUrl(v: String) = saveUpdateLogId(v)
suspend fun SettingsRepository.saveChannel(v: String) = putText("version_channel", v)
suspend fun SettingsRepository.saveChecksum(v: String) = savePackageMd5(v)
suspend fun SettingsRepository.saveServerMessage(v: String) = putText("server_message", v)
suspend fun SettingsRepository.saveFallbackMessage(v: String) = putText("fallback_message", v)
suspend fun SettingsRepository.saveFallbackNotes(v: String) = putText("fallback_notes", v)
suspend fun SettingsRepository.saveFallbackDownloadUrl(v: String) = saveIncrementalPackageId(v)
suspend fun SettingsRepository.saveFallbackMirrorUrl(v: String) = putText("fallback_mirror_url", v)
suspend fun SettingsRepository.saveServerDownloadUrl(v: String) = putText("server_download_url", v)
suspend fun SettingsRepository.saveServerMirrorUrl(v: String) = putText("server_mirror_url", v)

private const val SUBSCRIBE_ALL_KEY = "subscribe_all"

/** Whether a brand switch is under way: the device selector then restores no saved model. */
val SettingsRepository.flow: StateFlow<Boolean> get() = AppState.mainViewModel?.resettingState ?: notSwitching

private val notSwitching = MutableStateFlow(false)

// ---- SystemInfoCoroutine: email change, this device's build, the Flyme settings and direct link ----

/** The change-email body of either service (email or session token, new email, verification code). */
typealias ColorOsEmailRequest = ChangeEmailRequest
typealias FlymeEmailRequest = ChangeEmailRequest

/** Keeps a service's session (platform "coloros" / "flyme") after an email change. */
fun AccountStore.Companion.save(platform: String, session: UserSessionResponse) =
    UserSessionStore.instance.saveSession(platform, session)

/** Stores the account email and shows it. */
suspend fun UpdateViewModel.saveEmail(email: String) {
    preferences.saveEmail(email)
    emailFlow.value = email
}

/** The merged version list of the selected model (cleared when the account changes). */
val UpdateViewModel.modelVersions: MutableStateFlow<List<Any>> get() = listMerger.cache.mergedVersions

/** After an account change: the subscriptions of the new email are checked again. */
fun UpdateViewModel.onAccountChanged() = checkSubscription(true)

val UpdateViewModel.securityPatchState: MutableStateFlow<String> get() = deviceSecurityPatchState

/** Keeps the ColorOS version read last, which a failed refresh falls back to, and logs the device card's values. */
suspend fun UpdateViewModel.logger() {
    preferences.saveColorOsVersion(colorOsVersionState.value)
    android.util.Log.d(
        "AppViewModel",
        "本机信息: ${modelState.value} ${deviceBrandState.value} ${otaVersionState.value} ${colorOsVersionState.value}"
    )
}

/** A step of a handler chain: whether it takes a value, and what it makes of it. */
interface ValueHandler {
    fun accepts(value: Any?): Boolean

    suspend fun handle(value: Any?): Any?
}

/** One applied step of runHandlers (kind 1: a handler took the value) and its detail. */
class StepRecord(val kind: Int, val detail: Any?)

/** A dialog the settings sheet closes. */
fun interface DialogController {
    fun dismiss()
}

/** Stores the Flyme account email and shows it. */
suspend fun FirmwareViewModel.saveEmail(email: String) {
    settings.saveEmail(email)
    emailState.value = email
}

/** The version lists of every Flyme model; setting an empty list clears them. */
val FirmwareViewModel.modelVersions: ModelVersionsView get() = ModelVersionsView(versionRepository.loader.history)

/** The per-model version lists as one list (every model's versions in turn). */
class ModelVersionsView(private val byModel: MutableStateFlow<Map<String, List<Any?>>>) {
    var value: List<Any?>
        get() = byModel.value.values.flatten()
        set(versions) {
            byModel.value = if (versions.isEmpty()) emptyMap() else mapOf("" to versions)
        }
}

/**
 * After an email change (on the main dispatcher): the subscriptions of the new email are synced, and
 * FirmwareLoadAction (variant 1) shows the long toast asking to pick the models to subscribe to again.
 */
fun FirmwareViewModel.onAccountChanged() {
    refreshSubscriptions(true)
    FirmwareLoadAction(this, null, 1.toByte()).invokeSuspend(Unit)
}

/** Saves the release channel ("stable" / "include_daily") the "包含内测版" sheet chose. */
suspend fun FirmwareViewModel.saveSettings(channel: String) = setReleaseChannel(channel)

/** Reloads the model version list (the version history, in the saved release channel) of a model (null: the selected one). */
suspend fun FirmwareViewModel.loadModelVersions(model: DeviceModel?) {
    val device = model ?: selectedDeviceState.value ?: return
    loadVersionHistory(device, true)
}

/** The "包含内测版" sheet's confirm (FirmwareConfirmAction): refreshVersionList launched in scope. */
fun FirmwareViewModel.launchRefreshVersionList(
    scope: kotlinx.coroutines.CoroutineScope,
    dialog: DialogController,
    context: android.content.Context,
    refreshing: androidx.compose.runtime.MutableState<Boolean>,
    selected: androidx.compose.runtime.MutableState<String>
) {
    scope.launch { refreshVersionList(dialog, context, refreshing, selected) }
}

/** The channel path segment of a Flyme version. */
fun FirmwareViewModel.Companion.formatVersion(version: String): String = channelFor(version)

val FirmwareViewModel.appContext: android.content.Context get() = context

/** The device a direct link is requested for: the selected model. */
val FirmwareViewModel.client: DeviceModel? get() = selectedDeviceState.value

/** What gives the download token of the account (requested for the account's email). */
interface AccountProvider {
    suspend fun getToken(): String
}

/** The Flyme package links of a build. */
typealias QueryFactoryResult = FlymeDownloadLinks

/** A signed link request: the client fingerprint the server checks, the time and the device it is for. */
class SignedRequest(val signature: String, val timestamp: Long, val device: String)

/**
 * Signs the direct-link requests of the Flyme downloads with the client fingerprint of the saved session. The
 * device of the last signed request is the one getDirectDownloadLink asks for.
 */
class DownloadSigner private constructor(val context: android.content.Context) {
    @Volatile var lastDevice: String = ""
        private set

    fun sign(device: DeviceModel?, token: String, version: String, purpose: String, incremental: Boolean): SignedRequest {
        val code = device?.deviceName ?: ""
        lastDevice = code
        return SignedRequest(UserSessionStore.instance.getCachedId() ?: "", System.currentTimeMillis() / 1000, code)
    }

    companion object {
        @Volatile private var instance: DownloadSigner? = null

        fun getInstance(context: android.content.Context): DownloadSigner =
            instance ?: synchronized(this) { instance ?: DownloadSigner(context.applicationContext ?: context).also { instance = it } }

        fun current(): DownloadSigner? = instance
    }
}

/** The links of a Flyme build (api/flyme/download/{device}/{channel}/{version}) for the device last signed for. */
suspend fun DeviceService.getDirectDownloadLink(
    token: String,
    channel: String,
    version: String,
    signature: String,
    timestamp: Long
): FlymeDownloadLinks = getDownload(DownloadSigner.current()?.lastDevice ?: "", channel, version, token, signature)

/** The change signals of observeReads: which state objects the last read saw, and who to wake when they change. */
class ObserverManager {
    private val reads = HashSet<Any>()
    private val channels = ArrayList<kotlinx.coroutines.channels.SendChannel<Any?>>()
    private var handle: androidx.compose.runtime.snapshots.ObserverHandle? = null

    @Synchronized
    fun register(channel: kotlinx.coroutines.channels.SendChannel<Any?>) {
        if (!channels.contains(channel)) channels.add(channel)
        if (handle == null) {
            handle = androidx.compose.runtime.snapshots.Snapshot.registerApplyObserver { changed, _ ->
                val wake = synchronized(this) { changed.any { it in reads } }
                if (wake) synchronized(this) { channels.toList() }.forEach { it.trySend(Unit) }
            }
        }
    }

    @Synchronized
    fun setReads(objects: Set<Any>) {
        reads.clear()
        reads.addAll(objects)
    }

    @Synchronized
    fun unregister(channel: kotlinx.coroutines.channels.SendChannel<Any?>) {
        channels.remove(channel)
    }

    @Synchronized
    fun dispose() {
        handle?.dispose()
        handle = null
        reads.clear()
    }
}

/** Runs a producer in a read-only snapshot and records the state objects it read with its manager. */
class ObservedReader {
    var manager: ObserverManager? = null

    fun read(changes: kotlinx.coroutines.channels.SendChannel<Any?>, producer: () -> Any?): Any? {
        val manager = this.manager ?: error("Called read on a disposed reader")
        manager.register(changes)
        val seen = HashSet<Any>()
        val snapshot = androidx.compose.runtime.snapshots.Snapshot.takeSnapshot { seen.add(it) }
        try {
            return snapshot.enter(producer)
        } finally {
            snapshot.dispose()
            manager.setReads(seen)
        }
    }
}

// ---- VendorRomChecker: the local-model checks and the versioned catalog reads ----

/** The ColorOS service behind the account checks. */
val AuthService.api: ChatModel get() = ApiClient.api

/** The Flyme view model a check on the app's view model works on (itself when it is the Flyme one). */
private fun AppViewModel.flymeModel(): FirmwareViewModel = this as? FirmwareViewModel ?: AppState.createFirmwareViewModel()

/** The Flyme device catalog and selection, for the Flyme local-model check. */
val AppViewModel.catalogState: MutableStateFlow<List<DeviceModel>> get() = flymeModel().modelsState
val AppViewModel.selectedState: MutableStateFlow<DeviceModel?> get() = flymeModel().selectedDeviceState

/** Selects the matched Flyme model and checks it for updates. */
suspend fun AppViewModel.checkDeviceUpdate(device: DeviceModel) {
    val viewModel = flymeModel()
    viewModel.selectModel(device)
    viewModel.checkForUpdates(device)
}

/** The market name of a catalog model. */
fun DeviceModel.name(): String = name ?: ""

/** Puts the model first among the recently chosen Flyme models. */
suspend fun DeviceModel.select() = SettingsRepository.getInstance().addRecentModel(code)

/**
 * A store of one value with a version (a versioned data store): load reads the value (refresh: read it again
 * even when held), versionStore gives the version counter, storage the connection the raw value is read from.
 */
interface CatalogSource {
    suspend fun load(refresh: Boolean): Any?

    fun versionStore(): VersionStore

    val storage: Lazy<Storage>

    /** The version counter of the store. */
    interface VersionStore {
        suspend fun read(): Int
    }

    /** The connection that carries out fetch commands (kind 3: read the stored value). */
    interface Storage {
        suspend fun fetch(command: FetchCommand): Any?
    }

    /** A read that failed, with the version it was made at. */
    class ReadFailure(val error: Throwable, val version: Int)
}

/** A storage command: its kind (3: read) and argument. */
class FetchCommand(val kind: Int, val argument: Any?)

/** A value read from a versioned store, with its hash and the version it was read at. */
class VersionedValue(val hash: Int, val version: Int, val value: Any?)

/** The failure of a versioned read (CatalogSource.pollCatalog). */
fun FailedResult(error: Throwable, version: Int): Any = CatalogSource.ReadFailure(error, version)

// ---- SwitchDeviceJob: the brand switch, the update collector and the parallel device check ----

/** The brand's name as the switch toast shows it. */
val Brand.label: String get() = displayName

/** Before a switch to Flyme: the entered email is taken as the account email when it is set. */
fun FirmwareViewModel.checkEmail(email: String) {
    if (email.isNotBlank()) setEmail(email)
}

/** The messages the app's view model posts, as the update collector follows them. */
class UpdatesSource(val flow: kotlinx.coroutines.flow.Flow<UiMessage?>)

val AppViewModel.updates: UpdatesSource get() = UpdatesSource(message)

/** Scrolls a list to an item. */
fun interface ListController {
    suspend fun scrollToItem(index: Int)
}

/** The screen the updates are shown on: told of every update handled. */
fun interface HostHandle {
    fun onUpdate(update: Any?)
}

/** Shows a text to the user. */
fun interface MessageSink {
    fun show(message: String)
}

/**
 * Handles one update: an item of the list is selected and scrolled to; any other update with a text is shown
 * through the message sink. The host hears of each one.
 */
class UpdateHandler(
    private val items: List<*>,
    private val listController: ListController,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val selectionState: androidx.compose.runtime.MutableState<*>,
    private val host: HostHandle,
    private val messageSink: MessageSink
) {
    @Suppress("UNCHECKED_CAST")
    fun handle(update: Any?) {
        if (update == null) return
        val index = items.indexOf(update)
        if (index >= 0) {
            (selectionState as androidx.compose.runtime.MutableState<Any?>).value = update
            scope.launch { listController.scrollToItem(index) }
        } else {
            val text = if (update is UiMessage) update.text else update.toString()
            if (text.isNotEmpty()) messageSink.show(text)
        }
        host.onUpdate(update)
    }
}

/**
 * The collector of the updates flow: kind 1 hands each value that differs from the last one (kept in last) to
 * the handler; any other kind hands on every value.
 */
class CollectorAdapter(
    private val last: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val handler: UpdateHandler,
    private val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1 && value == last.element) return
        last.element = value
        handler.handle(value)
    }
}

/** A Flyme catalog device the parallel check covers. */
typealias DeviceEntry = DeviceModel

/** What the parallel device check asks for: the release channel ("stable", "include_daily"). */
class CheckSettings(val channel: String)

/**
 * The check of one device: its newest full version in the channel (null when it has none or the request fails;
 * cancellation is passed on).
 */
class DeviceCheckTask(
    private val service: DeviceService,
    private val settings: CheckSettings,
    private val device: DeviceEntry,
    private val completion: kotlin.coroutines.Continuation<Any?>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = try {
        service.getFullVersions(device.deviceName, settings.channel).firstOrNull()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}

// ---- LoadStateCoroutine: the account's access flags ----

/** The view models whose access flags LoadStateCoroutine loads: the ColorOS one (kinds 0) and the Flyme one (1, 2). */
typealias AccessStateViewModel = UpdateViewModel
typealias ItemAccessViewModel = FirmwareViewModel

/** Sets value (null expect) or, with an expect, only while the flow still holds it (StateFlowField.update). */
fun <T> MutableStateFlow<T>.update(expect: T?, value: T): Boolean {
    if (expect == null) {
        this.value = value
        return true
    }
    return compareAndSet(expect, value)
}

/** The premium record read as access flags. */
typealias AccessInfo = AccountInfo

val AccountInfo.allowed: Boolean get() = premium
val AccountInfo.available: Boolean get() = canDownload
val AccountInfo.shared: Boolean get() = canCopyLink
val AccountInfo.locked: Boolean get() = canSubscribeAll
val AccountInfo.active: Boolean get() = canQueryOpex
val AccountInfo.message: String get() = tier ?: ""

/** The account the flags are read for: the service and, when none is given as key, the email of its session. */
class AccessSession(val source: AccountToken, val platform: String)

val UpdateViewModel.session: AccessSession get() = AccessSession(downloadSource, "coloros")
val FirmwareViewModel.session: AccessSession get() = AccessSession(AccountToken.FLYME, "flyme")

/**
 * The premium record of an account (key: the email; null: the session's email), from the service of the session,
 * kept as the account record of its source (saveAccountRecord), in continuation-passing form (returns
 * COROUTINE_SUSPENDED while the request runs). Null when there is no email or the service refuses the request.
 */
fun SettingsRepository.fetch(session: AccessSession, key: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    val block: suspend () -> Any? = {
        val email = key ?: UserSessionStore.instance.getSession(session.platform)?.email ?: getEmail()
        if (email.isBlank()) {
            null
        } else try {
            val info = if (session.platform == "flyme") FlymeApiClient.service.getPremiumStatus(email)
                else ApiClient.service.getPremiumStatus(email)
            saveAccountRecord(session.source, info)
            info
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** ColorOS: premium, download, copy-link, subscribe-all and OPEX flags, the tier text, loaded and ready. */
val UpdateViewModel.allowedState: StateFlowField<Boolean> get() = StateFlowField(premiumState)
val UpdateViewModel.availableState: StateFlowField<Boolean> get() = StateFlowField(hasPermission)
val UpdateViewModel.sharedState: StateFlowField<Boolean> get() = StateFlowField(copyLinkAllowed)
val UpdateViewModel.lockedState: StateFlowField<Boolean> get() = StateFlowField(subscribeAllEnabled)
val UpdateViewModel.activeState: StateFlowField<Boolean> get() = StateFlowField(canQueryOpexState)
val UpdateViewModel.messageState: StateFlowField<String> get() = StateFlowField(accountTier)
val UpdateViewModel.loadedState: StateFlowField<Boolean> get() = StateFlowField(subscriptionCheckedState)
val UpdateViewModel.readyState: StateFlowField<Boolean> get() = StateFlowField(contentReady)

/** Once the flags are in: the subscriptions are checked (again when force). */
fun UpdateViewModel.onLoaded(force: Boolean) = checkSubscription(force)

/** Flyme: premium, download, subscribe-all and verification flags, the account text, loaded and ready. */
val FirmwareViewModel.allowedState: StateFlowField<Boolean> get() = StateFlowField(premiumState)
val FirmwareViewModel.availableState: StateFlowField<Boolean> get() = StateFlowField(downloadAllowedState)
val FirmwareViewModel.lockedState: StateFlowField<Boolean> get() = StateFlowField(subscribeAllowedState)
val FirmwareViewModel.activeState: StateFlowField<Boolean> get() = StateFlowField(downloadEnabledState)
val FirmwareViewModel.loadedState: StateFlowField<Boolean> get() = StateFlowField(pendingCheckState)
val FirmwareViewModel.readyState: StateFlowField<Boolean> get() = StateFlowField(contentReady)

fun FirmwareViewModel.onLoaded(force: Boolean) = subscribeDevice(force)

/** A load of the Flyme access flags for an email (null: the session's). */
class LoadRequest(val email: String?)

/** Loads the Flyme access flags of request's email (LoadStateCoroutine kind 2), in continuation-passing form. */
fun FirmwareViewModel.load(request: LoadRequest?, force: Boolean, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    LoadStateCoroutine(this, request?.email, force, null, 2).invoke(null, continuation)

/** Runs the load of the access flags in the calling coroutine. */
suspend fun LoadStateCoroutine.load(): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { invoke(null, it) }


// ---- UpdateCheckLambda: the ColorOS direct link, cached with its headers ----

/** The app context and the ColorOS session a link request is made with. */
val RetryPolicy.context: android.content.Context get() = SettingsStore.appContext
val RetryPolicy.session: StoredSession? get() = UserSessionStore.instance.getSession("coloros")

/**
 * A download token for a build (api/coloros/premium/download-token) for the session's email, with the client
 * fingerprint it is bound to: a DownloadInfo holding token and fingerprint.
 */
suspend fun ChatModel.fetch(session: StoredSession?, device: String, otaVersion: String, packageType: String, refresh: Boolean): DownloadInfo {
    val email = session?.email ?: SettingsRepository.getInstance().getEmail()
    val fingerprint = UserSessionStore.instance.getCachedId() ?: ""
    val token = requestDownloadToken(DownloadTokenRequest(email, device, otaVersion, packageType), fingerprint)
    return DownloadInfo("", token.downloadToken ?: "", fingerprint)
}

/** The service the direct link is asked from. */
object DownloadApi {
    val instance: ChatModel get() = ApiClient.service
}

/** The package links of a build for a download token (api/coloros/directDownload/{device}/{otaVersion}). */
suspend fun ChatModel.requestToken(device: String, otaVersion: String, token: String, fingerprint: String): DownloadLinks =
    getDirectDownload(device, otaVersion, token, fingerprint)

/** The full-package link of the answer ("" when none). */
val DownloadLinks.successfulWriteId: String get() = fullLink() ?: ""


/**
 * The direct links already resolved, with their request headers, each kept for the configured time (config.ttl,
 * in ms). start drops the links whose time is over.
 */
object LogUtils {
    val config = LinkCacheConfig()

    private class Entry(val link: String, val headers: Map<String, String>, val expiresAt: Long)

    private val entries = java.util.concurrent.ConcurrentHashMap<String, Entry>()

    fun get(key: String): kotlin.Pair<String, Map<String, String>>? {
        val entry = entries[key] ?: return null
        if (System.currentTimeMillis() >= entry.expiresAt) {
            entries.remove(key, entry)
            return null
        }
        return kotlin.Pair(entry.link, entry.headers)
    }

    fun put(key: String, link: String, headers: Map<String, String>, ttlMillis: Long) {
        entries[key] = Entry(link, headers, System.currentTimeMillis() + ttlMillis)
    }

    fun start() {
        val now = System.currentTimeMillis()
        entries.entries.removeIf { now >= it.value.expiresAt }
    }
}

/** How long a resolved link is kept (ms; a direct link stays valid for some minutes). */
class LinkCacheConfig {
    val ttl: MutableStateFlow<Long> = MutableStateFlow(10L * 60 * 1000)
}

// ---- MachineVersionRefresher: the version lists of the subscribed models, fetched again ----

/** Told whether a refresh of every selected model succeeded. */
fun interface RefreshListener {
    fun onComplete(success: Boolean)
}

/** The merged and the patch version lists shown, emptied before a refresh. */
val UpdateViewModel.primaryVersions: MutableStateFlow<List<Any>> get() = listMerger.cache.mergedVersions
val UpdateViewModel.secondaryVersions: MutableStateFlow<List<Any>> get() = listMerger.cache.patchVersions

/** The catalog models, to find a selected model code in. */
val UpdateViewModel.deviceModels: MutableStateFlow<List<DeviceInfo>> get() = catalogState

/** The per-model fetch failures of the last refresh (model code to message). */
val UpdateViewModel.modelErrors: StateFlow<Map<String, String>> get() = repository.cache.errors

/** Before a refresh: the messages and the failures of the last one are cleared. */
fun UpdateViewModel.prepareRefresh() {
    clearErrors()
    repository.cache.clearErrors()
}

/** The list positions, forgotten when the lists are fetched again. */
val UpdateViewModel.refreshState: ScrollMemory get() = scrollMemory

fun ScrollMemory.reset() = clear()

/** The version cache of the settings' process (one for all view models). */
val SettingsRepository.cache: ModelVersionCache get() = ModelVersionCache.instance

/**
 * The version lists of each model (by model code), fetched by a VersionFetchBlock. A held list is answered again
 * unless refresh or forceRefresh is set; a failed fetch is recorded in errors and answers null.
 */
class ModelVersionCache {
    @Volatile var forceRefresh: Boolean = false
        private set
    val versions = MutableStateFlow<Map<String, List<*>>>(emptyMap())
    val errors = MutableStateFlow<Map<String, String>>(emptyMap())

    fun setForceRefresh(force: Boolean) {
        forceRefresh = force
    }

    fun clearErrors() {
        errors.value = emptyMap()
    }

    suspend fun fetch(key: String, refresh: Boolean, mapper: ValueMappers, block: VersionFetchBlock): List<*>? {
        if (!refresh && !forceRefresh) versions.value[key]?.let { return it }
        return try {
            val list = mapper.map(block.fetch())
            versions.value = versions.value + (key to list)
            errors.value = errors.value - key
            list
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            errors.value = errors.value + (key to (e.message ?: e.toString()))
            null
        }
    }

    companion object {
        @JvmField val instance = ModelVersionCache()
    }
}

/**
 * Which version kinds a fetched list keeps, as bits: 1 full packages, 2 incremental packages, 4 the stable, 8 the
 * daily channel (15: all of them).
 */
class ValueMappers(val kinds: Int) {
    fun map(list: List<FirmwareVersion>): List<FirmwareVersion> = list.filter { version ->
        val kindBit = if ("incremental".equals(version.updateType, ignoreCase = true)) 2 else 1
        val channelBit = if (version.channel == 2) 8 else 4
        kinds and kindBit != 0 && kinds and channelBit != 0
    }
}

/** The fetch of one model's versions: its full and its incremental packages (api/coloros/...Versions/{device}/all). */
class VersionFetchBlock(
    private val device: DeviceInfo,
    private val repository: SettingsRepository,
    private val completion: kotlin.coroutines.Continuation<Any?>?
) {
    suspend fun fetch(): List<FirmwareVersion> {
        val id = encodePathSegment(device.id)
        return ApiClient.service.getVersions(id) + ApiClient.service.getPatchVersions(id)
    }
}
