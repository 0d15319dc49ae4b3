package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds app-wide UI state. Brand, login and auto-select flags mirror the persisted settings.
 */
class AppViewModel(application: Application) : BaseViewModel(application) {
    private val settings = SettingsRepository(application)
    private val _isLoggedIn = MutableStateFlow(false)
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn.asStateFlow()

    private val _selectedBrand = MutableStateFlow(Brand.ColorOS)
    val selectedBrand: StateFlow<Brand> = _selectedBrand.asStateFlow()

    private val _hasAutoSelected = MutableStateFlow(false)
    val hasAutoSelected: StateFlow<Boolean> = _hasAutoSelected.asStateFlow()

    private val _currentPage = MutableStateFlow<Page>(Page.Home)
    val currentPage: StateFlow<Page> = _currentPage.asStateFlow()

    private val _message = MutableStateFlow<UiMessage?>(null)
    val message: StateFlow<UiMessage?> = _message.asStateFlow()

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
                            e.message
                        }
                        try {
                            vm.loadVersions()
                        } catch (e: Exception) {
                            e.message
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
                            e.message
                        }
                        try {
                            vm.fetchVersions()
                        } catch (e: Exception) {
                            e.message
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
}
