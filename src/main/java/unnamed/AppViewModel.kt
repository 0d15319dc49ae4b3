package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Holds app-wide UI state. Brand, login and auto-select flags mirror the persisted settings.
 */
open class AppViewModel(application: Application) : BrandController(application) {
    val settings = SettingsRepository(application)
    private val _isLoggedIn = MutableStateFlow(false)
    @JvmField val isLoggedIn: MutableStateFlow<Boolean> = _isLoggedIn

    private val _selectedBrand = MutableStateFlow(Brand.ColorOS)
    val selectedBrand: StateFlow<Brand> = _selectedBrand.asStateFlow()

    private val _hasAutoSelected = MutableStateFlow(false)
    val hasAutoSelected: StateFlow<Boolean> = _hasAutoSelected.asStateFlow()

    private val _currentPage = MutableStateFlow<Page>(Page.Home)
    @JvmField val currentPage = StateFlowField(_currentPage)

    private val _message = MutableStateFlow<UiMessage?>(null)
    val message: MutableStateFlow<UiMessage?> = _message

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    val coloros by lazy { AppState.createUpdateViewModel() }

    init {
        // Each collector runs for the life of viewModelScope. Until the first emission the flows
        // keep their defaults: false and ColorOS.
        viewModelScope.launch { settings.selectedBrand.collect { _selectedBrand.value = it } }
        viewModelScope.launch { settings.userLoggedIn.collect { _isLoggedIn.value = it } }
        viewModelScope.launch { settings.hasAutoSelected.collect { _hasAutoSelected.value = it } }
    }

    fun reload() {
        viewModelScope.launch {
            AppState.reload()
        }
    }

    fun driveDevices() {
        viewModelScope.launch {
            driveDeviceDrivers()
        }
    }

    /**
     * Resets the brand's view model, reapplies the saved email, starts loading, and may
     * auto-select a device. Exceptions are logged, not rethrown.
     */
    suspend fun initBrand(brand: Brand, hasBrand: Boolean) {
        try {
            // 检查是否是本机品牌
            val isRealMachineBrand = when (brand) {
                // True only when the running ROM reports the same name as the chosen brand.
                Brand.ColorOS -> DeviceUtils.getRomName() == "ColorOS"
                Brand.Flyme -> DeviceUtils.getRomName() == "Flyme"
            }

            val email = settings.getEmail()
            when (brand) {
                Brand.ColorOS -> {
                    val vm = AppState.createUpdateViewModel()
                    vm.isReady = true
                    vm.clearErrors()
                    vm.resetState()
                    vm.clearUpdateLog()
                    vm.emailState.value = ""
                    // 只有在本机品牌时才保留之前的设备信息
                    if (!isRealMachineBrand) {
                        vm.selectedDevice.value = null
                    }

                    // Launched in the brand view model's own scope, so initBrand does not wait for
                    // it.
                    vm.viewModelScope.launch {
                        vm.initRealmeUICapabilities()
                    }

                    // Skips both an empty email and the placeholder text stored when none is set.
                    if (email.isNotEmpty() && email != "未设置邮箱") {
                        vm.setEmail(email)
                        // 启用自动设备订阅和版本加载
                        try { vm.subscribeDevice(true) } catch (e: Exception) {
                            Log.e("AppViewModel", "订阅设备失败", e)
                        }
                        try {
                            vm.loadVersions()
                        } catch (e: Exception) {
                            Log.e("AppViewModel", "加载版本失败", e)
                        }
                    }

                    vm.deviceOption()
                    delay(300)
                    // 非MainActivity初始化或本机品牌时才自动选择设备
                    if (!hasBrand || (hasBrand && isRealMachineBrand)) {
                        vm.autoSelectDeviceIfNeeded()
                    } else {
                        Log.d("AppViewModel", "来自MainActivity初始化且非本机品牌，跳过自动选择设备以避免重复弹窗")
                    }
                }
                Brand.Flyme -> {
                    val vm = AppState.createFirmwareViewModel()

                    vm.clearErrors()
                    vm.resetState()
                    vm.clearUpdateLog()
                    vm.emailState2.value = ""
                    // 只有在本机品牌时才保留之前的设备信息
                    if (!isRealMachineBrand) {
                        vm.selectedDeviceState.value = null
                    }

                    vm.viewModelScope.launch {
                        vm.refreshToken()
                    }

                    if (email.isNotEmpty() && email != "未设置邮箱") {
                        vm.setEmail(email)
                        // 启用自动设备订阅和版本加载
                        try { vm.subscribeDevice(true) } catch (e: Exception) {
                            Log.e("AppViewModel", "订阅设备失败", e)
                        }
                        try {
                            vm.fetchVersions()
                        } catch (e: Exception) {
                            Log.e("AppViewModel", "加载版本失败", e)
                        }
                    }

                    vm.flymeDevice()
                    delay(300)
                    // 非MainActivity初始化或本机品牌时才自动选择设备
                    if (!hasBrand || (hasBrand && isRealMachineBrand)) {
                        vm.autoSelectDeviceIfNeeded()
                    } else {
                        Log.d("AppViewModel", "来自MainActivity初始化且非本机品牌，跳过自动选择设备以避免重复弹窗")
                    }
                }
            }
        } catch (e: Exception) {
            // Initialization failed
            Log.e("AppViewModel", "初始化${brand.displayName}失败", e)
        } finally {
            // Runs after success or a logged failure, so the loading flag is cleared on both
            // paths, 500 ms later.
            delay(500)
            _isLoading.value = false
        }
    }

    /**
     * Sets loading before initBrand starts. Each call launches an independent coroutine.
     */
    fun init(brand: Brand, hasBrand: Boolean) {
        viewModelScope.launch {
            _isLoading.value = true
            initBrand(brand, hasBrand)
        }
    }

    // ---- The same values under the names the Java screens and the Kotlin jobs use ----

    /** The settings repository, as the brand-switch job and UpdateViewModel name it. */
    val repository: SettingsRepository get() = settings
    val preferences: SettingsRepository get() = settings

    /** The selected brand; Java sets it at start-up from the saved or detected brand. */
    @JvmField val currentBrand = StateFlowField(_selectedBrand)
    @JvmField val brandState = currentBrand

    /** Whether the user picked the brand by hand (prefs settings/is_brand_manually_set). */
    @JvmField val brandManuallySet = StateFlowField.of(false)
    @JvmField val loggedInState: StateFlow<Boolean> = isLoggedIn
    @JvmField val autoSelectState: StateFlow<Boolean> = hasAutoSelected

    /** Whether the terms (app_prefs/has_accepted_terms) were accepted. */
    @JvmField val termsAccepted = StateFlowField.of(false)

    /** The tab of the downloads page: 0 the tasks, 1 the history (the counter the page follows). */
    @JvmField val downloadsTab = StateFlowField(counter)

    init {
        // The settings sink writes the saved brand and auto-select flag into brand / autoSelect;
        // both ways stay in step with the view model's own flows (equal values are not re-sent).
        viewModelScope.launch { brand.collect { _selectedBrand.value = it } }
        viewModelScope.launch { _selectedBrand.collect { brand.value = it } }
        viewModelScope.launch { autoSelect.collect { _hasAutoSelected.value = it ?: false } }
    }

    /** Done flag of the local-model checks (checkVendorSubscription, checkDeviceSupport): set when one ends without selecting. */
    @JvmField val deviceCheckDone = MutableStateFlow(false)

    /** Set while a brand switch runs (until the new brand is loaded), and once the brand has changed. */
    val resettingState = MutableStateFlow(false)
    val brandChangedState = MutableStateFlow(false)

    fun syncDevices() = driveDevices()

    /**
     * The device sync of the activity's root content once the splash has ended (DeviceSyncEffect): the Flyme device
     * list is reloaded after its start-up load (init) is over. The ColorOS catalog of the start is
     * CoroutineDeviceSelector's (UpdateViewModel.deviceOption).
     */
    suspend fun syncDevicesWhenIdle() {
        isLoading.first { !it }
        if (_selectedBrand.value == Brand.ColorOS) return
        driveDeviceDrivers()
    }

    fun refreshDevices() = driveDevices()

    fun initialize(brand: Brand, silent: Boolean) = init(brand, silent)

    /** Loads the brand's view model as init does, and returns when it is ready. */
    suspend fun loadBrand(brand: Brand, notify: Boolean) {
        _isLoading.value = true
        initBrand(brand, notify)
    }

    /** Reloads the device catalog of the selected brand's view model. */
    private suspend fun driveDeviceDrivers() {
        when (_selectedBrand.value) {
            Brand.ColorOS -> AppState.createUpdateViewModel().loadCatalog()
            Brand.Flyme -> AppState.createFirmwareViewModel().refreshModels(true, null)
        }
    }

    init {
        // The settings page's values (SettingsViewModel) follow the stored settings and sessions.
        // emailVerified is the flag that the saved email has been read (as CoroutineDeviceSelector sets it after
        // loading the email): the settings row shows its subtitle only then. Whether the email is verified (has a
        // live session) is UserTierStore.hasAccess, which the screen re-asks when the sessions change.
        viewModelScope.launch {
            settings.premiumStatusFlow.collect { address ->
                email.value = address
                emailVerified.value = true
            }
        }
        viewModelScope.launch {
            UserSessionStore.sessionVersion.collect { UserTierStore.CHANGES.value = UserTierStore.CHANGES.value + 1L }
        }
        viewModelScope.launch {
            settings.hasSubscriptionsFlow.collect {
                hasSubscriptions.value = it
                subscriptionEnabled.value = it
                subscriptionTopics.value = true
            }
        }
        viewModelScope.launch { _isLoading.collect { (isRefreshing as MutableStateFlow<Boolean>).value = it } }
    }

    /**
     * The email-notification switch: stores the choice; the brand view models also tell the
     * server. onError receives a failure text (UpdateViewModel's override: its result text).
     */
    open fun setNotificationsEnabled(enabled: Boolean, onError: (String) -> Unit) {
        viewModelScope.launch {
            try {
                settings.saveHasSubscriptions(enabled)
            } catch (e: Exception) {
                onError(e.message ?: "")
            }
        }
    }

    // ---- The home screen's per-brand switches (HomeComponents) ----

    /** Whether the simulated OTA request tab is shown (off unless turned on). */
    @JvmField val extraTabVisible = MutableStateFlow(false)

    /** Whether the pager follows the selected tab (on). */
    @JvmField val pageSyncEnabled = MutableStateFlow(true)

    /** Whether the brand's screen can be shown: set once the saved settings have been read. */
    @JvmField val contentReady = MutableStateFlow(false).also { ready ->
        viewModelScope.launch {
            try {
                settings.selectedBrand.first()
            } finally {
                ready.value = true
            }
        }
    }

    companion object {
        /** The value a lazily filled holder keeps until it is first set. */
        @JvmField val UNSET = Any()
    }
}
