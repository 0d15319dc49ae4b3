/*
 * Holds the state of a firmware-update screen: a device catalog, the versions of a selected model,
 * the package details and update log of the version matched to this device, and the email-based
 * subscription and download permission. Almost every piece of state is a private MutableStateFlow
 * exposed read-only, and many flows are also re-exported under other names for other screens and
 * jobs, so one flow can have several public aliases. Construction launches the catalog load, which
 * restores the saved selection, and separately the subscription check. Selecting a model runs
 * loadVersions, which fills the fields through applyVersion, persists them to preferences and then
 * starts the update-log load. Request counters let late results of a superseded job be dropped
 * instead of overwriting newer state.
 */
package unnamed

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import retrofit2.Response
import kotlin.text.Regex

class UpdateViewModel(
    application: Application
) : AppViewModel(application) {

    /**
     * selectModel increments loadCounter on every call and its coroutine captures the new value;
     * only the coroutine whose captured id still equals the counter clears the switching flag, so
     * a cancelled older load cannot clear the flag a newer selection has set.
     */
    var loadJob: Job? = null
    var loadCounter: Long = 0L
    /**
     * reset increments requestCounter; loadUpdateLog captures it at launch and writes the log, its
     * error and the loading flag only while the captured value still matches, so results of a
     * superseded log request are dropped.
     */
    var updateJob: Job? = null
    var requestCounter: Long = 0L
    var loadingFlag: Boolean = false
    var syncJob: Job? = null

    /**
     * Passed as the source argument to each DownloadViewModel.openScriptActivity call in this
     * class (full, incremental and OPEX downloads).
     */
    val downloadSource = AccountToken.COLOROS
    val listMerger = ListMerger()
    /**
     * The loader gets this view model's scope and a reference to extractUpdateLogContent; its
     * logs, generation and loadingKeys flows are re-exported further down.
     */
    val updateLogLoader = UpdateLogLoader(viewModelScope, ::extractUpdateLogContent)

    /**
     * One extra buffer slot lets a single emission complete without waiting for a collector; a
     * second value arriving before the first is taken would make emit suspend or tryEmit fail.
     */
    private val _events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()
    private val _messages = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val messages = _messages.asSharedFlow()

    /**
     * Eagerly starts collecting the preference in viewModelScope at construction, so the value is
     * current even before the UI subscribes; it reads as an empty list until the preference
     * delivers.
     */
    val recentModels = preferences.observe(PreferenceKey("catalog_recent_models_COLOROS"))
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<String>())

    val emailFlow = MutableStateFlow("")
    val email = emailFlow.asStateFlow()
    private val _isRefreshing = MutableStateFlow(false)
    /**
     * Exposed as the mutable flow itself rather than a read-only view, so outside code can set the
     * refreshing flag; checking and refreshingState below are the same object.
     */
    @JvmField val isRefreshing: MutableStateFlow<Boolean> = _isRefreshing
    private val _hasSubscriptions = MutableStateFlow(false)
    val hasSubscriptions = _hasSubscriptions.asStateFlow()
    private val _isCatalogLoading = MutableStateFlow(false)
    val isCatalogLoading = _isCatalogLoading.asStateFlow()
    private val _selectedModel = MutableStateFlow<BackupMetaData?>(null)
    val selectedModel = _selectedModel.asStateFlow()
    private val _isSwitchingModel = MutableStateFlow(false)
    val isSwitchingModel = _isSwitchingModel.asStateFlow()
    private val _isFirstLoad = MutableStateFlow(true)
    val isFirstLoad = _isFirstLoad.asStateFlow()
    /**
     * The log id the current updateJob was started for; loadUpdateLog compares against it to skip
     * a duplicate request, and reset clears it.
     */
    private var currentLogKey: String = ""
    private val _models = MutableStateFlow<List<BackupMetaData>>(emptyList())
    val models = _models.asStateFlow()
    private val _subscribedModels = MutableStateFlow<Set<String>>(emptySet())
    val subscribedModels: MutableStateFlow<Set<String>> = _subscribedModels

    init {
        MutableStateFlow("")
    }

    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    init {
        MutableStateFlow("")
    }

    private val _otaVersion = MutableStateFlow("")
    @JvmField val otaVersion = _otaVersion.asStateFlow()

    init {
        MutableStateFlow("")
    }

    private val _versionName = MutableStateFlow("")
    val versionName = _versionName.asStateFlow()
    private val _packageSize = MutableStateFlow("")
    val packageSize = _packageSize.asStateFlow()
    private val _packageMd5 = MutableStateFlow("")
    val packageMd5 = _packageMd5.asStateFlow()
    private val _releaseDate = MutableStateFlow("")
    val releaseDate = _releaseDate.asStateFlow()
    private val _updateLogId = MutableStateFlow("")
    val updateLogId = _updateLogId.asStateFlow()
    /**
     * Second copies of the full and incremental package ids, always written together with
     * _fullPackageId and _incrementalPackageId in this class; they are exposed as fullPackageLink
     * and otaPackageLink.
     */
    private val storedFullPackageId = MutableStateFlow("")
    private val storedIncrementalPackageId = MutableStateFlow("")
    private val _isLoadingVersions = MutableStateFlow(false)
    val isLoadingVersions = _isLoadingVersions.asStateFlow()
    private val _versionError = MutableStateFlow<String?>(null)
    val versionError = _versionError.asStateFlow()
    private val _hasUpdate = MutableStateFlow(false)
    val hasUpdate = _hasUpdate.asStateFlow()
    private val _statusMessage = MutableStateFlow("")
    val statusMessage = _statusMessage.asStateFlow()
    private val _isSubscribed = MutableStateFlow(false)
    private val _hasDownloadPermission = MutableStateFlow(false)
    private val _canViewVersions = MutableStateFlow(false)
    private val _canQueryOpex = MutableStateFlow(false)
    private val _canUseIncremental = MutableStateFlow(false)
    private val _needsVerification = MutableStateFlow(false)
    private val _showBindPrompt = MutableStateFlow(false)
    val isSubscribed = _isSubscribed.asStateFlow()
    val canViewVersions = _canViewVersions.asStateFlow()
    val canQueryOpex = _canQueryOpex.asStateFlow()
    val canUseIncremental = _canUseIncremental.asStateFlow()
    val needsVerification = _needsVerification.asStateFlow()
    val showBindPrompt = _showBindPrompt.asStateFlow()
    private val _subscriptionError = MutableStateFlow("")
    private val _isSubscriptionChecked = MutableStateFlow(false)
    var isFirstSubscriptionCheck: Boolean = true
    private val _showFilters = MutableStateFlow(false)
    val showFilters = _showFilters.asStateFlow()

    init {
        MutableStateFlow(false)
    }

    private val _showFullDialog = MutableStateFlow(false)
    val showFullDialog = _showFullDialog.asStateFlow()
    private val _showIncrementalDialog = MutableStateFlow(false)
    val showIncrementalDialog = _showIncrementalDialog.asStateFlow()
    private val _showOpexDialog = MutableStateFlow(false)
    val showOpexDialog = _showOpexDialog.asStateFlow()
    private val _updateLog = MutableStateFlow("")
    val updateLog = _updateLog.asStateFlow()
    private val _isUpdateLogLoading = MutableStateFlow(false)
    val isUpdateLogLoading = _isUpdateLogLoading.asStateFlow()
    private val _updateLogError = MutableStateFlow<String?>(null)
    private val _region = MutableStateFlow("")
    private val _description = MutableStateFlow("")
    private val _remark = MutableStateFlow("")
    private val _romVersion = MutableStateFlow("")
    private val _showUpdateLog = MutableStateFlow(false)
    val showUpdateLog = _showUpdateLog.asStateFlow()
    private val _incrementalSize = MutableStateFlow("")
    @JvmField val incrementalSize = _incrementalSize.asStateFlow()
    private val _incrementalMd5 = MutableStateFlow("")
    val incrementalMd5 = _incrementalMd5.asStateFlow()
    private val _fullSize = MutableStateFlow("")
    @JvmField val fullSize = _fullSize.asStateFlow()
    private val _fullMd5 = MutableStateFlow("")
    val fullMd5 = _fullMd5.asStateFlow()

    init {
        MutableStateFlow(false)
        MutableStateFlow(false)
        MutableStateFlow(false)
        MutableStateFlow(false)
        MutableStateFlow(emptyMap<String, String>())
        MutableStateFlow(emptyMap<String, String>())
    }

    private val _expandedSections = MutableStateFlow<Set<String>>(emptySet())
    val expandedSections = _expandedSections.asStateFlow()

    /**
     * Toggles membership by assigning a new set, so the StateFlow emits; for example with {"a"},
     * key "a" gives {} and key "b" gives {"a", "b"}. toggleExpandedGroup works the same way on its
     * own set.
     */
    fun toggleSection(key: String) {
        _expandedSections.value = _expandedSections.value.let { if (key in it) it - key else it + key }
    }
    private val _selectedCategory = MutableStateFlow("全部")
    val selectedCategory = _selectedCategory.asStateFlow()
    private val _expandedGroups = MutableStateFlow<Set<String>>(emptySet())
    val expandedGroups = _expandedGroups.asStateFlow()

    fun toggleExpandedGroup(key: String) {
        _expandedGroups.value = _expandedGroups.value.let { if (key in it) it - key else it + key }
    }
    private val _selectedRegions = MutableStateFlow<Set<String>>(emptySet())
    val selectedRegions = _selectedRegions.asStateFlow()
    private val _selectedSeries = MutableStateFlow<Set<String>>(emptySet())
    private val _selectedModels = MutableStateFlow<Set<String>>(emptySet())
    val selectedModels = _selectedModels.asStateFlow()
    private val _filters = MutableStateFlow<Set<String>>(emptySet())
    val filters = _filters.asStateFlow()
    private val _channels = MutableStateFlow<Set<String>>(emptySet())
    val channels = _channels.asStateFlow()
    /**
     * These flows belong to updateLogLoader and listMerger; this class only re-exports them, while
     * loadVersions and requestUpdateLog feed the objects that own them.
     */
    val updateLogs = updateLogLoader.logs
    val updateLogGeneration = updateLogLoader.generation
    val mergedVersions = listMerger.cache.mergedVersions
    val mergedPatchVersions = listMerger.cache.patchVersions
    private val _hiddenModels = MutableStateFlow<Set<String>>(emptySet())
    private val _pinnedModels = MutableStateFlow<Set<String>>(emptySet())
    val loadingUpdateLogs = updateLogLoader.loadingKeys
    private val _showFullPackages = MutableStateFlow(true)
    @JvmField val showFullPackages = _showFullPackages.asStateFlow()
    private val _showIncrementalPackages = MutableStateFlow(true)
    val showIncrementalPackages = _showIncrementalPackages.asStateFlow()
    private val _showOpexPackages = MutableStateFlow(true)
    val showOpexPackages = _showOpexPackages.asStateFlow()
    private val _androidVersion = MutableStateFlow("")
    val androidVersion: MutableStateFlow<String> = _androidVersion
    private val _securityPatch = MutableStateFlow("")
    val securityPatch: MutableStateFlow<String> = _securityPatch
    private val _deviceOtaVersion = MutableStateFlow("")
    private val storedSecurityPatch = MutableStateFlow("")
    private val _deviceVersionName = MutableStateFlow("")
    private val _selectedVersion = MutableStateFlow<FirmwareVersion?>(null)
    val selectedVersion = _selectedVersion.asStateFlow()
    val scrollMemory = ScrollMemory()
    private val _incrementalPackageId = MutableStateFlow("")
    val incrementalPackageId = _incrementalPackageId.asStateFlow()
    private val _fullPackageId = MutableStateFlow("")
    val fullPackageId = _fullPackageId.asStateFlow()
    private val _opexInfo = MutableStateFlow("")
    val opexInfo = _opexInfo.asStateFlow()
    private val _isCurrentVersionKnown = MutableStateFlow(false)
    private val _isCurrentVersionVisible = MutableStateFlow(false)
    /**
     * Map from model key to that model's merged version list; loadVersions adds or replaces the
     * entry for the model it loaded, even when the list is empty.
     */
    private val versionsByModel = listMerger.cache.versionsByModel
    val cachedVersions = versionsByModel.asStateFlow()
    /**
     * Built on first access; the init block below reads it so the tracker exists as soon as the
     * view model does.
     */
    val downloadTracker: DownloadTracker by lazy { DownloadTracker(context) }

    /**
     * The catalog load runs on the IO dispatcher, so its flow and preference writes happen off the
     * main thread; StateFlow values can be set from any thread.
     */
    init {
        downloadTracker
        viewModelScope.launch(Dispatchers.IO) {
            loadCatalog()
        }
        downloadTracker
        // Runs on viewModelScope's main dispatcher and is not ordered against the catalog
        // coroutine above; the stored email is loaded first because checkSubscription reads
        // emailFlow.
        viewModelScope.launch {
            emailFlow.value = preferences.getEmail()
            checkSubscription(false)
        }
    }

    /**
     * With force false the server sync runs only while no subscribed model is known yet; a blank
     * email stops with a message instead of calling the server.
     */
    fun refreshSubscription(force: Boolean = true, callback: MessageCallback? = null) {
        viewModelScope.launch {
            val email = emailFlow.value.trim()
            if (email.isBlank()) {
                reportMessage(callback, "请先绑定邮箱")
                return@launch
            }
            if (force || _subscribedModels.value.isEmpty()) {
                syncSubscriptions(email)
            }
        }
    }

    /**
     * The callback, when given, receives the message instead of the status line; with a null
     * callback the message goes to statusMessage.
     */
    fun reportMessage(callback: MessageCallback?, message: String) {
        if (callback != null) {
            callback.onMessage(message)
            return
        }
        _statusMessage.value = message
    }

    fun parseVersion(str: String): ArrayList<Int>? {
        try {
            val match = Regex("(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)").find(str)
            if (match != null) {
                val nums = ArrayList<Int>()
                for (group in match.groupValues.drop(1)) {
                    nums.add(group.toInt())
                }
                return nums
            }
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; a timestamp exactly one day old counts as older, and a
     * timestamp in the future gives a negative difference and so false.
     */
    fun isOlderThanDay(timestamp: Long): Boolean {
        return System.currentTimeMillis() - timestamp >= 24L * 60 * 60 * 1000
    }

    fun encodeSegment(segment: String): String {
        return encodePathSegment(segment)
    }

    /**
     * Builds the error text of a failed call: a JSON string "detail" in the error body wins, a
     * non-string detail is returned as its JSON text, and otherwise the status-based message is
     * used. For example a 403 with body {"detail":"expired"} gives "expired", and a 500 with an
     * empty body gives the HTTP 500 text.
     */
    fun extractErrorMessage(response: Response<*>, forbiddenMessage: String): String {
        val upstreamStatus = response.code()

        // Only status 403 uses the caller's forbidden text; any other status gets the generic
        // sync-failure text with the status number.
        val baseMessage = when (upstreamStatus) {
            403 -> forbiddenMessage
            else -> "订阅同步失败（HTTP $upstreamStatus）"
        }

        val rawMessage = response.errorBody()?.string() ?: ""
        try {
            if (!rawMessage.isBlank()) {
                // The server reports its reason in the "detail" field of the error body
                val detail = Json.parseToJsonElement(rawMessage).jsonObject["detail"]
                // A JSON null detail is a JsonPrimitive whose contentOrNull is null, so it falls
                // through to the status-based message.
                if (detail is JsonPrimitive) {
                    val content = detail.contentOrNull
                    if (content != null) {
                        return content
                    }
                } else if (detail != null) {
                    return detail.toString()
                }
            }
            return baseMessage
        } catch (e: Exception) {
            // A body that is not a JSON object (parseToJsonElement or jsonObject throws) is
            // returned as raw text, so plain-text error bodies reach the user unchanged.
            return if (!rawMessage.isBlank()) rawMessage else baseMessage
        }
    }

    /**
     * Pads every line with spaces to the widest line as measureWidth counts it. Example: "ab"
     * (2.0) and a single CJK character (3.5) give width 3.5; "ab" gets (3.5 - 2.0).toInt() = 1
     * space and the CJK line none. The fractional part is dropped, so lines can stay up to one
     * space short.
     */
    fun applyLoadedPages(text: String): String {
        val lines = text.split("\n")
        // split always returns at least one element, so the 0.0 fallback is never used; empty
        // input comes back as an empty string.
        val width = lines.maxOfOrNull { measureWidth(it) } ?: 0.0
        return lines.joinToString("\n") { line: String ->
            line + " ".repeat((width - measureWidth(line)).toInt().coerceAtLeast(0))
        }
    }

    /**
     * Counts per UTF-16 char: code above 127 adds 3.5, ASCII adds 1.0, so "a中" is 4.5 and a
     * character outside the BMP (a surrogate pair) counts 7.0.
     */
    fun measureWidth(text: String): Double {
        var width = 0.0
        for (ch in text.toCharArray()) {
            width += if (ch.code > 127) 3.5 else 1.0
        }
        return width
    }

    /**
     * Returns the sign of the first differing component and compares only the common length, so
     * [1, 2, 3] against [1, 2, 3, 4] is 0; lists from parseVersion always have four items, which
     * keeps this from arising there.
     */
    fun compareVersions(a: ArrayList<Int>, b: ArrayList<Int>): Int {
        val minSize = Math.min(a.size, b.size)
        for (i in 0..<minSize) {
            val diff = a[i] - b[i]
            if (diff != 0) return if (diff > 0) 1 else -1
        }
        return 0
    }

    /**
     * Turns a version page's HTML into markdown-like text: each dt/dd pair of the main block
     * becomes a bold title and its body, then the link text of the "more" block, the OPEX block
     * and the note block are appended when present. If any step throws, the catch block rebuilds
     * the same parts by plain substring slicing. An empty string means nothing usable was found.
     */
    internal fun extractUpdateLogContent(html: String): String {
        val builder = StringBuilder()
        try {
            // Pages with neither marker are rejected before any regular expression runs.
            if (!html.contains("<div class=\"con\">") && !html.contains("<dl>")) {
                return ""
            }
            // DOT_MATCHES_ALL lets the lazy groups span line breaks; the pattern needs the dl
            // directly inside a div whose class attribute is exactly "con", so the OPEX div (which
            // also has an id) does not match here.
            val sections = Regex("<div class=\"con\">\\s*<dl>(.*?)</dl>\\s*</div>", RegexOption.DOT_MATCHES_ALL).find(html)
            if (sections != null) {
                val body = sections.groupValues[1]
                var found = false
                // Entities are decoded with &amp; last, so "&amp;lt;" turns into "&lt;" and not
                // into "<"; decoding &amp; first would decode twice.
                for (entry in Regex("<dt>(.*?)</dt>\\s*<dd>(.*?)</dd>", RegexOption.DOT_MATCHES_ALL).findAll(body)) {
                    val title = entry.groupValues[1].trim()
                    val content = entry.groupValues[2].trim()
                        .replace("<br>", "\n")
                        .replace("<br/>", "\n")
                        .replace("<br />", "\n")
                        .replace("&nbsp;", " ")
                        .replace("&lt;", "<")
                        .replace("&gt;", ">")
                        .replace("&amp;", "&")
                    // A pair whose title and body are both empty after trimming adds nothing and
                    // does not count as found.
                    if (title.isEmpty() && content.isEmpty()) {
                        continue
                    }
                    builder.append("**$title**\n")
                    builder.append("$content\n\n")
                    found = true
                }
                // When the main block exists but yields no pair, the whole result is empty even if
                // the more, OPEX or note blocks are present. When the main block pattern does not
                // match at all, the code goes on to those blocks.
                if (!found) {
                    return ""
                }
            }
            // Only the anchor text (group 3) is used; the href and the text of the inner div are
            // matched but not output.
            val more = Regex(
                "<div class=\"more\">\\s*<div>(.*?)</div>\\s*<a href=\"(.*?)\">(.*?)</a>\\s*</div>",
                RegexOption.DOT_MATCHES_ALL
            ).find(html)
            if (more != null) {
                more.groupValues[1].trim()
                val linkText = more.groupValues[3].trim()
                builder.append("查看更多内容和参与讨论，请登录：\n")
                builder.append("$linkText\n\n")
            }
            // The OPEX block must hold exactly one dt/dd pair inside its dl for the pattern to
            // match; only the first such block is used.
            val opex = Regex(
                "<div class=\"con\" id=\"opex\">\\s*<dl>\\s*<dt>(.*?)</dt>\\s*<dd>(.*?)</dd>\\s*</dl>\\s*</div>",
                RegexOption.DOT_MATCHES_ALL
            ).find(html)
            if (opex != null) {
                val title = opex.groupValues[1].trim()
                // The opex and note bodies decode only `<br>` and `&nbsp;`.
                val content = opex.groupValues[2].trim().replace("<br>", "\n").replace("&nbsp;", " ")
                builder.append("**$title**\n")
                builder.append("$content\n\n")
            }
            // The note's h4 heading is not output; a fixed heading line is written, followed by
            // the text of the first li only.
            val note = Regex(
                "<div class=\"note\">\\s*<h4>(.*?)</h4>\\s*<ul>\\s*<li>(.*?)</li>\\s*</ul>\\s*</div>",
                RegexOption.DOT_MATCHES_ALL
            ).find(html)
            if (note != null) {
                note.groupValues[1].trim()
                val content = note.groupValues[2].trim().replace("<br>", "\n").replace("&nbsp;", " ")
                builder.append("注意事项\n")
                builder.append("$content\n")
            }
            // Trimming removes the blank lines after the last section; if nothing was appended the
            // method falls through to return an empty string.
            if (!builder.toString().isBlank()) {
                return builder.toString().trim()
            }
        } catch (e: Exception) {
            // Fall back to plain substring slicing when the regular expressions fail
            try {
                // A missing marker gives an empty block because both calls fall back to ""; the
                // block ends at the first closing div after the marker.
                val con = html.substringAfter("<div class=\"con\">", "").substringBefore("</div>", "").trim()
                if (con.length > 0) {
                    // Each piece after a "<dt>" is split into title (text before "</dt>") and body
                    // (text between "<dd>" and "</dd>"); when a delimiter is missing, the calls
                    // fall back to the whole piece instead of an empty string.
                    val parts = con.split("<dt>").filter { it.length > 0 }
                    var found = false
                    for (part in parts) {
                        val title = part.substringBefore("</dt>", part).trim()
                        if (title.length > 0) {
                            builder.append("**$title**\n")
                            val afterTitle = part.substringAfter("</dt>", part)
                            val afterDd = afterTitle.substringAfter("<dd>", afterTitle)
                            builder.append(
                                afterDd.substringBefore("</dd>", afterDd).trim()
                                    .replace("<br>", "\n")
                                    .replace("&nbsp;", " ")
                                    .replace("&lt;", "<")
                                    .replace("&gt;", ">")
                                    .replace("&amp;", "&") + "\n\n"
                            )
                            found = true
                        }
                    }
                    if (!found) {
                        return ""
                    }
                }
                // Unlike the regex path, the more block cuts at its first closing div and is
                // appended only when both the inner text and the link text are non-empty.
                val moreBlock = html.substringAfter("<div class=\"more\">", "").substringBefore("</div>", "").trim()
                if (moreBlock.length > 0) {
                    val moreText = moreBlock.substringAfter("<div>", "").substringBefore("</div>", "").trim()
                    val linkText = moreBlock.substringAfter("<a href=", "").substringAfter(">", "")
                        .substringBefore("</a>", "").trim()
                    // Only the link text is written; moreText is checked for emptiness but not
                    // output.
                    if (moreText.length > 0 && linkText.length > 0) {
                        builder.append("查看更多内容和参与讨论，请登录：\n")
                        builder.append("$linkText\n\n")
                    }
                }
                // In this fallback the OPEX and note bodies decode only "<br>"; a block without a
                // title is skipped entirely.
                val opexBlock = html.substringAfter("<div class=\"con\" id=\"opex\">", "").substringBefore("</div>", "").trim()
                if (opexBlock.length > 0) {
                    val title = opexBlock.substringAfter("<dt>", "").substringBefore("</dt>", "").trim()
                    val content = opexBlock.substringAfter("<dd>", "").substringBefore("</dd>", "").trim()
                        .replace("<br>", "\n")
                    if (title.length > 0) {
                        builder.append("**$title**\n")
                        builder.append("$content\n\n")
                    }
                }
                val noteBlock = html.substringAfter("<div class=\"note\">", "").substringBefore("</div>", "").trim()
                if (noteBlock.length > 0) {
                    val title = noteBlock.substringAfter("<h4>", "").substringBefore("</h4>", "").trim()
                    val content = noteBlock.substringAfter("<li>", "").substringBefore("</li>", "").trim()
                        .replace("<br>", "\n")
                    if (title.length > 0) {
                        builder.append("注意事项\n")
                        builder.append("$content\n")
                    }
                }
                if (!builder.toString().isBlank()) {
                    return builder.toString().trim()
                }
            } catch (_: Exception) {
            }
        }
        return ""
    }

    /**
     * Copies every field of version into the state flows and their stored copies, clears
     * description and remark, and then writes the same values to preferences. Callers can override
     * fields afterwards; loadVersions does so and saves the overridden values again.
     */
    suspend fun applyVersion(version: FirmwareVersion) {
        try {
            _versionName.value = version.versionName
            _otaVersion.value = version.otaVersion
            _packageSize.value = version.size
            _packageMd5.value = version.md5
            _releaseDate.value = version.releaseDate
            _updateLogId.value = version.updateLogId
            storedFullPackageId.value = version.fullPackageId
            storedIncrementalPackageId.value = version.incrementalPackageId
            _fullPackageId.value = version.fullPackageId
            _incrementalPackageId.value = version.incrementalPackageId
            _region.value = version.region
            _description.value = ""
            _remark.value = ""
            _romVersion.value = version.romVersion
            _androidVersion.value = version.androidVersion
            _securityPatch.value = version.securityPatch
            storedSecurityPatch.value = version.securityPatch
            preferences.saveVersionName(version.versionName)
            preferences.saveOtaVersion(version.otaVersion)
            preferences.savePackageSize(version.size)
            preferences.savePackageMd5(version.md5)
            preferences.saveReleaseDate(version.releaseDate)
            preferences.saveUpdateLogId(version.updateLogId)
            preferences.saveRegion(version.region)
            preferences.saveAndroidVersion(version.androidVersion)
            preferences.saveSecurityPatch(version.securityPatch)
            preferences.saveIncrementalPackageId(_incrementalPackageId.value)
            preferences.saveFullPackageId(_fullPackageId.value)
            // The saved OPEX info is the current flow value, not a field of version, since this
            // method does not set _opexInfo; the package ids are read back from the flows set just
            // above.
            preferences.saveOpexInfo(_opexInfo.value)
            preferences.saveIncrementalSize(version.incrementalSize)
            preferences.saveIncrementalMd5(version.incrementalMd5)
            preferences.saveFullSize(version.fullSize)
            preferences.saveFullMd5(version.fullMd5)
        } catch (e: Exception) {
            _versionName.value = ""
            _otaVersion.value = ""
            _packageSize.value = ""
            _packageMd5.value = ""
            _releaseDate.value = ""
            _updateLogId.value = ""
            storedFullPackageId.value = ""
            storedIncrementalPackageId.value = ""
            _region.value = ""
            _description.value = ""
            _remark.value = ""
            _romVersion.value = ""
        }
    }

    /**
     * Starts loading the versions of model, cancelling any earlier load. isLoadingVersions turns
     * true and the error clears at once, before the coroutine runs.
     */
    fun selectModel(model: BackupMetaData) {
        val requestId = ++loadCounter
        loadJob?.cancel()
        // The switching flag stays true while a switch is already under way; otherwise it is false
        // only when the same model key is picked again and a version name is already shown, so
        // reselecting a loaded model does not show the switching state.
        val switching = if (!_isSwitchingModel.value) {
            !(_selectedModel.value?.key == model.key && !_versionName.value.isBlank())
        } else {
            true
        }
        _isSwitchingModel.value = switching
        _isLoadingVersions.value = true
        _versionError.value = null
        // loadVersions rethrows cancellation, so cancelling loadJob ends it; finally still runs in
        // that case.
        loadJob = viewModelScope.launch {
            try {
                loadVersions(model)
            } finally {
                // After a newer selectModel call the counter has moved on, so this older coroutine
                // leaves the flag to the newer one.
                if (requestId == loadCounter) {
                    _isSwitchingModel.value = false
                }
            }
        }
    }

    /**
     * The callback runs later on viewModelScope's main dispatcher with the same arguments; nothing
     * is resolved here.
     */
    fun resolveLink(url: String, label: String?, callback: LinkCallback) {
        viewModelScope.launch {
            callback.onResult(url, label)
        }
    }

    /**
     * Restores the saved model only when its key is in the current catalog; the saved version
     * fields, has-update flag, error and log are loaded from preferences, and nothing is requested
     * from the server.
     */
    suspend fun restoreSelection() {
        val savedKey = preferences.getSelectedModelKey()
        if (savedKey.length > 0) {
            val model = _models.value.firstOrNull { it.key == savedKey }
            if (model != null) {
                _selectedModel.value = model
                loadSavedVersion()
                _hasUpdate.value = preferences.getHasUpdate()
                _versionError.value = preferences.getVersionError()
                // Reset after loadSavedVersion, which set both flags from whether a version name
                // was saved, so a restored selection never shows as the known current version
                // until versions load again.
                _isCurrentVersionKnown.value = false
                _isCurrentVersionVisible.value = false
                val log = preferences.getUpdateLog()
                if (log != null && log.length > 0) {
                    _updateLog.value = log
                }
            }
        }
    }

    /**
     * The flow is updated at once; saving the address and running LoadStateCoroutine with it
     * happen afterwards in a coroutine.
     */
    fun setEmail(email: String) {
        emailFlow.value = email
        viewModelScope.launch {
            preferences.saveEmail(email)
            LoadStateCoroutine(this@UpdateViewModel, email, true, null, 0).load()
        }
    }

    /**
     * Does nothing when canDownload refuses (it shows its own toast), when no model is given or
     * when bp is empty.
     */
    fun download(model: BackupMetaData?, bp: String, product: String?, script: String) {
        if (!canDownload() || model == null || bp.isEmpty()) return
        val deviceId = model.id
        val encodedDeviceId = encodeSegment(deviceId)
        // Only the device id is encoded; bp is inserted as given. The incremental variant below
        // differs only in the last path segment and in the boolean passed to DownloadRequest.
        val downloadUrl = "api://coloros/download/$encodedDeviceId/$bp/full"
        val request = DownloadRequest(encodedDeviceId, bp, false, "", "full")
        DownloadViewModel.openScriptActivity(SettingsStore.appContext, downloadUrl, product, request, downloadSource, script)
    }

    /**
     * Incrementing the counter before cancelling stops the cancelled log job from writing any
     * result; its finally then skips the loading flag, so it is cleared here.
     */
    fun reset() {
        // A change here invalidates every in-flight loadUpdateLog coroutine, which is why
        // clearFields and clearUpdateLog call this first.
        requestCounter++
        updateJob?.cancel()
        updateJob = null
        currentLogKey = ""
        _isUpdateLogLoading.value = false
    }

    /**
     * Merges the server's subscribed model keys with the locally known ones. Keys known locally
     * but missing on the server get an update call, first as one batch of ids and, if that throws,
     * one request per key. The stored set becomes the union, so for previous {a, b} and server {b,
     * c} the update call covers a and the result is {a, b, c}. Any failure other than the accepted
     * message ends the method with nothing changed.
     */
    suspend fun syncSubscriptions(email: String) {
        try {
            val previous = _subscribedModels.value
            // The message text checked below is accepted as an empty server set; any other failure
            // is rethrown to the outer catch, which ends the sync.
            val current: Set<String> = try {
                ApiClient.service.getSubscriptions(SubscriptionQuery(email)).map { it.modelKey }.toSet()
            } catch (e: Exception) {
                val message = e.message
                if (message == null || !message.contains("没有找到任何订阅信息")) {
                    throw e
                }
                emptySet()
            }
            // removed holds the keys the server does not list; keys without a catalog entry are
            // dropped from the id list, because the calls need model ids, not keys.
            val removed = previous - current
            current - previous
            if (removed.isNotEmpty()) {
                try {
                    val ids = removed.mapNotNull { key -> _models.value.firstOrNull { it.key == key }?.id }
                    ApiClient.service.updateSubscription(SubscriptionRequest(null, ids, email, true))
                    removed.joinToString()
                } catch (e: Exception) {
                    e.message
                    // Batch update failed, retry model by model
                    for (key in removed) {
                        try {
                            // A key with no matching catalog model is skipped; a failure for one
                            // key does not stop the others.
                            val id = _models.value.firstOrNull { it.key == key }?.id ?: continue
                            ApiClient.service.updateSubscription(SubscriptionRequest(id, null, email, true))
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                }
            }
            // Only ever sets hasSubscriptions to true; an empty union leaves the earlier flag and
            // saved state as they were.
            val merged = previous + current
            _subscribedModels.value = merged
            preferences.saveSubscribedModels(merged)
            // The union is saved even when empty, so an empty server answer with no local keys
            // saves an empty set.
            if (merged.isNotEmpty()) {
                _hasSubscriptions.value = true
                preferences.saveSubscriptionActive(true)
            }
            previous.size
            current.size
            merged.size
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Loads both version lists of model, caches the merged list, finds the entry matching this
     * device's build and fills the shown fields from it. It then decides whether an update exists,
     * persists everything and starts the update-log load. Failures other than cancellation end in
     * one of three error messages chosen by the exception text.
     */
    suspend fun loadVersions(model: BackupMetaData) {
        try {
            _isLoadingVersions.value = true
            _versionError.value = null
            // The saved fields are shown first, so the card has content while the network calls
            // run.
            loadSavedVersion()
            // The device build is read on the IO dispatcher; its OTA version and version name
            // drive the matching below.
            val device = withContext(Dispatchers.IO) { DeviceBuild.read(context) }
            val otaVersion = device.otaVersion
            val versionName = device.versionName
            _deviceOtaVersion.value = otaVersion
            _deviceVersionName.value = versionName
            // A "No versions found" failure counts as an empty list, so a model with only patch
            // versions (or only full versions) still loads.
            val versions: List<FirmwareVersion> = try {
                ApiClient.service.getVersions(encodeSegment(model.id))
            } catch (e: Exception) {
                val message = e.message
                if (message == null || !message.contains("No versions found")) {
                    throw e
                }
                emptyList()
            }
            val patchVersions: List<FirmwareVersion> = try {
                ApiClient.service.getPatchVersions(encodeSegment(model.id))
            } catch (e: Exception) {
                val message = e.message
                if (message == null || !message.contains("No versions found")) {
                    throw e
                }
                emptyList()
            }
            // The merged list is cached under the model key before the empty check, so an empty
            // result is also cached.
            val merged = listMerger.merge(versions, patchVersions)
            versionsByModel.update { it + (model.key to merged) }
            // With both lists empty the shown and saved fields are cleared and the no-versions
            // message is set and saved.
            if (versions.isEmpty() && patchVersions.isEmpty()) {
                clearFields()
                clearSavedVersion()
                _isCurrentVersionVisible.value = false
                _isCurrentVersionKnown.value = false
                _hasUpdate.value = false
                preferences.saveHasUpdate(false)
                _isLoadingVersions.value = false
                _versionError.value = "暂无该机型的版本信息"
                preferences.saveVersionError(_versionError.value)
                return
            }
            // Find the version installed on this device: exact match first, then a loose match
            val current = merged.firstOrNull { it.versionName == versionName || it.otaVersion == otaVersion }
                ?: merged.firstOrNull {
                    // The loose match is case-insensitive in both directions; an empty device
                    // version name or OTA version matches the first merged entry, since every
                    // string contains the empty string.
                    it.versionName.contains(versionName, true) ||
                        it.otaVersion.contains(otaVersion, true) ||
                        versionName.contains(it.versionName, true)
                }
            val latestStable = versions.firstOrNull { it.channel == 1 } ?: versions.firstOrNull()
            var latest = patchVersions.firstOrNull { it.channel == 1 } ?: patchVersions.firstOrNull()
            if (latestStable != null && latest != null) {
                val stableParts = parseVersion(latestStable.versionName)
                val latestParts = parseVersion(latest.versionName)
                if (stableParts != null && latestParts != null) {
                    if (compareVersions(latestParts, stableParts) < 0) {
                        latest = latestStable
                    }
                } else if (stableParts != null) {
                    latest = latestStable
                }
            } else if (latestStable != null) {
                latest = latestStable
            }
            // With no entry matching this device, the fields are cleared and saved empty, the
            // has-update flag is saved false, and the server-lacks-this-version message is set.
            if (current == null) {
                if (latest != null) {
                    _isCurrentVersionVisible.value = false
                    _isCurrentVersionKnown.value = false
                    _versionError.value = "服务器暂未收录本机版本"
                    preferences.saveVersionError(_versionError.value)
                    _hasUpdate.value = false
                    preferences.saveHasUpdate(false)
                    clearFields()
                    clearSavedVersion()
                } else {
                    _isCurrentVersionVisible.value = false
                    _isCurrentVersionKnown.value = false
                    clearFields()
                    clearSavedVersion()
                    _versionError.value = "暂无该机型的版本信息"
                    preferences.saveVersionError(_versionError.value)
                    _hasUpdate.value = false
                    preferences.saveHasUpdate(false)
                }
                _isLoadingVersions.value = false
                return
            }
            _isCurrentVersionVisible.value = true
            _isCurrentVersionKnown.value = true
            applyVersion(current)
            // The incremental id from applyVersion is dropped for the matched version; the id
            // saved by applyVersion is overwritten with this empty value further down.
            _incrementalPackageId.value = ""
            storedIncrementalPackageId.value = ""
            // A missing full size or md5 falls back to the version's general size and md5.
            _fullSize.value = current.fullSize.takeIf { it.length > 0 } ?: current.size
            _fullMd5.value = current.fullMd5.takeIf { it.length > 0 } ?: current.md5
            // Without a full package id, OPEX info and incremental size and md5 come from the
            // patch entry with the same name or OTA version, or are empty when there is none.
            if (current.fullPackageId.length <= 0) {
                val patch = patchVersions.firstOrNull {
                    it.versionName == current.versionName || it.otaVersion == current.otaVersion
                }
                _fullPackageId.value = ""
                storedFullPackageId.value = ""
                _opexInfo.value = patch?.opexInfo ?: ""
                _incrementalSize.value = patch?.size ?: ""
                _incrementalMd5.value = patch?.md5 ?: ""
            } else {
                _fullPackageId.value = current.fullPackageId
                storedFullPackageId.value = current.fullPackageId
                _opexInfo.value = current.opexInfo
                _incrementalSize.value = current.incrementalSize
                _incrementalMd5.value = current.incrementalMd5
            }
            if (latest != null) {
                val currentParts = parseVersion(current.versionName)
                val latestParts = parseVersion(latest.versionName)
                val hasUpdate = if (currentParts != null && latestParts != null) {
                    compareVersions(latestParts, currentParts) > 0
                } else {
                    latest.versionName != current.versionName
                }
                _hasUpdate.value = hasUpdate
                preferences.saveHasUpdate(hasUpdate)
            } else {
                _hasUpdate.value = false
                preferences.saveHasUpdate(false)
            }
            // Saved again after applyVersion because the values above replaced some of its fields
            // (incremental id, full size and md5, OPEX info, incremental size and md5).
            _versionError.value = null
            preferences.saveVersionError(null)
            preferences.saveVersionName(current.versionName)
            preferences.saveOtaVersion(current.otaVersion)
            preferences.savePackageSize(current.size)
            preferences.savePackageMd5(current.md5)
            preferences.saveReleaseDate(current.releaseDate)
            preferences.saveUpdateLogId(current.updateLogId)
            preferences.saveRegion(current.region)
            preferences.saveAndroidVersion(current.androidVersion)
            preferences.saveSecurityPatch(current.securityPatch)
            preferences.saveIncrementalPackageId(_incrementalPackageId.value)
            preferences.saveFullPackageId(_fullPackageId.value)
            preferences.saveOpexInfo(_opexInfo.value)
            preferences.saveFullSize(_fullSize.value)
            preferences.saveFullMd5(_fullMd5.value)
            preferences.saveIncrementalSize(_incrementalSize.value)
            preferences.saveIncrementalMd5(_incrementalMd5.value)
            // The log is fetched without forcing a refresh, and only when the matched version has
            // a log id.
            if (current.updateLogId.length > 0) {
                loadUpdateLog(current.updateLogId, false)
            }
            _isLoadingVersions.value = false
        } catch (e: Exception) {
            // Rethrowing cancellation lets selectModel's cancel end this load without an error
            // message being set.
            if (e is CancellationException) throw e
            _isLoadingVersions.value = false
            val message = e.message
            // The branch is chosen from the exception text; the has-update flag is left as it was
            // in each error branch.
            if (message != null && message.contains("No versions found")) {
                _versionError.value = "暂无该机型的版本信息"
                preferences.saveVersionError(_versionError.value)
                _isCurrentVersionVisible.value = false
                _isCurrentVersionKnown.value = false
                return
            }
            // Failures other than a host-resolution error get the generic retry message;
            // host-resolution failures fall through to the network message.
            val message1 = e.message
            if (message1 == null || !message1.contains("Unable to resolve host")) {
                _versionError.value = "获取版本信息失败，请稍后重试"
                preferences.saveVersionError(_versionError.value)
                _isCurrentVersionVisible.value = false
                _isCurrentVersionKnown.value = false
                return
            }
            // On a network failure the saved fields are reloaded so the last known version stays
            // on screen.
            loadSavedVersion()
            _versionError.value = "网络连接失败，请检查网络设置"
            preferences.saveVersionError(_versionError.value)
            _isCurrentVersionVisible.value = false
            _isCurrentVersionKnown.value = false
        }
    }

    /**
     * Copies the set before toggling so the flow gets a new instance and emits; toggleFilter and
     * toggleChannel work the same way on their own sets.
     */
    fun toggleModel(model: String) {
        val current = _selectedModels.value.toMutableSet()
        if (current.contains(model)) current.remove(model) else current.add(model)
        _selectedModels.value = current
    }

    /**
     * Same checks and launch path as download, with the path ending in "incremental" and the
     * request's flag set to true.
     */
    fun downloadIncremental(model: BackupMetaData?, bp: String, product: String?, script: String) {
        if (!canDownload() || model == null || bp.isEmpty()) return
        val deviceId = model.id
        val encodedDeviceId = encodeSegment(deviceId)
        val downloadUrl = "api://coloros/download/$encodedDeviceId/$bp/incremental"
        val request = DownloadRequest(encodedDeviceId, bp, true, "", "incremental")
        DownloadViewModel.openScriptActivity(SettingsStore.appContext, downloadUrl, product, request, downloadSource, script)
    }

    /**
     * reset first, so a log request still in flight cannot write into the log after it is cleared;
     * the saved log is emptied in a coroutine afterwards.
     */
    fun clearUpdateLog() {
        reset()
        _updateLog.value = ""
        viewModelScope.launch {
            preferences.saveUpdateLog("")
        }
    }

    /**
     * Empties every saved version field and the version cache in preferences; the saved update
     * log, has-update flag and version error are left to the callers, which save them separately.
     */
    suspend fun clearSavedVersion() {
        preferences.saveVersionName("")
        preferences.saveOtaVersion("")
        preferences.savePackageSize("")
        preferences.savePackageMd5("")
        preferences.saveReleaseDate("")
        preferences.saveUpdateLogId("")
        preferences.saveRegion("")
        preferences.saveAndroidVersion("")
        preferences.saveSecurityPatch("")
        preferences.saveIncrementalPackageId("")
        preferences.saveFullPackageId("")
        preferences.saveOpexInfo("")
        preferences.saveIncrementalSize("")
        preferences.saveIncrementalMd5("")
        preferences.saveFullSize("")
        preferences.saveFullMd5("")
        preferences.clearVersionCache()
    }

    /**
     * Turns every permission flag off and shows the bind prompt at once; the saved subscribed set
     * is emptied in a coroutine, while the in-memory set is left unchanged.
     */
    fun markSubscriptionInvalid(message: String) {
        viewModelScope.launch {
            preferences.saveSubscribedModels(emptySet())
        }
        _isSubscribed.value = false
        _hasDownloadPermission.value = false
        _canViewVersions.value = false
        _canQueryOpex.value = false
        _canUseIncremental.value = false
        _needsVerification.value = true
        _showBindPrompt.value = true
        _subscriptionError.value = message
    }

    fun toggleFilter(filter: String) {
        val current = _filters.value.toMutableSet()
        if (current.contains(filter)) current.remove(filter) else current.add(filter)
        _filters.value = current
    }

    /**
     * reset runs first so an in-flight log load cannot refill the log just cleared; ROM version,
     * description, remark and the stored security patch are not cleared here.
     */
    fun clearFields() {
        reset()
        _versionName.value = ""
        _otaVersion.value = ""
        _packageSize.value = ""
        _packageMd5.value = ""
        _releaseDate.value = ""
        _updateLogId.value = ""
        _updateLog.value = ""
        storedFullPackageId.value = ""
        storedIncrementalPackageId.value = ""
        _fullPackageId.value = ""
        _incrementalPackageId.value = ""
        _opexInfo.value = ""
        _incrementalSize.value = ""
        _incrementalMd5.value = ""
        _fullSize.value = ""
        _fullMd5.value = ""
        _region.value = ""
        _androidVersion.value = ""
        _securityPatch.value = ""
    }

    /**
     * Needs download permission and a SHA-256 of exactly 64 hex characters after trimming and
     * lower-casing, so " ABCD…" with 64 upper-case hex digits is accepted as lower case, while 63
     * characters or any non-hex character stops with a toast.
     */
    fun downloadOpexPatch(bp: String, product: String?, pp3Sha256: String) {
        if (!canDownload()) return
        val normalizedSha256 = pp3Sha256.trim().lowercase(Locale.ROOT)
        if (!Regex("[0-9a-f]{64}").matches(normalizedSha256)) {
            Toast.makeText(
                context,
                "OPEX 补丁缺少有效的 SHA-256 校验值，无法开始下载，请重新查询补丁。",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // Here bp is passed in the URL position, with no download request or script, and the
        // normalized hash as the last argument.
        DownloadViewModel.openScriptActivity(SettingsStore.appContext, bp, product, null, downloadSource, null, normalizedSha256)
    }

    /**
     * Empties the five selection sets; the category, expanded groups and expanded sections are
     * kept.
     */
    fun resetSelections() {
        _selectedSeries.value = emptySet()
        _selectedRegions.value = emptySet()
        _selectedModels.value = emptySet()
        _filters.value = emptySet()
        _channels.value = emptySet()
    }

    fun toggleChannel(channel: String) {
        val current = _channels.value.toMutableSet()
        if (current.contains(channel)) current.remove(channel) else current.add(channel)
        _channels.value = current
    }

    /**
     * Reads the build on the IO dispatcher and stores only its OTA version and version name; the
     * shown version fields are not touched.
     */
    suspend fun refreshDeviceInfo() {
        withContext(Dispatchers.IO) {
            val device = DeviceBuild.read(context)
            _deviceOtaVersion.value = device.otaVersion
            _deviceVersionName.value = device.versionName
        }
    }

    /**
     * The checks run in order and the first failing one shows its toast: missing or placeholder
     * email, then the account check through AuthService, then the download permission. The return
     * inside the when exits the whole method with true only when all three pass.
     */
    fun canDownload(): Boolean {
        val email = emailFlow.value.trim()
        val message = when {
            email.isBlank() || email == "未设置邮箱" -> "请先前往设置，设置并验证邮箱后再下载"
            !AuthService.coloros("coloros", email) -> "请先前往设置，重新验证邮箱后再下载"
            _hasDownloadPermission.value -> return true
            else -> "当前邮箱无下载权限"
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Blank or placeholder emails and accounts failing the AuthService check mark the subscription
     * invalid; otherwise the server sync runs once unless forced.
     */
    fun checkSubscription(force: Boolean) {
        val email = emailFlow.value
        if (!email.isBlank() && email != "未设置邮箱") {
            if (!AuthService.coloros("coloros", email)) {
                markSubscriptionInvalid("登录状态已失效，请在订阅设置中重新验证邮箱")
                return
            }
            // The check runs at most once per view model unless force is set.
            if (_isSubscriptionChecked.value && !force) {
                return
            }
            // The sync runs on the IO dispatcher; syncSubscriptions catches its own failures, so
            // the flag below is also set after a failed sync.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    syncSubscriptions(email)
                } finally {
                    // Set in finally, so a failed or cancelled sync still counts as checked, and
                    // only force runs it again.
                    _isSubscriptionChecked.value = true
                }
            }
            return
        }
        markSubscriptionInvalid("请先绑定邮箱")
    }

    /**
     * Starts loading log logId unless a load of the same id is still active. The result is shown
     * only if no reset happened since and the selected model is still the one selected at launch,
     * so switching models drops a stale log. Errors are recorded the same way; the loaded log is
     * not saved to preferences here.
     */
    fun loadUpdateLog(logId: String, forceRefresh: Boolean) {
        if (!logId.isBlank()) {
            val job = updateJob
            // A new id, a finished job or no job restarts the load; reset invalidates and cancels
            // the previous job first.
            if (job == null || !job.isActive || currentLogKey != logId) {
                reset()
                val requestId = requestCounter
                val modelKey = _selectedModel.value?.key
                currentLogKey = logId
                _isUpdateLogLoading.value = true
                _updateLogError.value = null
                updateJob = viewModelScope.launch {
                    try {
                        val content = updateLogLoader.load(logId, forceRefresh)
                        // modelKey was captured before launch, so a model switched while loading
                        // makes the result be discarded.
                        if (requestId == requestCounter && modelKey == _selectedModel.value?.key) {
                            _updateLog.value = content
                        }
                    } catch (e: Exception) {
                        if (requestId == requestCounter) {
                            _updateLogError.value = e.message
                        }
                    } finally {
                        if (requestId == requestCounter) {
                            _isUpdateLogLoading.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the shown version fields from preferences; the log is replaced only when a non-empty
     * one was saved, so an empty saved log keeps the log already shown.
     */
    suspend fun loadSavedVersion() {
        _versionName.value = preferences.getVersionName()
        _otaVersion.value = preferences.getOtaVersion()
        _packageSize.value = preferences.getPackageSize()
        _packageMd5.value = preferences.getPackageMd5()
        _releaseDate.value = preferences.getReleaseDate()
        _updateLogId.value = preferences.getUpdateLogId()
        _region.value = preferences.getRegion()
        _androidVersion.value = preferences.getAndroidVersion()
        _securityPatch.value = preferences.getSecurityPatch()
        storedSecurityPatch.value = preferences.getSecurityPatch()
        Objects.toString(storedSecurityPatch.value)
        val incrementalId = preferences.getIncrementalPackageId()
        _incrementalPackageId.value = incrementalId
        storedIncrementalPackageId.value = incrementalId
        _fullSize.value = preferences.getFullSize()
        _fullMd5.value = preferences.getFullMd5()
        val fullId = preferences.getFullPackageId()
        _fullPackageId.value = fullId
        storedFullPackageId.value = fullId
        _opexInfo.value = preferences.getOpexInfo()
        _incrementalSize.value = preferences.getIncrementalSize()
        _incrementalMd5.value = preferences.getIncrementalMd5()
        // The version's log text is restored along with the fields, so the card can show it
        // without a new request.
        val log = preferences.getUpdateLog()
        if (log != null && log.length > 0) {
            _updateLog.value = log
        }
        _hasUpdate.value = preferences.getHasUpdate()
        _versionError.value = preferences.getVersionError()
        // A saved version name is what marks the current version as known and visible;
        // restoreSelection turns both flags off again afterwards.
        _isCurrentVersionKnown.value = _versionName.value.length > 0
        _isCurrentVersionVisible.value = _versionName.value.length > 0
        Objects.toString(_versionName.value)
    }

    /**
     * Queues a log request on updateLogLoader's own scope, separate from loadUpdateLog. It does
     * nothing for a blank id, for an id with a job already registered, or for an id with a cached
     * log that is not a failure text.
     */
    fun requestUpdateLog(logId: String) {
        val loader = updateLogLoader
        if (logId.isBlank()) {
            return
        }
        val job: Job
        // Checking the job map and registering the new job under the same lock keeps two callers
        // from starting two jobs for one id.
        synchronized(loader.lock) {
            if (loader.jobs.containsKey(logId)) {
                return
            }
            // A cached log is reused unless it holds a previous failure message
            val cached = loader.logsState.value[logId]
            if (cached != null && !cached.startsWith("获取更新日志失败")) {
                return
            }
            val generation = loader.generationState.value
            loader.loadingKeysState.update { it + logId }
            // Created lazily so the job cannot run before it is in the job map; it starts only
            // after the lock is released. The generation is captured now and passed to loadLog.
            job = loader.scope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
                loader.loadLog(logId, generation)
            }
            loader.jobs[logId] = job
        }
        // Started outside the lock, so work the job does when it starts is not run while the lock
        // is held.
        job.start()
    }

    /**
     * Returns null without a network call when OPEX queries are not allowed, no model is given or
     * the version name is blank; network failures propagate to the caller.
     */
    suspend fun queryOpexPatch(model: BackupMetaData?, versionName: String): OpexPatch? {
        if (!_canQueryOpex.value || model == null || versionName.isBlank()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            ApiClient.service.getOpexPatch(encodeSegment(model.id), versionName)
        }
    }

    /**
     * Runs on the IO dispatcher from init. On success the catalog and sync time are saved and the
     * selection is restored against the new list; on failure the selection is restored against
     * whatever _models already holds.
     */
    suspend fun loadCatalog() {
        try {
            val models = ApiClient.service.getModels()
            _models.value = models
            preferences.saveModels(models)
            preferences.saveLastSyncTime(System.currentTimeMillis())
            // refreshSubscription only launches its work and returns, so the sync is not finished
            // before restoreSelection runs.
            refreshSubscription(false)
            restoreSelection()
        } catch (e: Exception) {
            // Any failure, including the models request, still restores the saved selection so the
            // previous state can show.
            restoreSelection()
        }
    }

    // ---- Names the brand switch (AppViewModel.initBrand) and the Java screens use ----

    /** Set by initBrand once this view model serves the selected brand. */
    var isReady: Boolean = false

    /** The account email under the name initBrand uses. */
    val emailState: MutableStateFlow<String> get() = emailFlow

    /** The selected catalog model (null: none). */
    @JvmField val selectedDevice: MutableStateFlow<BackupMetaData?> = _selectedModel
    /**
     * The same flow object as showIncrementalPackages; the aliases below are likewise the existing
     * flows under other names, not copies.
     */
    @JvmField val showIncremental = showIncrementalPackages
    /** The card's subscription header: whether the email is verified, the email, whether the model is subscribed. */
    @JvmField val fullVersion: StateFlow<Boolean> = isLoggedIn
    @JvmField val releaseNotes = updateLog
    @JvmField val queryText = searchQuery
    @JvmField val selectedRegion = _region.asStateFlow()
    @JvmField val fullLink = fullPackageId
    @JvmField val incrementalLink = incrementalPackageId
    @JvmField val expandedKeys = expandedGroups
    @JvmField val versionList = mergedVersions
    /**
     * hasPermission and messageFlow expose the mutable flows themselves, so Java screens can write
     * the download permission and the status line.
     */
    @JvmField val hasPermission: MutableStateFlow<Boolean> = _hasDownloadPermission
    @JvmField val messageFlow: MutableStateFlow<String> = _statusMessage

    /** When the versions of the selected model were last loaded (epoch ms, 0 = never). */
    @JvmField val lastChecked = MutableStateFlow(0L)

    /**
     * Typed as a String StateFlow and backed by emailFlow, so it carries the bound email address.
     */
    @JvmField val incrementalVersion: StateFlow<String> = emailFlow
    /**
     * The same flow as isSubscribed.
     */
    @JvmField val partitionVersion: StateFlow<Boolean> = isSubscribed

    /** Partition view of the full package: its size once parsed, and whether it is shown. */
    @JvmField val partitionSize = MutableStateFlow("")
    @JvmField val showPartitions = MutableStateFlow(false)

    /** Whether the file list and the highlights of the card are expanded. */
    @JvmField val expandedFiles = MutableStateFlow(false)
    @JvmField val expandedHighlights = MutableStateFlow(false)

    /** The card's loading state: true while versions load. */
    @JvmField val cardState = isLoadingVersions
    /**
     * null means no progress to show.
     */
    @JvmField val downloadProgress = MutableStateFlow<Int?>(null)
    /** Why no version of the selected model shows (null when one does). */
    @JvmField val noticeText: StateFlow<String?> = versionError
    @JvmField val otaLink = MutableStateFlow("")
    @JvmField val latestRelease = MutableStateFlow<ReleaseInfo?>(null)
    @JvmField val releaseFilesByDevice = MutableStateFlow<Map<String, List<ReleaseFile>>>(emptyMap())

    /** Poster state of the highlight image (null until a poster is requested), and its error. */
    @JvmField val versionState = MutableStateFlow<Any?>(null)
    @JvmField val errorState = MutableStateFlow<Any?>(null)

    /** One-off events the card's dialogs send: clear the inputs, dismiss the dialog. */
    @JvmField val clearEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    @JvmField val dismissEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Whether the download dialog and its package options are shown. */
    @JvmField val downloadDialogState: StateCell = StateFactory.mutableStateOf(false)
    @JvmField val downloadOptionState: StateCell = StateFactory.mutableStateOf(false)

    /**
     * Clears the four error or status texts only; permission flags, loading flags and shown
     * versions stay.
     */
    fun clearErrors() {
        _versionError.value = null
        _updateLogError.value = null
        _subscriptionError.value = ""
        _statusMessage.value = ""
    }

    /** Forgets what was shown for the previous brand: versions, update log and selections. */
    fun resetState() {
        // clearFields also calls reset, so a pending update-log load is dropped along with the
        // fields.
        clearFields()
        resetSelections()
        _hasUpdate.value = false
        lastChecked.value = 0L
    }

    /**
     * Same as clearFields, including cancelling the pending update-log load.
     */
    fun clearVersion() = clearFields()

    /** Reads the local ColorOS / realme UI build (OTA version and version name). */
    suspend fun initRealmeUICapabilities() = refreshDeviceInfo()

    /** Re-checks the subscription state of the saved email. */
    fun subscribeDevice(force: Boolean) = checkSubscription(force)

    /**
     * The argument is ignored; this overload always forces the check and returns Unit. The call
     * inside resolves to the Boolean overload, the more specific match.
     */
    fun checkSubscription(state: Any?): Any? {
        checkSubscription(true)
        return Unit
    }

    /** Loads the versions of the selected model, if one is selected. */
    suspend fun loadVersions() {
        // Does nothing when no model is selected.
        val model = _selectedModel.value ?: return
        loadVersions(model)
        // loadVersions catches its own failures except cancellation, so the timestamp is also set
        // after a failed load.
        lastChecked.value = System.currentTimeMillis()
    }

    /** A catalog device chosen (the start's selection, the model pickers): selected, saved and its versions loaded. */
    fun selectVersion(device: DeviceInfo) {
        // selectModel runs first so its switching check still sees the previously selected model;
        // the new one is set right after, before the launched load reads the selection.
        selectModel(device)
        _selectedModel.value = device
        viewModelScope.launch { preferences.persistSelectedDevice(device.key) }
    }

    /** A model picked in the model list ("更换机型"): selected as selectVersion does and put first in the recent models. */
    fun pickModel(model: DeviceInfo) {
        selectVersion(model)
        // Saving the recent model runs in its own coroutine, after the selection above has been
        // made.
        viewModelScope.launch { preferences.addRecentModel(model.key, PreferenceKey(SettingsRepository.RECENT_COLOROS)) }
    }

    /**
     * The start's device catalog and selection (CoroutineDeviceSelector): the cached catalog or, the first time, the
     * downloaded one with this device's model preselected; the saved model restored.
     */
    fun deviceOption() {
        // CoroutineDeviceSelector is built for this view model and selectDevice is called with the
        // launched coroutine as receiver.
        viewModelScope.launch { with(CoroutineDeviceSelector(this@UpdateViewModel)) { this@launch.selectDevice() } }
    }

    /**
     * On a ColorOS phone its own model, once the catalog is there, is selected (VendorRomChecker, which reads the
     * model through getprop); where getprop gives nothing (no shell) and nothing is selected, the entry of Build.MODEL.
     */
    suspend fun autoSelectDeviceIfNeeded() {
        // coroutineScope waits for every coroutine checkVendorSubscription launches in it before
        // the fallback below runs.
        coroutineScope { checkVendorSubscription(this) }
        if (_selectedModel.value != null) return
        // The first catalog entry whose model equals Build.MODEL ignoring case is selected; with
        // no match nothing happens.
        _models.value.firstOrNull { it.model.equals(android.os.Build.MODEL, ignoreCase = true) }?.let { selectVersion(it) }
    }

    /**
     * "获取验证码" of the settings email sheets: asks the server (verify-email) to mail a code of type to email
     * ("email_verify" when type is null, "unsubscribe_all" for the clear-subscriptions sheet). onResult gets
     * (success, message). The code itself is checked by UpdateCoroutine (bindEmail / clearSubscription).
     */
    fun submitEmail(email: String, type: String?, onResult: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
        viewModelScope.launch {
            // The email is trimmed and a null type becomes "email_verify"; the callback's two
            // values are passed on unchanged.
            sendCode(email.trim(), type ?: "email_verify", 0.toByte()) { success, message -> onResult.invoke(success, message) }
        }
    }

    /**
     * The settings "邮件通知" switch: SubscriptionSyncCoroutine (kind 0) turns notifications on (syncing the local
     * subscriptions to the server) or off; onMessage gets its result text.
     */
    override fun setNotificationsEnabled(enabled: Boolean, onMessage: (String) -> Unit) {
        viewModelScope.launch {
            // The lambda drops the first result value and passes only the message text on.
            SubscriptionSyncCoroutine(this@UpdateViewModel, enabled, { _, message -> onMessage(message) }, 0.toByte()).invoke(this)
        }
    }

    // ---- Names the app's Kotlin jobs (subscription, refresh, copy) use for this view model's state ----

    /** The subscribed model keys (ToggleModelSubscription, UnsubscribeAllJob). */
    @JvmField val savedTagsState: MutableStateFlow<Set<String>> = _subscribedModels
    /**
     * The same flow as savedTagsState above.
     */
    @JvmField val selectedDevices: MutableStateFlow<Set<String>> = _subscribedModels

    /** Whether email notifications of new versions are on. */
    @JvmField val notifyOnSaveState: MutableStateFlow<Boolean> = _hasSubscriptions

    /** Whether every catalog model is subscribed (subscribe-all). */
    @JvmField val subscribeAllEnabled = MutableStateFlow(false)

    /** The status line the jobs report their outcome in. */
    @JvmField val loadingState = StatusLoadingState(_statusMessage, _isRefreshing)

    /** The second set of marked model keys (DelayedModelMarker's kinds other than 0 and 1). */
    @JvmField val subscribedModelsBackup = MutableStateFlow<Set<String>>(emptySet())

    /** The catalog models and the selected one, writable. */
    @JvmField val catalogState: MutableStateFlow<List<BackupMetaData>> = _models
    /**
     * The same flow as isRefreshing, also wrapped by loadingState.
     */
    @JvmField val refreshingState: MutableStateFlow<Boolean> = _isRefreshing

    /** The OTA version flow under its getter name (the field is JVM-visible, so Kotlin makes no getter). */
    fun getOtaVersion(): kotlinx.coroutines.flow.StateFlow<String> = otaVersion

    /** The catalog models and the subscribed model keys, as the home screen reads them. */
    @JvmField val items: kotlinx.coroutines.flow.StateFlow<List<BackupMetaData>> = _models
    @JvmField val subscribedKeys: kotlinx.coroutines.flow.StateFlow<Set<String>> = _subscribedModels

    /**
     * Whether the top bar offers "订阅全部机型" (the home screen passes it as ScreenContent's canSubscribeAll): the
     * account's permission, the flag SubscriptionToggleAction checks before subscribing all (a normal account: off).
     */
    @JvmField val topBarOptionEnabled: MutableStateFlow<Boolean> = _hasDownloadPermission

    /**
     * Sends a verification code to email for type ("email_verify", "change_email", "unsubscribe_all") through
     * api/coloros/subscriptions/verify-email; onResult gets (success, message).
     */
    fun startDownload(email: String, type: String, onResult: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
        // Unlike submitEmail, passes email and type unchanged, with no trimming and no default
        // type.
        viewModelScope.launch {
            sendCode(email, type, 0.toByte()) { success, message -> onResult.invoke(success, message) }
        }
    }

    /**
     * The partitions of the selected model's full package (its payload.bin manifest): the package link comes from
     * the download API (token, then directDownload) and the manifest is read by HTTP ranges with the token headers.
     * device: the catalog device (null: the selected model). Null when there is no full package or no link.
     */
    suspend fun loadPartitions(device: Device?): PayloadMetadata? {
        // A non-DeviceInfo device falls back to the selected model; with neither, null is
        // returned.
        val model = (device as? DeviceInfo) ?: _selectedModel.value ?: return null
        // ifEmpty with a return inside leaves the function when there is no full package id; the
        // id is used as the version in the token and link requests.
        val otaVersion = _fullPackageId.value.ifEmpty { return null }
        val service = ApiClient.service
        val email = preferences.getEmail()
        val fingerprint = UserSessionStore.instance.getCachedId() ?: ""
        val deviceId = encodeSegment(model.id)
        val token = service.requestDownloadToken(DownloadTokenRequest(email, deviceId, otaVersion, "full"), fingerprint)
        // A blank token stops with an IOException carrying the server's message, or the
        // no-permission text when that message is blank.
        if (token.downloadToken.isNullOrBlank()) {
            throw java.io.IOException(token.message?.takeIf { it.isNotBlank() } ?: "当前邮箱无下载权限")
        }
        // The link request uses the same token and fingerprint; a blank link gives null rather
        // than an error.
        val url = service.getDirectDownload(deviceId, otaVersion, token.downloadToken, fingerprint).fullLink()
        if (url.isBlank()) return null
        val headers = mapOf("X-Download-Token" to token.downloadToken, "X-Client-Fingerprint" to fingerprint)
        val payload = withContext(Dispatchers.IO) { PartitionParser.parse(url, headers) }
        // The partition view is shown only after parsing succeeded; failures of the requests or
        // the parser propagate to the caller.
        showPartitions.value = true
        return payload
    }

    /**
     * The full package of the selected model's shown version as the partition view (PartitionLoadCoroutine) reads
     * it: its link and headers come from the download API (token, then directDownload) when asked for. Null when the
     * version has no full package (partitions can be read only from a full package).
     */
    fun fullPackageSource(device: Device?): FullPackageSource? {
        // The model and full package id are fixed when the source is created; the token and link
        // are requested each time resolveLink is called, with the email read at that moment.
        val model = (device as? DeviceInfo) ?: _selectedModel.value ?: return null
        val otaVersion = _fullPackageId.value.ifEmpty { return null }
        return object : FullPackageSource {
            override suspend fun resolveLink(): kotlin.Pair<String, Map<String, String>>? {
                val service = ApiClient.service
                val fingerprint = UserSessionStore.instance.getCachedId() ?: ""
                val deviceId = encodeSegment(model.id)
                // A refusal (HTTP 403 for an account without the download permission) fails with the server's reason.
                val token = withServerMessage { service.requestDownloadToken(
                    DownloadTokenRequest(preferences.getEmail(), deviceId, otaVersion, "full"), fingerprint) }
                // Same rule as loadPartitions: a blank token fails with the server's message or
                // the no-permission text.
                if (token.downloadToken.isNullOrBlank()) {
                    throw java.io.IOException(token.message?.takeIf { it.isNotBlank() } ?: "当前邮箱无下载权限")
                }
                val url = service.getDirectDownload(deviceId, otaVersion, token.downloadToken, fingerprint).fullLink()
                return if (url.isBlank()) null
                else kotlin.Pair(url, mapOf("X-Download-Token" to token.downloadToken, "X-Client-Fingerprint" to fingerprint))
            }
        }
    }


    // ---- Names the version / device / system-info jobs (VersionLoader, CoroutineDeviceSelector,
    // SystemInfoCoroutine, VendorRomChecker) use for this view model's own state ----

    /** The shown version record of the selected model and its update log. */
    val currentVersion: MutableStateFlow<String> get() = _versionName
    /**
     * These getters return the same flow on every access; writes through them change the view
     * model's own state.
     */
    val fileSize: MutableStateFlow<String> get() = _packageSize
    val checksum: MutableStateFlow<String> get() = _packageMd5
    val region: MutableStateFlow<String> get() = _region
    val detailUrl: MutableStateFlow<String> get() = _updateLogId
    val detailText: MutableStateFlow<String> get() = _updateLog
    val downloadUrl: MutableStateFlow<String> get() = _fullPackageId
    val fallbackDownloadUrl: MutableStateFlow<String> get() = _incrementalPackageId
    val errorMessage: MutableStateFlow<String?> get() = _versionError
    val versionsLoading: MutableStateFlow<Boolean> get() = _isLoadingVersions
    val switchingState: MutableStateFlow<Boolean> get() = _isSwitchingModel
    val busyState: MutableStateFlow<Boolean> get() = _isCatalogLoading

    /** The package filters (full, incremental, OPEX) a new selection turns back on. */
    val primaryEnabled: MutableStateFlow<Boolean> get() = _showFullPackages
    val secondaryEnabled: MutableStateFlow<Boolean> get() = _showIncrementalPackages
    val tertiaryEnabled: MutableStateFlow<Boolean> get() = _showOpexPackages

    /** Version fields with no screen of their own yet: release name, mirror links, channel, the two sources' notes. */
    @JvmField val releaseName = MutableStateFlow("")
    @JvmField val mirrorUrl = MutableStateFlow("")
    @JvmField val channel = MutableStateFlow("")
    @JvmField val fallbackStatus = MutableStateFlow("")
    @JvmField val fallbackMessage = MutableStateFlow("")
    @JvmField val fallbackNotes = MutableStateFlow("")
    @JvmField val fallbackMirrorUrl = MutableStateFlow("")
    @JvmField val serverStatus = MutableStateFlow("")
    @JvmField val serverMessage = MutableStateFlow("")
    @JvmField val serverDownloadUrl = MutableStateFlow("")
    @JvmField val serverMirrorUrl = MutableStateFlow("")

    /** The account's premium record as the device selector publishes it (see VersionJobSupport.kt). */
    val premiumState: MutableStateFlow<Boolean> get() = _isSubscribed
    val canQueryOpexState: MutableStateFlow<Boolean> get() = _canQueryOpex
    val subscriptionCheckedState: MutableStateFlow<Boolean> get() = _isSubscriptionChecked
    val subscribedModelsState: MutableStateFlow<Set<String>> get() = _subscribedModels
    val hasSubscriptionsState: MutableStateFlow<Boolean> get() = _hasSubscriptions
    @JvmField val accountTier = MutableStateFlow("")
    @JvmField val copyLinkAllowed = MutableStateFlow(false)
    @JvmField val accountEmail = MutableStateFlow("")

    /** Set once the device selector has started its background work; skipAutoCheck turns off the daily catalog refresh. */
    @JvmField val runInBackground = MutableStateFlow(false)
    var skipAutoCheck: Boolean = false

    /** Done flag of the local-model check (checkVendorSubscription): true once it has finished without selecting. */
    val resultCallback: MutableStateFlow<Boolean> get() = deviceCheckDone

    /** This device's own build (loadLocalSystemInfo / refreshLocalSystemInfo). */
    @JvmField val systemInfoMutex = kotlinx.coroutines.sync.Mutex()
    @JvmField val cachedSystemInfo = MutableStateFlow<LocalFirmwareInfo?>(null)
    @JvmField val modelState = MutableStateFlow("")
    @JvmField val deviceBrandState = MutableStateFlow("")
    @JvmField val deviceSecurityPatchState = MutableStateFlow("")
    val otaVersionState: MutableStateFlow<String> get() = _deviceOtaVersion
    val colorOsVersionState: MutableStateFlow<String> get() = _deviceVersionName
    /** The shown version's ColorOS version (applyVersion: FirmwareVersion.romVersion, from coloros_version). */
    val romVersion: StateFlow<String> get() = _romVersion

    // ---- Names UpdateCoroutine (as VersionViewModel: fetchVersions, clearSubscription, bindEmail) uses for this
    // view model's state; each is the existing flow under that name ----

    /** A version check is running (UpdateCoroutine.fetchVersions sets it for the whole check). */
    @JvmField val checking: MutableStateFlow<Boolean> = _isRefreshing
    @JvmField val versionLoading: MutableStateFlow<Boolean> = _isLoadingVersions
    @JvmField val versionMessage: MutableStateFlow<String?> = _versionError

    /** The expanded details (update log) and the two package dialogs, closed when a new version is shown. */
    @JvmField val detailsExpanded: MutableStateFlow<Boolean> = _showUpdateLog
    @JvmField val fullPackageExpanded: MutableStateFlow<Boolean> = _showFullDialog
    @JvmField val otaPackageExpanded: MutableStateFlow<Boolean> = _showIncrementalDialog

    /** The latest version shown: name, OTA build, size, md5, date, update-log id and channel. */
    @JvmField val latestVersionName: MutableStateFlow<String> = _versionName
    @JvmField val latestBuild: MutableStateFlow<String> = _otaVersion
    @JvmField val latestFileSize: MutableStateFlow<String> = _packageSize
    @JvmField val latestChecksum: MutableStateFlow<String> = _packageMd5
    @JvmField val latestReleaseDate: MutableStateFlow<String> = _releaseDate
    @JvmField val changelogUrl: MutableStateFlow<String> = _updateLogId
    @JvmField val releaseChannel = MutableStateFlow("")

    /** The full and OTA (incremental) packages of the latest version: id (url, link), size, md5, base version. */
    @JvmField val fullPackageUrl: MutableStateFlow<String> = _fullPackageId
    @JvmField val fullPackageLink: MutableStateFlow<String> = storedFullPackageId
    @JvmField val fullPackageSize: MutableStateFlow<String> = _fullSize
    @JvmField val fullPackageChecksum: MutableStateFlow<String> = _fullMd5
    @JvmField val otaPackageUrl: MutableStateFlow<String> = _incrementalPackageId
    @JvmField val otaPackageLink: MutableStateFlow<String> = storedIncrementalPackageId
    @JvmField val otaBaseVersion = MutableStateFlow("")
    @JvmField val otaPackageSize: MutableStateFlow<String> = _incrementalSize
    @JvmField val otaPackageChecksum: MutableStateFlow<String> = _incrementalMd5

    /** The bound address, the subscribed model keys and the notification flag. */
    @JvmField val boundEmail: MutableStateFlow<String> = emailFlow
    /**
     * A view of the same flow with element type Any?; the cast creates no copy, so writes here
     * change subscribedModels.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val subscriptions: MutableStateFlow<Set<Any?>> = _subscribedModels as MutableStateFlow<Set<Any?>>
    @JvmField val subscribed: MutableStateFlow<Boolean> = _hasSubscriptions

    /** The versions of each model and how release and OTA lists are merged into the shown list. */
    @JvmField val versionsByDevice = versionsByModel
    /**
     * Wraps the same listMerger, so its merges feed the caches behind mergedVersions and
     * versionsByModel.
     */
    @JvmField val versionMerger = VersionMerger(listMerger)

    /** Binds label when it is an address; any other text (the "not set" label) unbinds. */
    fun setEmailLabel(label: String) {
        setEmail(if (label.contains('@')) label.trim() else "")
    }

    /**
     * These one-line members are the methods above under other names and behave exactly as those
     * do.
     */
    suspend fun refreshSubscriptions(email: String) = syncSubscriptions(email)

    fun loadChangelog(logId: String, forceRefresh: Boolean) = loadUpdateLog(logId, forceRefresh)

    fun clearVersionInfo() = clearFields()

    suspend fun clearCachedVersions() = clearSavedVersion()

    companion object {
        /** The update log of a version page's HTML, read as the ColorOS view model reads it. */
        @JvmStatic
        fun extractChangelog(html: String): String = AppState.createUpdateViewModel().extractUpdateLogContent(html)

        /** Pads every line of text to the widest line (CJK characters count 3.5). */
        @JvmStatic
        fun wrapLines(text: String): String = AppState.createUpdateViewModel().applyLoadedPages(text)

        /** The device key of a model name as the download paths take it. */
        @JvmStatic
        fun toModelKey(name: String): String = encodePathSegment(name.trim())

        /** The device id as the version endpoints take it (trimmed, lower case). */
        @JvmStatic
        fun normalizeDeviceId(deviceId: String): String = deviceId.trim().lowercase(Locale.ROOT)

        /** The server's "detail" text of a failed response, else the HTTP status message. */
        /** errorMessage under the name ToggleModelSubscription calls it by (not JVM-static: the instance method has this signature). */
        fun extractErrorMessage(response: Response<*>, forbiddenMessage: String): String = errorMessage(response, forbiddenMessage)

        // Like the instance extractErrorMessage, but reading the error body is inside a try (a
        // failed read counts as an empty body), and a JSON null detail gives the status-based
        // text. Example: a 403 with body {"detail":null} returns forbiddenMessage; a non-JSON body
        // returns the raw text.
        @JvmStatic
        fun errorMessage(response: Response<*>, forbiddenMessage: String): String {
            val status = response.code()
            // Statuses other than 403 use a fixed text with the status number in it.
            val base = if (status == 403) forbiddenMessage else "\u8ba2\u9605\u540c\u6b65\u5931\u8d25\uff08HTTP $status\uff09"
            // An empty or unreadable body returns the status-based text without trying to parse.
            val raw = try { response.errorBody()?.string() ?: "" } catch (e: Exception) { "" }
            if (raw.isBlank()) return base
            return try {
                val detail = Json.parseToJsonElement(raw).jsonObject["detail"]
                when {
                    // A string detail is returned as is; a JSON null detail has no content and
                    // gives base.
                    detail is JsonPrimitive -> detail.contentOrNull ?: base
                    detail != null -> detail.toString()
                    else -> base
                }
            } catch (e: Exception) {
                raw
            }
        }
    }
}
