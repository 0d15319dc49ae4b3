// The download settings sheet's content: DeviceSelectionContent (download directory and thread
// strategy).
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsContent implements kotlin.jvm.functions.Function3 {
    public final Object content;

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
