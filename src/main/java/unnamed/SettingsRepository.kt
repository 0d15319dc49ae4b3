// The app's settings and cached state, kept in the DataStore file files/datastore/settings.preferences_pb:
// brand, account email, device catalog, the cached version of the selected model, subscriptions,
// channel, download settings and the per-brand account records.
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.quavolin.fusionupdater.FusionUpdaterApp
import java.io.File
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

open class SettingsRepository(context: Context) : SubscriptionRepository {
    @JvmField
    val context: Context = context.applicationContext ?: context

    /** The JSON format the string lists (recent models, catalog) are stored with. */
    @JvmField
    val json: JsonFormat = JsonFormat.DEFAULT

    /** The key clearLogin removes: the account email. */
    @JvmField
    val valueKey = PreferenceKey(KEY_EMAIL)

    val store: DataStore<Preferences> = dataStore(this.context)

    private val data: Flow<Preferences> = store.data.catch { emit(androidx.datastore.preferences.core.emptyPreferences()) }

    // ---------------------------------------------------------------- flows

    /**
     * The saved brand; until one is saved, the brand the app restores at start (FusionUpdaterApp: prefs
     * settings/current_brand, else the ROM's brand), so this flow doesn't put ColorOS over it.
     */
    val selectedBrand: Flow<Brand> = data.map { MultiStrategy.fromName(it[stringPreferencesKey(KEY_BRAND)] ?: startBrand()) }
        .distinctUntilChanged()

    private fun startBrand(): String =
        this.context.getSharedPreferences("settings", 0).getString("current_brand", null)?.takeIf { it.isNotEmpty() }
            ?: DeviceUtils.getRomName()
    val userLoggedIn: Flow<Boolean> = booleanFlow(KEY_LOGGED_IN)
    val hasAutoSelected: Flow<Boolean> = booleanFlow(FLAG_KEY.name)

    /** The account email ("" when none is saved). */
    @JvmField
    val premiumStatusFlow: Flow<String> = data.map { it[stringPreferencesKey(KEY_EMAIL)] ?: "" }.distinctUntilChanged()
    val emailFlow: Flow<String> get() = premiumStatusFlow

    /** Whether email notifications (server subscriptions) are on. */
    val hasSubscriptionsFlow: Flow<Boolean> get() = booleanFlow(KEY_HAS_SUBSCRIPTIONS)

    /** Whether the saved account record of source may download packages (DeviceQuirkFilter reads it). */
    fun tokenFlow(source: AccountToken): Flow<Boolean> = kotlinx.coroutines.flow.flow<Boolean> {
        val out = this
        val filter = DeviceQuirkFilter(object : SuspendAction2 {
            override suspend fun invoke(value: Any?) = out.emit(value as Boolean)
        }, VendorSettingKeys, source)
        data.collect { filter.invoke(it) }
    }.distinctUntilChanged()

    /** The string list stored (as JSON) under key, for example the recent models of a brand. */
    fun observe(key: PreferenceKey): Flow<List<String>> = observe(stringPreferencesKey(key.name))

    fun observe(key: Preferences.Key<String>): Flow<List<String>> =
        data.map { parseStringList(it[key]) }.distinctUntilChanged()

    private fun booleanFlow(name: String): Flow<Boolean> =
        data.map { it[booleanPreferencesKey(name)] ?: false }.distinctUntilChanged()

    // ---------------------------------------------------------------- helpers

    /** Reads a JSON string list; null, blank or malformed text gives an empty list. */
    fun parseStringList(text: String?): List<String> {
        if (text.isNullOrBlank()) return emptyList()
        return try {
            @Suppress("UNCHECKED_CAST")
            (json.decodeFromString(CollectionAdapter(StringSerializer.INSTANCE, 0.toByte()), text) as List<Any?>).filterIsInstance<String>()
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun encodeStringList(list: List<String>): String =
        json.encodeToString(CollectionAdapter(StringSerializer.INSTANCE, 0.toByte()), list)

    private suspend fun prefs(): Preferences = data.first()

    private suspend fun getString(name: String, default: String = ""): String = prefs()[stringPreferencesKey(name)] ?: default

    private suspend fun getStringOrNull(name: String): String? = prefs()[stringPreferencesKey(name)]

    private suspend fun getBoolean(name: String, default: Boolean = false): Boolean = prefs()[booleanPreferencesKey(name)] ?: default

    private suspend fun getLong(name: String, default: Long = 0L): Long = prefs()[longPreferencesKey(name)] ?: default

    private suspend fun putString(name: String, value: String?) {
        store.edit { if (value == null) it.remove(stringPreferencesKey(name)) else it[stringPreferencesKey(name)] = value }
    }

    /** Stores a flag under name. */
    suspend fun putFlag(name: String, value: Boolean) = putBoolean(name, value)

    /** A text and a flag under their own names (the version jobs' fields, VersionJobSupport.kt). */
    suspend fun putText(name: String, value: String?) = putString(name, value)

    suspend fun loadFlag(name: String): Boolean = getBoolean(name)

    private suspend fun putBoolean(name: String, value: Boolean) {
        store.edit { it[booleanPreferencesKey(name)] = value }
    }

    private suspend fun putLong(name: String, value: Long) {
        store.edit { it[longPreferencesKey(name)] = value }
    }

    /** Runs one of the app's edit blocks (a suspend lambda on a PreferenceEditor) inside a DataStore edit. */
    private suspend fun editWith(block: Function2<Any?, Continuation<Any?>, Any?>) {
        store.edit { prefs: MutablePreferences ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(PreferenceEditor(prefs), cont) }
        }
    }

    // ---------------------------------------------------------------- brand and account

    suspend fun saveBrand(name: String) = putString(KEY_BRAND, name)

    suspend fun loadBrand(): Brand = MultiStrategy.fromName(getString(KEY_BRAND, Brand.ColorOS.name))

    suspend fun saveBrandManuallySet(manual: Boolean) = putBoolean(KEY_BRAND_MANUAL, manual)

    suspend fun saveLoggedIn(loggedIn: Boolean) = putBoolean(KEY_LOGGED_IN, loggedIn)

    /** Marks that the local device was selected automatically once. */
    suspend fun setAutoSelected(done: Boolean) {
        editWith(ActionContinuation(2, null, 0.toByte()) as Function2<Any?, Continuation<Any?>, Any?>)
        if (!done) putBoolean(FLAG_KEY.name, false)
    }

    suspend fun getEmail(): String = getString(KEY_EMAIL)

    suspend fun loadEmail(): String = getEmail()

    /** Saves the account email; a blank one removes it. */
    suspend fun saveEmail(email: String) = putString(KEY_EMAIL, email.trim().ifEmpty { null })

    suspend fun saveAccount(email: String) = saveEmail(email)

    /** Forgets the account email and the login flag. */
    suspend fun clearLogin() {
        editWith(MultiStepCoroutine(this, null, 0.toByte()) as Function2<Any?, Continuation<Any?>, Any?>)
        putBoolean(KEY_LOGGED_IN, false)
    }

    /**
     * Stores what premium/status said about email for source: the flags, the tier and when it was
     * checked. UserTierStore keeps the same record for the screens.
     */
    suspend fun saveAccountRecord(source: AccountToken, info: AccountInfo, checkedAt: Long = System.currentTimeMillis()) {
        editWith(
            RecordUpdateContinuation(
                this, source, info.email, info.canDownload, info.canCopyLink, info.canSubscribeAll, info.premium,
                info.canQueryOpex, info.tier, checkedAt, null,
            ) as Function2<Any?, Continuation<Any?>, Any?>,
        )
        UserTierStore.INSTANCE.update(source.name, info)
    }

    /** The stored account record of source when it was made for email, else null. */
    suspend fun loadAccountRecord(source: AccountToken, email: String?): AccountInfo? {
        val p = prefs()
        val stored = p[stringPreferencesKey(queryKey(source).name)] ?: return null
        if (email != null && stored != email.trim().lowercase(Locale.ROOT)) return null
        fun flag(key: PreferenceKey) = p[booleanPreferencesKey(key.name)] ?: false
        return AccountInfo(
            stored, flag(underlineKey(source)), flag(boldKey(source)), flag(italicKey(source)), flag(strikeThroughKey(source)),
            flag(shadowKey(source)), p[stringPreferencesKey(localeKey(source).name)] ?: "free",
        )
    }

    suspend fun flymeCanDownload(): Boolean = getBoolean(boldKey(AccountToken.FLYME).name)

    // ---------------------------------------------------------------- catalog and selection

    /** Saves the device catalog: a JSON string as is, or a list of DeviceInfo encoded. */
    suspend fun saveCatalogJson(catalog: Any?) {
        val text = when (catalog) {
            null -> null
            is String -> catalog
            is List<*> -> json.encodeToString(CollectionAdapter(DeviceInfoSerializer.INSTANCE, 0.toByte()), catalog.filterIsInstance<DeviceInfo>())
            else -> catalog.toString()
        }
        putString(KEY_DEVICES, text)
        putLong(KEY_DEVICES_TIME, System.currentTimeMillis())
    }

    suspend fun saveModels(models: List<*>) = saveCatalogJson(models)

    /** The saved catalog, or an empty list. */
    suspend fun loadCatalog(): List<DeviceInfo> {
        val text = getStringOrNull(KEY_DEVICES) ?: return emptyList()
        return try {
            @Suppress("UNCHECKED_CAST")
            (json.decodeFromString(CollectionAdapter(DeviceInfoSerializer.INSTANCE, 0.toByte()), text) as List<Any?>).filterIsInstance<DeviceInfo>()
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun loadCatalogTime(): Long = getLong(KEY_DEVICES_TIME)

    suspend fun saveLastSyncTime(time: Long) = putLong(KEY_DEVICES_TIME, time)

    suspend fun getSelectedModelKey(): String = getString(KEY_SELECTED_MODEL)

    suspend fun persistSelectedDevice(key: String) = putString(KEY_SELECTED_MODEL, key)

    /** Puts code first in the recent models of the brand whose list key is key. */
    suspend fun addRecentModel(code: String, key: PreferenceKey = PreferenceKey(RECENT_FLYME)) {
        editWith(StateUpdateTask(key, this, code, null, 0.toByte()) as Function2<Any?, Continuation<Any?>, Any?>)
    }

    /** Stores the recent models of source in the order given. */
    suspend fun saveRecentOrder(source: AccountToken, order: List<String>) {
        editWith(StateUpdateTask(this, recentKey(source), order, null) as Function2<Any?, Continuation<Any?>, Any?>)
    }

    // ---------------------------------------------------------------- ColorOS version cache

    /**
     * Set on the Flyme view model's repository: the version cache methods both brands call by the same name (Android
     * version, full and incremental size) keep Flyme's values under flyme_ keys, like its other cached fields, so they
     * don't replace the selected ColorOS model's (UpdateViewModel.loadSavedVersion shows those first).
     */
    @JvmField
    var flyme: Boolean = false

    private fun versionKey(name: String) = if (flyme) "flyme_$name" else name

    suspend fun getVersionName() = getString("rom_version")
    suspend fun saveVersionName(v: String) = putString("rom_version", v)
    suspend fun getOtaVersion() = getString("ota_version")
    suspend fun saveOtaVersion(v: String) = putString("ota_version", v)
    suspend fun getPackageSize() = getString("size_bytes")
    suspend fun savePackageSize(v: String) = putString("size_bytes", v)
    suspend fun getPackageMd5() = getString("md5")
    suspend fun savePackageMd5(v: String) = putString("md5", v)
    suspend fun getReleaseDate() = getString("release_date")
    suspend fun saveReleaseDate(v: String) = putString("release_date", v)
    suspend fun getUpdateLogId() = getString("update_log_url")
    suspend fun saveUpdateLogId(v: String) = putString("update_log_url", v)
    suspend fun getRegion() = getString("region")
    suspend fun saveRegion(v: String) = putString("region", v)
    suspend fun getAndroidVersion() = getString(versionKey("real_android_version"))
    suspend fun saveAndroidVersion(v: String) = putString(versionKey("real_android_version"), v)
    suspend fun loadAndroidVersion() = getAndroidVersion()
    suspend fun getSecurityPatch() = getString("security_patch_vendor")
    suspend fun saveSecurityPatch(v: String) = putString("security_patch_vendor", v)
    suspend fun getIncrementalPackageId() = getString("incremental_package_url")
    suspend fun saveIncrementalPackageId(v: String) = putString("incremental_package_url", v)
    suspend fun getFullPackageId() = getString("full_package_url")
    suspend fun saveFullPackageId(v: String) = putString("full_package_url", v)
    suspend fun getOpexInfo() = getString("opex_info")
    suspend fun saveOpexInfo(v: String) = putString("opex_info", v)
    suspend fun getFullSize() = getString(versionKey("full_package_size_bytes"))
    suspend fun saveFullSize(v: String) = putString(versionKey("full_package_size_bytes"), v)
    suspend fun loadFullSize() = getFullSize()
    suspend fun getFullMd5() = getString("full_package_md5")
    suspend fun saveFullMd5(v: String) = putString("full_package_md5", v)
    suspend fun getIncrementalSize() = getString(versionKey("incremental_package_size_bytes"))
    suspend fun saveIncrementalSize(v: String) = putString(versionKey("incremental_package_size_bytes"), v)
    suspend fun loadIncrementalSize() = getIncrementalSize()
    suspend fun getIncrementalMd5() = getString("incremental_package_md5")
    suspend fun saveIncrementalMd5(v: String) = putString("incremental_package_md5", v)
    suspend fun getHasUpdate() = getBoolean("has_new_version")
    suspend fun saveHasUpdate(v: Boolean) = putBoolean("has_new_version", v)
    suspend fun getUpdateLog() = getString("update_log")
    suspend fun saveUpdateLog(v: String) = putString("update_log", v)
    suspend fun getVersionError(): String? = getStringOrNull("version_error")
    suspend fun saveVersionError(v: String?) = putString("version_error", v)
    suspend fun getColorOsVersion() = getString("real_os_version")
    suspend fun saveColorOsVersion(v: String) = putString("real_os_version", v)

    /** Forgets the cached version of the selected ColorOS model. */
    suspend fun clearVersionCache() {
        store.edit { p ->
            for (name in COLOROS_VERSION_KEYS) {
                p.remove(stringPreferencesKey(name))
            }
            p.remove(booleanPreferencesKey("has_new_version"))
        }
    }

    /** The local system info saved for a build fingerprint, or null. */
    suspend fun getSystemInfo(fingerprint: String): LocalFirmwareInfo? =
        LocalFirmwareInfo.decode(getStringOrNull("system_info_" + fingerprint.hashCode()))

    suspend fun saveSystemInfo(info: Any?, fingerprint: String) =
        putString("system_info_" + fingerprint.hashCode(), if (info is LocalFirmwareInfo) info.encode() else info?.toString())

    suspend fun saveModelVersions(versions: List<Any?>) = putString("model_versions", encodeStringList(versions.map { it.toString() }))

    // ---------------------------------------------------------------- Flyme version cache

    suspend fun loadVersionTitle() = getString("flyme_version_title")
    suspend fun saveVersionTitle(v: String) = putString("flyme_version_title", v)
    suspend fun loadVersion() = getString("flyme_version")
    suspend fun saveVersion(v: String) = putString("flyme_version", v)
    suspend fun loadOsVersion() = getString("flyme_os_version")
    suspend fun saveOsVersion(v: String) = putString("flyme_os_version", v)
    suspend fun loadIncrementalBase() = getString("flyme_incremental_base")
    suspend fun saveIncrementalBase(v: String) = putString("flyme_incremental_base", v)
    suspend fun loadFullDate() = getString("flyme_full_date")
    suspend fun saveFullDate(v: String) = putString("flyme_full_date", v)
    suspend fun loadIncrementalDate() = getString("flyme_incremental_date")
    suspend fun saveIncrementalDate(v: String) = putString("flyme_incremental_date", v)
    suspend fun saveFullNote(v: String) = putString("flyme_full_note", v)
    suspend fun saveIncrementalNote(v: String) = putString("flyme_incremental_note", v)
    suspend fun loadChangelog() = getString("flyme_changelog")
    suspend fun loadChangelogNote() = getString("flyme_changelog_note")
    suspend fun saveChangelogNote(v: String) = putString("flyme_changelog_note", v)
    suspend fun saveCurrentVersionLabel(v: String) = putString("flyme_current_version_label", v)
    suspend fun loadErrorMessage(): String? = getStringOrNull("flyme_error")
    suspend fun saveErrorMessage(v: String?) = putString("flyme_error", v)
    suspend fun loadUpdateAvailable() = getBoolean("flyme_has_new_version")
    suspend fun saveUpdateAvailable(v: Boolean) = putBoolean("flyme_has_new_version", v)
    suspend fun saveVersionMessage(v: String) = saveErrorMessage(v)
    suspend fun setVersionAvailable(v: Boolean) = saveUpdateAvailable(v)

    suspend fun clearChangelog() {
        putString("flyme_changelog", null)
        putString("flyme_changelog_note", null)
    }

    /** The Flyme release channel of the model version list ("包含内测版"): "stable" or "include_daily". */
    suspend fun saveReleaseChannel(channel: String) = putString(KEY_CHANNEL, channel)

    /**
     * The Flyme version type (the version request type of the home card: "follow_device", "stable" or "daily"), kept
     * apart from the release channel above.
     */
    suspend fun saveVersionType(type: String) = putString(KEY_VERSION_TYPE, type)

    suspend fun loadVersionType(): String = getString(KEY_VERSION_TYPE, "follow_device")

    /** Saves topic under key (TopicObserveJob). */
    suspend fun updateTopic(key: PreferenceKey, topic: String) = putString(key.name, topic)

    suspend fun loadReleaseChannel(): String = getString(KEY_CHANNEL, "stable")

    suspend fun loadChannel(): String = loadReleaseChannel()

    // ---------------------------------------------------------------- subscriptions

    suspend fun saveSubscribedModels(models: Set<Any?>) {
        val names = models.mapNotNull { it?.toString() }.toSet()
        subscribedCache = names
        editWith(MultiStepCoroutine(names, null, 1.toByte()) as Function2<Any?, Continuation<Any?>, Any?>)
    }

    suspend fun loadSubscribedModels(): Set<String> =
        (prefs()[stringSetPreferencesKey(valuesKey.name)] ?: emptySet<String>()).also { subscribedCache = it }

    /** The subscribed models as last saved or read (read once from the store when not known yet). */
    @Volatile private var subscribedCache: Set<String>? = null

    suspend fun readSubscribedModels(): Set<String> = loadSubscribedModels()
    suspend fun loadSelectedDevices(): Set<String> = loadSubscribedModels()
    fun getCachedSubscribedDevices(): Set<String> = subscribedCache ?: kotlinx.coroutines.runBlocking { loadSubscribedModels() }
    suspend fun saveSubscribedDevices(models: Set<*>) = saveSubscribedModels(models)
    suspend fun saveSubscriptions(models: Set<*>) = saveSubscribedModels(models)

    /** Whether the account has subscriptions on the server (the email notification switch). */
    suspend fun saveHasSubscriptions(active: Boolean) = putBoolean(KEY_HAS_SUBSCRIPTIONS, active)
    suspend fun loadHasSubscriptions(): Boolean = getBoolean(KEY_HAS_SUBSCRIPTIONS)
    suspend fun saveSubscriptionActive(active: Boolean) = saveHasSubscriptions(active)
    suspend fun setSubscribed(active: Boolean) = saveHasSubscriptions(active)
    suspend fun setEmailNotificationEnabled(enabled: Boolean) = saveHasSubscriptions(enabled)
    suspend fun setNotifyOnSave(enabled: Boolean) = saveHasSubscriptions(enabled)
    suspend fun setSubscribeAll(enabled: Boolean) = putBoolean(KEY_SUBSCRIBE_ALL, enabled)

    // ---------------------------------------------------------------- download settings

    /** The chosen download folder: its tree URI (where tasks write) and its file-system path (shown). */
    suspend fun putDownloadPath(treeUri: String) = putString(KEY_DOWNLOAD_PATH, treeUri)
    suspend fun putWriteAccess(path: String) = putString(KEY_DOWNLOAD_ROOT, path)
    suspend fun saveThreadCount(count: Int) = putLong(KEY_THREAD_COUNT, count.toLong())

    // ---------------------------------------------------------------- names of the state-machine frames

    override suspend fun fetchFirmwareRecord(source: Any?, email: Any?): Any? = loadAccountRecord(source as AccountToken, email as String?)

    /** The same record, typed (the device selector reads its fields). */
    suspend fun fetchFirmwareRecord(source: AccountToken, email: String): AccountInfo? = loadAccountRecord(source, email)

    override suspend fun processResult(): Any? = clearLogin()

    suspend fun load(): List<DeviceInfo> = loadCatalog()
    suspend fun getModelName(): String = getSelectedModelKey()
    suspend fun fetchSettings(unused: Any?): String = loadEmail()
    suspend fun fetchFirmwareInfo(unused: Any?): String = getVersionName()
    suspend fun flymeCanDownloadKey(): Boolean = flymeCanDownload()
    suspend fun interpret(): Boolean = getHasUpdate()
    suspend fun loadSettings(): String = loadReleaseChannel()
    suspend fun putFlymeVersionRequest(channel: Any?) = saveVersionType(channel?.toString() ?: "stable")
    suspend fun refresh(loggedIn: Boolean) = saveLoggedIn(loggedIn)
    suspend fun updateFlag(manual: Boolean) = saveBrandManuallySet(manual)
    suspend fun update(brand: Any?) = saveBrand(brand?.toString() ?: Brand.ColorOS.name)
    suspend fun update(source: Any?, order: Any?) = saveRecentOrder(source as AccountToken, (order as List<*>).map { it.toString() })
    suspend fun collect(code: Any?) = addRecentModel(code.toString())

    companion object {
        private const val KEY_BRAND = "brand"
        private const val KEY_BRAND_MANUAL = "is_brand_manually_set"
        private const val KEY_LOGGED_IN = "user_logged_in"
        private const val KEY_EMAIL = "email"
        private const val KEY_DEVICES = "devices"
        private const val KEY_DEVICES_TIME = "last_devices_fetch_time"
        private const val KEY_SELECTED_MODEL = "selected_device_model"
        private const val KEY_CHANNEL = "release_channel"
        private const val KEY_VERSION_TYPE = "flyme_version_type"
        private const val KEY_HAS_SUBSCRIPTIONS = "has_subscriptions"
        private const val KEY_SUBSCRIBE_ALL = "subscribe_all"
        const val KEY_DOWNLOAD_PATH = "download_path"
        const val KEY_DOWNLOAD_ROOT = "download_root_path"
        const val KEY_THREAD_COUNT = "thread_count"
        const val RECENT_COLOROS = "catalog_recent_models_COLOROS"
        const val RECENT_FLYME = "catalog_recent_models_FLYME"
        private val COLOROS_VERSION_KEYS = listOf(
            "rom_version", "ota_version", "size_bytes", "md5", "release_date", "update_log_url", "region",
            "real_android_version", "security_patch_vendor", "incremental_package_url", "full_package_url", "opex_info",
            "full_package_size_bytes", "full_package_md5", "incremental_package_size_bytes", "incremental_package_md5",
            "update_log", "version_error",
        )

        /** Set once the local device has been selected automatically. */
        @JvmField
        val FLAG_KEY = PreferenceKey("has_auto_selected")

        /** The subscribed model codes (a string set). */
        @JvmField
        val valuesKey = PreferenceKey("subscribed_models")

        @Volatile
        private var sharedStore: DataStore<Preferences>? = null

        @Volatile
        private var instance: SettingsRepository? = null

        @Volatile
        private var storeContext: Context? = null

        /** The one DataStore of the settings file (a file may have only one active store). */
        @JvmStatic
        fun dataStore(context: Context): DataStore<Preferences> {
            val appContext = context.applicationContext ?: context
            // One store per running application (a host that starts another one gets a new one).
            if (storeContext === appContext) sharedStore?.let { return it }
            synchronized(this) {
                if (storeContext === appContext) sharedStore?.let { return it }
                storeContext = appContext
                val created = PreferenceDataStoreFactory.create(produceFile = {
                    ClickActionHandler(appContext, 6.toByte()).get() as File
                })
                sharedStore = created
                return created
            }
        }

        /** A repository over the running application. */
        @JvmStatic
        fun getInstance(): SettingsRepository {
            instance?.takeIf { it.context === FusionUpdaterApp.instance }?.let { return it }
            synchronized(this) {
                return instance?.takeIf { it.context === FusionUpdaterApp.instance }
                    ?: SettingsRepository(FusionUpdaterApp.instance).also { instance = it }
            }
        }

        @JvmStatic
        fun recentKey(source: AccountToken): PreferenceKey =
            PreferenceKey(if (source == AccountToken.FLYME) RECENT_FLYME else RECENT_COLOROS)

        // The per-brand account record written by saveAccountRecord.
        private fun recordKey(source: AccountToken, field: String) = PreferenceKey("account_" + source.name.lowercase(Locale.ROOT) + "_" + field)

        /** The email the record was made for (trimmed, lower case). */
        @JvmStatic fun queryKey(source: AccountToken) = recordKey(source, "email")

        /** May download packages. */
        @JvmStatic fun boldKey(source: AccountToken) = recordKey(source, "can_download")

        /** May copy version links. */
        @JvmStatic fun italicKey(source: AccountToken) = recordKey(source, "can_copy_link")

        /** May subscribe to all models. */
        @JvmStatic fun strikeThroughKey(source: AccountToken) = recordKey(source, "can_subscribe_all")

        /** Is premium. */
        @JvmStatic fun underlineKey(source: AccountToken) = recordKey(source, "premium")

        /** May query OPEX patches. */
        @JvmStatic fun shadowKey(source: AccountToken) = recordKey(source, "can_query_opex")

        /** The tier name. */
        @JvmStatic fun localeKey(source: AccountToken) = recordKey(source, "tier")

        /** When the record was checked (epoch ms). */
        @JvmStatic fun timestampKey(source: AccountToken) = recordKey(source, "checked_at")
    }
}
