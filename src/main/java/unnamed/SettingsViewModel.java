package unnamed;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the settings page shows of a view model: the account email and whether it is verified,
 * the email-notification switch and the subscribed models, the refresh indicator, the app-update
 * auto check, the page's display mode, the app's own version info and the downloads repository.
 * AppViewModel (through BrandController) extends it and keeps these flows current.
 */
public abstract class SettingsViewModel extends BaseViewModel {
    public final MutableStateFlow<String> email = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<Boolean> emailVerified = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> hasSubscriptions = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> subscriptionEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Whether the stored notification setting has been read: the settings screen shows and enables the
     * "邮件通知" switch only then (the switch's alpha and enabled flag).
     */
    public final MutableStateFlow<Boolean> subscriptionTopics = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> isRefreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Whether the app checks for its own updates at start (at most once a day). */
    public final MutableStateFlow<Boolean> autoCheck = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final MutableStateFlow<SettingsMode> displayMode = StateFlowKt.MutableStateFlow(SettingsMode.DEFAULT);
    /** "versionName (versionCode)" of the installed app. */
    public final MutableStateFlow<String> appInfo;
    public DownloadRepository repository;

    protected SettingsViewModel(Application application) {
        super(application);
        this.appInfo = StateFlowKt.MutableStateFlow(installedVersion(application));
    }

    private static String installedVersion(Application application) {
        try {
            android.content.pm.PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            return info.versionName + " (" + info.getLongVersionCode() + ")";
        } catch (Exception e) {
            return "";
        }
    }
}
