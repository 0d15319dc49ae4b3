// Click of a ColorOS package row's "点击下载增量包" (kind 0) / "点击下载全量包" (kind 1): the download action of that
// package (hands on to DownloadAction, which asks the view model for the download).
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class ContextDownloadAction implements QueryFactory {
    private final DownloadAction action;

    public ContextDownloadAction(boolean allowed, Context context, VersionInfo2 version, CoroutineScope scope,
            UpdateViewModel viewModel, DeviceInfo device, byte kind) {
        this.action = new DownloadAction(allowed, context, version, scope, viewModel, device, kind);
    }

    @Override
    public Object get() {
        return action.get();
    }
}
