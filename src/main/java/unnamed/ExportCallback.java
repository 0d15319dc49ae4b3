// Click of a ColorOS package row's link (kind 0 incremental, kind 1 full): the first commit's PackageExportTask
// with the same arguments (copies the package's download link).
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class ExportCallback implements QueryFactory {
    public final PackageExportTask task;

    public ExportCallback(boolean enabled, Context context, String packageTag, String extra, CoroutineScope scope,
            Object viewModel, Object device, byte kind) {
        this.task = new PackageExportTask(enabled, context, packageTag, extra, scope, (UpdateViewModel) viewModel,
                (DeviceInfo) device, kind);
    }

    @Override
    public Object get() {
        return task.get();
    }
}
