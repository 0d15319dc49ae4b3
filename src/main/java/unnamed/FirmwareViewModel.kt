/*
 * Loads and filters a device catalog, queries the full and incremental firmware packages of a
 * model, works out the newest one and whether the device's own build is behind it, and keeps
 * subscriptions in step with a server. Nearly every result is written to a MutableStateFlow that
 * screens read, and many of those flows are exposed again under read-only or alias names. Version
 * results are also saved to settings, and restoreCachedVersion reads them back at start-up and
 * again at the start of checkForUpdates. selectModel, loadVersions and checkForUpdates all write
 * the same version fields, so whichever finishes last decides what is shown. Versions are ordered
 * by the build number that parseBuildNumber extracts, and channels come from the _stable or _daily
 * suffix through channelFor.
 */
package unnamed

import android.app.Application
import android.widget.Toast
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.Locale
import kotlin.text.Regex
import kotlinx.coroutines.flow.map

/**
 * Flyme 机型的版本查询、订阅同步与下载。
 */
class FirmwareViewModel(application: Application) : AppViewModel(application), PartitionHandler, BrandPresenter {
    /**
     * Init blocks and property initializers run in declaration order, so this flag is set on
     * settings before any initializer below reads from settings, such as the recent-models flow.
     */
    init { settings.flyme = true } // its version cache apart from ColorOS's (SettingsRepository.versionKey)

    /**
     * Holds the loadVersions job started by selectModel, so the next selection can cancel it
     * before starting its own.
     */
    var fetchJob: Job? = null
    /**
     * Holds the subscription sync started by refreshSubscriptions; while it is active, further
     * calls return at once instead of starting a second sync.
     */
    var catalogJob: Job? = null

    // ---------- 固定配置 ----------
    @JvmField val brand2: ConfigSource = ConfigSource.FLYME

    // 版本仓库，版本排序使用 compareFlymeVersions
    val versionRepository: VersionRepository = VersionRepository().apply {
        // This is a bound reference, so whatever the repository sorts is ordered by the build
        // number parsed from each version string, and unparsable versions sort lowest.
        versionComparator = this@FirmwareViewModel::compareFlymeVersions
        loader = VersionHistoryLoader(true)
    }

    /**
     * These flows have no replay and a buffer of one. An emitted text waits at most one deep for a
     * slow collector, and with no collector at all the emission is dropped, so they carry one-off
     * signals rather than state.
     */
    val toastEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val toastEventsFlow: SharedFlow<String> = toastEvents.asSharedFlow()
    val refreshEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val refreshEventsFlow: SharedFlow<String> = refreshEvents.asSharedFlow()

    // 最近查看的机型
    val recentModels = settings.observe(stringPreferencesKey("catalog_recent_models_FLYME"))
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // ================= 机型列表 =================
    val modelsState = MutableStateFlow<List<DeviceModel>>(emptyList())
    /**
     * Each Mutable field pairs with a read-only view of the same flow. Both are public, so writers
     * use the Mutable one, and readers of either name see the same value.
     */
    val modelsStateFlow: StateFlow<List<DeviceModel>> = modelsState.asStateFlow()
    val searchQueryState = MutableStateFlow("")
    val searchQueryStateFlow: StateFlow<String> = searchQueryState.asStateFlow()
    val selectedDeviceState = MutableStateFlow<DeviceModel?>(null)
    val selectedDeviceStateFlow: StateFlow<DeviceModel?> = selectedDeviceState.asStateFlow()
    val catalogLoadingState = MutableStateFlow(false)
    val catalogLoadingStateFlow: StateFlow<Boolean> = catalogLoadingState.asStateFlow()
    val messageState = MutableStateFlow("")
    val messageStateFlow: StateFlow<String> = messageState.asStateFlow()

    // ================= 账号与权限 =================
    val downloadAllowedState = MutableStateFlow(false)
    val premiumState = MutableStateFlow(false)
    val premiumStateFlow: StateFlow<Boolean> = premiumState.asStateFlow()
    val loginRequiredState = MutableStateFlow(false)
    val loginRequiredStateFlow: StateFlow<Boolean> = loginRequiredState.asStateFlow()
    /**
     * canDownload checks this flag, not downloadAllowedState, once the email passes; setError
     * resets both to false.
     */
    val downloadEnabledState = MutableStateFlow(false)
    /**
     * Gates fetchVersionDetails, which returns null while this is false.
     */
    val subscribeAllowedState = MutableStateFlow(false)
    val subscribeAllowedStateFlow: StateFlow<Boolean> = subscribeAllowedState.asStateFlow()
    val verificationRequiredState = MutableStateFlow(false)
    val verificationRequiredStateFlow: StateFlow<Boolean> = verificationRequiredState.asStateFlow()
    val accountMessageState = MutableStateFlow("")
    /**
     * subscribeDevice sets this once its sync has run, whether or not the sync succeeded; after
     * that, only a forced subscribeDevice call syncs again.
     */
    val pendingCheckState = MutableStateFlow(false)
    /**
     * Lets the first non-forced refreshSubscriptions call sync. It is cleared before the sync
     * starts, so later non-forced calls do nothing.
     */
    var isFirstLoad = true

    // ================= 订阅 =================
    val subscribedModelsState = MutableStateFlow<Set<String>>(emptySet())
    val subscribedModelsStateFlow: StateFlow<Set<String>> = subscribedModelsState.asStateFlow()
    val emailState = MutableStateFlow("")
    val emailStateFlow: StateFlow<String> = emailState.asStateFlow()
    val syncingState = MutableStateFlow(false)
    val syncingStateFlow: StateFlow<Boolean> = syncingState.asStateFlow()
    val hasSubscriptionsState = MutableStateFlow(false)
    val hasSubscriptionsStateFlow: StateFlow<Boolean> = hasSubscriptionsState.asStateFlow()
    val subscribedState = MutableStateFlow(false)
    val subscribedStateFlow: StateFlow<Boolean> = subscribedState.asStateFlow()
    val favoritesState = MutableStateFlow<Set<String>>(emptySet())
    val emailAddress = MutableStateFlow("全部")
    val emailAddressFlow: StateFlow<String> = emailAddress.asStateFlow()
    val brandFilterState = MutableStateFlow<Set<String>>(emptySet())
    val brandFilterStateFlow: StateFlow<Set<String>> = brandFilterState.asStateFlow()
    val filterSelectionState = MutableStateFlow<Set<String>>(emptySet())
    val filterSelectionStateFlow: StateFlow<Set<String>> = filterSelectionState.asStateFlow()

    // 用户选择的更新通道
    val channelState = MutableStateFlow("follow_device")

    // ================= 版本信息 =================
    val versionTitleState = MutableStateFlow("")
    val versionTitleStateFlow: StateFlow<String> = versionTitleState.asStateFlow()
    @JvmField val versionState = MutableStateFlow("")
    val versionStateFlow: StateFlow<String> = versionState.asStateFlow()
    val osVersionState = MutableStateFlow("")
    val osVersionStateFlow: StateFlow<String> = osVersionState.asStateFlow()
    val androidVersionState = MutableStateFlow("")
    val androidVersionStateFlow: StateFlow<String> = androidVersionState.asStateFlow()
    val showBetaState = MutableStateFlow(false)
    val showBetaStateFlow: StateFlow<Boolean> = showBetaState.asStateFlow()
    val showDailyState = MutableStateFlow(false)
    val showDailyStateFlow: StateFlow<Boolean> = showDailyState.asStateFlow()
    val compactModeState = MutableStateFlow(false)
    val compactModeStateFlow: StateFlow<Boolean> = compactModeState.asStateFlow()
    val autoRefreshState = MutableStateFlow(true)
    val autoRefreshStateFlow: StateFlow<Boolean> = autoRefreshState.asStateFlow()
    val showChangelogState = MutableStateFlow(true)
    val showChangelogStateFlow: StateFlow<Boolean> = showChangelogState.asStateFlow()
    val showSizesState = MutableStateFlow(true)
    val showSizesStateFlow: StateFlow<Boolean> = showSizesState.asStateFlow()
    val changelogState = MutableStateFlow("")
    val changelogStateFlow: StateFlow<String> = changelogState.asStateFlow()
    val changelogNoteState = MutableStateFlow("")
    val changelogNoteStateFlow: StateFlow<String> = changelogNoteState.asStateFlow()
    val loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()
    @JvmField val errorState = MutableStateFlow<String?>(null)
    val errorStateFlow: StateFlow<String?> = errorState.asStateFlow()
    val updateAvailableState = MutableStateFlow(false)
    val updateAvailableStateFlow: StateFlow<Boolean> = updateAvailableState.asStateFlow()
    val fullNoteState = MutableStateFlow("")
    val fullNoteStateFlow: StateFlow<String> = fullNoteState.asStateFlow()
    val incrementalNoteState = MutableStateFlow("")
    val incrementalNoteStateFlow: StateFlow<String> = incrementalNoteState.asStateFlow()
    val incrementalBaseState = MutableStateFlow("")
    val incrementalBaseStateFlow: StateFlow<String> = incrementalBaseState.asStateFlow()
    val versionAvailableState = MutableStateFlow(false)
    val currentVersionLabelState = MutableStateFlow("")
    val incrementalDateState = MutableStateFlow("")
    val incrementalDateStateFlow: StateFlow<String> = incrementalDateState.asStateFlow()
    val incrementalSizeState = MutableStateFlow("")
    val incrementalSizeStateFlow: StateFlow<String> = incrementalSizeState.asStateFlow()
    val fullDateState = MutableStateFlow("")
    val fullDateStateFlow: StateFlow<String> = fullDateState.asStateFlow()
    val fullSizeState = MutableStateFlow("")
    val fullSizeStateFlow: StateFlow<String> = fullSizeState.asStateFlow()

    // ================= 选择状态 =================
    val selectionState = MutableStateFlow<Set<String>>(emptySet())
    val fullSelectionState = MutableStateFlow<Set<String>>(emptySet())
    val fullSelectionStateFlow: StateFlow<Set<String>> = fullSelectionState.asStateFlow()
    val incrementalSelectionState = MutableStateFlow<Set<String>>(emptySet())
    val incrementalSelectionStateFlow: StateFlow<Set<String>> = incrementalSelectionState.asStateFlow()
    val historySelectionState = MutableStateFlow<Set<String>>(emptySet())
    val historySelectionStateFlow: StateFlow<Set<String>> = historySelectionState.asStateFlow()
    val downloadProgressState = MutableStateFlow<Map<String, Any>>(emptyMap())
    val downloadProgressStateFlow: StateFlow<Map<String, Any>> = downloadProgressState.asStateFlow()

    // 版本历史加载器的状态
    val versionHistory = versionRepository.loader.history
    /**
     * These are the history loader's own flows, exposed directly, so they reflect whatever
     * loadVersionHistory starts through repository.loader.
     */
    val versionHistoryStatus = versionRepository.loader.status
    val versionHistoryLoading = versionRepository.loader.loadingModels.asStateFlow()

    val pinnedModelsState = MutableStateFlow<Set<String>>(emptySet())
    val pinnedModelsStateFlow: StateFlow<Set<String>> = pinnedModelsState.asStateFlow()
    val notifiedModelsState = MutableStateFlow<Set<String>>(emptySet())
    val notifiedModelsStateFlow: StateFlow<Set<String>> = notifiedModelsState.asStateFlow()
    val ignoredModelsState = MutableStateFlow<Set<String>>(emptySet())
    val ignoredModelsStateFlow: StateFlow<Set<String>> = ignoredModelsState.asStateFlow()

    /**
     * Starts at include_daily or stable depending on a feature flag, and setReleaseChannel changes
     * it. The version queries in this class read channelState through getSelectedChannel, not this
     * flow.
     */
    val releaseChannelState = MutableStateFlow(if (FlymeFeatures.dailyByDefault) "include_daily" else "stable")
    val releaseChannelStateFlow: StateFlow<String> = releaseChannelState.asStateFlow()
    /**
     * Hold the first entries of the last sorted incremental and full lists. newestVersion and the
     * md5 flows below derive from them, and clearVersionInfo leaves them untouched.
     */
    val latestIncrementalState = MutableStateFlow<FirmwareVersion?>(null)
    val latestIncrementalStateFlow: StateFlow<FirmwareVersion?> = latestIncrementalState.asStateFlow()
    val latestFullState = MutableStateFlow<FirmwareVersion?>(null)
    val latestFullStateFlow: StateFlow<FirmwareVersion?> = latestFullState.asStateFlow()

    // 机型编号 -> 合并后的版本列表
    val versionListState = MutableStateFlow<Map<String, List<Any>>>(emptyMap())

    /**
     * Calls refreshSubscriptions with its defaults, so force is true and the sync runs unless one
     * is already in progress.
     */
    val refreshAction: () -> Unit = { refreshSubscriptions() }

    // ================= 初始化 =================
    init {
        // Runs on the IO dispatcher so the settings reads stay off the main thread.
        // MutableStateFlow values may be set from any thread, and screens see the empty initial
        // strings until this finishes.
        viewModelScope.launch(Dispatchers.IO) {
            restoreCachedVersion()
        }
    }

    val catalogReadyState = MutableStateFlow(false)
    val catalogReadyStateFlow: StateFlow<Boolean> = catalogReadyState.asStateFlow()

    // ================= 消息 =================

    fun postMessage(callback: ((String) -> Unit)?, message: String) {
        // A callback supplied by the caller takes the message instead of messageState, so the
        // shared message line is set only when no one handles the message directly.
        if (callback != null) {
            callback(message)
            return
        }
        messageState.value = message
    }

    /** 从订阅接口的错误响应中取出提示文字 */
    fun subscriptionErrorMessage(response: Response<*>): String {
        // A 403 defaults to the subscription-limit text (ordinary users may subscribe to at most 3
        // models). Any other status gives a generic failure text that includes the code, such as
        // HTTP 500.
        val code = response.code()
        var message = if (code == 403) "普通用户最多只能订阅 3 个机型" else "订阅同步失败（HTTP $code）"
        // The error body can be read only once, so this call consumes it; a null body counts as
        // blank.
        val body = response.errorBody()?.string() ?: ""
        if (!body.isBlank()) {
            // A body that mentions the limit overrides everything else, including a non-403
            // status.
            if (body.contains("普通用户最多")) {
                return "普通用户最多只能订阅 3 个机型"
            }
            if (body.contains("detail")) {
                // Keeps the text after the first occurrence of detail and trims quotes, colons,
                // braces and spaces from both ends. For {"detail":"bad"} the rest is ":"bad"},
                // which trims to bad.
                message = body.substringAfter("detail", body).trim(':', '"', '{', '}', ' ')
            }
        }
        return message
    }

    // ================= 机型与订阅 =================

    fun refreshModels(force: Boolean = true, callback: ((String) -> Unit)? = null) {
        // Runs on the view model scope. On failure, the exception's message (or an empty string if
        // it has none) goes to the callback or to messageState, and modelsState keeps its old
        // list.
        viewModelScope.launch {
            try {
                // Passing includeNeo as true makes filterModels append the fixed Neo entry when no
                // model code in the result is recognised as Neo.
                modelsState.value = filterModels(versionRepository.fetchModels(force), true)
            } catch (e: Exception) {
                postMessage(callback, e.message ?: "")
            }
        }
    }

    /**
     * Compares only the build numbers from parseBuildNumber. Two unparsable strings are equal, a
     * parsable one beats an unparsable one, and otherwise the larger number wins. For 1-120_stable
     * against 1-100_daily, 120 > 100 gives 1; channel suffixes play no part.
     */
    internal fun compareFlymeVersions(first: String, second: String): Int {
        val firstBuild = parseBuildNumber(first)
        val secondBuild = parseBuildNumber(second)
        if (firstBuild == null && secondBuild == null) {
            return 0
        }
        if (firstBuild != null) {
            if (secondBuild == null || firstBuild > secondBuild) {
                return 1
            }
            // At this point secondBuild is non-null and not below firstBuild, so this holds only
            // for equal builds.
            if (firstBuild >= secondBuild) {
                return 0
            }
        }
        // Reached when firstBuild is null but secondBuild is not, or when firstBuild is the
        // smaller of the two.
        return -1
    }

    fun refreshSubscriptions(force: Boolean = true, onMessage: (String) -> Unit = {}) {
        // isActive turns false once the previous job completes or is cancelled, so only an
        // overlapping call is dropped.
        if (catalogJob?.isActive == true) {
            return
        }
        catalogJob = viewModelScope.launch {
            // isFirstLoad is cleared before the sync, so without force the sync runs once per view
            // model, and a failed first sync is not repeated unless forced.
            if (force || isFirstLoad) {
                isFirstLoad = false
                // Uses whatever emailState holds when the coroutine runs, not when the call was
                // made.
                syncSubscriptions(emailState.value)
            }
        }
    }

    suspend fun setReleaseChannel(channel: String) {
        // Saves before updating the flow, so if saving throws, the flow keeps the old channel and
        // the exception reaches the caller.
        settings.saveReleaseChannel(channel)
        releaseChannelState.value = channel
    }

    fun selectModel(model: DeviceModel) {
        // Cancelling the previous load first means rapid switching leaves only the last model's
        // results. loadVersions rethrows the cancellation, so the cancelled job ends without
        // writing an error.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch { loadVersions(model) }
    }

    fun verifyEmail(email: String, code: String?, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Passes the verification result on as is; this method changes no state of its own.
            onResult(AccountStore.instance.verify(email, code))
        }
    }

    fun setEmail(email: String) {
        // The flow changes at once and the save follows asynchronously, so readers see the new
        // email before it is stored.
        emailState.value = email
        viewModelScope.launch { settings.saveEmail(email) }
    }

    /** 按所选通道判断该版本是否需要提醒 */
    fun shouldNotify(version: String, enabled: Boolean, subscribed: Boolean): Boolean {
        // When channels are not selectable, every version of an enabled, subscribed model
        // notifies, whatever its suffix.
        if (!FlymeFeatures.channelSelectable) {
            return enabled && subscribed
        }
        if (!enabled || !subscribed) {
            return false
        }
        // In this branch getSelectedChannel returns channelState. stable and daily match the
        // version's suffix, follow_device accepts any version, and an unknown channel accepts
        // none; for example, 1-5_daily under stable gives false.
        return when (getSelectedChannel()) {
            "stable" -> version.endsWith("_stable")
            "daily" -> version.endsWith("_daily")
            "follow_device" -> true
            else -> false
        }
    }

    // ================= 下载 =================

    fun downloadFull(
        device: DeviceModel?,
        commitHash: String,
        osVersion: String,
        androidVersion: String?,
        fileName: String?,
    ) {
        // canDownload runs first and shows its toast even when the checks that follow would have
        // returned anyway.
        if (!canDownload()) return
        if (device == null || commitHash.isEmpty()) return
        val code = device.deviceName
        // The channel comes from the suffix of the version id, not from the selected channel.
        val channel = channelFor(commitHash)
        val info = FlymeApiRequestInfo(code, channel, commitHash, false, osVersion, "full")
        val url = "api://flyme/download/$code/$channel/$commitHash/full"
        downloadViaServer(AppHolder.mainViewModel(), url, androidVersion, info, brand2, fileName)
    }

    fun setSubscriptionsEnabled(enabled: Boolean) {
        viewModelScope.launch {
            // Both the flow and the saved flag are set inside the coroutine, so the flow changes
            // only when the coroutine runs.
            hasSubscriptionsState.value = enabled
            settings.saveHasSubscriptions(enabled)
        }
    }

    /** 把本地订阅补传到服务器，并与服务器上的订阅合并 */
    suspend fun syncSubscriptions(email: String) {
        // Any failure not handled inside, such as an unexpected error while reading the remote
        // subscriptions, lands in the outer catch and leaves subscribedModelsState and settings
        // unchanged.
        try {
            val local = subscribedModelsState.value
            val remote: Set<String> = try {
                FlymeApiClient.service.getSubscriptions(SubscriptionQuery(email)).map { it.modelCode }.toSet()
            } catch (e: Exception) {
                val message = e.message
                // Only the server's no-subscriptions-found message counts as an empty remote set;
                // any other error aborts the whole sync.
                if (message == null || !message.contains("没有找到任何订阅信息")) {
                    throw e
                }
                emptySet()
            }
            // Only models subscribed locally but unknown to the server are uploaded; for local {A,
            // B} and remote {B, C}, that is {A}.
            val missing = local - remote
            if (missing.isNotEmpty()) {
                try {
                    // Model codes map to device names through the loaded catalog. Codes not in
                    // modelsState are dropped, so an empty catalog uploads an empty list.
                    val codes = missing.mapNotNull { id ->
                        modelsState.value.firstOrNull { it.modelCode == id }?.deviceName
                    }
                    // The batch form puts the list in the second argument and leaves the single
                    // code null.
                    val response = FlymeApiClient.service.updateSubscription(SubscriptionRequest(null, codes, email, true))
                    if (!response.isSuccessful) {
                        throw Exception(subscriptionErrorMessage(response))
                    }
                } catch (_: Exception) {
                    // 批量上传失败时逐个机型重试
                    for (id in missing) {
                        // Each model is sent on its own and any failure is ignored, so one
                        // rejected model, such as one over the subscription limit, does not stop
                        // the others.
                        try {
                            val code = modelsState.value.firstOrNull { it.modelCode == id }?.deviceName
                            // Models missing from the catalog are skipped silently here too.
                            if (code != null) {
                                val response = FlymeApiClient.service.updateSubscription(SubscriptionRequest(code, null, email, true))
                                if (!response.isSuccessful) {
                                    throw Exception(subscriptionErrorMessage(response))
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
            }
            // The merge happens whether or not the uploads succeeded, so locally subscribed models
            // stay in the set even if the server refused them; the example above gives {A, B, C}.
            val merged = local + remote
            subscribedModelsState.value = merged
            settings.saveSubscribedModels(merged)
            // The flag is only ever turned on here; an empty merge leaves it as it was.
            if (merged.isNotEmpty()) {
                hasSubscriptionsState.value = true
                settings.saveHasSubscriptions(true)
            }
        } catch (_: Exception) {
        }
    }

    fun addRecentModel(modelCode: String) {
        // The write happens in a coroutine, so the call returns before it is stored.
        viewModelScope.launch { settings.addRecentModel(modelCode) }
    }

    // ================= 版本查询 =================

    /** 查询所选机型的最新版本 */
    suspend fun loadVersions(model: DeviceModel) {
        // Resets the error first, so a failure from an earlier load does not linger while this one
        // runs.
        loadingState.value = true
        errorState.value = null
        try {
            // The device's own build string, used here only to follow its channel.
            val deviceVersion = FirmwareInfo.currentBuildVersion()
            var channel = "stable"
            // When channels are not selectable, the query always uses stable.
            if (FlymeFeatures.channelSelectable) {
                when (getSelectedChannel()) {
                    "daily" -> channel = "daily"
                    "follow_device" -> if (!deviceVersion.endsWith("_stable") && deviceVersion.endsWith("_daily")) {
                        channel = "daily"
                    }
                }
            }
            val full = try {
                // Passing the arguments reversed sorts newest first, so firstOrNull below is the
                // newest package. Equal build numbers keep their server order because sortedWith
                // is stable.
                FlymeApiClient.service.getFullVersions(model.deviceName, channel)
                    .sortedWith(Comparator { a, b -> compareFlymeVersions(b.version, a.version) })
            } catch (e: Exception) {
                val message = e.message
                // A not-found error only means this kind of package has no versions; the other
                // list may still have some.
                if (message == null || !message.contains("No versions found")) {
                    throw e
                }
                emptyList()
            }
            val incremental = try {
                FlymeApiClient.service.getIncrementalVersions(model.deviceName, channel)
                    .sortedWith(Comparator { a, b -> compareFlymeVersions(b.version, a.version) })
            } catch (e: Exception) {
                val message = e.message
                if (message == null || !message.contains("No versions found")) {
                    throw e
                }
                emptyList()
            }
            // Returning here still runs the finally block, so loadingState is cleared, and the
            // version fields shown before are left as they were.
            if (full.isEmpty() && incremental.isEmpty()) {
                // The message is also stored, so restoreCachedVersion shows it after a restart.
                errorState.value = "暂无该机型的版本信息"
                settings.saveErrorMessage(errorState.value)
                return
            }
            val latestFull = full.firstOrNull()
            val latestIncremental = incremental.firstOrNull()
            latestFullState.value = latestFull
            latestIncrementalState.value = latestIncremental
            val merged = versionRepository.mergeVersions(full, incremental)
            val key = model.modelCode
            val versions = versionListState.value
            // Copies the old map into a LinkedHashMap before putting, so the flow gets a new
            // instance and collectors see the change; this model's entry is replaced and the other
            // entries keep their order.
            versionListState.value = if (versions.isEmpty()) {
                mapOf(key to merged)
            } else {
                LinkedHashMap<String, List<Any>>(versions).apply { put(key, merged) }
            }
            // Ties go to the incremental package: for full 1-100_stable and incremental
            // 1-100_stable the compare gives 0, so the incremental one is shown.
            val newest = if (latestFull != null && latestIncremental != null) {
                if (compareFlymeVersions(latestIncremental.version, latestFull.version) >= 0) latestIncremental else latestFull
            } else if (latestFull == null) {
                latestIncremental
            } else {
                latestFull
            }
            currentVersionLabelState.value = ""
            // The early return guarantees that at least one list is non-empty, so newest is set
            // here.
            if (newest != null) {
                versionTitleState.value = FirmwareInfo.displayTitle(newest)
                versionState.value = newest.version
                osVersionState.value = newest.osVersion
                androidVersionState.value = newest.androidVersion
                fullNoteState.value = ""
                incrementalNoteState.value = ""
                if (latestFull != null) {
                    fullDateState.value = latestFull.releaseDate
                    fullSizeState.value = Formatters.formatSize(latestFull.fileSize)
                } else {
                    fullDateState.value = ""
                    fullSizeState.value = ""
                }
                // Incremental details are shown only when the newest package is the incremental
                // one, or a full one with the same version string; otherwise they are cleared.
                if (latestIncremental != null && latestIncremental.version == newest.version) {
                    incrementalBaseState.value = latestIncremental.baseVersion ?: ""
                    incrementalDateState.value = latestIncremental.releaseDate
                    incrementalSizeState.value = Formatters.formatSize(latestIncremental.fileSize)
                } else {
                    incrementalBaseState.value = ""
                    incrementalDateState.value = ""
                    incrementalSizeState.value = ""
                }
                val changelog = newest.changelog ?: ""
                changelogState.value = if (changelog.isEmpty()) "暂无更新日志" else changelog
                changelogNoteState.value = ""
                // This path only shows a model's latest versions, so it always sets the update
                // flag to false; only checkForUpdates can turn it on.
                updateAvailableState.value = false
                settings.saveUpdateAvailable(false)
            }
            // Persists what restoreCachedVersion reads back; errors are swallowed, so the screen
            // keeps the new values either way.
            try {
                settings.saveVersionTitle(versionTitleState.value)
                settings.saveVersion(versionState.value)
                settings.saveOsVersion(osVersionState.value)
                settings.saveAndroidVersion(androidVersionState.value)
                settings.saveIncrementalBase(incrementalBaseState.value)
                settings.saveFullDate(fullDateState.value)
                settings.saveFullSize(fullSizeState.value)
                settings.saveIncrementalDate(incrementalDateState.value)
                settings.saveIncrementalSize(incrementalSizeState.value)
                settings.saveErrorMessage(null)
            } catch (_: Exception) {
                // 缓存保存失败不影响显示
            }
            errorState.value = null
            // Keeps loadingState true for 300 ms longer before the finally block clears it.
            delay(300)
        } catch (e: Exception) {
            // Rethrowing stops a cancelled load, such as one replaced by selectModel, from writing
            // an error message.
            if (e is CancellationException) throw e
            val message = e.message
            // Raw exception text maps to one of three user messages: no versions found, host not
            // resolved (no network), or a generic retry text.
            errorState.value = when {
                message != null && message.contains("No versions found") -> "暂无该机型的版本信息"
                message != null && message.contains("Unable to resolve host") -> "网络连接失败，请检查网络设置"
                else -> "获取版本信息失败，请稍后重试"
            }
        } finally {
            loadingState.value = false
        }
    }

    /** 检查本机版本是否有更新 */
    suspend fun checkForUpdates(device: DeviceModel) {
        loadingState.value = true
        errorState.value = null
        try {
            // Loads the cached values first, so the screen shows the last result while the server
            // is queried; the fields are overwritten below.
            restoreCachedVersion()
            val deviceVersion = FirmwareInfo.currentBuildVersion()
            // The build's own channel: daily only for a _daily suffix, and stable for everything
            // else.
            val deviceChannel = if (!deviceVersion.endsWith("_stable") && deviceVersion.endsWith("_daily")) "daily" else "stable"
            var channel = "stable"
            // Unlike loadVersions, this does not check channelSelectable itself. When channels are
            // not selectable, getSelectedChannel returns follow_device, so the device's channel is
            // used; stable and unknown values stay on stable.
            when (getSelectedChannel()) {
                "daily" -> channel = "daily"
                "follow_device" -> channel = deviceChannel
            }
            val full = try {
                FlymeApiClient.service.getFullVersions(device.deviceName, channel)
                    .sortedWith(Comparator { a, b -> compareFlymeVersions(b.version, a.version) })
            } catch (e: Exception) {
                val message = e.message
                if (message == null || !message.contains("No versions found")) {
                    throw e
                }
                emptyList()
            }
            val incremental = try {
                FlymeApiClient.service.getIncrementalVersions(device.deviceName, channel)
                    .sortedWith(Comparator { a, b -> compareFlymeVersions(b.version, a.version) })
            } catch (e: Exception) {
                val message = e.message
                if (message == null || !message.contains("No versions found")) {
                    throw e
                }
                emptyList()
            }
            if (full.isEmpty() && incremental.isEmpty()) {
                // loadingState is also cleared in finally, and the cached fields restored above
                // stay on screen.
                loadingState.value = false
                errorState.value = "暂无该机型的版本信息"
                settings.saveErrorMessage(errorState.value)
                return
            }
            // Finds the device's own build in each list by exact version string, without the
            // build-number comparison.
            val deviceFull = full.firstOrNull { it.version == deviceVersion }
            val deviceIncremental = incremental.firstOrNull { it.version == deviceVersion }
            val merged = versionRepository.mergeVersions(full, incremental)
            val key = device.modelCode
            val versions = versionListState.value
            versionListState.value = if (versions.isEmpty()) {
                mapOf(key to merged)
            } else {
                LinkedHashMap<String, List<Any>>(versions).apply { put(key, merged) }
            }
            // Uses the same tie rule as loadVersions: an incremental package with an equal build
            // number counts as newest.
            var newest = full.firstOrNull()
            val latestIncremental = incremental.firstOrNull()
            latestFullState.value = newest
            latestIncrementalState.value = latestIncremental
            if (newest != null && latestIncremental != null) {
                if (compareFlymeVersions(latestIncremental.version, newest.version) >= 0) {
                    newest = latestIncremental
                }
            } else if (newest == null) {
                newest = latestIncremental
            }
            // If the server lists neither package for the running build, every version field is
            // blanked, the cache is cleared, a not-recorded message is set, and no update is
            // reported.
            if (deviceFull == null && deviceIncremental == null) {
                versionAvailableState.value = false
                currentVersionLabelState.value = ""
                versionTitleState.value = ""
                versionState.value = ""
                osVersionState.value = ""
                androidVersionState.value = ""
                fullNoteState.value = ""
                fullDateState.value = ""
                fullSizeState.value = ""
                incrementalNoteState.value = ""
                incrementalBaseState.value = ""
                incrementalDateState.value = ""
                incrementalSizeState.value = ""
                changelogState.value = ""
                changelogNoteState.value = ""
                errorState.value = "服务器暂未收录本机版本"
                updateAvailableState.value = false
                // clearCachedVersion also saves a null error, but the save block below runs
                // afterwards and stores the not-recorded message, so that message survives a
                // restart.
                clearCachedVersion()
            } else {
                versionAvailableState.value = true
                errorState.value = null
                // The incremental entry takes precedence when both exist for the running build.
                val current = deviceIncremental ?: deviceFull
                if (current != null) {
                    versionTitleState.value = FirmwareInfo.displayTitle(current)
                    versionState.value = current.version
                    osVersionState.value = current.osVersion
                    androidVersionState.value = current.androidVersion
                    if (deviceIncremental != null) {
                        incrementalNoteState.value = ""
                        incrementalBaseState.value = deviceIncremental.baseVersion ?: ""
                        incrementalDateState.value = deviceIncremental.releaseDate
                        incrementalSizeState.value = Formatters.formatSize(deviceIncremental.fileSize)
                    } else {
                        incrementalNoteState.value = ""
                        incrementalBaseState.value = ""
                        incrementalDateState.value = ""
                        incrementalSizeState.value = ""
                    }
                    if (deviceFull != null) {
                        fullNoteState.value = ""
                        fullDateState.value = deviceFull.releaseDate
                        fullSizeState.value = Formatters.formatSize(deviceFull.fileSize)
                    } else {
                        fullNoteState.value = ""
                        fullDateState.value = ""
                        fullSizeState.value = ""
                    }
                    var changelog = current.changelog ?: ""
                    if (changelog.isEmpty()) {
                        changelog = "暂无更新日志"
                    }
                    changelogState.value = changelog
                    changelogNoteState.value = ""
                    if (newest != null) {
                        // For current 1-100_stable and newest 1-120_stable the compare gives 1, so
                        // an update is flagged and the label names the current version. An equal
                        // or older newest clears both.
                        if (compareFlymeVersions(newest.version, current.version) > 0) {
                            updateAvailableState.value = true
                            currentVersionLabelState.value = "当前版本: " + current.version
                        } else {
                            updateAvailableState.value = false
                            currentVersionLabelState.value = ""
                        }
                    }
                }
            }
            try {
                settings.saveVersionTitle(versionTitleState.value)
                settings.saveVersion(versionState.value)
                settings.saveOsVersion(osVersionState.value)
                settings.saveAndroidVersion(androidVersionState.value)
                settings.saveIncrementalBase(incrementalBaseState.value)
                settings.saveFullDate(fullDateState.value)
                settings.saveFullSize(fullSizeState.value)
                settings.saveIncrementalDate(incrementalDateState.value)
                settings.saveIncrementalSize(incrementalSizeState.value)
                // Unlike loadVersions, this stores the current error and the update flag, so
                // restoreCachedVersion brings them back after a restart.
                settings.saveErrorMessage(errorState.value)
                settings.saveUpdateAvailable(updateAvailableState.value)
            } catch (_: Exception) {
                // 缓存保存失败不影响显示
            }
            delay(300)
            // The not-recorded message is kept after the pause; any other error left in errorState
            // is cleared.
            if (errorState.value != "服务器暂未收录本机版本") {
                errorState.value = null
            }
        } catch (e: Exception) {
            val message = e.message
            errorState.value = when {
                message != null && message.contains("No versions found") -> "暂无该机型的版本信息"
                message != null && message.contains("Unable to resolve host") -> "网络连接失败，请检查网络设置"
                else -> "获取版本信息失败，请稍后重试"
            }
        } finally {
            loadingState.value = false
        }
    }

    fun subscribeDevice(force: Boolean) {
        val email = emailState.value
        // The literal not-set placeholder counts as no email, the same as a blank one.
        if (email.isBlank() || email == "未设置邮箱") {
            setError("请先绑定邮箱")
            return
        }
        // Failing either check calls setError, which also signs out and removes the download and
        // subscribe rights.
        if (!AccountStore.instance.isVerified("flyme", email)) {
            setError("登录状态已失效，请在订阅设置中重新验证邮箱")
            return
        }
        // pendingCheckState is set after the first sync, so repeated non-forced calls are ignored
        // from then on.
        if (pendingCheckState.value && !force) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // syncSubscriptions catches its own failures, so the flag is set even when the sync
            // did nothing.
            syncSubscriptions(email)
            pendingCheckState.value = true
        }
    }

    fun clearChangelog() {
        changelogState.value = ""
        // The flow clears at once; the stored changelog clears when the coroutine runs.
        viewModelScope.launch { settings.clearChangelog() }
    }

    /** 清空本地缓存的版本信息 */
    suspend fun clearCachedVersion() {
        // Only stored values are blanked. The flows keep what they show until something else
        // changes them, as checkForUpdates does just before calling this.
        settings.saveVersionTitle("")
        settings.saveVersion("")
        settings.saveOsVersion("")
        settings.saveAndroidVersion("")
        settings.saveFullNote("")
        settings.saveIncrementalNote("")
        settings.saveChangelogNote("")
        settings.saveCurrentVersionLabel("")
        settings.saveIncrementalBase("")
        settings.saveFullDate("")
        settings.saveFullSize("")
        settings.saveIncrementalDate("")
        settings.saveIncrementalSize("")
        settings.clearChangelog()
        settings.saveUpdateAvailable(false)
        settings.saveErrorMessage(null)
    }

    // ================= 清除状态 =================
    fun setError(msg: String) {
        // The message goes to accountMessageState rather than errorState. The stored login is
        // cleared asynchronously, while every permission flag drops at once and both login and
        // verification become required.
        viewModelScope.launch { settings.clearLogin() }
        downloadAllowedState.value = false
        downloadEnabledState.value = false
        subscribeAllowedState.value = false
        premiumState.value = false
        loginRequiredState.value = true
        verificationRequiredState.value = true
        accountMessageState.value = msg
    }

    fun clearVersionInfo() {
        // Clears only the in-memory display fields. Settings, versionListState and the latest full
        // and incremental flows are left alone, so the states derived from newestVersion keep
        // their values.
        versionTitleState.value = ""
        versionState.value = ""
        osVersionState.value = ""
        androidVersionState.value = ""
        fullNoteState.value = ""
        incrementalNoteState.value = ""
        incrementalBaseState.value = ""
        changelogNoteState.value = ""
        fullDateState.value = ""
        fullSizeState.value = ""
        incrementalDateState.value = ""
        incrementalSizeState.value = ""
        changelogState.value = ""
        updateAvailableState.value = false
        errorState.value = null
        versionAvailableState.value = false
        currentVersionLabelState.value = ""
    }

    fun clearSelections() {
        // Resets every selection set, including the filter selection; brandFilterState and the
        // ignored models are left alone.
        selectionState.value = emptySet()
        filterSelectionState.value = emptySet()
        fullSelectionState.value = emptySet()
        incrementalSelectionState.value = emptySet()
        historySelectionState.value = emptySet()
    }

    fun downloadIncremental(
        device: DeviceModel?,
        commitHash: String,
        osVersion: String,
        androidVersion: String?,
        fileName: String?,
    ) {
        if (!canDownload()) return
        if (device == null || commitHash.isEmpty()) return
        val code = device.deviceName
        val channel = channelFor(commitHash)
        // Same as downloadFull except for the true flag and the incremental kind, in both the info
        // and the url path.
        val info = FlymeApiRequestInfo(code, channel, commitHash, true, osVersion, "incremental")
        val url = "api://flyme/download/$code/$channel/$commitHash/incremental"
        downloadViaServer(AppHolder.mainViewModel(), url, androidVersion, info, brand2, fileName)
    }

    // ================= 辅助 =================

    fun canDownload(): Boolean {
        // The email is trimmed before the checks, whereas subscribeDevice checks it untrimmed.
        val email = emailState.value.trim()
        val message: String
        if (email.isBlank() || email == "未设置邮箱") {
            message = "请先前往设置，设置并验证邮箱后再下载"
        } else if (!AccountStore.instance.isVerified("flyme", email)) {
            message = "请先前往设置，重新验证邮箱后再下载"
        } else {
            // Passing the email checks is not enough; downloadEnabledState must also be true.
            if (downloadEnabledState.value) {
                return true
            }
            message = "当前邮箱无下载权限"
        }
        // Every refusal shows a short toast with its reason and returns false, so callers need no
        // message of their own.
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        return false
    }

    fun getSelectedChannel(): String {
        if (FlymeFeatures.channelSelectable) {
            return channelState.value
        }
        // When channels are not selectable, every caller follows the device's build.
        return "follow_device"
    }

    suspend fun fetchVersionDetails(model: DeviceModel?, version: String): FirmwareVersion? {
        // Returns null without a request when subscribing is not allowed, no model is given or the
        // version is blank.
        if (!subscribeAllowedState.value || model == null || version.isBlank()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            // Searches only the full packages, on the channel given by the version's own suffix; a
            // failing request throws to the caller.
            FlymeApiClient.service.getFullVersions(model.deviceName, channelFor(version))
                .firstOrNull { it.version == version }
        }
    }

    suspend fun loadVersionHistory(model: DeviceModel, refresh: Boolean): Any? {
        val repository = versionRepository
        // The email is read once, before loading, and the same value goes to both the loader and
        // the history fetch.
        val email = settings.loadEmail()
        return repository.loader.load(model.modelCode, refresh, { email }, {
            repository.fetchHistory(email, model)
        })
    }

    /** 从本地缓存恢复上次的版本信息 */
    suspend fun restoreCachedVersion() {
        // Cached values replace whatever is shown, but the notes are always cleared rather than
        // restored.
        versionTitleState.value = settings.loadVersionTitle()
        versionState.value = settings.loadVersion()
        osVersionState.value = settings.loadOsVersion()
        androidVersionState.value = settings.loadAndroidVersion()
        changelogNoteState.value = settings.loadChangelogNote()
        fullNoteState.value = ""
        incrementalNoteState.value = ""
        incrementalBaseState.value = settings.loadIncrementalBase()
        fullDateState.value = settings.loadFullDate()
        fullSizeState.value = settings.loadFullSize()
        incrementalDateState.value = settings.loadIncrementalDate()
        incrementalSizeState.value = settings.loadIncrementalSize()
        val changelog = settings.loadChangelog()
        // A missing or empty cached changelog leaves the current one in place instead of blanking
        // it.
        if (!changelog.isNullOrEmpty()) {
            changelogState.value = changelog
        }
        updateAvailableState.value = settings.loadUpdateAvailable()
        errorState.value = settings.loadErrorMessage()
        // A version counts as available only when a non-empty version was cached.
        versionAvailableState.value = versionState.value.isNotEmpty()
    }

    // ---- Names the brand switch (AppViewModel.initBrand) and the Java screens use ----

    /** The account email under the name initBrand uses. */
    @JvmField val emailState2: MutableStateFlow<String> = emailState

    /** The update log (changelog) of the shown version. */
    @JvmField val updateLogState: MutableStateFlow<String> = changelogState

    fun clearErrors() {
        // Clears all three message channels: the version error, the account message and the
        // general message.
        errorState.value = null
        accountMessageState.value = ""
        messageState.value = ""
    }

    /** Forgets what was shown for the previous brand: version info and selections. */
    fun resetState() {
        // Clears the selections too, so a new brand starts with nothing picked; settings are not
        // touched.
        clearVersionInfo()
        clearSelections()
    }

    /**
     * Like clearChangelog, this also clears the stored changelog asynchronously.
     */
    fun clearUpdateLog() = clearChangelog()

    /**
     * The settings "邮件通知" switch (Flyme): SubscriptionSyncCoroutine kind 1 (the Flyme view model) turns
     * notifications on (syncing the local subscriptions to api/flyme) or off; onError gets its result text.
     */
    override fun setNotificationsEnabled(enabled: Boolean, onError: (String) -> Unit) {
        viewModelScope.launch {
            // The callback's first argument is dropped, and only the message reaches onError;
            // invoke(this) runs the sync inside this launched coroutine.
            SubscriptionSyncCoroutine(this@FirmwareViewModel, enabled, { _, message -> onError(message) }, 1.toByte()).invoke(this)
        }
    }

    fun reset() = resetState()

    /** Reloads the catalog (force) and the versions of the selected model. */
    fun reload(force: Boolean) {
        // refreshModels launches its own coroutine, so the catalog reload and the version load run
        // side by side. The versions load for the model already selected, not for anything in the
        // new catalog.
        refreshModels(force, null)
        viewModelScope.launch { fetchVersions() }
    }

    /** The channel ("stable" / "daily") of a version id, from its suffix. */
    fun channelOf(commitHash: String): String = channelFor(commitHash)

    /** Loads the versions of device (the Java screens' entry). */
    fun loadDeviceVersions(device: DeviceInfo) = selectModel(device)

    /** Loads the versions of the selected model, if one is selected. */
    suspend fun fetchVersions() {
        // Does nothing when no model is selected. This load bypasses fetchJob, so selectModel
        // cannot cancel it.
        val model = selectedDeviceState.value ?: return
        loadVersions(model)
    }

    /** Loads what the saved Flyme account may do (premium/status, LoadStateCoroutine kind 2), then checks its subscriptions. */
    suspend fun refreshToken() {
        LoadStateCoroutine(this, null, false, null, 2).load()
    }

    /**
     * A model picked in the model list ("更换机型"): selected, saved (selected_device_model), put first in the
     * recent models and its versions loaded.
     */
    fun pickModel(model: DeviceModel) {
        // The state is set before the load starts, so screens show the pick immediately; the
        // settings writes follow in a coroutine.
        selectedDeviceState.value = model
        selectModel(model)
        viewModelScope.launch {
            settings.persistSelectedDevice(model.key)
            settings.addRecentModel(model.key, PreferenceKey(SettingsRepository.RECENT_FLYME))
        }
    }

    /** Makes sure the Flyme device catalog is loaded. */
    fun flymeDevice() {
        // Only an empty catalog triggers a load, and a non-forced one, so an existing list is not
        // fetched again.
        if (modelsState.value.isEmpty()) refreshModels(false, null)
    }

    /** Selects this device's own model the first time (when nothing is selected yet). */
    suspend fun autoSelectDeviceIfNeeded() {
        // An existing selection always wins. The platform's model string is matched, ignoring
        // case, against each catalog entry's model code or name.
        if (selectedDeviceState.value != null) return
        val local = android.os.Build.MODEL ?: return
        // Returns quietly when the catalog has no match, including when the catalog has not been
        // loaded yet; otherwise the first match is taken.
        val match = modelsState.value.firstOrNull { it.modelCode.equals(local, true) || it.name.equals(local, true) } ?: return
        selectedDeviceState.value = match
        selectModel(match)
        // Written only after a match, so the flag records that the selection came from the device.
        settings.setAutoSelected(true)
    }

    // ---- The Flyme screens' names for this view model's state (UpdateUiKt2.UpdateContent / UpdateInfoCard,
    // ButtonAction, SetToggleAction, SettingsToggleAction), each the state it shows or a state of its own ----

    /** The newest version on screen (the newer of the latest full and incremental). */
    private val newestVersion: StateFlow<FirmwareVersion?> =
        kotlinx.coroutines.flow.combine(latestFullState, latestIncrementalState) { full, incremental ->
            when {
                // Ties again favour the incremental package. With only one present, that one is
                // used, and the value is null when both are null; eager sharing keeps it current
                // even with no collector.
                full != null && incremental != null ->
                    if (compareFlymeVersions(incremental.version, full.version) >= 0) incremental else full
                else -> full ?: incremental
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Maps the newest version to one of its fields, or to default when there is none, as an
     * eagerly shared StateFlow.
     */
    private fun <T> newest(default: T, pick: (FirmwareVersion) -> T): StateFlow<T> =
        newestVersion.map { it?.let(pick) ?: default }.stateIn(viewModelScope, SharingStarted.Eagerly, default)

    // Update-info card: md5 and size of the latest incremental and full packages.
    @JvmField val firstState: StateFlow<String> =
        latestIncrementalState.map { it?.md5 ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * These are the size flows that loadVersions and checkForUpdates write, while the md5 values
     * come from latestIncrementalState and latestFullState.
     */
    @JvmField val secondState: StateFlow<String> = incrementalSizeState
    @JvmField val thirdState: StateFlow<String> =
        latestFullState.map { it?.md5 ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    @JvmField val fourthState: StateFlow<String> = fullSizeState

    // Home card (UpdateContent): header, summary (version, Mask ID, channel, release time) and details.
    @JvmField val deviceState: StateFlow<DeviceModel?> = selectedDeviceState
    /**
     * These are the same flow objects under the screens' names, so a write through either name is
     * seen under both.
     */
    @JvmField val checkedState: StateFlow<Boolean> = loadingState
    @JvmField val labelState: StateFlow<Boolean> = catalogLoadingState
    @JvmField val valueState: StateFlow<String> = messageState
    @JvmField val detailState: StateFlow<Boolean> = updateAvailableState
    @JvmField val titleState: StateFlow<String> = versionTitleState
    @JvmField val subtitleState: StateFlow<String> = newest("") { it.maskId }
    /**
     * An empty channel name falls back to the version's suffix, so a version of 1-5_daily gives
     * daily.
     */
    @JvmField val footerState: StateFlow<String> = newest("") { it.channelName.ifEmpty { channelFor(it.version) } }
    @JvmField val headerState: StateFlow<String> = newest("") { it.releaseDate }
    @JvmField val patchState: StateFlow<String> = newest("") { it.securityPatch }
    @JvmField val noteState: StateFlow<String> = changelogState
    @JvmField val hintState: StateFlow<String> = changelogNoteState
    @JvmField val extraState: StateFlow<String> = incrementalBaseState
    @JvmField val extraState2: StateFlow<String> = fullDateState
    @JvmField val extraState3: StateFlow<String> = incrementalDateState
    @JvmField val footnoteState: StateFlow<String> = currentVersionLabelState
    @JvmField val ostateState: StateFlow<String> = androidVersionState
    @JvmField val buildState: StateFlow<String> = versionState
    @JvmField val romState: StateFlow<String> = osVersionState
    /** The account email the versions load for (UpdateContent loads when it is set and no version is shown). */
    @JvmField val visibleState: StateFlow<String> = emailState
    @JvmField val alphaState: StateFlow<String> = versionState

    // Download dialogs and selections.
    @JvmField val primaryDialogShown = MutableStateFlow(false)
    /**
     * The two dialog flags are new flows, not aliases, unlike the selection sets that follow.
     */
    @JvmField val secondaryDialogShown = MutableStateFlow(false)
    /**
     * checkedIds, selectedIds and secondarySelectedIds are selectionState, fullSelectionState and
     * incrementalSelectionState themselves, so clearSelections empties them too.
     */
    @JvmField val checkedIds: MutableStateFlow<Set<String>> = selectionState
    @JvmField val selectedIds: MutableStateFlow<Set<String>> = fullSelectionState
    @JvmField val secondarySelectedIds: MutableStateFlow<Set<String>> = incrementalSelectionState
    @JvmField val selectionClearedEvents = EventFlow<Unit>()
    @JvmField val resetEvents = EventFlow<Unit>()

    // Settings switches and the push-record filters.
    @JvmField val notifyEnabledState: MutableStateFlow<Boolean> = hasSubscriptionsState
    /**
     * autoDownloadState, selectedColorsState and excludedColorsState exist only under these names;
     * the rest alias existing flows such as hasSubscriptionsState and ignoredModelsState.
     */
    @JvmField val autoDownloadState = MutableStateFlow(false)
    @JvmField val betaEnabledState: MutableStateFlow<Boolean> = showBetaState
    @JvmField val selectedModelsState: MutableStateFlow<Set<String>> = filterSelectionState
    @JvmField val selectedColorsState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val selectedRegionsState: MutableStateFlow<Set<String>> = brandFilterState
    @JvmField val excludedModelsState: MutableStateFlow<Set<String>> = ignoredModelsState
    @JvmField val excludedColorsState = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Sends a verification code to email for type ("email_verify", "change_email", "unsubscribe_all") through
     * api/flyme/subscriptions/verify-email; onResult gets (success, message).
     */
    fun launchRequest(email: String, type: String, onResult: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
        viewModelScope.launch {
            // Passes kind byte 1 to sendCode and forwards its two results unchanged to the Java
            // function.
            sendCode(email, type, 1.toByte()) { success, message -> onResult.invoke(success, message) }
        }
    }

    companion object {
        /**
         * checkForUpdates of the selected device for the Java callers; callback (a Function1) then gets whether an
         * update is available. The mask is the Kotlin defaults' bridge.
         */
        @JvmStatic
        fun checkForUpdates(viewModel: FirmwareViewModel, callback: Any?, mask: Int) {
            // The callback runs only after checkForUpdates finishes, with the update flag as it
            // then stands; with no device selected, it still runs and reports the flag's existing
            // value.
            viewModel.viewModelScope.launch {
                val device = viewModel.selectedDeviceState.value
                if (device != null) viewModel.checkForUpdates(device)
                // A callback that is not a function fails the safe cast and is skipped without
                // error.
                @Suppress("UNCHECKED_CAST")
                (callback as? (Any?) -> Any?)?.invoke(viewModel.updateAvailableState.value)
            }
        }

        /** fetchVersions for the Java callers (the callback and mask are the Kotlin defaults' bridge). */
        @JvmStatic
        fun fetchVersions(viewModel: FirmwareViewModel, callback: Any?, mask: Int) {
            // Launched on the view model's scope, so the call returns before the load finishes.
            viewModel.viewModelScope.launch { viewModel.fetchVersions() }
        }


        /** 按显示宽度把多行文字居中对齐 */
        fun alignLines(text: String): String {
            // Splitting always yields at least one line, so the maximum exists. For the lines a
            // and 中文, widths 1 and 7 give a three-space pad for a and none for the other.
            val lines = text.split("\n")
            val maxWidth = lines.maxOfOrNull { displayWidth(it) } ?: 0.0
            // Padding is rounded toward zero, so a half-space difference adds nothing, and lines
            // are padded only on the left.
            return lines.joinToString("\n") { line ->
                val padding = ((maxWidth - displayWidth(line)) / 2).toInt()
                " ".repeat(padding) + line
            }
        }

        /** 非 ASCII 字符按 3.5 个空格宽计算 */
        fun displayWidth(text: String): Double {
            // Counts UTF-16 units, so a character outside the basic plane, stored as two units
            // above 0x7f, counts as 7.
            var width = 0.0
            for (i in text.indices) {
                width += if (text[i] > '\u007f') 3.5 else 1.0
            }
            return width
        }

        /** 过滤无效机型，合并 STEPX Neo 并按机型编号去重 */
        fun filterModels(models: List<DeviceModel>, includeNeo: Boolean): List<DeviceModel> {
            // Keeps a model only if its model code is non-blank and it has a market name, one of
            // four fixed device names, or a code that FlymeFeatures.isStepxNeo recognises.
            val filtered = models.filter { model ->
                val name = model.deviceName
                val code = model.modelCode
                !code.isBlank() && (!model.marketName.isBlank() || name.equals("MEIZU", true) ||
                    name.equals("STEPX", true) || FlymeFeatures.isStepxNeo(code) ||
                    name.equals("Polestar", true) || name.equals("LynkCo", true))
            }
            val normalized = filtered.map { model ->
                if (FlymeFeatures.isStepxNeo(model.modelCode)) {
                    // Every recognised Neo model is replaced by one fixed entry that keeps only
                    // the original id.
                    DeviceModel(model.id, "", "", "STEPX Neo", "PZ261A")
                } else {
                    model
                }
            }
            // Duplicates by model code, compared in upper case with the root locale, keep their
            // first occurrence; a later duplicate is dropped whatever its other fields hold.
            val distinct = normalized.distinctBy { it.modelCode.uppercase(Locale.ROOT) }
            if (includeNeo) {
                // The fixed Neo entry with id 0 is appended only when no remaining model code is
                // recognised as Neo.
                if (distinct.any { FlymeFeatures.isStepxNeo(it.modelCode) }) {
                    return distinct
                }
                return distinct + DeviceModel(0, "", "", "STEPX Neo", "PZ261A")
            }
            return distinct
        }

        /**
         * Only the _daily suffix yields daily; _stable, _intlstable and anything else, including
         * an empty id, give stable.
         */
        fun channelFor(commitHash: String): String {
            return when {
                commitHash.endsWith("_stable") -> "stable"
                commitHash.endsWith("_daily") -> "daily"
                commitHash.endsWith("_intlstable") -> "stable"
                else -> "stable"
            }
        }

        /**
         * find takes the first match of digits, dash, digits, underscore and a word anywhere in
         * the string; for 1-12345_stable the group is 12345. No match gives null, and a group too
         * long for a Long throws NumberFormatException, which the catch also turns into null.
         */
        fun parseBuildNumber(version: String): Long? = try {
            Regex("\\d+-(\\d+)_\\w+").find(version)?.groupValues?.get(1)?.toLong()
        } catch (_: Exception) { null }
    }
    /** BrandPresenter (the top bar and the package cards): the selected brand's display name. */
    override fun getBrandName(): String = currentBrand.value.displayName
}
