package com.quavolin.fusionupdater;

import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import android.app.Application;

import unnamed.AppComponent;
import unnamed.AppComponentFactory;
import unnamed.AppInitializer;
import unnamed.AppState;
import unnamed.AppViewModel;
import unnamed.Brand;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ContextElement;
import unnamed.ContextUtils;
import unnamed.CoroutineLauncher;
import unnamed.DeviceUtils;
import unnamed.DispatcherUtils;
import unnamed.IoDispatcher;
import unnamed.LaunchAction;
import unnamed.MainDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ScopeProvider;
import unnamed.SerializerDefaults;
import kotlin.Lazy;
import unnamed.UpdateUiKt;

/**
 * Application singleton that also serves as the ScopeProvider, handing out a lazily built
 * AppComponent.
 */
public final class FusionUpdaterApp extends Application implements ScopeProvider {
    public static FusionUpdaterApp instance;
    public final Lazy lazyComponent;

    // == Vars ==
    public final CoroutineScope appScope;

    // == Dependencies ==
    public AppViewModel appViewModel;

    // == Init ==
    public FusionUpdaterApp() {
        // The component is created on the first getScope() call, under a lock, not when the app is
        // constructed.
        this.lazyComponent = LazyKt.lazy(new AppComponentFactory((byte) 1));

        CoroutineContext parentContext = DispatcherUtils.defaultDispatcher();
        IoDispatcher ioDispatcher = SerializerDefaults.DEFAULT_FORMAT;
        // Process-wide scope on the Main dispatcher; nothing shown cancels it apart from process
        // death.
        this.appScope = UpdateUiKt.createScope(
            ContextUtils.plus(parentContext, MainDispatcher.Main)
        );
    }

    // == General methods ==
    @Override
    public final AppComponent getScope() {
        return (AppComponent) this.lazyComponent.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Published before attach() so code run during initialization can already reach the app
        // through instance.
        instance = this;

        AppInitializer.INSTANCE.attach(this);

        // 创建 ViewModel
        appViewModel = AppState.createViewModel();

        // 读取保存的品牌（如果没有，使用检测到的 ROM 品牌）
        String prefsBrand = getSharedPreferences("settings", 0).getString("current_brand", null);
        // A missing or empty saved brand falls back to the ROM brand detected on the device; a
        // saved one always wins.
        if (prefsBrand != null && prefsBrand.length() != 0) {
            AppViewModel viewModel = this.appViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
            }
            Brand stored = Brand.Companion.fromName(prefsBrand);
            viewModel.currentBrand.update(null, stored);
        } else {
            String romBrand = DeviceUtils.getRomName();
            AppViewModel viewModel = this.appViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
            }
            Brand detectedBrand = Brand.Companion.fromName(romBrand);
            viewModel.currentBrand.update(null, detectedBrand);
        }

        // 读取用户是否手动设置了品牌
        boolean manual = getSharedPreferences("settings", 0).getBoolean("is_brand_manually_set", false);
        AppViewModel viewModel = this.appViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
        }
        Boolean manualValue = manual;
        viewModel.brandManuallySet.update(null, manualValue);

        LaunchAction launchAction = new LaunchAction(this, null, (byte) 2);
        // Launched only after both brand values are set on the view model.
        CoroutineLauncher.launch(appScope, null, null, launchAction, 3);
    }

    @Override
    public final void onTerminate() {
        // Android calls onTerminate only in emulated processes, so this cleanup does not run on
        // real devices.
        super.onTerminate();

        // 释放所有 ViewModel 资源
        AppViewModel mainViewModel = AppState.mainViewModel;
        if (mainViewModel != null) {
            mainViewModel.reload();
        }
        // Clearing the static fields lets the released view models be collected.
        AppState.mainViewModel = null;
        AppState.mainRef = null;

        AppViewModel settingsViewModel = AppState.settingsViewModel;
        if (settingsViewModel != null) {
            settingsViewModel.reload();
        }
        AppState.settingsViewModel = null;

        AppViewModel historyViewModel = AppState.historyViewModel;
        if (historyViewModel != null) {
            historyViewModel.reload();
        }
        AppState.historyViewModel = null;
        AppState.historyRef = null;

        // getScope() builds the component if it was never requested, only for it to be closed
        // here.
        this.getScope().close();
    }
}
