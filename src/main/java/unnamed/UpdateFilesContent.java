// Body of the ColorOS "查看更新文件" card: IncrementalPackageContent variant 0 (the incremental and
// the full package with MD5, size, update path and their download/copy actions) with the same arguments.
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateFilesContent implements kotlin.jvm.functions.Function3 {
    public final IncrementalPackageContent content;

    public UpdateFilesContent(boolean enabled, String systemVersion, Object releaseFile, Object device,
            String releaseType, boolean detailed, UpdateViewModel viewModel, StateCell incrementalMd5, Context context,
            String primaryLink, String secondaryLink, CoroutineScope scope, StateCell incrementalSize, StateCell fullMd5,
            StateCell fullSize) {
        this.content = new IncrementalPackageContent(enabled, systemVersion, (VersionInfo2) releaseFile,
                (ChannelSetting) device, releaseType, detailed, viewModel, incrementalMd5, context, primaryLink, secondaryLink,
                scope, incrementalSize, fullMd5, fullSize);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
