// Long click of a ColorOS package row's "点击下载增量包" (kind 0) / "点击下载全量包" (kind 1): the link action of that
// package (hands on to DownloadAction, which copies the package's link past the link-copy permission check).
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
