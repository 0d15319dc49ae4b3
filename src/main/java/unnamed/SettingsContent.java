// Two screen bodies under one name: the settings screen's content (kind 1, the first commit's SettingsScreenContent
// with the same arguments) and the download settings sheet's content (the first commit's DeviceSelectionContent:
// download directory and thread strategy).
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsContent implements kotlin.jvm.functions.Function3 {
    public final Object content;

    public SettingsContent(float spacing, Object viewModel, StateCell platformDialog, float iconPadding,
            StateCell displayMode, StateCell emailVerified, boolean hasEmail, boolean hasFlymeAccess, StateCell email,
            StateCell emailInput, StateCell showEmailSheet, StateCell showChangeEmail, StateCell hasSubscriptions,
            Context context, StateCell subscriptionEnabled, StateCell subscriptionTopics, StateCell showClearSubscriptions,
            StateCell showAbout, PackageInfo packageInfo, StateCell showPermissionDialog, StateCell permissionRequested,
            StateCell showSettingsDialog, StateCell showSupport, byte kind) {
        this.content = new SettingsScreenContent(spacing, (AppViewModel) viewModel, platformDialog, iconPadding,
                displayMode, emailVerified, hasEmail, hasFlymeAccess, email, emailInput, showEmailSheet, showChangeEmail,
                hasSubscriptions, context, subscriptionEnabled, subscriptionTopics, showClearSubscriptions, showAbout,
                packageInfo, showPermissionDialog, permissionRequested, showSettingsDialog, showSupport, kind);
    }

    public SettingsContent(Context context, CoroutineScope scope, SheetState sheetState, Object downloadDir,
            Object launcher, boolean noThreadLimit, Object settings, IntStateHolder threadMax, IntStateHolder threadSlider,
            int initialThreads, Object dismissRequested) {
        // settings is the download manager the sheet reads its values from; the sheet's changes go through the
        // app's download view model, which runs them on that manager.
        this.content = new DeviceSelectionContent(context, scope, sheetState, (ValueHolder2) downloadDir,
                launcher, noThreadLimit, settings instanceof DownloadViewModel ? (DownloadViewModel) settings
                : AppState.getDownloadModel(), threadMax, threadSlider, initialThreads,
                (ValueHolder2) dismissRequested);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Lambdas.call3(content, scope, composer, changed);
    }
}
