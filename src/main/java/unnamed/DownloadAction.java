/*
 * Zero-argument action that starts a package download through ComposeHelpers.downloadPackage with
 * the state it captured. Variant 0 asks for the incremental package and any other variant for the
 * full one; both return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

public final class DownloadAction implements QueryFactory {

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                // The last two arguments name the package kind: "incremental" together with the
                // Chinese label for an incremental package.
                ComposeHelpers.downloadPackage(
                        this.flag,
                        this.context,
                        this.info,
                        this.scope,
                        this.viewModel,
                        this.device,
                        "incremental",
                        "增量包"
                );
                return Unit.INSTANCE;

            default:
                // "full" together with the Chinese label for a full package.
                ComposeHelpers.downloadPackage(
                        this.flag,
                        this.context,
                        this.info,
                        this.scope,
                        this.viewModel,
                        this.device,
                        "full",
                        "全量包"
                );
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects the package kind in get; every other field is passed on unchanged to each download
     * call.
     */
    public final byte variant;
    public final boolean flag;
    public final Context context;
    public final VersionInfo2 info;
    public final CoroutineScope scope;
    public final UpdateViewModel viewModel;
    public final DeviceInfo device;
    public DownloadAction(boolean flag, Context context, VersionInfo2 info, CoroutineScope scope, UpdateViewModel viewModel, DeviceInfo device, byte variant) {
        this.variant = variant;
        this.flag = flag;
        this.context = context;
        this.info = info;
        this.scope = scope;
        this.viewModel = viewModel;
        this.device = device;
    }

}
